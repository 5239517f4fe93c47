/*
 * Rebuilds a DuplicatedFlowStepException from a parcel in SafeParcelable form. createFromParcel
 * walks the field headers up to the end of the object. newArray gives the Parcelable machinery
 * arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what DuplicatedFlowStepException.writeToParcel writes: field 2 the value, 3 the flag. */
public final class EnterpriseFeaturesInvalidLogoCobrandingException implements Parcelable.Creator<DuplicatedFlowStepException> {
    @Override
    public DuplicatedFlowStepException createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 and false.
        int value = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their header's length, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel that holds only field 3, set to true, gives value 0 and enabled true.
        return new DuplicatedFlowStepException(value, enabled);
    }

    @Override
    public DuplicatedFlowStepException[] newArray(int size) {
        return new DuplicatedFlowStepException[size];
    }
}
