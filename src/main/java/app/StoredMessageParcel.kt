/*
 * Wraps a StoredMessage protobuf as a parcelable message and rebuilds it from a parcel through
 * CREATOR. CREATOR reads an int tag, gets the message bytes by the chosen route and parses them
 * with parseFrom.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public class StoredMessageParcel(
    val storedMessage: MessageProtos.StoredMessage
) : ParcelableMessage() {

    override fun message(): MessagePayload {
        return storedMessage as MessagePayload
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<StoredMessageParcel> = object : Parcelable.Creator<ParcelableMessage?> {
            override fun createFromParcel(parcel: Parcel): ParcelableMessage? {
                // Tag 0 means the bytes follow inline, and tag 1 hands the reading to
                // ParcelStorage; any other value throws IllegalArgumentException.
                val storage = parcel.readInt()
                return when (storage) {
                    0 -> {
                        val bytes = parcel.createByteArray()
                        if (bytes == null) {
                            // A null byte array yields a null result instead of an empty message.
                            null
                        } else {
                            StoredMessageParcel(MessageProtos.StoredMessage.parseFrom(bytes))
                        }
                    }
                    1 -> ParcelStorage.Companion.readFromParcel(parcel) { bytes: ByteArray ->
                        StoredMessageParcel(MessageProtos.StoredMessage.parseFrom(bytes)) as ParcelableMessage
                    } as ParcelableMessage?
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<ParcelableMessage?> {
                // The array holds StoredMessageParcel elements, all null until the framework fills
                // them.
                return arrayOfNulls<StoredMessageParcel>(size) as Array<ParcelableMessage?>
            }
        } as Parcelable.Creator<StoredMessageParcel>
    }
}
