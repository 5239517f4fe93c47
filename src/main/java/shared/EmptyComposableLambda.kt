package shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A two-argument Compose content lambda taking a Composer and a change mask; its body draws
 * nothing and only either skips or opens and closes an empty trace section.
 */
internal class EmptyComposableLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of the mask; the result 2 lets the call skip if
        // the composer allows it. Example: changed = 2 gives 2 and 11 = 2, so it may skip, while
        // changed = 3 gives 3 and the body always runs.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                // Skipping returns at once, so no trace event is started or ended for this call.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built by decode only when tracing is active, so untraced compositions
        // never pay for the reflective decoding.
        if (isTraceInProgress()) {
            val step = callSeed + 9
            callMix = step % 128
            val bytes = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, bytes, out)
            // The key, the change mask and -1 are passed as given, and the decoded name is
            // interned before it is used.
            traceEventStart(657547718, changed, -1, (out[0] as String).intern())
        }
        // This is checked again with the same condition so that every traceEventStart above gets a
        // matching traceEventEnd; nothing runs between them.
        if (isTraceInProgress()) {
            val step = callMix + 61
            callSeed = step % 128
            traceEventEnd()
        }
        val step = callSeed + 95
        callMix = step % 128
    }

    /**
     * This is the Function2 entry point the runtime calls, and it forwards both arguments
     * unchanged to content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = callSeed + 121
        callMix = step % 128
        content(composer, changed)
        if (step % 2 == 0) {
            80 / 0
        }
        val next = callMix + 39
        callSeed = next % 128
    }

    companion object {
        /**
         * Lookup table that decode copies and maps character by character before it indexes into
         * the copy.
         */
        private var charTable: CharArray? = null
        /**
         * This is passed through a reflected Int helper to get the base that decode subtracts from
         * every looked-up character code.
         */
        private var charOffset = 0
        /**
         * This and decodeFromBytes choose which input array decode reads; the byte source is
         * checked first.
         */
        private var decodeFromChars = false
        private var decodeFromBytes = false
        /**
         * Holds the step amounts that methodName subtracts one by one to build each successive
         * name byte.
         */
        private val nameKey: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 75
        /**
         * These wrap-around counters are updated modulo 128, so from a non-negative start they
         * stay in 0..127; for example, 0 + 83 gives 83.
         */
        private var decodeSeed = 0
        private var decodeMix = 1
        private var callSeed = 0
        private var callMix = 1

        @JvmField
        val INSTANCE: EmptyComposableLambda

        init {
            // initTable must run before INSTANCE is created and before any decode call, because
            // decode reads the table, the offset and both source flags.
            initTable()
            INSTANCE = EmptyComposableLambda()
            val step = callSeed + 51
            callMix = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decodes a string from one of the index sources through the character table.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Shared cursor (index and length) that the loops use and that the reflected step
            // helper receives.
            val state = DecodeState()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    val step = decodeSeed + 83
                    decodeMix = step % 128
                    val mapped: Char = try {
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero.toInt(), zero.toShort(), zero.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            // The reflected Method is looked up once and cached under a fixed key;
                            // later calls reuse it.
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps reflection's wrapper, so callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            } else {
                // With no table, table stays null and the table!! lookups below throw as soon as
                // any character is read; empty input skips the loop and gives an empty string.
                table = source
            }
            val base: Int = try {
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero.toInt(), one.toShort(), (one - 1).toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, charOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This path wins whenever both flags are set, as initTable leaves them.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input is read in reverse. With length 3, slot 0 reads bytes[2], and that
                    // byte plus offset indexes the table, minus base.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - base).toChar()
                    // Steps the decoder state through a reflected helper.
                    try {
                        // state is passed as both arguments, and this loop moves state.index only
                        // through this call.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val keyLength = nameKey!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, keyLength.toShort(), (keyLength - 4).toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path is used only when neither flag is set, and it subtracts offset instead
            // of adding it.
            if (!decodeFromChars) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeSeed + 61
                    decodeMix = step % 128
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - base).toChar()
                    // This path advances the index itself rather than through the reflected
                    // helper.
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeSeed + 23
                decodeMix = step % 128
                // The chars path also reads in reverse and subtracts offset from each character
                // code before the lookup.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - base).toChar()
                // Steps the decoder state through a reflected helper.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                        val keyLength = nameKey!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, keyLength.toShort(), (keyLength - 4).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeMix + 121
                decodeSeed = after % 128
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initTable() {
            // This resets every decode input at once; decode needs all four set before it is
            // called.
            charTable = charArrayOf()
            charOffset = -1975575367
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Builds a reflected method name from nameKey.
        private fun methodName(seed: Int, start: Short, length: Short, out: Array<Any?>) {
            val key = nameKey
            // With seed 0 the key is read from index 4. Each later output byte is the previous
            // byte minus the key entry at the next index.
            var keyIndex = 4 - seed * 4
            var value = 101 - start
            // Every unit of length adds four bytes. Example: length 0 gives size 1, so only the
            // starting value 101 - start is written and the key is never read.
            val size = length * 4 + 1
            val result = ByteArray(size)
            var written = 0
            // A null key moves the start value and index, but key!! below still throws if more
            // than one byte is needed.
            if (key == null) {
                value += -keyIndex
                keyIndex++
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 turns each byte into exactly one char, so the name has exactly
                    // size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = key!![keyIndex]
                written = next
                value += -delta
                keyIndex++
            }
        }
    }
}
