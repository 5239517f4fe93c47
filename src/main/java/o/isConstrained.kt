/*
 * Wraps a StoredState proto so it can travel in a Parcel; the creator reads a storage tag before
 * the payload.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelableStoredState(private val storedState: StoredStateProto.StoredState) :
    ParcelableProto() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableStoredState> = object : Parcelable.Creator<ParcelableProto?> {
            override fun createFromParcel(parcel: Parcel): ParcelableProto? {
                // Tag 0 means the serialized bytes follow inline, tag 1 means they are read
                // through ParcelBlobStorage, and any other tag throws IllegalArgumentException.
                val type = parcel.readInt()
                if (type == 0) {
                    val byteArray: ByteArray? = parcel.createByteArray()
                    // A null byte array yields a null result instead of an instance.
                    if (byteArray == null) return null
                    return ParcelableStoredState(StoredStateProto.StoredState.parseFrom(byteArray))
                }
                if (type != 1) throw IllegalArgumentException("Unknown storage: $type")
                return ParcelBlobStorage.readBlob(parcel) { bytes: ByteArray ->
                    ParcelableStoredState(
                        StoredStateProto.StoredState.parseFrom(bytes)
                    )
                }
            }

            override fun newArray(size: Int): Array<ParcelableProto?> =
                arrayOfNulls<ParcelableStoredState>(size) as Array<ParcelableProto?>
        } as Parcelable.Creator<ParcelableStoredState>
    }

    /**
     * Overrides ParcelableProto by returning the same stored proto cast to ProtoMessage.
     */
    override fun message(): ProtoMessage = state() as ProtoMessage

    fun state(): StoredStateProto.StoredState = storedState
}
