/*
 * Wraps a StorageModels.Payload as a parcelable StoredItem. Its CREATOR reads a leading storage
 * tag: 0 means an inline byte array, 1 means bytes read through LargeParcelData.readMapped, and
 * any other tag throws.
 */
package o

import android.os.Parcel
import android.os.Parcelable

internal class StorageNotLowController(
 private val `$value`: StorageModels.Payload
) : StoredItem() {
 companion object {
  @JvmField
  @Suppress("UNCHECKED_CAST")
  val CREATOR: Parcelable.Creator<StorageNotLowController> = object : Parcelable.Creator<StoredItem?> {
   override fun createFromParcel(source: Parcel): StoredItem? = when (val storage = source.readInt()) {
    // A null byte array yields a null item.
    0 -> source.createByteArray()?.let { StorageNotLowController(StorageModels.Payload.fromBytes(it)) }
    1 -> LargeParcelData.readMapped(source) { bytes: ByteArray ->
     StorageNotLowController(StorageModels.Payload.fromBytes(bytes))
    } as StoredItem
    else -> throw IllegalArgumentException("Unknown storage: $storage")
   }
   override fun newArray(size: Int): Array<StoredItem?> {
    return arrayOfNulls<StorageNotLowController>(size) as Array<StoredItem?>
   }
  } as Parcelable.Creator<StorageNotLowController>
 }
 override fun content(): StoredContent {
  // Throws ClassCastException if the payload is not a StoredContent.
  return payload() as StoredContent
 }
 fun payload(): StorageModels.Payload {
  return `$value`
 }
}
