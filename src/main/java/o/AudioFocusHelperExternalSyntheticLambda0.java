/*
 * Reads SafeParcel-encoded data from a Parcel and builds a FaceAlignmentFaceCenterIsNotAligned
 * from it. Field ids 2 to 6 map to four ints and one long.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AudioFocusHelperExternalSyntheticLambda0 implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the end position of this object. The loop reads fields only
        // up to that position.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default of 0.
        long field5 = 0L;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Unknown field ids are skipped rather than rejected, so data with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    // Field 5 is the only long and must be read with readLong to consume the right
                    // number of bytes.
                    field5 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Confirms the read position matches the end from the header, so a malformed parcel fails
        // here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FaceAlignmentFaceCenterIsNotAligned(field2, field3, field4, field5, field6);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Returns a typed array with all n slots null.
        return new FaceAlignmentFaceCenterIsNotAligned[n];
    }
}
