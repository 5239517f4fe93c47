package app

/**
 * A serialized message that a [Storage] carries across a parcel: [toByteArray] gives the bytes that
 * the matching `fromBytes` reads back.
 */
interface StorageInfo {
    fun toByteArray(): ByteArray
}
