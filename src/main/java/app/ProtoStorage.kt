/*
 * Holds a storage type and an optional key, normalizes the type on creation, and converts to and
 * from a StorageInfo protobuf message. A parcel is read by its leading int, which selects inline
 * bytes or a blob, and the parsed fields go through create. The message is built once, lazily, and
 * returned by both read and toJobInfo.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ProtoStorage(
  @param:StorageType val storageType: Int,
  val key: String?,
): Storage() {

  companion object {

    @JvmStatic
    fun create(storageType: Int, key: String?): ProtoStorage {
      // Unrecognized types become 10007, so a parcel carrying an unknown type still yields an
      // object.
      val resolvedStorageType = resolveStorageType(storageType)
      return ProtoStorage(resolvedStorageType, key)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Storage?> = object : Parcelable.Creator<Storage?> {
      override fun createFromParcel(parcel: Parcel): Storage? {
        // 0: message bytes written inline, 1: bytes read through ParcelUtils.readBlob
        return when (val type = parcel.readInt()) {
          0 -> parcel.createByteArray()?.let { data ->
            val info = StorageProtos.StorageInfo.parseFrom(data)
            // Checking hasKey keeps an absent key null instead of reading the field's default
            // value.
            create(info.storageType, if (info.hasKey()) info.key else null)
          }
          1 -> ParcelUtils.Companion.readBlob(parcel) { data: ByteArray ->
            val info = StorageProtos.StorageInfo.parseFrom(data)
            create(info.storageType, if (info.hasKey()) info.key else null)
          }
          else -> throw IllegalArgumentException("Unknown storage: $type")
        }
      }

      @Suppress("UNCHECKED_CAST")
      override fun newArray(size: Int): Array<Storage?> {
        return arrayOfNulls<ProtoStorage>(size) as Array<Storage?>
      }
    }

    /**
     * Returns [storageType] if it equals one of the int constants declared in [StorageType], else 10007.
     */
    @StorageType
    fun resolveStorageType(storageType: Int): Int {
      // Reads each declared field of StorageType whose type accepts a primitive int as a static
      // value; a field that cannot be accessed counts as 10007.
      return StorageType::class.java
        .declaredFields
        .filter { field -> field.type.isAssignableFrom(Int::class.javaPrimitiveType!!) }
        .map { field -> try { field.get(null) as Int } catch (e: IllegalAccessException) { 10007 } }
        .firstOrNull { intDef -> intDef == storageType } ?: 10007
    }
  }

  /**
   * Built on first access and cached, so repeated read calls return the same message.
   */
  private val lazyRead by lazy {
    val builder = StorageProtos.StorageInfo.newBuilder().setStorageType(storageType)
    key?.let { key -> builder.setKey(key) }
    builder.build() as StorageProtos.StorageInfo
  }

  override fun toJobInfo(): StorageMessage {
    return read()
  }

  fun read(): StorageProtos.StorageInfo {
    return lazyRead
  }
}
