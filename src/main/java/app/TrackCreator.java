/*
 * Rebuilds a Track from a safe-parcel encoded Parcel. It reads the object header to find the end
 * position, then reads field headers until that point. Each field id chooses how its value is
 * read. Ids that are not handled are skipped, and fields that never appear stay null. After a
 * final end check, the collected values are passed to the Track constructor in its own argument
 * order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop below must stop
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        String eighthText = null;
        TrackExtras extras = null;
        TrackOptions options = null;
        PagoPosition position = null;
        TrackAttachment attachment = null;
        byte[] payload = null;
        String ninthText = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Field 3 is read by passing the parcel and header to SafeParcelReader.write,
                    // and the result is cast to a byte array.
                    payload = (byte[]) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, 870698299, -870698298, header);
                    break;
                case 4:
                    // Fields 4 to 7 are read the same way, each with its type's CREATOR, which
                    // builds the nested object.
                    attachment = (TrackAttachment) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TrackAttachment.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 5:
                    position = (PagoPosition) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), PagoPosition.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 6:
                    options = (TrackOptions) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TrackOptions.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 7:
                    extras = (TrackExtras) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TrackExtras.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 8:
                    eighthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    ninthText = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the length in their header, so extra fields from
                    // another writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a field that read past the object's data
        // is detected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field order: the payload from field 3 goes third,
        // and the texts from fields 8 and 9 go last.
        return new Track(firstText, secondText, payload, attachment, position, options, extras, eighthText, ninthText);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives an array of nulls sized for Track objects, as Parcelable.Creator requires.
        return new Track[size];
    }
}
