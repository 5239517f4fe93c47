/*
 * Rebuilds PublicKeyCredentialParameters from a safe parcel: it reads field headers until the
 * object's end, keeps the type string and the algorithm id by their field ids, skips any other id,
 * checks that it stopped exactly at the end, and then calls the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what PublicKeyCredentialParameters.writeToParcel writes: 2 the type, 3 the algorithm id. */
public final class PagoTabNavbarConfigCreator implements Parcelable.Creator<PublicKeyCredentialParameters> {
    @Override
    public final PublicKeyCredentialParameters createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String type = null;
        // A field absent from the parcel leaves type null or algorithm 0 in the result.
        int algorithm = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    algorithm = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, not rejected, so a parcel with extra fields still
                // reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialParameters(type, algorithm);
    }

    @Override
    public final PublicKeyCredentialParameters[] newArray(int size) {
        return new PublicKeyCredentialParameters[size];
    }
}
