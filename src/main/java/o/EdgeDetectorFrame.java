/*
 * Parcelable.Creator that rebuilds a StringParcelable from a SafeParcelable-formatted parcel. It
 * reads field headers up to the object's end offset and keeps only field 2 as the string.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EdgeDetectorFrame implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel out) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(out);
        String str = null;
        // validateObjectHeader returns the object's end position, so the loop stops exactly at
        // this object's end even when more data follows in the parcel.
        while (out.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(out);
            if (SafeParcelReader.getFieldId(readHeader) != 2) {
                // Fields with any other id are skipped by their declared size, so extra fields do
                // not break parsing.
                SafeParcelReader.skipUnknownField(out, readHeader);
            } else {
                // If field 2 repeats, the last value wins; if it never appears, str stays null and
                // the result wraps null.
                str = SafeParcelReader.createString(out, readHeader);
            }
        }
        // Throws if reading ended anywhere other than the declared end offset.
        SafeParcelReader.ensureAtEnd(out, validateObjectHeader);
        return new StringParcelable(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
