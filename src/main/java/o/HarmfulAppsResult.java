/*
 * Holds the outcome of a harmful-apps scan: a timestamp, the flagged entries and a result id. It
 * serializes them as a safe-parcelable object under field ids 2 to 5.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class HarmfulAppsResult extends SafeParcelableBase {
    public static final Parcelable.Creator<HarmfulAppsResult> CREATOR = new HarmfulAppsResultCreator();
    public final com.google.android.gms.safetynet.HarmfulAppsData[] harmfulApps;
    public final boolean scanned;
    public final int scanResultId;
    public final long timestamp;

    public HarmfulAppsResult(long timestamp, com.google.android.gms.safetynet.HarmfulAppsData[] harmfulApps, int scanResultId, boolean scanned) {
        this.timestamp = timestamp;
        this.harmfulApps = harmfulApps;
        this.scanned = scanned;
        // The id is kept only when scanned is true and is -1 otherwise. For example, new
        // HarmfulAppsResult(t, apps, 7, false) stores -1.
        if (scanned) {
            this.scanResultId = scanResultId;
        } else {
            this.scanResultId = -1;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position has to be passed back to endObject to close the object once
        // all its fields are written.
        int headerPosition = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeTypedArray(parcel, 3, this.harmfulApps, flags, false);
        ParcelWriter.writeInt(parcel, 4, this.scanResultId);
        ParcelWriter.writeBoolean(parcel, 5, this.scanned);
        ParcelWriter.endObject(parcel, headerPosition);
    }
}
