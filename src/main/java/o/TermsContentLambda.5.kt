package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class TermsContentLambda(private val terms: TermsSource) : Function3<TermsState, Composer, Int, Unit> {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private var seedLong: Long = 9091969481185780490L
        private var seedInt: Int = 1657103114
        private var seedChar: Char = '\u9568'
        private const val KEY_SEED: Int = 118

        // Counters updated on every decode step; their values are never read for output.
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        private var stateA: Int = 0
        private var stateB: Int = 1

        // Decodes a char array through reflectively resolved helpers; the method cache maps ids to resolved methods.
        private fun decodeString(source: CharArray, shift: Int, key: CharArray, hash: Char, data: CharArray): String {
            val decoder = DecodeState()
            val state = data.copyOf()
            val pos = source.copyOf()
            state[0] = (state[0].code xor hash.code).toChar()
            pos[2] = pos[2] + shift
            val out = CharArray(key.size)
            decoder.index = 0
            cursorB = (cursorA + 39) % 128
            while (decoder.index < out.size) {
                cursorB = (cursorA + 97) % 128
                val readIndex = try {
                    var method = MethodCache.cache.get(-818761910)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 1), Any::class.java)
                        MethodCache.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, decoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = MethodCache.cache.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, decoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = state[decoder.index % 4].code * 32718
                val current = pos[readIndex]
                try {
                    var method = MethodCache.cache.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, decoder, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = state[writeIndex].code * 32718
                val currentNext = pos[readIndex]
                pos[writeIndex] = try {
                    var method = MethodCache.cache.get(-1139470247)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, currentNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state[writeIndex] = decoder.remoteValue
                out[decoder.index] = ((key[decoder.index].code xor state[writeIndex].code).toLong()
                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                decoder.index++
                cursorB = (cursorA + 75) % 128
            }
            return String(out)
        }

        private fun decodeName(shift: Short, start: Byte, offset: Short): String {
            val len = (start * 4) + 1
            var idx = 3 - (shift * 3)
            var cur = 121 - (offset * 7)
            val out = ByteArray(len)
            var i = 0
            while (true) {
                out[i] = cur.toByte()
                i++
                idx++
                if (i == len) break
                cur += encodedBytes[idx]
            }
            // Each byte becomes the char of its unsigned value (high byte zero).
            return String(CharArray(len) { (out[it].toInt() and 0xff).toChar() })
        }
    }

    override fun invoke(state: TermsState, composer: Composer, int: Int) {
        stateB = (stateA + 115) % 128
        write(state = state, composer = composer, int = int)
        stateB = (stateA + 59) % 128
    }

    fun write(state: TermsState, composer: Composer, int: Int) {
        if ((int and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val next = stateB + 119
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val info = decodeString(charArrayOf(), 0, charArrayOf(), '\u51ca', charArrayOf())
            traceEventStart(-202923992, int, -1, info.intern())
        }
        val params = TermsParams(
            terms.title(),
            terms.isChecked(),
            terms.subtitle(),
            TermsSource.dispatch(arrayOf<Any?>(terms), -218112395, 218112395, System.identityHashCode(terms)) as String,
            terms.isEnabled(),
            false,
            0,
            terms.count(),
            null,
            0,
            terms.defaultValue(),
            terms.footer(),
            false,
            null,
            null,
            29536
        )
        TermsItem.render(params, composer, TermsParams.changedFlags)
        if (isTraceInProgress()) {
            traceEventEnd()
            stateB = (stateA + 103) % 128
        }
    }
}
