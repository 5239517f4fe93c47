/*
 * Holds static state and helpers in the companion object. write() assigns decodeKey, decodeTable
 * and decodeChars. fetchNames() returns the lateinit names list. fetchLauncher() and read() pass
 * their argument, two integer codes and the current time to dispatch() and cast what comes back.
 * decode() builds a string from encodedData. Several methods also advance branchState from
 * branchSeed.
 */
package core

import androidx.activity.result.ActivityResultLauncher

class LauncherHost : BiometricTokenEncryptionResponse() {

    companion object {

        private var decodeKey: Long = 0L

        private var decodeTable: IntArray? = null

        private var decodeChars: CharArray? = null

        private val encodedData: ByteArray = byteArrayOf()

        // Counters that drive the obfuscated branch selection
        private var branchState: Int = 0

        private var branchSeed: Int = 0

        private lateinit var names: List<String>

        private fun applySize(e: ValueSink<Payload>, size: Payload) {
            val entry = branchSeed + 69
            branchState = entry % 128
            // The parity of entry picks the branch; for example, branchSeed 0 gives entry 69,
            // which is odd, so the else branch runs.
            when (if (entry % 2 != 0) 0 else 1) {
                1 -> e.read(size)
                else -> {
                    e.read(size)
                    val trap = 89 / 0
                }
            }
        }

        @JvmStatic
        internal fun write() {
            decodeChars = charArrayOf()
            decodeKey = -1836437466777475284L
            decodeTable = intArrayOf()
        }

        @JvmStatic
        fun fetchLauncher(gen: LauncherHost): ActivityResultLauncher<*>? {
            // The cast throws ClassCastException if dispatch() returns any other non-null type,
            // while null passes through.
            return dispatch(arrayOf<Any?>(gen), 1256810744, -1256810744,
                    System.currentTimeMillis().toInt()) as ActivityResultLauncher<*>?
        }

        @JvmStatic
        fun fetchNames(): List<String> {
            val entry = branchSeed + 15
            branchState = entry % 128
            // Reading names throws UninitializedPropertyAccessException if it has not been
            // assigned yet.
            val list = names
            val exit = branchSeed + 47
            branchState = exit % 128
            return list
        }

        @JvmStatic
        fun read(receiver: ValueSink<*>): Payload? {
            return dispatch(
                arrayOf<Any?>(receiver),
                1778514554,
                -1778514553,
                System.currentTimeMillis().toInt()
            ) as Payload?
        }

        // Rebuilds a string from encodedData and stores it in out[0]
        private fun decode(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            var value = 116 - s
            // For example, i = 2 gives a 9-byte buffer, and b = 1 starts reading source at index
            // 6.
            val length = i * 4 + 1
            var index = b * 2 + 4
            var pos = -1
            val source: ByteArray? = encodedData
            val buffer = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                pos++
                buffer[pos] = value.toByte()
                // The loop stops once the last slot is filled, so i = 0 yields the single
                // character 116 - s and never reads source.
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running value minus the next source byte.
                value += -source!![index]
                index++
            }
        }
    }
}
