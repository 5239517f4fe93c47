/*
 * Renders one piece of Compose text content and can emit a trace event around it. The trace label
 * comes from a companion decoder: it gets the length and first character through reflectively
 * loaded static methods cached in ReflectionCache. It builds each later character from the one
 * before it. Method names for those reflective calls are rebuilt from ENCODED by decodeName.
 */
package o

import shared.ColorResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Content lambda that passes [name] to [ActivityResultContent.text] together with a resolved color and a
 * [NavGraphViewModels] preset.
 *
 * @param name The text handed to [ActivityResultContent.text].
 */
internal class ActivityResultComposableLambda(private val name: String) : Function3<ContentScope, Composer, Int, Unit> {
    override operator fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // (changed and 0x51) is compared with 0x10. For example, changed = 0x10 gives 0x10, so
        // drawing is skipped when the composer is skipping, while 0x11 gives 0x11 and always
        // renders.
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceInfo = arrayOfNulls<Any>(1)
                decodeString(-1842527191, 0.toByte(), -1001127117, 115.toShort(), 53, traceInfo)
                // The decoded label is interned before it is passed as the trace name;
                // traceEventEnd below closes this event only when tracing is still in progress.
                traceEventStart(1842346766, changed, -1, (traceInfo[0] as String).intern())
            }
            val networkIconModel = NavGraphViewModels.Companion.getPreset()
            // The color is resolved against the current composer from TextColorRef's color and
            // mode, then unwrapped with value().
            val onRepeatClicked = ColorResolver.resolve(TextColorRef.color, composer, TextColorRef.mode).value()
            // name goes in the first slot, the resolved color in the third and the preset in the
            // sixth; every other optional slot gets null, zero or false.
            ActivityResultContent.text(name, null, onRepeatClicked, 0L, null, networkIconModel, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still close the composer's group, or the group structure would fall
            // out of step with the previous composition.
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        /**
         * MASK is XORed with every table entry and key before narrowing, so the stored values are
         * never used raw.
         */
        private const val MASK: Long = 0x264559edf55e2f5eL
        private const val TABLE_KEY: Int = -822750317
        private const val LENGTH_KEY: Int = -178376839
        private const val CHAR_KEY: Int = -1735617769

        private val ENCODED: ByteArray = byteArrayOf()
        /**
         * When BYTE_TABLE is non-null it is read in preference to SHORT_TABLE, which is used only
         * when BYTE_TABLE is null.
         */
        private val BYTE_TABLE: ByteArray? = byteArrayOf()
        private val SHORT_TABLE: ShortArray? = null

        /**
         * Decodes an obfuscated string and stores it in out[0].
         */
        @JvmStatic
        private fun decodeString(key: Int, xorMask: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, { indexMethodName() },
                arrayOf(Int::class.java, Int::class.java), arrayOf<Any?>(lengthSeed, LENGTH_KEY)
            ) as Int
            // A reflective result of -1 means the length is not given directly and must be read
            // from a table at offset.
            val usesAlternate = length == -1
            if (usesAlternate) {
                var table = BYTE_TABLE
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, { methodName(3, 0) },
                            arrayOf(Int::class.java), arrayOf<Any?>(table[index].toInt())
                        ) as Byte
                    }
                    table = decoded
                }
                length = if (table != null) {
                    val position = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, { indexMethodName() },
                        arrayOf(Int::class.java, Int::class.java), arrayOf<Any?>(offset, TABLE_KEY)
                    ) as Int
                    ((BYTE_TABLE!![position].toLong() xor MASK).toInt().toByte() + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((SHORT_TABLE!![(TABLE_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // With a length of zero or less, nothing is appended and out[0] receives the builder's
            // empty contents.
            if (length > 0) {
                // Characters are read backwards from this index, since each read uses
                // state.index-- and the alternate path starts one entry further on.
                state.index = offset + length - 2 + (TABLE_KEY.toLong() xor MASK).toInt() + (if (usesAlternate) 1 else 0)
                // The reflective call must fill state.current, because its returned builder gets
                // that character appended and it seeds state.previous.
                val first = invokeCached(
                    -225920088, '\u0000', 2057, 20, {
                        val seed = (ENCODED[0] - 1).toByte()
                        methodName(seed, seed)
                    },
                    arrayOf(Any::class.java, Int::class.java, Int::class.java, Any::class.java), arrayOf<Any?>(state, key, CHAR_KEY, builder)
                )
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table = BYTE_TABLE
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useByteTable = table != null
                state.position = 1
                // Each character is (entry XOR MASK, narrowed, plus addend, narrowed) XOR xorMask
                // plus the previous character's code. For example, 5 with xorMask 0 after 'A' (65)
                // yields 'F' (70), so the characters must be built in order.
                while (state.position < length) {
                    state.current = if (useByteTable) {
                        ((((BYTE_TABLE!![state.index--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((SHORT_TABLE!![state.index--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Looks up a static method through [ReflectionCache], caching it under [cacheKey], and invokes it.
         * Failures are rethrown as their cause when one is present.
         */
        @JvmStatic
        private fun invokeCached(
            cacheKey: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The cache is keyed by cacheKey, so the class load and getMethod lookup happen
                // only on the first call for each key.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classSeed, classOffset, classLength) as Class<*>
                    method = type.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // invoke(null, ...) works only for static methods, so every looked-up method must
                // be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's failure, so rethrowing the cause lets callers see
                // the original exception; e is rethrown itself when it has no cause.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun indexMethodName(): String {
            val seed = ENCODED.size.toByte()
            return methodName(seed, (seed - 4).toByte())
        }

        @JvmStatic
        private fun methodName(first: Byte, second: Byte): String {
            val out = arrayOfNulls<Any>(1)
            // second serves as both the length and the offset for decodeName.
            decodeName(first, second.toShort(), second.toShort(), out)
            return out[0] as String
        }

        /**
         * Decodes a name from [ENCODED] and stores it in out[0].
         */
        @JvmStatic
        private fun decodeName(seed: Byte, length: Short, offset: Short, out: Array<Any?>) {
            // The output is a running sum. result[0] = 110 - seed*2, and each later byte adds the
            // next ENCODED byte, starting at offset*3 + 4. For example, seed 5 starts at 100.
            var index = offset * 3 + 4
            var value = 110 - seed * 2
            // size is 1 - length*3, so length must be zero or negative. For example, -2 gives
            // seven bytes built from six steps.
            val size = 1 - length * 3
            val source = ENCODED
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += step
                position++
            }
        }
    }
}
