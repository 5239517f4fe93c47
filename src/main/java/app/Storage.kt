package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Base [Parcelable] for a [StorageInfo] message: a leading int gives the storage format, 0 for the
 * message bytes written inline and 1 for bytes passed through [StorageParcels] (shared memory, for
 * messages larger than [MAX_IN_PLACE_SIZE] on API 27 and above). The subclass CREATORs read both.
 */
abstract class Storage : Parcelable {

    abstract fun info(): StorageInfo

    private val bytes: ByteArray by lazy { info().toByteArray() }

    private val inPlace: Boolean
        get() = bytes.size <= MAX_IN_PLACE_SIZE || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1

    override fun describeContents(): Int = if (inPlace) 0 else Parcelable.CONTENTS_FILE_DESCRIPTOR

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (inPlace) {
            dest.writeInt(STORE_IN_PLACE)
            dest.writeByteArray(bytes)
        } else {
            dest.writeInt(STORE_SHARED_MEMORY)
            StorageParcels.writeToParcel("Storage", bytes, dest, flags)
        }
    }

    private companion object {
        const val STORE_IN_PLACE = 0
        const val STORE_SHARED_MEMORY = 1

        // Largest message written straight into the parcel.
        private const val MAX_IN_PLACE_SIZE = 16 * 1024
    }
}
