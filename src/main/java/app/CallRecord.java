/*
 * Immutable record of one call's key, result and secondary codes, start and end times, module and
 * entry point names, service code and latency. writeToParcel writes these into a Parcel as nine
 * numbered fields. CREATOR, a CallRecordCreator, is the Parcelable.Creator for the type.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class CallRecord extends ParcelableBase {
    public static final Parcelable.Creator<CallRecord> CREATOR = new CallRecordCreator();
    private final int key;
    private final int resultCode;
    private final int secondaryCode;
    private final long startTime;
    private final long endTime;
    private final String moduleName;
    private final String entryPoint;
    private final int serviceCode;
    private final int latency;

    /**
     * Kept for callers that have no latency value. It forwards to the full constructor with
     * latency set to -1.
     */
    @Deprecated
    public CallRecord(int key, int resultCode, int secondaryCode, long startTime, long endTime, String moduleName, String entryPoint, int serviceCode) {
        this(key, resultCode, secondaryCode, startTime, endTime, moduleName, entryPoint, serviceCode, -1);
    }

    public CallRecord(int key, int resultCode, int secondaryCode, long startTime, long endTime, String moduleName, String entryPoint, int serviceCode, int latency) {
        this.key = key;
        this.resultCode = resultCode;
        this.secondaryCode = secondaryCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.moduleName = moduleName;
        this.entryPoint = entryPoint;
        this.serviceCode = serviceCode;
        this.latency = latency;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int key = this.key;
        // beginHeader returns a position that finishHeader needs at the end, so every field write
        // must fall between the two calls. Each field is tagged with a fixed id from 1 to 9 in
        // declaration order.
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, key);
        ParcelWriter.writeInt(parcel, 2, resultCode);
        ParcelWriter.writeInt(parcel, 3, secondaryCode);
        ParcelWriter.writeLong(parcel, 4, startTime);
        ParcelWriter.writeLong(parcel, 5, endTime);
        ParcelWriter.writeString(parcel, 6, moduleName, false);
        ParcelWriter.writeString(parcel, 7, entryPoint, false);
        ParcelWriter.writeInt(parcel, 8, serviceCode);
        ParcelWriter.writeInt(parcel, 9, latency);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
