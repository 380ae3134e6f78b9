package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;
import search.SearchAdRequest;

/**
 * Ids 1 to 14 are reserved, so query travels as field 15 and must keep that id for the creator to
 * find it.
 */
@ParcelSpec.Type(creator = "SearchAdRequestParcelCreator")
@ParcelSpec.Reserved({1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14})
public final class SearchAdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new SearchAdRequestParcelCreator(0);

    @ParcelSpec.Field(id = 15)
    public final String query;

    @ParcelSpec.Constructor
    public SearchAdRequestParcel(@ParcelSpec.Param(id = 15) String query) {
        super(0);
        this.query = query;
    }

    // Copies only the query. A null searchAdRequest throws NullPointerException.
    public SearchAdRequestParcel(SearchAdRequest searchAdRequest) {
        super(0);
        this.query = searchAdRequest.query;
    }

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 15, this.query, false);
        ParcelWriter.finishObject(parcel, header);
    }
}
