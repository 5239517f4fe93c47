/*
 * Carries fourteen strings through a Parcel in the safe-parcel form. The constructor fills the
 * final fields once. writeToParcel writes each field under a fixed id between a header begin and
 * finish, and CREATOR, a SetXCreator, rebuilds the object on the reading side. The ids written
 * here and the ids that creator reads must stay in step, or values arrive in the wrong fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelStrings extends AbstractSafeParcelable {
    /**
     * Android looks up the creator by this static CREATOR name when unparcelling, so the field
     * must keep that name and stay public and static.
     */
    public static final Parcelable.Creator<ParcelStrings> CREATOR = new SetXCreator();
    private final String facePathInvoice;
    private final String frontPathInvoice;
    private final String backPathInvoice;
    private final String facePath3sInvoice;
    private final String faceVideoPath3sInvoice;
    private final String frontRawPathInvoice;
    private final String backRawPathInvoice;
    private final String faceRawPathInvoice;
    private final String faceVideoRawPathInvoice;
    private final String frontPath3sInvoice;
    private final String backPath3sInvoice;
    private final String frontRawPath3sInvoice;
    private final String backRawPath3sInvoice;
    private final String faceRawPath3sInvoice;

    /**
     * Arguments are stored in the order given, with no null checks; a null string is later left
     * out of the parcel rather than written.
     */
    public ParcelStrings(String facePathInvoice, String frontPathInvoice, String backPathInvoice, String facePath3sInvoice, String faceVideoPath3sInvoice, String frontRawPathInvoice, String backRawPathInvoice, String faceRawPathInvoice, String faceVideoRawPathInvoice, String frontPath3sInvoice, String backPath3sInvoice, String frontRawPath3sInvoice, String backRawPath3sInvoice, String faceRawPath3sInvoice) {
        this.facePathInvoice = facePathInvoice;
        this.frontPathInvoice = frontPathInvoice;
        this.backPathInvoice = backPathInvoice;
        this.facePath3sInvoice = facePath3sInvoice;
        this.faceVideoPath3sInvoice = faceVideoPath3sInvoice;
        this.frontRawPathInvoice = frontRawPathInvoice;
        this.backRawPathInvoice = backRawPathInvoice;
        this.faceRawPathInvoice = faceRawPathInvoice;
        this.faceVideoRawPathInvoice = faceVideoRawPathInvoice;
        this.frontPath3sInvoice = frontPath3sInvoice;
        this.backPath3sInvoice = backPath3sInvoice;
        this.frontRawPath3sInvoice = frontRawPath3sInvoice;
        this.backRawPath3sInvoice = backRawPath3sInvoice;
        this.faceRawPath3sInvoice = faceRawPath3sInvoice;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 15, as SetXCreator reads them.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // With writeNull false, a null value writes nothing for its id. The reader then keeps its
        // own starting value for that field instead of reading an explicit null.
        ParcelWriter.writeString(parcel, 2, this.facePathInvoice, false);
        ParcelWriter.writeString(parcel, 3, this.frontPathInvoice, false);
        ParcelWriter.writeString(parcel, 4, this.backPathInvoice, false);
        ParcelWriter.writeString(parcel, 5, this.facePath3sInvoice, false);
        ParcelWriter.writeString(parcel, 6, this.faceVideoPath3sInvoice, false);
        ParcelWriter.writeString(parcel, 7, this.frontRawPathInvoice, false);
        ParcelWriter.writeString(parcel, 8, this.backRawPathInvoice, false);
        ParcelWriter.writeString(parcel, 9, this.faceRawPathInvoice, false);
        ParcelWriter.writeString(parcel, 10, this.faceVideoRawPathInvoice, false);
        ParcelWriter.writeString(parcel, 11, this.frontPath3sInvoice, false);
        ParcelWriter.writeString(parcel, 12, this.backPath3sInvoice, false);
        ParcelWriter.writeString(parcel, 13, this.frontRawPath3sInvoice, false);
        ParcelWriter.writeString(parcel, 14, this.backRawPath3sInvoice, false);
        ParcelWriter.writeString(parcel, 15, this.faceRawPath3sInvoice, false);
        // Writes the object's total size into the header, so a reader can stop at the object's end
        // and skip ids it does not know.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
