/*
 * Reads a SafeParcel-format object from a Parcel and builds a SynchronizationException from it.
 * Fields 1 to 5 are strings and fields 6 and 7 are SyncDetail values read with SyncDetail.CREATOR.
 * Other ids are skipped. A field that is absent stays null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccount implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // Returns the end position of this object; the loop reads field headers until dataPosition
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(in);
        String firstText = null;
        SyncDetail secondDetail = null;
        SyncDetail firstDetail = null;
        String fifthText = null;
        String fourthText = null;
        String thirdText = null;
        String secondText = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Fields are matched by id, not by order; if an id repeats, the last value read wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstText = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    thirdText = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    fourthText = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    fifthText = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    Parcelable.Creator<SyncDetail> creator = SyncDetail.CREATOR;
                    firstDetail = (SyncDetail) SafeParcelReader.createParcelable(in, header, creator);
                    break;
                case 7:
                    Parcelable.Creator<SyncDetail> creator2 = SyncDetail.CREATOR;
                    secondDetail = (SyncDetail) SafeParcelReader.createParcelable(in, header, creator2);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments follow field id order: strings 1 to 5, then details 6 and 7.
        return new SynchronizationException(firstText, secondText, thirdText, fourthText, fifthText, firstDetail, secondDetail);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SynchronizationException[size];
    }
}
