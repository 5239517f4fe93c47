/*
 * Parses raw bytes as TrackerData and wraps them as ParcelableTrackers.
 */
package o

class BytesToTracker : (ByteArray) -> WorkInfoBase {
    override fun invoke(bytes: ByteArray): WorkInfoBase =
        ParcelableTrackers.fromTrackerData(TrackerProtos.TrackerData.parseFrom(bytes))
}
