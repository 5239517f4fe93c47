/*
 * Rebuilds an IntWithFlagParcelable from a parcel by walking its safe-parcel fields up to the
 * object's end offset. Field 1 fills the int and field 2 the boolean.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an IntWithFlagParcelable back from the safe-parcel form that its writeToParcel writes (1: value, 2: flag). */
public final class IntWithFlagParcelableCreator implements Parcelable.Creator<IntWithFlagParcelable> {
    @Override
    public IntWithFlagParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field is absent, so a parcel that carries only field 2
        // yields value 0.
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Any field id other than 1 or 2 is skipped by its own length, so reading can
                    // go on past it.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reads did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntWithFlagParcelable(value, flag);
    }

    @Override
    public IntWithFlagParcelable[] newArray(int size) {
        return new IntWithFlagParcelable[size];
    }
}
