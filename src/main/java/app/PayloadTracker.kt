/*
 * Wraps a key and options as a tracker whose storage is a freshly built Messages.Payload, and
 * rebuilds such a tracker from a parcel. The creator reads an int tag, then either inline bytes or
 * a value read through ParcelHelper, parses the bytes as Messages.Payload and passes the result to
 * fromPayload, which copies the key and options back into the constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal class PayloadTracker(

    private val key: String,
    private val options: Settings.Options

) : Tracker() {

    override fun storage(): Storage {
        // Builds a new payload on each call rather than holding one, so the storage reflects the
        // current key and options.
        return payload()
    }

    fun payload(): Messages.Payload {
        return Messages.Payload.builder()
            .withName(key)
            .withOptions(options)
            .build() as Messages.Payload
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field of the class, which is where Android's Parcelable
         * lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadTracker> = object : Parcelable.Creator<PayloadTracker> {

            override fun createFromParcel(parcel: Parcel): PayloadTracker? {
                val result: PayloadTracker?

                // 0: message bytes written inline, 1: written through ParcelHelper
                when (val storage = parcel.readInt()) {
                    0 -> {
                        val payload = parcel.createByteArray()
                        if (payload == null) {
                            result = null
                        } else {
                            val wrapped = Messages.Payload.parse(payload)
                            result = fromPayload(wrapped)
                        }
                    }

                    1 -> {
                        result = ParcelHelper.readValue(parcel) { payload ->
                            val wrapped = Messages.Payload.parse(payload)
                            fromPayload(wrapped)
                        }
                    }

                    else -> {
                        // Any other tag, for example 2, fails with "Unknown storage: 2" instead of
                        // reading further.
                        throw IllegalArgumentException("Unknown storage: " + storage)
                    }
                }

                return result
            }

            override fun newArray(size: Int): Array<PayloadTracker?> {
                return arrayOfNulls(size)
            }
        }

        fun fromPayload(models: Messages.Payload): PayloadTracker {
            return PayloadTracker(models.key(), models.options())
        }
    }
}
