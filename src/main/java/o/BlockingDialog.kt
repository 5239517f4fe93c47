/*
 * Renders a centered title and subtitle column for a blocking dialog, and also holds a private
 * routine that turns pairs of ints back into a string through a 16-round Feistel loop whose round
 * function and index step are reached by reflection. write is the composable entry point and hands
 * the layout to read. decodeString builds its subkeys by passing keyTable entries through
 * invokeKeyed, whose target method name comes from buildKeyName. Reflected methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, so each lookup runs only while its cache
 * slot is empty.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method

object BlockingDialog {
    /**
     * stateA, stateB, toggle and mixer stay in 0..127 through the % 128 on every write; they are
     * read only to compute one another, and stateA also picks the index step in the second key
     * loop.
     */
    private var stateA: Int = 0
    private var toggle: Int = 1
    /**
     * decodeString dereferences this with keys!!, so it must be non-null by the time decoding
     * runs.
     */
    private var keyTable: IntArray? = intArrayOf()
    private var stateB: Int = 1
    private var mixer: Int = 0
    private val encodedBytes: ByteArray? = byteArrayOf()
    private val xorKey: Int = 221

    /**
     * Renders the dialog body through read, with a mixer update before and after that has no
     * effect on the layout.
     */
    @Composable
    fun write(title: String, subtitle: String) {
        mixer = (toggle + 97) % 128
        read(title, subtitle)
        mixer = (toggle + 113) % 128
    }

    /**
     * Each block is two ints of encoded and yields four chars at chars[index * 2] through
     * chars[index * 2 + 3]; the first length chars become the String stored in out[0], so length
     * may not exceed encoded.size * 2.
     */
    private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(encoded.size * 2)
        var keys = keyTable
        if (keys != null) {
            stateA = (stateB + 117) % 128
            val transformed = IntArray(keys.size)
            for (index in transformed.indices) {
                stateA = (stateB + 81) % 128
                transformed[index] = invokeKeyed(keys[index])
            }
            keys = transformed
        }
        // subKeys takes its size from the transformed table, while its contents come from the
        // second pass over keyTable below.
        val subKeys = IntArray(keys!!.size)
        var source = keyTable
        if (source != null) {
            val transformed = IntArray(source.size)
            var index = 0
            while (index < transformed.size) {
                stateA = (stateB + 109) % 128
                transformed[index] = invokeKeyed(source[index])
                // stateB stays odd, so stateA stays even here
                if (stateA % 2 != 0) index %= 0 else index++
            }
            stateB = (stateA + 87) % 128
            source = transformed
        }
        System.arraycopy(source, 0, subKeys, 0, subKeys.size)
        state.index = 0
        while (state.index < encoded.size) {
            // An int carries two chars, the high 16 bits through shr 16 and the low 16 bits
            // through toChar truncation, so 0x00410042 splits into 0x0041 and 0x0042 and the next
            // two lines rebuild 0x00410042.
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.prepareKeys(subKeys)
            // In each round the left half is xored with that round's subkey and passed through
            // roundValue; the reflected call turns the result into the new right half, and the old
            // right half becomes the new left.
            for (round in 0 until 16) {
                state.left = state.left xor subKeys[round]
                val mixed = CipherState.roundValue(state.left)
                val next = try {
                    var method = ReflectionCache.methodCache[-1961624268]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1961624268] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException,
                    // so the cause is rethrown; an exception with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Undoes the swap made by the last round, then xors in subKeys[16] and subKeys[17], so
            // the key table must hold at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subKeys[16]
            state.left = state.left xor subKeys[17]
            // ushr splits each 32-bit half back into two 16-bit chars, the inverse of the packing
            // above.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.prepareKeys(subKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // moves state.index on to the next block
            try {
                var method = ReflectionCache.methodCache[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(chars, 0, length)
        stateA = (stateB + 29) % 128
        out[0] = result
    }

    /**
     * Maps one key value through a static int-to-int method found by reflection; because the
     * Method is cached, buildKeyName runs only while the cache slot is empty.
     */
    private fun invokeKeyed(value: Int): Int {
        try {
            var method = ReflectionCache.methodCache[-1907295932]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildKeyName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-1907295932] = method
            }
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    @Composable
    private fun read(title: String, subtitle: String) {
        // Both texts are centered, the title limited to one line and the subtitle to two, and the
        // colour is the packed value from AppColors.textColor() passed to Color's ULong
        // constructor.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 30.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 25.dp),
                color = Color(AppColors.textColor().toULong()),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTypography.titleStyle()
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(bottom = 20.dp),
                color = Color(AppColors.textColor().toULong()),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = AppTypography.subtitleStyle()
            )
        }
        mixer = (toggle + 5) % 128
    }

    /**
     * Builds a Latin-1 string of 1 - value * 3 bytes: the first byte is value2 * 3 + 103 and each
     * later byte adds the next encodedBytes entry, starting at index 4 - value3 * 3. With the
     * arguments 0, 0, 0 from invokeKeyed the size is 1, so it writes only the starting byte and
     * returns before reading encodedBytes.
     */
    private fun buildKeyName(value: Int, value2: Short, value3: Short, labelArray: Array<Any?>) {
        val size = 1 - value * 3
        val source = encodedBytes
        var current = value2 * 3 + 103
        var sourceIndex = 4 - value3 * 3
        val output = ByteArray(size)
        val lastIndex = size - 1
        var position = 0
        if (source == null) {
            current += lastIndex
            sourceIndex++
        }
        while (true) {
            // toByte keeps only the low 8 bits, so the running sum wraps modulo 256.
            output[position] = current.toByte()
            if (position == lastIndex) {
                // each byte becomes one char with a zero high byte
                labelArray[0] = String(output, Charsets.ISO_8859_1)
                return
            }
            position++
            current += source!![sourceIndex]
            sourceIndex++
        }
    }

}
