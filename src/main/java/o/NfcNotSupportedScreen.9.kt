package o

import androidx.compose.runtime.Composer

object NfcNotSupportedScreen {
    private val encodedBytes = byteArrayOf()
    private var branchCounter: Int = 0
    private var branchState: Int = 0
    private var storedLong: Long = 0L

    private fun deliverResult(callback: Callback<Boolean>, value: Boolean) {
        val first = branchCounter + 35
        branchState = first % 128
        callback.onResult(value)
        val second = branchCounter + 77
        branchState = second % 128
        if (second % 2 == 0) {
            // Deliberate null access: this branch always throws a NullPointerException
            (null as Array<Any?>?)!!.size
        }
    }

    // The composable bodies below are all run through the shared dispatcher
    @JvmStatic
    fun content(number: Int, text: String, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(number, text, composer, changed), -805017972, 805017972, number)
    }

    private fun actionItem(
        number: Int,
        text: String,
        enabled: Boolean,
        weight: Float,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        dispatch(
            arrayOf<Any?>(number, text, enabled, weight, onClick, composer, changed, defaults),
            -171562243,
            171562244,
            number,
        )
    }

    private fun textItem(number: Int, text: String, weight: Float, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(number, text, weight, composer, changed), -389190393, 389190395, number)
    }

    // Rebuilds a string from encodedBytes and stores it in out[0]
    private fun decodeString(start: Int, size: Short, base: Byte, out: Array<Any?>) {
        val length = size * 3 + 1
        var index = 3 - start * 2
        var current = base * 4 + 112
        val source = encodedBytes
        val result = ByteArray(length)
        var position: Int
        if (source == null) {
            position = 0
            current += -index
        } else {
            position = 0
        }
        while (true) {
            index++
            val next = position + 1
            result[position] = current.toByte()
            if (next == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[index]
            position = next
            current += -delta
        }
    }
}
