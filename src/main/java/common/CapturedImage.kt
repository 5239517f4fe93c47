package common

/** A picture taken by the RCA camera. */
class CapturedImage(private val bytes: ByteArray) {
    fun toBytes(): ByteArray = bytes
}
