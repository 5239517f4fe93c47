/*
 * Holds a Messages.Wrapper as a tracker's storage and supplies the Parcelable creator that
 * rebuilds it. createFromParcel first consumes an int tag, then reads the message bytes by the
 * path the tag selects, parses them with Messages.Wrapper.parse and wraps the result. A null
 * inline array gives a null tracker, and an unknown tag throws.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal class WrapperTracker(

    val wrapper: Messages.Wrapper

) : Tracker() {

    override fun storage(): Storage {
        return wrapper
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WrapperTracker> = object : Parcelable.Creator<WrapperTracker> {

            override fun createFromParcel(parcel: Parcel): WrapperTracker? {
                val result: WrapperTracker?

                // 0: message bytes written inline, 1: written through ParcelHelper
                when (val storage = parcel.readInt()) {
                    0 -> {
                        val payload = parcel.createByteArray()
                        if (payload == null) {
                            result = null
                        } else {
                            val wrapped = Messages.Wrapper.parse(payload)
                            result = WrapperTracker(wrapper = wrapped)
                        }
                    }

                    1 -> {
                        // The lambda only turns bytes into a tracker. Reading the bytes from the
                        // parcel is left to ParcelHelper.readValue, whose result becomes the
                        // return value.
                        result = ParcelHelper.readValue(parcel) { payload ->
                            val wrapped = Messages.Wrapper.parse(payload)
                            WrapperTracker(wrapper = wrapped)
                        }
                    }

                    else -> {
                        throw IllegalArgumentException("Unknown storage: " + storage)
                    }
                }

                return result
            }

            override fun newArray(size: Int): Array<WrapperTracker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
