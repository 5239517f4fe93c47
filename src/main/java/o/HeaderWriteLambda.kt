/*
 * Acts as a composable lambda that draws HeaderSection's content inside a Compose trace event.
 * While a trace is running, the event name comes from decodeStrings, which runs a Feistel routine
 * keyed by convertTable's output. convertTable maps each intTable entry through a method found by
 * reflection, and buildString assembles that method's name from encodedBytes. Each reflected
 * Method is cached in ReflectionCache.methodCache under a fixed integer key, so the lookup happens
 * only on first use.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object HeaderWriteLambda : Function2<Composer, Int, Unit> {
    /**
     * init fills this before any method runs, and convertTable asserts it non-null with !!.
     */
    private var intTable: IntArray? = null
    private val encodedBytes: ByteArray = emptyArray<Byte>().toByteArray()

    init {
        intTable = IntArray(0)
    }

    fun render(
        composer: Composer,
        changed: Int,
    ) {
        // The group is skipped only when the masked flags equal 2 and the composer also reports
        // skipping, so the earlier output is kept.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            // A one-slot holder is needed because decodeStrings passes its result back through the
            // array and returns nothing.
            val out = arrayOfNulls<Any>(1)
            decodeStrings(IntArray(0), 131, out)
            traceEventStart(1804385805, changed, -1, (out[0] as String).intern())
        }
        HeaderSection.content(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Delegates to render, so the object can be passed wherever a (Composer, Int) -> Unit is
     * expected.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = render(composer, changed)

    // Builds a string byte by byte, each byte being the previous one plus the next offset from encodedBytes.
    private fun buildString(
        s: Short,
        b: Byte,
        s1: Short,
        out: Array<Any?>,
    ) {
        // size = 1 - b * 4, so b must be zero or negative; for example, b = -1 gives 5 bytes.
        val size = 1 - b * 4
        var value = 103 - s1 * 3
        val source: ByteArray? = encodedBytes
        var sourceIndex = s * 2 + 4
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        if (source == null) {
            value += sourceIndex
            sourceIndex++
        }
        while (true) {
            bytes[index] = value.toByte()
            // Each byte is written before the check, so a one-byte result holds only the start
            // value and reads nothing from source.
            if (index == last) {
                // ISO_8859_1 maps each byte to the char with the same value.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += source!![sourceIndex]
            sourceIndex++
        }
    }

    // Decodes pairs of 32-bit words with a 16-round Feistel network keyed by the converted table.
    private fun decodeStrings(
        encoded: IntArray,
        length: Int,
        out: Array<Any?>,
    ): Unit {
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each encoded int supplies two 16-bit chars, which sets the buffer size.
        val chars = CharArray(encoded.size * 2)
        val table = convertTable()
        val key = IntArray(table.size)
        // The key is a separate copy from a second convertTable call, so the rounds never touch
        // the first table.
        System.arraycopy(convertTable(), 0, key, 0, key.size)
        state.index = 0
        while (state.index < encoded.size) {
            val position = state.index
            block[0] = (encoded[position] shr 16).toChar()
            block[1] = encoded[position].toChar()
            block[2] = (encoded[position + 1] shr 16).toChar()
            block[3] = encoded[position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.prepareKey(key)
            // Rounds use key[0] to key[15], and the output steps use key[16] and key[17], so the
            // key needs at least 18 entries.
            for (round in 0..15) {
                state.left = state.left xor key[round]
                val scrambled = BlockCipherState.scramble(state.left)
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, scrambled, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Reverses the last round's swap before the final XOR with the key.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.prepareKey(key)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[(state.index * 2) + 3] = block[3]
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars go into the string.
        out[0] = String(chars, 0, length)
    }

    private fun convertTable(): IntArray {
        val table = intTable!!
        return IntArray(table.size) { reflectInt(table[it]) }
    }

    private fun reflectInt(value: Int): Int {
        try {
            var method = ReflectionCache.methodCache.get(-1907295932)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildString(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1907295932, method)
            }
            // A null receiver in invoke means the method is static.
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            // Rethrows the wrapped cause, so callers see the original exception instead of the
            // reflection wrapper.
            throw e.cause ?: e
        }
    }
}
