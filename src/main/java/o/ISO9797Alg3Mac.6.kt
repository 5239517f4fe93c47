package o

import java.nio.ByteBuffer

class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {

    companion object {
        private val factor: Float
        private var key: Long = 0
        private var chars: CharArray = CharArray(0)

        // Loads the character table from the ISO-8859-1 bytes of the packed string, then sets its key.
        @JvmStatic
        fun init() {
            val cs = CharArray(1751)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 1751)
            chars = cs
            key = -4121718144203405415L
        }
    }
}
