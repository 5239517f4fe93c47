package o

import java.nio.ByteBuffer

class NfcNotSupportedScreen {
    companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private val MASK: Int
        private var cursorA: Int
        private var cursorB: Int
        private var offset: Int
        private var step: Int
        private var table: CharArray
        private var seed: Long

        init {
            try {
                MASK = 121

                cursorA = 0
                cursorB = 1
                offset = 0
                step = 1

                val cs = CharArray(1136)
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1))
                    .asCharBuffer().get(cs, 0, 1136)
                table = cs

                seed = 9121697616636932571L
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }
    }
}
