package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.commons.components.ComposeViewModel

class DashboardViewModel : ComposeViewModel() {

    override fun mCheckWalletHealth(): Boolean {
        val next = opaqueCounter + 41
        opaqueCounterMod = next % 128
        return next % 2 == 0
    }

    companion object {
        private var seedKey: Long = 0L
        private var charTable: CharArray? = null
        private val emptyByteArray: ByteArray?
        private var opaqueCounter: Int = 0
        private var opaqueCounterMod: Int = 0

        @JvmStatic
        internal fun initTables() {
            charTable = charArrayOf()
            seedKey = 7688070597504912443L
        }

        // Builds a string by walking the byte table, subtracting each entry
        // from a running value, and stores the result in os[0].
        @JvmStatic
        private fun decodeString(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            val length = b * 2 + 1
            var index = 3 - b1 * 2
            var value = 116 - s * 4
            val table = emptyByteArray
            val out = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                pos = 0
                value += -index
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                pos = next
                value += -delta
            }
        }
    }
}
