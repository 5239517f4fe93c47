/*
 * Rebuilds Os objects from a SafeParcel-encoded Parcel by reading four fields by id and passing
 * them to the Os constructor. newArray supplies Os arrays to the Parcelable machinery.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OsVersionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Os[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int int1 = 0;
        int int2 = 0;
        int int3 = 0;
        // Reads field headers up to the end offset taken from the object header. Ids may arrive in
        // any order, unknown ids are skipped, and absent fields keep false or 0.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 5: {
                    int2 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    int3 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    int1 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is flag, id 3, id 4, id 5. Here int3 holds id 4 and int2 holds id 5,
        // so their order crosses at this call.
        return new Os(flag, int1, int3, int2);
    }
}
