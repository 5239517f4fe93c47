/*
 * Holds a Connectivity.Source as the storage handed to Tracker callers and rebuilds it from a
 * parcel. The parcel must start with an int tag that chooses how the bytes follow. Both paths
 * parse the bytes as a Connectivity.Source and produce a SourceTracker around the result.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal class SourceTracker(
    val source: Connectivity.Source
) : Tracker() {

    override fun storage(): Storage {
        // Returns the held instance itself, so callers see the same object on every call.
        return source
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SourceTracker> = object : Parcelable.Creator<SourceTracker> {

            override fun createFromParcel(parcel: Parcel): SourceTracker? {
                val result: SourceTracker?

                // 0: message bytes written inline, 1: written through ParcelHelper
                when (val storage = parcel.readInt()) {
                    0 -> {
                        val payload = parcel.createByteArray()
                        // When the inline array is absent, the result is null and parse is never
                        // reached.
                        if (payload == null) {
                            result = null
                        } else {
                            val wrapped = Connectivity.Source.parse(payload)
                            result = SourceTracker(source = wrapped)
                        }
                    }

                    1 -> {
                        result = ParcelHelper.readValue(parcel) { payload ->
                            val wrapped = Connectivity.Source.parse(payload)
                            SourceTracker(source = wrapped)
                        }
                    }

                    else -> {
                        throw IllegalArgumentException("Unknown storage: " + storage)
                    }
                }

                return result
            }

            override fun newArray(size: Int): Array<SourceTracker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
