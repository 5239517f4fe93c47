/*
 * Renders the stored key string as Compose text, using the default text style and a color resolved
 * from the theme on each composition. Rendering is skipped when the composer reports that nothing
 * changed. While tracing is active, the render is wrapped in trace events whose label comes from
 * decodeString. decodeString builds a string from charTable: it maps each char through a method
 * found by reflection, optionally chains the chars through a key, then rotates, reverses and
 * shifts them as its rules array directs. Reflected methods are cached in
 * ReflectionCache.methodCache by integer id, and their names come from decodeName reading
 * encodedBytes.
 */
package o

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class KeyModuleViewModels(private val key: String) : Function2<Composer, Int, Unit> {

    /**
     * Delegates to render so that an instance can be passed wherever a (Composer, Int) -> Unit
     * content lambda is expected.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    fun render(composer: Composer, i: Int) {
        // The bits of i masked by 0xb equal 2 only when no inputs changed; if the composer is also
        // skipping, the earlier output is kept and nothing is emitted or traced.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is running, so ordinary composition never pays
        // for it; traceEventEnd is guarded by the same check so start and end stay paired.
        if (isTraceInProgress()) {
            val out0 = arrayOfNulls<Any>(1)
            decodeString(true, null, intArrayOf(), out0)
            traceEventStart(1672769400, i, -1, (out0[0] as String).intern())
        }
        val content = TextStyles.defaultStyle()

        val color = ThemeColors.resolve(ColorTokens.tokenKey, composer, ColorTokens.tokenSet).value()

        // Apart from the key text, the resolved color, the style and the composer, the arguments
        // are left at zero, null or false.
        TextComponents.text(
            key, null, color,
            0L, null,
            null, null,
            0L, null, null, 0L, 0, false, 0, 0,
            null, content, composer, 0, 1572864, 65530
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Writes the result to out[0]; rules must hold at least four entries: rules[0] is the start
     * offset into the source, rules[1] the length, rules[2] an amount subtracted from each char,
     * and rules[3] a rotation count.
     */
    private fun decodeString(
        z: Boolean,
        key: ByteArray?,
        rules: IntArray,
        out: Array<Any?>
    ) {
        try {
            val holder = IndexHolder()
            val len = rules[0]
            val shift = rules[1]
            val startOffset = rules[2]
            val rotateSteps = rules[3]

            // Each table character is mapped through a method looked up by reflection
            val table = charTable
            val source: CharArray?
            if (table != null) {
                source = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    // The cache means reflection runs only on the first miss; after that, each
                    // char costs one map lookup and one invoke.
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    source[i] = (method as Method).invoke(null, table[i].code) as Char
                    i++
                }
            } else {
                // With a null table, source is null, and the arraycopy below then throws.
                source = table
            }

            val temp = CharArray(shift)
            // Copies shift chars starting at len, so len 3 and shift 4 take source[3..6]; a range
            // past the end throws.
            System.arraycopy(source, len, temp, 0, shift)

            val seedIndex: CharArray
            if (key == null) {
                seedIndex = temp
            } else {
                // Each character is combined with the previous result; the key picks the combining method
                seedIndex = CharArray(shift)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < shift) {
                    val index = holder.index
                    if (key[holder.index].toInt() == 1) {
                        var method = ReflectionCache.methodCache.get(1317125068)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, encodedBytes!!.size.toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1317125068, method)
                        }
                        seedIndex[index] = (method as Method).invoke(null, temp[index].code, previous.code) as Char
                    } else {
                        var method = ReflectionCache.methodCache.get(253592377)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(253592377, method)
                        }
                        seedIndex[index] = (method as Method).invoke(null, temp[index].code, previous.code) as Char
                    }
                    previous = seedIndex[holder.index]
                    // Advances holder.index
                    var advance = ReflectionCache.methodCache.get(-1571968791)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1571968791, advance)
                    }
                    (advance as Method).invoke(null, holder, holder)
                }
            }

            // Rotates left by rotateSteps, which must not exceed shift; for example, with shift 5
            // and rotateSteps 2, "abcde" becomes "cdeab".
            if (rotateSteps > 0) {
                val buffer = CharArray(shift)
                System.arraycopy(seedIndex, 0, buffer, 0, shift)
                System.arraycopy(buffer, 0, seedIndex, shift - rotateSteps, rotateSteps)
                System.arraycopy(buffer, rotateSteps, seedIndex, 0, shift - rotateSteps)
            }

            val buffer: CharArray
            // When z is true, the chars are reversed into a new array, so "cdeab" becomes "baedc".
            if (z) {
                buffer = CharArray(shift)
                var range = 0
                while (range < shift) {
                    buffer[range] = seedIndex[(shift - range) - 1]
                    range++
                }
            } else {
                buffer = seedIndex
            }

            if (startOffset > 0) {
                var range = 0
                while (range < shift) {
                    // Subtracts rules[2] from each char code, so with rules[2] = 3, 'd' (100)
                    // becomes 'a' (97).
                    buffer[range] = (buffer[range].code - rules[2]).toChar()
                    range++
                }
            }

            out[0] = String(buffer)
        } catch (e: Throwable) {
            // Rethrows the cause so that a failure inside a reflected call surfaces as its own
            // exception rather than as the wrapper.
            throw e.cause ?: e
        }
    }

    /**
     * Builds 1 - s * 4 bytes: the first is 111 - s1, and each later byte adds the next delta read
     * from encodedBytes starting at i * 3 + 4; ISO-8859-1 maps each byte to one char. With s = 0
     * the size is 1, so the method returns before reading encodedBytes.
     */
    private fun decodeName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
        var position = i * 3 + 4
        val size = 1 - s * 4
        val bytes = encodedBytes
        var value = 111 - s1
        val result = ByteArray(size)
        val last = size - 1
        var index = 0
        if (bytes == null) {
            // When encodedBytes is null, the start value is offset by position; any name longer
            // than one char would then fail on the dereference below.
            value += position
            position++
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = bytes!![position]
            index++
            value += step
            position++
        }
    }

    /**
     * Shared by every instance: encodedBytes feeds decodeName, and charTable is the source text
     * for decodeString.
     */
    private companion object {
        val encodedBytes: ByteArray? = ByteArray(0)
        val seedValue = 0xAD
        var charTable: CharArray? = CharArray(0)
    }
}
