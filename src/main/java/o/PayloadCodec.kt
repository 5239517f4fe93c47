/*
 * Converts text to bytes through TextBytes and ReadTransform, and converts bytes back to text
 * through WriteTransform and TextBytes.
 */
package o

object PayloadCodec {
    fun read(text: String): ByteArray {
        return ReadTransform().write(TextBytes.toBytes(text))
    }

    fun write(bytes: ByteArray): String {
        return TextBytes.toText(WriteTransform().write(bytes))
    }
}
