package o

import java.nio.ByteBuffer

class OtherRecipientInfo {
    companion object {

        private var charKey = 0L
        private var packedChars: CharArray = charArrayOf()
        private var state: Int = 0

        // Unpacks the encoded string into the char table and sets its key
        @JvmStatic
        fun initCharData() {
            try {
                val chars = CharArray(1427)
                ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1427)
                packedChars = chars
                charKey = -2469986129710239777L
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }
    }
}
