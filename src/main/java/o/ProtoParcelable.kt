package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base [Parcelable] that writes the serialized bytes of its message, straight into the parcel
 * when they are small and through [ParcelBlobs] otherwise.
 */
abstract class ProtoParcelable<T: WorkGenerationalId> : ConstraintTrackingBase<T>(), Parcelable {
    private val bytes: ByteArray by lazy { remoteProvider().toBytes() }

    override fun describeContents(): Int = if (isSmall) 0 else Parcelable.CONTENTS_FILE_DESCRIPTOR

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isSmall) {
            dest.writeInt(0)
            dest.writeByteArray(bytes)
        } else {
            dest.writeInt(1)
            ParcelBlobs.writeBlob("ProtoParcelable", bytes, dest, flags)
        }
    }

    private val isSmall: Boolean
        get() = bytes.size <= MAX_DIRECT_MESSAGE_SIZE

    companion object {
        // Largest payload written straight into the parcel.
        private const val MAX_DIRECT_MESSAGE_SIZE = 2 shl 13
    }
}
