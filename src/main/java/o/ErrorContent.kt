/*
 * Renders an error state as a three-argument function over an ErrorException, a Composer and
 * change flags. invoke forwards to showError, which either skips the group or draws
 * ErrorRetryView.Content with the stored content lambda. While tracing is active it wraps that
 * drawing in a trace event whose name comes from decodeChars. Both methods advance the shared
 * companion counters stateA and stateB. decodeChars looks up its helper methods by reflection,
 * caches them by integer key, and calls decodeName to build method names.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method

internal class ErrorContent(
    private val content: () -> Unit
) : Function3<ErrorException, Composer, Int, Unit> {

    fun showError(
        e: ErrorException,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the masked flags equal 16 and the composer reports skipping. For
        // example, changed 16 gives 16 and 0x51 = 16, so the group is skipped; changed 17 gives
        // 17, so drawing proceeds.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = stateB + 59
            stateA = step % 128
            composer.skipToGroupEnd()
            return
        }
        // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so a start is
        // matched by an end as long as tracing stays on across Content.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 1697942782, charArrayOf(), '\u0000', charArrayOf(), name)
            // The decoded name is interned and passed with a fixed key, with the caller's changed
            // flags as the first dirty value and -1 as the second.
            traceEventStart(-208652241, changed, -1, (name[0] as String).intern())
        }
        // Passes 0 as the changed flags, so the inner content gets no change information from this
        // level.
        ErrorRetryView.Content(content, composer, 0)
        if (isTraceInProgress()) {
            val step = stateA + 111
            stateB = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            stateB = (stateA + 47) % 128
        }
    }

    override fun invoke(
        e: ErrorException,
        composer: Composer,
        i: Int
    ) {
        // stateA is derived from stateB before delegating. Both wrap modulo 128, so stateB 1 gives
        // stateA 64.
        stateA = (stateB + 63) % 128
        showError(e, composer, i)
        val step = stateA + 73
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {

        /**
         * These three seeds are folded into every char that decodeChars produces, each first xored
         * with the same 64-bit constant.
         */
        private var seedLong: Long = 9091969481185780490L
        private var seedInt: Int = 1657103114
        private var seedChar: Char = '\uf440'
        /**
         * stateA and stateB are shared by all instances and rewritten on every invoke. Every
         * assignment takes a non-negative sum modulo 128, so both stay in 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * indexB is recomputed from indexA on each loop pass in decodeChars; indexA is not changed
         * here.
         */
        private var indexA: Int = 1
        private var indexB: Int = 0
        private val encodedChars: ByteArray = byteArrayOf()
        private const val seedByte: Int = 195

        // Builds a string from encodedChars, starting at the given offset
        private fun decodeName(seed: Byte, count: Int, offset: Short, result: Array<Any?>) {
            val bytes: ByteArray? = encodedChars
            // The output length is 1 - 3 * count, so count 0 yields one byte. A negative count
            // yields a longer array, and a positive count gives a negative size, which makes
            // ByteArray throw.
            val length = 1 - count * 3
            var position = offset + 4
            var value = 121 - seed * 7
            val out = ByteArray(length)
            var index: Int
            // When bytes is null, the starting value is shifted by position. The loop still
            // dereferences bytes after its first store, so this path only returns when length is
            // 1.
            if (bytes == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            // Each pass stores the current value, then subtracts the byte after position to get
            // the next one. With length 1, the loop returns before encodedChars is ever read.
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val b = bytes!![position]
                index = next
                value += -b
            }
        }

        // Decodes a string through reflectively resolved helper methods
        private fun decodeChars(source: CharArray, offset: Int, encoded: CharArray, mask: Char, keySeed: CharArray, result: Array<Any?>) {
            val state = DecoderState()
            // Works on copies, so the caller's key and source arrays stay unchanged while key and
            // data are rewritten for each char.
            val key = CharArray(keySeed.size)
            val data = CharArray(source.size)
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(source, 0, data, 0, data.size)
            key[0] = (key[0].code xor mask.code).toChar()
            data[2] = (data[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val chars = CharArray(length)
            state.index = 0
            // state.index drives the loop and is advanced only at the end of each pass. first,
            // second and state.value are whatever the reflective helpers return or leave in
            // DecoderState.
            while (state.index < length) {
                indexB = (indexA + 85) % 128
                var first = 0
                var second = 0
                try {
                    // Each helper Method is looked up once and stored in
                    // DecoderSupport.methodCache under a fixed key, so later passes reuse it
                    // whenever the cache returns it.
                    var firstMethod = DecoderSupport.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val type = DecoderSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        // seedByte and 5 is 1, so count is 0 and the offset is -1, which makes
                        // decodeName build a one-char method name.
                        val seed = (seedByte and 5).toByte()
                        val count = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, count.toInt(), (count - 1).toByte().toShort(), name)
                        firstMethod = type.getMethod(name[0] as String, Any::class.java)
                        DecoderSupport.methodCache.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = DecoderSupport.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (DecoderSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderSupport.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (error: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception.
                    throw error.cause ?: error
                }
                // Key chars are multiplied by 32718 before reaching the helpers. state.index % 4
                // needs the key to hold at least four chars.
                val mixedKey = key[state.index % 4].code * 32718
                val firstData = data[first]
                try {
                    var updateMethod = DecoderSupport.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixedKey, firstData.code)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                val mixedSecond = key[second].code * 32718
                val secondData = data[first]
                val charValue = try {
                    var charMethod = DecoderSupport.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val type = DecoderSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val seed = 0.toByte()
                        val count = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, count.toInt(), (count - 1).toByte().toShort(), name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixedSecond, secondData.code) as Char
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // The helper's result replaces data[second] and state.value replaces key[second],
                // so each decoded char changes the key used for the chars after it.
                data[second] = charValue
                key[second] = state.value
                // Each output char is the encoded char xored with the updated key char and with
                // the three seeds, each seed first xored with the constant. Only the low 16 bits
                // survive the final toChar.
                chars[state.index] = ((encoded[state.index].code xor key[second].code).toLong()
                    xor (seedLong xor 0x7e2d2a1262c5630aL)
                    xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                indexB = (indexA + 73) % 128
            }
            // Every slot of chars is written in the loop, so the result always has exactly
            // encoded.size chars.
            result[0] = String(chars)
        }

    }

}
