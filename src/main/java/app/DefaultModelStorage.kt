/*
 * Wraps a DefaultStorageModel as a Storage whose info() returns the model itself, and rebuilds one
 * from a Parcel through CREATOR. Tag 0 means the model bytes follow directly as a byte array, tag
 * 1 hands reading to StorageParcels with a lambda that parses the bytes, and any other tag throws
 * IllegalArgumentException.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.StorageModels.DefaultStorageModel

class DefaultModelStorage(val model: DefaultStorageModel) : Storage() {
    override fun info(): StorageInfo = model

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultModelStorage> = object : Parcelable.Creator<DefaultModelStorage> {
            override fun createFromParcel(parcel: Parcel): DefaultModelStorage? {
                // The leading int selects how the serialized model was written.
                return when (val storageType = parcel.readInt()) {
                    // A null byte array yields a null result rather than a storage.
                    0 -> { DefaultModelStorage(DefaultStorageModel.fromBytes(parcel.createByteArray() ?: return null)) }
                    1 -> { StorageParcels.readFromParcel(parcel) { DefaultModelStorage(DefaultStorageModel.fromBytes(it)) } }
                    else -> throw IllegalArgumentException("Unknown storage: $storageType")
                }
            }

            override fun newArray(size: Int): Array<DefaultModelStorage?> = arrayOfNulls(size)
        }
    }
}
