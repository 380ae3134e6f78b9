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

import k.O_2;
import k.Q_2;

/**
 * Parcelable request for a list of {@link z5.e_2} features, with an urgency flag, a session id
 * and the calling package.
 */
@A5.a_2
@H5.d_2.a_2(creator = "ApiFeatureRequestCreator")
public class ApiFeatureRequest extends H5.a_2 {
    @O_2
    public static final Parcelable.Creator<ApiFeatureRequest> CREATOR = new ApiFeatureRequestCreator();
    /**
     * Orders features in create(); the TreeSet there drops any feature this comparator ranks equal
     * to one already added.
     */
    public final static Comparator featureComparator = ApiFeatureComparator.INSTANCE;

    /**
     * The requested features.
     */
    @H5.d_2.c_2(getter = "getApiFeatures", id = 1)
    public final List apiFeatures;

    /**
     * Whether the request is urgent.
     */
    @H5.d_2.c_2(getter = "getIsUrgent", id = 2)
    public final boolean isUrgent;

    /**
     * The session id of the request, if any.
     */
    @H5.d_2.c_2(getter = "getFeatureRequestSessionId", id = 3)
    @Q_2
    public final String featureRequestSessionId;

    /**
     * The calling package, if any.
     */
    @H5.d_2.c_2(getter = "getCallingPackage", id = 4)
    @Q_2
    public final String callingPackage;

    @H5.d_2.b_2
    public ApiFeatureRequest(
            @H5.d_2.e_2(id = 1) @O_2 List list,
            @H5.d_2.e_2(id = 2) boolean urgent,
            @H5.d_2.e_2(id = 3) @Q_2 String requestSessionId,
            @H5.d_2.e_2(id = 4) @Q_2 String callingPackage) {
        super(0);
        F5.z_2.r(list);
        this.apiFeatures = list;
        this.isUrgent = urgent;
        this.featureRequestSessionId = requestSessionId;
        this.callingPackage = callingPackage;
    }

    /**
     * Creates an urgent request from the features of a {@link K5.f_2}.
     */
    @A5.a_2
    @O_2
    public static ApiFeatureRequest fromRequest(@O_2 K5.f_2 request) {
        // The request is always urgent; the features of every entry in request.a are merged
        // through create().
        return create(request.a, true);
    }

    /**
     * Merges every entry's features into one list sorted by featureComparator, with no duplicates;
     * session id and calling package stay null. An empty list gives a request with no features.
     */
    public static ApiFeatureRequest create(List features, boolean urgent) {
        TreeSet clone = new TreeSet(featureComparator);

        Iterator iterator = features.iterator();

        // Collects the features of every entry into one sorted set without duplicates.
        while (iterator.hasNext()) {
            Collections.addAll(clone, ((B5.n_2) iterator.next()).a());
        }
        // The set is copied into a new ArrayList, so the request does not share the caller's list.
        return new ApiFeatureRequest(new ArrayList(clone), urgent, null, null);
    }

    @Override
    public final boolean equals(@Q_2 Object obj) {
        Object other = obj;
        if (other == null) {
            return false;
        }
        if (other instanceof ApiFeatureRequest) {
            if (this.isUrgent != ((ApiFeatureRequest) other).isUrgent || !F5.x_2.b(this.apiFeatures,
                    ((ApiFeatureRequest) other).apiFeatures) || !F5.x_2.b(
                    this.featureRequestSessionId, ((ApiFeatureRequest) other).featureRequestSessionId) || !F5.x_2.b(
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
    @A5.a_2
    @O_2
    public List<z5.e_2> getApiFeatures() {
        return this.apiFeatures;
    }

    @Override
    public final void writeToParcel(@O_2 Parcel dest, int flags) {
        // Ids 1 to 4 written here must match the field annotations and the ids
        // ApiFeatureRequestCreator reads.
        int start = H5.c_2.f0(dest, 20293);
        H5.c_2.d0(dest, 1, getApiFeatures(), false);
        boolean urgent = this.isUrgent;
        // The flag is written as an int, 1 for urgent and 0 otherwise, and read back at id 2.
        H5.c_2.h0(dest, 2, 4);
        dest.writeInt(urgent ? 1 : 0);
        H5.c_2.Y(dest, 3, this.featureRequestSessionId, false);
        H5.c_2.Y(dest, 4, this.callingPackage, false);
        H5.c_2.g0(dest, start);
    }
}
