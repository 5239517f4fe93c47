package o

class Response : BiometricTokenEncryptionResponse() {
    companion object {
        @JvmField
        val WRITE_LIMIT: Int = 38

        private val encodedBytes: ByteArray = byteArrayOf(
            32, 72, -75, 6, 1, 4, -112, 31, -11, -112, 116, -124, 83, -109, -77, -27, -102, -89,
            43, -126, 55, 113, -59, -5, -124, 28, 36, -107, -92, -82, 45, 22,
        )
        private val KEY_SEED: Int = 38

        private var cursorA: Int = 0x00081df9
        private var cursorB: Int = 0x00816455
        private var iconCursor: Int = 0
        /**
         * Companion properties initialize in declaration order, so this takes cursorA's starting
         * value and does not track later changes.
         */
        private var remoteActionCursor: Int = cursorA
        private var activityViewModelChars: CharArray = charArrayOf(
            '\u7477', '\u8422', '\u6276', '\u91C1', '\u06A3', '\u510D', '\uDE39', '\u3597',
        )
        private var readTotal: Long = 356_735_341
    }
}
