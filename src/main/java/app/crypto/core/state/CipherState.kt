package app.crypto.core.state

/**
 * Keys of the traditional PKWARE (ZipCrypto) stream cipher: three 32-bit words, set by the caller and updated with
 * each plain byte.
 */
class CipherState {
    @JvmField
    val keys: IntArray = IntArray(3)

    fun updateKeys(value: Byte) {
        keys[0] = crc32(keys[0], value)
        keys[1] += keys[0] and 0xff
        keys[1] = keys[1] * 134775813 + 1
        keys[2] = crc32(keys[2], (keys[1] shr 24).toByte())
    }

    fun decryptByte(): Byte {
        val temp = keys[2] or 2
        return ((temp * (temp xor 1)) ushr 8).toByte()
    }

    private fun crc32(crc: Int, value: Byte): Int {
        return (crc ushr 8) xor CRC_TABLE[(crc xor value.toInt()) and 0xff]
    }

    companion object {
        /** CRC-32 table of the polynomial 0xEDB88320. */
        private val CRC_TABLE: IntArray = IntArray(256) { n ->
            var c = n
            for (bit in 0 until 8) {
                c = if (c and 1 != 0) (c ushr 1) xor -0x12477ce0 else c ushr 1
            }
            c
        }
    }
}
