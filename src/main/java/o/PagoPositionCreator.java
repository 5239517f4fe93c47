/*
 * Decodes a PagoPosition from a safe parcel that holds five byte-array fields numbered 2 to 6; ids
 * outside that range are skipped, and ensureAtEnd checks that reading stopped at the object's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoPositionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Declaration order differs from field order; any array whose field is absent remains
        // null.
        byte[] background = null;
        byte[] loading = null;
        byte[] process = null;
        byte[] body = null;
        byte[] done = null;
        while (parcel.dataPosition() < i) {
            int element = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(element);
            if (field != 2) {
                if (field != 3) {
                    if (field != 4) {
                        if (field != 5) {
                            if (field != 6) {
                                SafeParcelReader.skipUnknownField(parcel, element);
                            } else {
                                // A repeated id overwrites the earlier array, so the last
                                // occurrence wins.
                                loading = (byte[]) SafeParcelReader.createByteArray(parcel, element);
                            }
                        } else {
                            process = (byte[]) SafeParcelReader.createByteArray(parcel, element);
                        }
                    } else {
                        body = (byte[]) SafeParcelReader.createByteArray(parcel, element);
                    }
                } else {
                    done = (byte[]) SafeParcelReader.createByteArray(parcel, element);
                }
            } else {
                background = (byte[]) SafeParcelReader.createByteArray(parcel, element);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments follow field numbers: background is 2, done 3, body 4, process 5 and loading
        // 6; a writer must use the same numbering or the arrays land in the wrong slots.
        return new PagoPosition(background, done, body, process, loading);
    }

    @Override
    public final Object[] newArray(int Size) {
        return new PagoPosition[Size];
    }
}
