/*
 * Holds a Connectivity.Snapshot as a tracker's storage and rebuilds the tracker from a parcel.
 * createFromParcel reads an int tag before any data, so the writer must put that int first. The
 * tag selects inline bytes or ParcelHelper, and on either path the bytes are parsed as a
 * Connectivity.Snapshot and wrapped in a new tracker.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal class SnapshotTracker(
    val snapshot: Connectivity.Snapshot
) : Tracker() {

    override fun storage(): Storage {
        return snapshot
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotTracker> = object : Parcelable.Creator<SnapshotTracker> {

            override fun createFromParcel(parcel: Parcel): SnapshotTracker? {
                val result: SnapshotTracker?

                // 0: message bytes written inline, 1: written through ParcelHelper
                when (val storage = parcel.readInt()) {
                    0 -> {
                        val payload = parcel.createByteArray()
                        if (payload == null) {
                            // A null byte array yields a null tracker instead of an exception, and
                            // parse is never called.
                            result = null
                        } else {
                            val wrapped = Connectivity.Snapshot.parse(payload)
                            result = SnapshotTracker(snapshot = wrapped)
                        }
                    }

                    1 -> {
                        result = ParcelHelper.readValue(parcel) { payload ->
                            val wrapped = Connectivity.Snapshot.parse(payload)
                            SnapshotTracker(snapshot = wrapped)
                        }
                    }

                    else -> {
                        // An unrecognised tag, such as 2, ends the read here, and nothing after
                        // the tag is consumed.
                        throw IllegalArgumentException("Unknown storage: " + storage)
                    }
                }

                return result
            }

            override fun newArray(size: Int): Array<SnapshotTracker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
