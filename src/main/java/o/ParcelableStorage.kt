/*
 * Holds a list of bound offer bindings as a Parcelable Storage. CREATOR reads an int tag, then
 * parses a StorageMessage either from inline bytes or from bytes handed over by ParcelBlobs.
 * fromMessage turns that message into an instance. toMessage, which snapshot returns, rebuilds the
 * message from the held items.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelableStorage(private val items: List<OfferBindingProto.BoundOfferBinding>) : Storage() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableStorage?> = object : Parcelable.Creator<ParcelableStorage?> {
            override fun createFromParcel(`in`: Parcel): ParcelableStorage? {
                // 0: message bytes written inline, 1: bytes read through ParcelBlobs
                return when (val kind = `in`.readInt()) {
                    0 -> {
                        val bytes = `in`.createByteArray()
                        // A null byte array yields a null storage rather than an empty one.
                        if (bytes != null) {
                            val message = StorageProto.StorageMessage.parseFrom(bytes)
                            fromMessage(message)
                        } else {
                            null
                        }
                    }
                    1 -> ParcelBlobs.Reader.readBlob(`in`) { bytes: ByteArray ->
                        fromMessage(StorageProto.StorageMessage.parseFrom(bytes))
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $kind")
                }
            }

            override fun newArray(size: Int): Array<ParcelableStorage?> {
                return arrayOfNulls(size)
            }
        }

        fun fromMessage(message: StorageProto.StorageMessage): ParcelableStorage {
            return ParcelableStorage(message.itemsList)
        }
    }

    override fun snapshot(): Snapshot {
        return toMessage()
    }

    /**
     * Each call builds a new message from the list.
     */
    fun toMessage(): StorageProto.StorageMessage {
        return StorageProto.StorageMessage.newBuilder().addAllItems(items).build()
    }
}
