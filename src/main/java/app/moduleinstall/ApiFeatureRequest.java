/*
 * Carries a list of requested Feature entries, an urgency flag, a session id and a calling package
 * across a parcel boundary. create() flattens the optional features of a list of OptionalModuleApi
 * entries into one sorted list with no duplicates, using featureComparator, and fromRequest builds
 * an urgent request that way. writeToParcel writes the four fields under ids 1 to 4, and
 * ApiFeatureRequestCreator (CREATOR) reads them back by the same ids and passes them to the
 * constructor. equals and hashCode both cover all four fields.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;

/**
 * Parcelable request for a list of {@link Feature} features, with an urgency flag, a session id
 * and the calling package.
 */
@KeepForSdk
@SafeParcelable.Class(creator = "ApiFeatureRequestCreator")
public class ApiFeatureRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ApiFeatureRequest> CREATOR = new ApiFeatureRequestCreator();
    /**
     * Every create() call shares this comparator, so its ordering decides both the order of the
     * resulting feature list and which features count as duplicates.
     */
    public final static Comparator featureComparator = ApiFeatureComparator.INSTANCE;

    /**
     * The requested features.
     */
    @SafeParcelable.Field(getter = "getApiFeatures", id = 1)
    public final List apiFeatures;

    /**
     * Whether the request is urgent.
     */
    @SafeParcelable.Field(getter = "getIsUrgent", id = 2)
    public final boolean isUrgent;

    /**
     * The session id of the request, if any.
     */
    @SafeParcelable.Field(getter = "getFeatureRequestSessionId", id = 3)
    @Nullable
    public final String featureRequestSessionId;

    /**
     * The calling package, if any.
     */
    @SafeParcelable.Field(getter = "getCallingPackage", id = 4)
    @Nullable
    public final String callingPackage;

    /**
     * Both create() and ApiFeatureRequestCreator call this constructor. The list must not be null,
     * and the reference is stored as given, so later changes to the caller's list show through
     * apiFeatures.
     */
    @SafeParcelable.Constructor
    public ApiFeatureRequest(
            @SafeParcelable.Param(id = 1) @NonNull List list,
            @SafeParcelable.Param(id = 2) boolean urgent,
            @SafeParcelable.Param(id = 3) @Nullable String requestSessionId,
            @SafeParcelable.Param(id = 4) @Nullable String callingPackage) {
        super();
        Preconditions.checkNotNull(list);
        this.apiFeatures = list;
        this.isUrgent = urgent;
        this.featureRequestSessionId = requestSessionId;
        this.callingPackage = callingPackage;
    }

    /**
     * Creates an urgent request from the features of a {@link ModuleInstallRequest}.
     */
    @KeepForSdk
    @NonNull
    public static ApiFeatureRequest fromRequest(@NonNull ModuleInstallRequest request) {
        // The request is always urgent; the features of every entry in request.getApis() are merged
        // through create().
        return create(request.getApis(), true);
    }

    /**
     * Merges the features of the given entries into a new request with no session id and no
     * calling package. For example, two entries offering features that the comparator ranks equal
     * yield that feature once, and an empty input list gives a request with an empty feature list.
     */
    public static ApiFeatureRequest create(List features, boolean urgent) {
        TreeSet clone = new TreeSet(featureComparator);

        Iterator iterator = features.iterator();

        // Collects the features of every entry into one sorted set without duplicates.
        while (iterator.hasNext()) {
            // Each element must be an OptionalModuleApi, or this cast throws ClassCastException.
            Collections.addAll(clone, ((OptionalModuleApi) iterator.next()).getOptionalFeatures());
        }
        // Copying the set into an ArrayList keeps the comparator's order.
        return new ApiFeatureRequest(new ArrayList(clone), urgent, null, null);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        Object other = obj;
        if (other == null) {
            return false;
        }
        // Objects of any other type are never equal. For an ApiFeatureRequest, all four fields
        // must match, and the lists are compared with their own equals.
        if (other instanceof ApiFeatureRequest) {
            if (this.isUrgent != ((ApiFeatureRequest) other).isUrgent || !Objects.equal(this.apiFeatures,
                    ((ApiFeatureRequest) other).apiFeatures) || !Objects.equal(
                    this.featureRequestSessionId, ((ApiFeatureRequest) other).featureRequestSessionId) || !Objects.equal(
                    this.callingPackage, ((ApiFeatureRequest) other).callingPackage)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests get equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isUrgent), this.apiFeatures, this.featureRequestSessionId, this.callingPackage});
    }

    /**
     * Returns the requested features.
     */
    @KeepForSdk
    @NonNull
    public List<Feature> getApiFeatures() {
        return this.apiFeatures;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // The start position lets finishObjectHeader record the object's size. The Creator's
        // validateObjectHeader uses that size to find where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, getApiFeatures(), false);
        boolean urgent = this.isUrgent;
        SafeParcelWriter.writeBoolean(dest, 2, urgent);
        // A null string is written as no field at all, so the Creator keeps its null default for
        // ids 3 and 4.
        SafeParcelWriter.writeString(dest, 3, this.featureRequestSessionId, false);
        SafeParcelWriter.writeString(dest, 4, this.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
