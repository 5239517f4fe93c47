package app

import android.os.Parcel
import android.os.SharedMemory
import android.system.OsConstants

/**
 * Large message bytes of a [Storage], passed through shared memory (API 27 and up) instead of inline in the parcel
 * (storage format 1).
 */
object StorageParcels {

    /** Reads the bytes that [writeToParcel] put into shared memory and hands them to [parse]. */
    fun <T : Any> readFromParcel(parcel: Parcel, parse: (ByteArray) -> T): T =
        requireNotNull(SharedMemory.CREATOR.createFromParcel(parcel)).use { memory ->
            val buffer = memory.mapReadOnly()
            try {
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                parse(bytes)
            } finally {
                SharedMemory.unmap(buffer)
            }
        }

    /** Copies [bytes] into a shared memory region named [name] and writes that region, read-only, to [parcel]. */
    fun writeToParcel(name: String, bytes: ByteArray, parcel: Parcel, flags: Int) {
        SharedMemory.create(name, bytes.size).use { memory ->
            val buffer = memory.mapReadWrite()
            try {
                buffer.put(bytes)
            } finally {
                SharedMemory.unmap(buffer)
            }
            memory.setProtect(OsConstants.PROT_READ)
            memory.writeToParcel(parcel, flags)
        }
    }
}
