/*
 * Holds a set of cards, an account, a name, a description and a sparse array of labels, and writes
 * them into a Parcel as numbered fields; CREATOR is the Parcelable entry point that rebuilds
 * instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class CardsData extends BaseParcelable {
    public static final Parcelable.Creator<CardsData> CREATOR = new CardsDataCreator();
    private CardInfo[] cardInfos;
    private AccountInfo accountInfo;
    private String name;
    private String description;
    private SparseArray<String> labels;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader, which closes the
        // object after every field is written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 to 6 tag each value, and a reader matches on these ids, so changing one
        // breaks reading.
        ParcelWriter.writeTypedArray(parcel, 2, cardInfos, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, accountInfo, flags, false);
        ParcelWriter.writeString(parcel, 4, name, false);
        ParcelWriter.writeString(parcel, 5, description, false);
        ParcelWriter.writeStringSparseArray(parcel, 6, labels, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public CardsData(CardInfo[] cardInfos,
                     AccountInfo accountInfo,
                     String name,
                     String description,
                     SparseArray<String> labels) {
        this.cardInfos = cardInfos;
        this.accountInfo = accountInfo;
        this.name = name;
        this.description = description;
        this.labels = labels;
    }
}
