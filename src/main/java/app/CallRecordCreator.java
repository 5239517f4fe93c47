/*
 * Rebuilds a CallRecord from a safe parcel. It validates the object header to learn where the
 * object ends, then reads one field header at a time until the data position reaches that end.
 * Each known field id is stored in its own local, and at the end all nine locals go to the
 * CallRecord constructor in field-id order. A field that is absent from the parcel keeps its
 * default.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what CallRecord.writeToParcel writes: 1 to 3 the codes, 4 and 5 the times, 6 and 7 the names,
 * 8 the service code, 9 the latency (-1 when absent, as the deprecated constructor sets it).
 */
public final class CallRecordCreator implements Parcelable.Creator<CallRecord> {
    @Override
    public CallRecord createFromParcel(Parcel parcel) {
        // The returned end is the position just past this object, so the loop stops there even if
        // the parcel holds more data after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int key = 0;
        int resultCode = 0;
        int secondaryCode = 0;
        long startTime = 0L;
        long endTime = 0L;
        String moduleName = null;
        String entryPoint = null;
        int serviceCode = 0;
        // Starts at -1, so a parcel without field 9 reads back with latency -1, while the other
        // absent ints read back as 0.
        int latency = -1;
        while (parcel.dataPosition() < end) {
            // The header carries the field id and the field's size, and each read call below uses
            // it to consume exactly that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    key = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondaryCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    moduleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    entryPoint = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    serviceCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    latency = SafeParcelReader.readInt(parcel, header);
                    break;
                // Skipping by the header's size lets a parcel that carries extra field ids still
                // be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception if the reads did not end exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CallRecord(key, resultCode, secondaryCode, startTime, endTime, moduleName, entryPoint, serviceCode, latency);
    }

    @Override
    public CallRecord[] newArray(int size) {
        // Every slot starts null.
        return new CallRecord[size];
    }
}
