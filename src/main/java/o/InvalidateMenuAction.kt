/*
 * Wraps a deferred call as a no-argument function. Running it passes the stored handler, result
 * callback, action name and error callback to `byteToHexString.read`, with a fixed value from
 * `injectWorkflowViewModel.RemoteActionCompatParcelizer` placed before the name. The companion
 * rebuilds strings from char arrays two chars at a time. Each pair goes through 16 rounds whose
 * round function is found by reflection and kept in `DecoderRuntime.methodCache` under an integer
 * key. The step method that moves the shared `DecoderState` index is cached the same way. `stateA`
 * and `stateB` are shared counters that never feed into the decoded text.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends `Lambda` with arity 0 and implements `Function0`, so an instance can be handed anywhere
 * a `() -> Unit` is expected.
 */
internal class InvalidateMenuAction(
    private val handler: OnfidoActivityExternalSyntheticLambda12,
    private val onResult: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
    private val actionName: String,
    private val onError: (getCertReqIdValues.read.handleOnBackStarted) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The arguments go out in a different order from the constructor: handler, result callback,
     * the fixed value, action name, then error callback.
     */
    fun write() {
        byteToHexString.read(this.handler, this.onResult, injectWorkflowViewModel.RemoteActionCompatParcelizer.ActivityViewModelLazyKt, this.actionName, this.onError)
    }

    /**
     * Invoking the lambda and calling `write` directly have the same effect.
     */
    override fun invoke() {
        write()
    }

    private companion object {
        /**
         * Both counters are always reduced mod 128, so they stay in 0..127. They are only written
         * and never shape the output.
         */
        private var stateA = 0
        private var stateB = 1
        private const val KEY_SEED = 58224
        /**
         * Entries 0 and 2 are XORed with a 64-bit constant and narrowed to a char before use.
         * Entries 1 and 3 are passed unchanged as round keys.
         */
        private val cipherKeys = charArrayOf('\u22d7', '\uf5cd', '\u0eef', '\ud7f3')

        // Decodes the input two chars at a time, running 16 reflectively resolved mixing rounds per pair.
        private fun decodeString(seedIndex: CharArray, dataSize: Int, output: Array<Any?>) {
            val stringBuffer = DecoderState()
            CharArray(seedIndex.size).apply {
                stringBuffer.index = 0
                val charPair = CharArray(2)
                // Each pass reads positions `index` and `index + 1`, so the input is expected to
                // hold whole pairs.
                while (stringBuffer.index < seedIndex.size) {
                    stateA = (stateB + 55) % 128
                    charPair[0] = seedIndex[stringBuffer.index]
                    charPair[1] = seedIndex[stringBuffer.index + 1]
                    // The key is reset for every pair and lowered by 40503 after each round.
                    // Traced: 58224, then 17721, then -22782, so it can go negative in Int
                    // arithmetic.
                    var keySeed = KEY_SEED
                    stateB = (stateA + 65) % 128
                    repeat(16) {
                        stateA = (stateB + 23) % 128
                        // The second char is updated first from the first char, then the first
                        // char is updated from the new second char. Swapping these steps would
                        // change every result.
                        charPair[1] = mixRound(
                            charPair[1].code,
                            (charPair[0].code + keySeed) xor ((charPair[0].code shl 4) + (cipherKeys[2].code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar().code),
                            charPair[0].code ushr 5,
                            cipherKeys[3].code
                        )
                        charPair[0] = mixRound(
                            charPair[0].code,
                            (charPair[1].code + keySeed) xor ((charPair[1].code shl 4) + (cipherKeys[0].code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar().code),
                            charPair[1].code ushr 5,
                            cipherKeys[1].code
                        )
                        keySeed -= 40503
                        stateB = (stateA + 119) % 128
                    }
                    this[stringBuffer.index] = charPair[0]
                    this[stringBuffer.index + 1] = charPair[1]
                    advance(stringBuffer)
                    stateB = (stateA + 73) % 128
                }
                // Only the first `dataSize` chars are kept, so any padding in the last pair is
                // dropped. `dataSize` must not exceed the input length.
                output[0] = String(this, 0, dataSize)
            }
        }

        // One mixing round; the round function is looked up once and cached.
        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // On a cache miss, the class is loaded and the four-int method is resolved once,
                // then stored. Later rounds skip reflection.
                var method = DecoderRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    DecoderRuntime.methodCache.put(1430812162, method)
                }
                // A null receiver means the resolved method is static. Its boxed result is cast
                // back to a char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap failures in `InvocationTargetException`, so the underlying
                // exception is rethrown when one exists.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next char pair.
        private fun advance(state: DecoderState) {
            try {
                var method = DecoderRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val type = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    // A count of 0 gives a result length of 0 * 3 + 1 = 1, so the name is one byte
                    // long.
                    decodeBytes(b.toInt(), b1.toShort(), b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private val encodedBytes = byteArrayOf()



        /**
         * Builds `count * 3 + 1` bytes. The first byte comes from `start`, and each later byte
         * subtracts the next `encodedBytes` entry, read from `3 - offset * 3 + 1` onward. With
         * count 0 it writes one byte and returns before reading the source.
         */
        private fun decodeBytes(count: Int, start: Short, offset: Short, output: Array<Any?>) {
            val source = encodedBytes
            var value = (72 - (start * 4))
            val length = (count * 3) + 1
            var position = (3 - (offset * 3))
            val result = ByteArray(length)
            val lastIndex = length - 1
            var index = 0
            if (source == null) {
                value = position - value
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position += 1
                val next = index + 1
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                } else {
                    value += -source[position]
                    index = next
                }
            }
        }

    }
}
