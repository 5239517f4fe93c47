/*
 * Lets a Payload message travel as a Parcelable: message() hands it back as a StoredMessage, and
 * CREATOR rebuilds one from a parcel whose leading int picks where its bytes come from.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.Messages.Payload

class PayloadParcel(val backEvent: Payload) :
    ParcelableMessage() {
    override fun message(): StoredMessage {
        // The cast throws ClassCastException if this Payload is not also a StoredMessage.
        return backEvent as StoredMessage
    }

    companion object CREATOR : Parcelable.Creator<PayloadParcel?> {
        override fun createFromParcel(source: Parcel): PayloadParcel? {
            // 0: bytes written inline, 1: bytes kept through ParcelStorage
            return when (val storage: Int = source.readInt()) {
                // A null byte array gives a null parcel, not an exception.
                0 -> source.createByteArray()?.let { PayloadParcel(Payload.parse(it)) }
                1 -> ParcelStorage.readStored(source) { PayloadParcel(Payload.parse(it)) }
                else -> throw IllegalArgumentException("Unknown storage: $storage")
            }
        }

        override fun newArray(size: Int): Array<PayloadParcel?> {
            return arrayOfNulls(size)
        }
    }
}
