package o

import java.nio.ByteBuffer

public class SupportOpenHelperFactory() : Encoding() {

    private var readCache: Cache<String, Boolean>? = null

    companion object {

        public const val writeLimit: Int = 8
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private const val SEED: Int = 104
        private var counterEven: Int = 0
        private var counterOdd: Int = 1
        private var index: Int = 0
        private var step: Int = 1
        private var decodeTable: CharArray
        private var mask: Long

        init {
            // Unpack the character table from its packed string form
            val cs = CharArray(1329)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 1329)
            decodeTable = cs
            mask = -200139438518564369L
        }
    }
}
