/*
 * Renders a Compose text button whose label is built at runtime from a character table and a key,
 * with 20 dp of padding on an empty modifier and a click handler taken from a singleton. When
 * tracing is active, the trace section name is built the same way. decryptString turns table
 * characters into a string through two helper methods that it finds by reflection, and advance
 * moves the shared CipherState forward. The companion's init runs initKeys before INSTANCE exists,
 * because decryptString reads encodedChars and cipherKey. The counters live in shared static state
 * and each update keeps them in 0..127 with % 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class KiddoAddKidNameWrite internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        /**
         * Set only by initKeys and passed to the per-character helper, so every decoded character
         * depends on it.
         */
        private var cipherKey: Long = 0L
        /**
         * Lateinit, so calling decryptString before initKeys has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val decodeBytes: Int = 92
        private var cipherCounter: Int = 0
        private var cipherCounterNext: Int = 1
        private var tempIndexB: Int = 0
        private var tempIndexA: Int = 1

        @JvmField
        val INSTANCE: KiddoAddKidNameWrite

        init {
            // Must come before anything that builds a string, since decryptString reads
            // encodedChars and cipherKey.
            initKeys()
            INSTANCE = KiddoAddKidNameWrite()
            tempIndexB = (tempIndexA + 9) % 128
        }

        fun initKeys() {
            encodedChars = charArrayOf()
            cipherKey = -842899253171705762L
        }

        // Decodes `length` characters starting at `offset` of the encoded table with the given key into out[0].
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index drives both loops, and within this method only advance changes it, so
            // each pass relies on advance to end.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            cipherCounterNext = (cipherCounter + 39) % 128
            while (state.index < length) {
                // The slot is captured before the reflective calls, so the result is stored at the
                // position being processed.
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val base = try {
                    // Methods are cached by integer id, so class loading and name decoding happen
                    // only on the first use of each id.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), next.toInt(), next.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, base, state.index.toLong(), cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(state)
            }
            // The second pass keeps the low 16 bits of each long as a char, for example 0x10041
            // becomes 'A'.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                cipherCounterNext = (cipherCounter + 35) % 128
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        // Moves the cipher state to the next position through the reflectively resolved helper.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = -1
                    val next = (-seed).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), next.toInt(), (next - 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string of `size * 2 + 1` bytes by summing entries of the decode table.
        private fun decodeName(seed: Short, offset: Int, size: Int, out: Array<Any?>) {
            // Starts at offset * 4 + 112, so offset 0 gives 112, and each later byte adds the next
            // table entry. The output has size * 2 + 1 bytes, so size 0 gives a single byte.
            var value = offset * 4 + 112
            val table = decodeTable
            val length = size * 2 + 1
            var position = -1
            var tableIndex = seed + 4
            val bytes = ByteArray(length)
            val last = length - 1
            // Only when there is no table is the starting index added to the first value.
            if (table == null) {
                value += tableIndex
            }
            while (true) {
                position++
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![tableIndex]
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        // Updates the shared counter, then does all rendering through content.
        val next = tempIndexB + 75
        tempIndexA = next % 128
        content(p1, p2)
        if (next % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
    }

    fun content(composer: Composer, changed: Int) {
        // This is Compose's skip rule: when the changed bits report no parameter changes and the
        // composer allows skipping, the group is skipped entirely.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            tempIndexA = (tempIndexB + 123) % 128
            val info = arrayOfNulls<Any>(1)
            // The trace name uses table characters 0..115.
            decryptString(116, '\uc930', 0, info)
            traceEventStart(1588396109, changed, -1, (info[0] as String).intern())
        }
        val modifier = EmptyModifier.INSTANCE as EmptyModifier
        // Converts 20 to dp units for the padding around the button.
        val padding = DpUnits.fromFloat(20.0f)
        val label = arrayOfNulls<Any>(1)
        // The label uses the next 12 characters, 116..127, right after the trace name.
        decryptString(12, '\u0000', 116, label)
        AccountRecurrencePaymentsBindings.textButton(
            (label[0] as String).intern(),
            ModifierPadding.padding(modifier, padding),
            null,
            KiddoAddKidNameClickAction.INSTANCE as Function0<Unit>,
            composer,
            3126,
            4
        )
        // Checked on its own so that traceEventEnd matches the traceEventStart above whenever
        // tracing is still active.
        if (isTraceInProgress()) {
            tempIndexB = (tempIndexA + 87) % 128
            traceEventEnd()
        }
    }
}
