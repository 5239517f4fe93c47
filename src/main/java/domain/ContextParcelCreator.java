/*
 * Rebuilds a ContextParcel from a safe parcel by reading field headers until the object's end
 * offset, switching on each field id, and passing the collected values to the constructor. Any
 * field that is absent keeps its default of null or false.
 */
package domain;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what ContextParcel.writeToParcel writes: 1 the name, 2 and 3 flags, 4 the context binder, 5 and 6 flags. */
public final class ContextParcelCreator implements Parcelable.Creator<ContextParcel> {
    @Override
    public ContextParcel createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, so data that follows this object in the parcel
        // is left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        boolean first = false;
        boolean second = false;
        IBinder contextBinder = null;
        boolean third = false;
        boolean fourth = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields can arrive in any order because each header carries its own id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    first = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    contextBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    third = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    fourth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContextParcel(name, first, second, contextBinder, third, fourth);
    }

    @Override
    public ContextParcel[] newArray(int size) {
        return new ContextParcel[size];
    }
}
