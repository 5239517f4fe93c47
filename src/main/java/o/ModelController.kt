/*
 * Wraps a ConstraintModel as a controller whose info is the model itself, and rebuilds one from a
 * Parcel through CREATOR. An int tag read first selects the decoding path, and any tag other than
 * 0 or 1 throws IllegalArgumentException.
 */
package o

import android.os.Parcel
import android.os.Parcelable

internal class ModelController internal constructor(
    internal val model: ConstraintModel
) : ControllerBase() {

    override fun info(): ControllerInfo {
        return model
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ModelController> = object : Parcelable.Creator<ControllerBase> {

            override fun createFromParcel(parcel: Parcel): ControllerBase? {
                // Storage 0 carries the raw model bytes, storage 1 goes through the serializer
                return when (val readInt = parcel.readInt()) {
                    0 -> {
                        val readByteArray = parcel.createByteArray()
                        if (readByteArray == null) {
                            // A null byte array yields a null controller instead of an exception.
                            null
                        } else {
                            ModelController(
                                model = ConstraintModel.fromBytes(readByteArray)
                            )
                        }
                    }
                    1 -> serializer.decodeWith(parcel, BytesToController()) as ControllerBase
                    else -> throw IllegalArgumentException("Unknown storage: $readInt")
                }
            }

            override fun newArray(size: Int): Array<ControllerBase?> {
                // Elements are typed as ModelController, then the array is cast to match the
                // ControllerBase creator.
                return arrayOfNulls<ModelController>(size) as Array<ControllerBase?>
            }
        } as Parcelable.Creator<ModelController>
    }
}
