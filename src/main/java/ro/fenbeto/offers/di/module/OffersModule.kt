/*
 * OffersModule supplies a WorkRequestHandle for periodic WorkManager requests, named by a string
 * its companion decodes at runtime. The decoder handles the input two chars per block over sixteen
 * rounds, hands each mixing step to a method found by reflection and cached in ReflectionCache,
 * and calls a second reflected method after each block. The key chars are set once in the
 * companion's init before any decode reads them. The counter and phase fields are mutable
 * companion state that every call reads and rewrites.
 */
package ro.fenbeto.offers.di.module

import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.lang.reflect.Method

import common.DecodeState
import common.ReflectionCache
import common.WorkRequestHandle
import common.WorkRequestHandler

class OffersModule {

    /**
     * Decodes the handler's name, interns it so equal names share one String instance, and wraps
     * the given WorkManager with that name in a WorkRequestHandler.
     */
    fun provideFragment(manager: WorkManager): WorkRequestHandle<PeriodicWorkRequest, Operation> {
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 17, out)
        val name = (out[0] as String).intern()
        val fragment: WorkRequestHandle<PeriodicWorkRequest, Operation> = WorkRequestHandler(manager, name)
        // The % 128 keeps phaseA in 0..127 while phaseB stays non-negative.
        val step = phaseB + 97
        phaseA = step % 128
        if (step % 2 != 0) {
            val fault = 93 / 0
        }
        return fragment
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seed: Int = 147
        /**
         * counterA and counterB are rewritten from each other on every decode, each reduced modulo
         * 128.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'
        /**
         * keyPart only uses the mask's low 16 bits, because toChar keeps only those.
         */
        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        /**
         * Kotlin runs this on first access to the companion, so the keys are set before decode can
         * call keyPart or callCipher.
         */
        init {
            initKeys()
            phaseA = (phaseB + 73) % 128
        }

        private fun keyPart(k: Char): Int {
            return ((k.code.toLong() xor KEY_MASK).toInt().toChar()).code
        }

        // Decrypts the input two chars at a time in 16 rounds; each mixing step runs through a reflected method.
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // The loop never advances state.index itself, so it ends only if invokeCallback moves
            // it. It reads index + 1, so the input length must be even.
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // sum drops by 40503 each round, so after 16 rounds it is 58224 - 648048 =
                // -589824.
                var sum = 58224
                counterB = (counterA + 45) % 128
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + keyPart(keyC))
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = callCipher(right.code, mixedLeft, shiftedLeft, keyD.code)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + keyPart(keyB))
                    val shiftedRight = block[1].code ushr 5
                    block[0] = callCipher(left.code, mixedRight, shiftedRight, keyA.code)
                    sum -= 40503
                }
                // Each decoded block goes back at the position it was read from, so output has the
                // same layout as input.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                invokeCallback(state)
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            val s = String(output, 0, length)
            counterA = (counterB + 115) % 128
            out[0] = s
        }

        private fun callCipher(vararg args: Any?): Char {
            try {
                // The Method is resolved once and then reused from the cache under this fixed key.
                var mh = ReflectionCache.methodCache[1430812162]
                if (mh == null) {
                    mh = (ReflectionCache.lookupName('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, mh)
                }
                // The receiver is null, so the target must be static. The boxed Int arguments are
                // unboxed to match its four int parameters.
                return (mh as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                // Rethrowing the cause unwraps an InvocationTargetException, so callers see the
                // reflected method's own exception.
                throw t.cause ?: t
            }
        }

        private fun invokeCallback(state: DecodeState) {
            try {
                var mh = ReflectionCache.methodCache[-1313859182]
                if (mh == null) {
                    // The method name comes from decodeBytes, and the method takes two Object
                    // parameters. The same state object is passed as both.
                    mh = (ReflectionCache.lookupName('\u0000', 456, 37) as Class<*>)
                        .getMethod(run {
                            val nameOut = arrayOfNulls<Any>(1)
                            val b: Byte = 0
                            decodeBytes(b.toInt(), b.toInt(), b, nameOut)
                            nameOut[0] as String
                        }, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, mh)
                }
                (mh as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        private fun initKeys() {
            keyB = '\u9a62'
            keyA = '\u788c'
            keyC = '\u7ab9'
            keyD = '\u732c'
        }

        // Builds a string by adding the table's byte deltas to a running value, one byte per char.
        private fun decodeBytes(valueSeed: Int, indexSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val start = indexSeed * 2 + 4
            val table: ByteArray? = encodedBytes
            var value = 72 - valueSeed * 4
            // size is 1 - 2 * lengthSeed, so with a zero seed it is 1 and the loop writes one byte
            // and exits before reading the table. A seed of -2 gives 5.
            val size = 1 - lengthSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var pos: Int
            var tableIndex: Int
            if (table == null) {
                pos = 0
                tableIndex = start
                tableIndex++
                value = (start + last)
            } else {
                pos = 0
                tableIndex = start
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                val delta = table!![tableIndex]
                pos++
                tableIndex++
                value = (value + delta)
            }
            // ISO-8859-1 maps each byte to exactly one char in 0..255, so the string length equals
            // size.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
