/*
 * Wraps a StorageModel as a Storage whose info() returns the model unchanged, with a Parcelable
 * CREATOR to rebuild it. Tag 0 reads the model bytes straight from the parcel and returns null if
 * they are absent, tag 1 delegates to StorageParcels with a lambda that parses the bytes, and
 * other tags throw IllegalArgumentException.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.StorageModels.StorageModel

class ModelStorage(val model: StorageModel) : Storage() {
    override fun info(): StorageInfo = model

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelStorage> = object : Parcelable.Creator<ModelStorage> {
            override fun createFromParcel(parcel: Parcel): ModelStorage? {
                // The leading int selects how the serialized model was written.
                return when (val storageType = parcel.readInt()) {
                    0 -> { ModelStorage(StorageModel.fromBytes(parcel.createByteArray() ?: return null)) }
                    1 -> { StorageParcels.readFromParcel(parcel) { ModelStorage(StorageModel.fromBytes(it)) } }
                    else -> throw IllegalArgumentException("Unknown storage: $storageType")
                }
            }

            override fun newArray(size: Int): Array<ModelStorage?> = arrayOfNulls(size)
        }
    }
}
