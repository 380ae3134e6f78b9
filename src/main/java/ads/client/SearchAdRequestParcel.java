/*
 * SafeParcelable that carries only a search query string. Ids 1 to 14 are reserved, so the query
 * lives at id 15, which is the only id SearchAdRequestParcelCreator reads.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.ads.search.SearchAdRequest;

@SafeParcelable.Class(creator = "SearchAdRequestParcelCreator")
@SafeParcelable.Reserved({1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14})
public final class SearchAdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new SearchAdRequestParcelCreator(0);

    @SafeParcelable.Field(id = 15)
    public final String query;

    @SafeParcelable.Constructor
    public SearchAdRequestParcel(@SafeParcelable.Param(id = 15) String query) {
        super();
        this.query = query;
    }

    // Copies only the query out of the public SearchAdRequest.
    public SearchAdRequestParcel(SearchAdRequest searchAdRequest) {
        super();
        this.query = searchAdRequest.getQuery();
    }

    @Override // safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag a null query writes no field, and the creator then rebuilds a parcel
        // whose query is null.
        SafeParcelWriter.writeString(parcel, 15, this.query, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
