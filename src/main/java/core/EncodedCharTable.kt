package core

import java.nio.ByteBuffer

// Holds a character table decoded from a fixed byte string, together with a long value.
class EncodedCharTable : BaseComponent() {

	companion object {
		private var data: CharArray? = null
		private var seed: Long = 0
		private var index: Int = 0

		@JvmStatic
		internal fun initData() {
		    try {
		        // Every two ISO-8859-1 bytes form one big-endian UTF-16 char.
		        val chars = CharArray(1514)
		        ByteBuffer.wrap(""
		                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1514)
		        data = chars
		        seed = 3061233793432665788
		    } catch (e: Throwable) {
		        throw rethrow(e)
		    }
		}
	}
}
