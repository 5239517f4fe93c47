/*
 * Defines a sealed event type whose InstantPayment case wraps an InstantPaymentModel, exposes it
 * through getResult, and bases equals and hashCode on that model. toString builds its text as a
 * decoded prefix, the model, then a decoded suffix. Each decoded string comes from decryptString,
 * which resolves helper methods by reflection through ReflectionCache and caches each Method. It
 * also calls decryptName to build some of those method names. All instances share companion state:
 * seeds set by initSeeds during companion init, the encodedBytes table, and counters stateA,
 * stateB, cursorA and cursorB, which the methods advance modulo 128.
 */
package core

import java.lang.reflect.Method
import ro.fenbeto.commons.model.InstantPaymentModel

public class DeviceValidation {
    /**
     * The private constructor means only the nested classes declared here can extend Event.
     */
    public sealed class Event private constructor() : OnDeviceValidationTransformer {

        /**
         * Holds one InstantPaymentModel, which every member below reads and none replaces.
         */
        class InstantPayment(private val model: InstantPaymentModel) : Event() {
            companion object {
                /**
                 * Set by initSeeds during companion init; decryptString folds all three into every
                 * output character.
                 */
                private var seedInt: Int = 0
                private var seedChar: Char = '\u0000'
                private var seedLong: Long = 0L
                /**
                 * decryptName reads one byte from this table for each character after the first.
                 */
                private val encodedBytes: ByteArray = byteArrayOf()
                private const val cipherSalt: Int = 150
                private var cursorA: Int = 0
                private var cursorB: Int = 1

                // Obfuscation counters; their parity never reaches the throwing branches below.
                private var stateA: Int = 0
                private var stateB: Int = 1

                /**
                 * Seeds are set here before any decryptString call can run. The counters start
                 * from stateB = 1, so stateA becomes (1 + 67) % 128 = 68.
                 */
                init {
                    initSeeds()
                    val i = stateB + 67
                    stateA = i % 128
                }

                // Decodes the given character arrays into a string stored in out[0].
                private fun decryptString(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
                    // state.index drives the loop, and state.result is read after the reflective
                    // step call has updated it.
                    val state = DecoderState()
                    // Working copies are needed because the loop writes into keyCopy and seedCopy,
                    // so the caller's arrays stay untouched.
                    val seedCopy = CharArray(seed.size)
                    val keyCopy = CharArray(key.size)
                    System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                    seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                    keyCopy[2] = (keyCopy[2].code + offset).toChar()
                    val length = input.size
                    val output = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        cursorB = (cursorA + 123) % 128
                        try {
                            // Each helper Method is looked up at most until it is stored in
                            // methodCache under its fixed int key, so later characters and calls
                            // reuse it.
                            var indexMethod = ReflectionCache.methodCache.get(-818761910)
                            if (indexMethod == null) {
                                val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decryptName(0, 0, -1, nameOut)
                                indexMethod = cls.getMethod(nameOut[0] as String, Any::class.java)
                                ReflectionCache.methodCache.put(-818761910, indexMethod)
                            }
                            // keyIndex and seedIndex both come from the shared state object, so
                            // they change as state.index advances.
                            val keyIndex = (indexMethod as Method).invoke(null, state) as Int
                            var seedIndexMethod = ReflectionCache.methodCache.get(-1356573093)
                            if (seedIndexMethod == null) {
                                seedIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionCache.methodCache.put(-1356573093, seedIndexMethod)
                            }
                            val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int

                            // Indexing by state.index % 4 cycles through the first four seed
                            // characters, so the seed must hold at least min(input length, 4)
                            // characters.
                            val scaledSeed = seedCopy[state.index % 4].code * 32718
                            val keyChar = keyCopy[keyIndex]
                            var stepMethod = ReflectionCache.methodCache.get(1813657188)
                            if (stepMethod == null) {
                                stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1813657188, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, state, scaledSeed, keyChar.code)

                            val scaledIndex = seedCopy[seedIndex].code * 32718
                            val nextKeyChar = keyCopy[keyIndex]
                            var mixMethod = ReflectionCache.methodCache.get(-1139470247)
                            if (mixMethod == null) {
                                val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decryptName(1, 0, -1, nameOut)
                                mixMethod = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1139470247, mixMethod)
                            }
                            val mixedChar = (mixMethod as Method).invoke(null, scaledIndex, nextKeyChar.code) as Char

                            // Writing the mixed key char and state.result back into the copies
                            // makes each character's decoding depend on the characters before it.
                            keyCopy[seedIndex] = mixedChar
                            seedCopy[seedIndex] = state.result
                            // Each output character is the input character XORed with the updated
                            // seed character and with values derived from seedLong, seedInt and
                            // seedChar, then truncated to a Char.
                            output[state.index] = (input[state.index].code.toLong()
                                    xor seedCopy[seedIndex].code.toLong()
                                    xor (seedLong xor 0x7e2d2a1262c5630aL)
                                    xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                    xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                                .toInt().toChar()
                            state.index++
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original exception; anything without a cause is rethrown as is.
                            throw e.cause ?: e
                        }
                    }
                    val s = String(output)
                    cursorA = (cursorB + 23) % 128
                    // The result is returned through out[0] rather than as a return value.
                    out[0] = s
                }

                internal fun initSeeds() {
                    seedLong = 9091969481185780490L
                    seedInt = 1657103114
                    seedChar = '\ua944'
                }

                // Builds a string from encodedBytes into out[0]; each byte becomes one character.
                private fun decryptName(base: Int, halfLength: Short, start: Int, out: Array<Any?>) {
                    // Worked case: with halfLength 0, size is 1 and last is 0, so the loop stores
                    // the initial value base * 7 + 114 and returns before reading any byte. The
                    // result is a one-character string.
                    var position = start + 4
                    val bytes: ByteArray? = encodedBytes
                    val size = halfLength * 2 + 1
                    var value = base * 7 + 114
                    val decoded = ByteArray(size)
                    val last = size - 1
                    var i = 0
                    if (bytes == null) {
                        value = position + -last
                    }
                    while (true) {
                        position++
                        decoded[i] = value.toByte()
                        if (i == last) {
                            // Masking with 0xff maps each signed byte to a char code from 0 to
                            // 255.
                            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                            return
                        }
                        // Every later character is the previous value minus the next table byte,
                        // read from start + 5 onward.
                        val b = bytes!![position]
                        i++
                        value += -b
                    }
                }
            }

            override fun toString(): String {
                val model = this.model
                val prefixOut = arrayOfNulls<Any>(1)
                // The prefix and suffix are decoded on every call and interned, so repeated calls
                // share one String instance for each.
                decryptString(charArrayOf(), 0, charArrayOf(), '\u4449', charArrayOf(), prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(model)
                val suffixOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 311833449, charArrayOf('\uc4ec'), '\u508d', charArrayOf(), suffixOut)
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                // Advances the shared counters; whether the method returns or throws depends on
                // the parity of this sum.
                val i = stateA + 53
                stateB = i % 128
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }

            /**
             * Delegating to model.hashCode keeps hashing consistent with equals, which compares
             * only the models.
             */
            override fun hashCode(): Int {
                val i = stateA + 29
                stateB = i % 128
                val hashCode = model.hashCode()
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val i1 = stateB + 61
                stateA = i1 % 128
                if (i1 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return hashCode
            }

            /**
             * Returns the wrapped model itself, not a copy, after advancing the shared counters.
             */
            fun getResult(): InstantPaymentModel {
                val i = stateB + 119
                stateA = i % 128
                val result = model
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            override fun equals(other: Any?): Boolean {
                // The identity check returns true without comparing models.
                if (this === other) {
                    val i = stateB + 97
                    stateA = i % 128
                    return true
                }

                // For any other type, the outcome depends on the parity of the counter sum: it
                // either returns false or throws.
                if (other !is Event.InstantPayment) {
                    val i = stateA + 125
                    stateB = i % 128
                    val i1 = stateB + 15
                    stateA = i1 % 128
                    if (i1 % 2 == 0) {
                        return false
                    }
                    throw NullPointerException()
                }

                // Two InstantPayment events are equal exactly when their models are equal under
                // the model's own equals.
                return model == other.model
            }
        }
    }
}
