/*
 * Rebuilds an initRealtimePreview from a SafeParcel-format parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an initRealtimePreview from a parcel: the value (field 2) and the flag (field 3) that its writeToParcel writes. */
public final class RealtimePreviewCreator implements Parcelable.Creator<initRealtimePreview> {
    @Override
    public final initRealtimePreview createFromParcel(Parcel parcel) {
        // The header gives the end position of this object. The loop reads field headers until it
        // reaches that end, and any field that is absent keeps its default of 0 or false.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their declared size, so a parcel that
                    // carries extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading went past the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new initRealtimePreview(value, flag);
    }

    @Override
    public final initRealtimePreview[] newArray(int size) {
        return new initRealtimePreview[size];
    }
}
