/*
 * Converts SupportedDocumentsLocalDataSource_FactoryInstanceHolder to and from a Parcel in the
 * SafeParcel layout: a header, fields tagged 1 to 8, and a closing size. writeHolder writes each
 * holder field under its id. createFromParcel reads fields by id in whatever order they appear, so
 * both sides must use the same ids and types.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SupportedDocumentsLocalDataSource_Factory implements Parcelable.Creator {
    static void writeHolder(SupportedDocumentsLocalDataSource_FactoryInstanceHolder holder, Parcel parcel, int flags) {
        // finishHeader needs the value returned here to close the object, so it is kept until the
        // last field has been written.
        final int backgroundColor = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, holder.version);
        ParcelWriter.writeString(parcel, 2, holder.name, false);
        ParcelWriter.writeLong(parcel, 3, holder.time);
        ParcelWriter.writeLongObject(parcel, 4, holder.longValue, false);
        // Field 5 is always written as null, so a round trip reaches the reader with no float
        // value.
        ParcelWriter.writeFloatObject(parcel, 5, null, false);
        ParcelWriter.writeString(parcel, 6, holder.stringValue, false);
        ParcelWriter.writeString(parcel, 7, holder.source, false);
        ParcelWriter.writeDoubleObject(parcel, 8, holder.doubleValue, false);
        ParcelWriter.finishHeader(parcel, backgroundColor);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Parcelable.Creator uses this to size arrays of holders.
        return new SupportedDocumentsLocalDataSource_FactoryInstanceHolder[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data. The loop below
        // reads fields until it reaches that position.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field that is absent from the parcel keeps its default: null for the boxed and
        // String fields, 0 for version and time.
        Long longValue = null;
        String label = null;
        Float floatValue = null;
        String label2 = null;
        String label3 = null;
        int version = 0;
        Double doubleValue = null;
        long time = 0L;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    label = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    time = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    continue;
                }
                case 5: {
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    continue;
                }
                case 6: {
                    label2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    label3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped by their encoded size, so a parcel with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes version, name, time, long, float, two strings and double, in that
        // order. This matches ids 1 to 8.
        return new SupportedDocumentsLocalDataSource_FactoryInstanceHolder(version, label, time, longValue, floatValue, label2, label3, doubleValue);
    }
}
