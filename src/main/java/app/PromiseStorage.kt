/*
 * Keeps a promise's name, code, optional tag and enabled flag, and builds from them the
 * StoragePromise that info() returns. Parcels are read by tag: 0 parses bytes directly, 1 goes
 * through StorageParcels, and both copy the parsed fields into a new PromiseStorage.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.StorageModels.StoragePromise

class PromiseStorage(val name: String, val code: Int, val tag: String?, val enabled: Boolean) : Storage() {
    /**
     * Built once, on first access; tag() is only called when the tag is non-null, so a null tag is
     * never passed to the factory.
     */
    val promise: StoragePromise by lazy {
        StoragePromise.factory().apply {
            name(this@PromiseStorage.name)
            code(this@PromiseStorage.code)
            this@PromiseStorage.tag?.let { tag(it) }
            enabled(this@PromiseStorage.enabled)
        }.build()
    }

    override fun info(): StorageInfo = promise

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromiseStorage> = object : Parcelable.Creator<PromiseStorage> {
            override fun createFromParcel(parcel: Parcel): PromiseStorage? {
                // The leading int selects how the serialized promise was written.
                return when (val storageType = parcel.readInt()) {
                    // A missing byte array returns null instead of a storage.
                    0 -> { StoragePromise.fromBytes(parcel.createByteArray() ?: return null).run { PromiseStorage(name, code, tag, enabled) } }
                    1 -> { StorageParcels.readFromParcel(parcel) { StoragePromise.fromBytes(it).run { PromiseStorage(name, code, tag, enabled) } } }
                    else -> throw IllegalArgumentException("Unknown storage: $storageType")
                }
            }

            override fun newArray(size: Int): Array<PromiseStorage?> = arrayOfNulls(size)
        }
    }
}
