/*
 * Wraps a list of strings as parcelable storage backed by a StorageProtos.StringList message. The
 * state getter builds that message from the list. CREATOR reverses this: it reads a leading
 * storage-type int, parses the message bytes either inline or through ParcelIo, and rebuilds the
 * instance with fromMessage.
 */
package core

import android.os.Parcel
import android.os.Parcelable

class StringListStorage(
    private val items: List<String>
) : ParcelableStorage() {

    override val state: StorageProtos.StringList
        get() = StorageProtos.StringList.newBuilder()
            .addAllValues(items)
            .build() as StorageProtos.StringList

    companion object Factory {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StringListStorage> =
            object : Parcelable.Creator<ParcelableStorage?> {
                override fun createFromParcel(parcel: Parcel): ParcelableStorage? {
                    // The type tag must come first: 0 means the bytes follow inline, 1 means
                    // ParcelIo reads them, and any other value throws.
                    val storageType = parcel.readInt()
                    return when (storageType) {
                        0 -> {
                            val data = parcel.createByteArray()
                            if (data == null) {
                                // A missing byte array yields null storage rather than an
                                // exception.
                                null
                            } else {
                                fromMessage(StorageProtos.StringList.parseFrom(data))
                            }
                        }
                        1 -> ParcelIo.readStorage(parcel) { bytes: ByteArray ->
                            fromMessage(StorageProtos.StringList.parseFrom(bytes))
                        }
                        else -> {
                            throw IllegalArgumentException("Unknown storage: $storageType")
                        }
                    }
                }

                override fun newArray(size: Int): Array<ParcelableStorage?> {
                    // The backing array's element type is StringListStorage; the cast only matches
                    // the creator's declared signature.
                    return arrayOfNulls<StringListStorage>(size) as Array<ParcelableStorage?>
                }
            } as Parcelable.Creator<StringListStorage>

        fun fromMessage(message: StorageProtos.StringList): StringListStorage {
            return StringListStorage(message.valuesList)
        }
    }
}
