package o

import java.nio.ByteBuffer

class Response : BiometricTokenEncryptionResponse() {
    companion object {
        @JvmField
        val writeSlot: Int = 0
        private val emptyBytes: ByteArray = ByteArray(0)
        private val keyLength = 27
        private var bufferIndex = 0
        private var bufferStep = 1
        private var startIndex = 0
        private var startStep = 1
        private var charTable: CharArray

        init {
            // Character table unpacked from an ISO-8859-1 encoded string
            val chars = CharArray(1517)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1517)
            charTable = chars
        }

        private var readSeed: Long = -5728742454155992430L
    }
}
