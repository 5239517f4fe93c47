/*
 * Rebuilds an AfterTextChangedListener from a Parcel in SafeParcelable format by walking field
 * headers up to the object's end position and reading each known field id into a local. Fields
 * missing from the parcel keep their defaults of 0, null or false. Unknown ids are skipped, so the
 * parcel may list fields in any order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AfterTextChangedCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object ends, and
        // the loop below stops there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        IBinder binder = null;
        ConnectionResult rcaSummaryMappings = null;
        boolean secondFlag = false;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Skipping uses the size stored in the header, so fields with newer ids do not
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 5: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 3: {
                    rcaSummaryMappings = (ConnectionResult)SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    continue;
                }
                case 2: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                }
                case 1: {
                    value = (int)SafeParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Throws a parse exception if the reads did not finish exactly at the end position, so a
        // malformed parcel fails before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 4 (firstFlag) goes before field 5 (secondFlag) in the constructor, which is the
        // reverse of the case order above.
        return new AfterTextChangedListener(value, binder, rcaSummaryMappings, firstFlag, secondFlag);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new AfterTextChangedListener[size];
    }
}
