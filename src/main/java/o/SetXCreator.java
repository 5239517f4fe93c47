/*
 * Rebuilds a ParcelStrings from a parcel in SafeParcel layout. It reads the object header to learn
 * where the object ends. It then loops over field headers, storing field ids 2 through 15 into
 * fourteen string slots and skipping any other id. After checking that the read stopped at the
 * end, it passes the slots to the ParcelStrings constructor. A field absent from the parcel stays
 * null. If an id repeats, the last value read wins.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SetXCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String facePathInvoice = null;
        String frontPathInvoice = null;
        // end is the parcel position just past this object's fields, and it bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(in);
        String backPathInvoice = null;
        String facePath3sInvoice = null;
        String faceVideoPath3sInvoice = null;
        String frontRawPathInvoice = null;
        String backRawPathInvoice = null;
        String faceRawPathInvoice = null;
        String faceVideoRawPathInvoice = null;
        String frontPath3sInvoice = null;
        String backPath3sInvoice = null;
        String frontRawPath3sInvoice = null;
        String backRawPath3sInvoice = null;
        String faceRawPath3sInvoice = null;
        while (in.dataPosition() < end) {
            // Each header carries both the field id and the size of the field's data.
            int header = SafeParcelReader.readHeader(in);
            // Ids map one to one onto slots, in order: 2 is facePathInvoice and 15 is
            // faceRawPath3sInvoice.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    facePathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    frontPathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    backPathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    facePath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    faceVideoPath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    frontRawPathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 8:
                    backRawPathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    faceRawPathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 10:
                    faceVideoRawPathInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 11:
                    frontPath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 12:
                    backPath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 13:
                    frontRawPath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 14:
                    backRawPath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                case 15:
                    faceRawPath3sInvoice = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Unknown ids are stepped over using the size in their header, so extra fields
                    // do not stop parsing.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Makes sure the read position matches end after the loop.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments are passed in field-id order, 2 through 15.
        return new ParcelStrings(facePathInvoice, frontPathInvoice, backPathInvoice, facePath3sInvoice, faceVideoPath3sInvoice, frontRawPathInvoice, backRawPathInvoice, faceRawPathInvoice, faceVideoRawPathInvoice, frontPath3sInvoice, backPath3sInvoice, frontRawPath3sInvoice, backRawPath3sInvoice, faceRawPath3sInvoice);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator, with every element null.
        return new ParcelStrings[size];
    }
}
