/*
 * Holds two lists of tracker items and moves them across Android parcels in protobuf form. CREATOR
 * reads a storage tag first. Tag 0 means the parcel carries the TrackerData bytes inline, and they
 * are parsed and wrapped. Tag 1 hands reading to ParcelStorage with a BytesToTracker converter,
 * and any other tag throws. toTrackerData rebuilds the message from both lists in their stored
 * order, and toMessage exposes it as a SerializableMessage.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelableTrackers(
    private val trackers: List<TrackerProtos.TrackerItem>,
    private val pending: List<TrackerProtos.TrackerItem>
) : WorkInfoBase() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableTrackers> = object : Parcelable.Creator<ParcelableTrackers> {
            override fun createFromParcel(parcel: Parcel): ParcelableTrackers? {
                val storage = parcel.readInt()
                return when (storage) {
                    0 -> {
                        // A null byte array yields a null instance instead of an exception.
                        val bytes = parcel.createByteArray() ?: return null
                        fromTrackerData(TrackerProtos.TrackerData.parseFrom(bytes))
                    }
                    1 -> ParcelStorage.readFromStorage(parcel, BytesToTracker()) as ParcelableTrackers
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<ParcelableTrackers?> = arrayOfNulls(size)
        }

        fun fromTrackerData(data: TrackerProtos.TrackerData): ParcelableTrackers {
            return ParcelableTrackers(data.trackersList(), data.pendingList())
        }
    }

    override fun toMessage(): SerializableMessage = toTrackerData() as SerializableMessage

    fun toTrackerData(): TrackerProtos.TrackerData {
        return TrackerProtos.TrackerData.newBuilder()
            .addAllTrackers(trackers)
            .addAllPending(pending)
            .build() as TrackerProtos.TrackerData
    }
}
