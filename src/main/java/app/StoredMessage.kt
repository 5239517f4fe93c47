/*
 * Wraps a MessageTypes.Payload as a StoredValue whose parcelable form is the payload itself, and
 * supplies the Parcelable CREATOR that rebuilds it. Reading starts with an int tag that selects
 * inline bytes (0) or ParcelBlobs (1).
 */
package app

import android.os.Parcel
import android.os.Parcelable

class StoredMessage(
    val payload: MessageTypes.Payload
) : StoredValue<StoredContent>() {
    public override fun toParcelable(): StoredContent {
        // Throws ClassCastException when the payload is not a StoredContent.
        return this.payload as StoredContent
    }

    public companion object {
        @kotlin.jvm.JvmField
        public val CREATOR: Parcelable.Creator<StoredMessage> = object :
            Parcelable.Creator<StoredMessage> {
            override fun createFromParcel(parcel: Parcel): StoredMessage? {
                val readInt = parcel.readInt()
                return when (readInt) {
                    // A null byte array yields a null message rather than an exception.
                    0 -> parcel.createByteArray()?.let { StoredMessage(MessageTypes.Payload.read(it)) }
                    1 -> ParcelBlobs.Companion.readBlob(parcel) { bytes: ByteArray -> StoredMessage(MessageTypes.Payload.read(bytes)) }
                    else -> throw IllegalArgumentException("Unknown storage: $readInt")
                }
            }

            override fun newArray(size: Int): Array<out StoredMessage?> {
                return arrayOfNulls<StoredMessage?>(size)
            }
        }
    }
}
