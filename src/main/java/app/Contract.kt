/*
 * Provides one shared ConstantVariant of Contract.Variant: its toString text is built at run time
 * by a block cipher over pairs of chars, and its hashCode and equals depend on no instance state.
 * The companion counters cipherCounter, cipherMirror, mirrorCounter and stateCounter are read and
 * rewritten on each call, and their parity picks branches, so results depend on the order in which
 * methods run. decryptString calls a round function and a cursor-advance method that it finds by
 * reflection and caches in ReflectionCache.methodCache, and decodeBytes builds the advance
 * method's name. The companion init must run initChars before any decryption uses the four key
 * chars.
 */
package app

import java.lang.reflect.Method

interface Contract {

    interface Variant : OnDeviceValidationTransformer {

        /**
         * The constructor is private, so only the companion can create instances, and the shown
         * code creates just INSTANCE.
         */
        class ConstantVariant private constructor() : Variant {

            companion object {

                /**
                 * charOne to charFour start as NUL and get their values only in initChars. charOne
                 * and charTwo go straight to the round function as key arguments, while charThree
                 * and charFour are first mixed with a 64-bit constant.
                 */
                private var charOne: Char = '\u0000'

                private var charTwo: Char = '\u0000'

                private var charThree: Char = '\u0000'

                private var charFour: Char = '\u0000'

                /**
                 * decodeBytes reads this array as a running sum, starting at index offset + 5.
                 */
                private val cipherBytes: ByteArray = byteArrayOf()

                private val cipherSeed: Int = 0xd3

                // Parity counters that steer the obfuscated control flow.
                private var cipherCounter: Int = 0

                /**
                 * cipherMirror starts at 1, so the first decryptString sets cipherCounter to 94.
                 */
                private var cipherMirror: Int = 1

                private var mirrorCounter: Int = 0

                /**
                 * stateCounter starts at 1, and the parity checks in init, toString and equals
                 * rely on these starting values.
                 */
                private var stateCounter: Int = 1

                @JvmField
                val INSTANCE: ConstantVariant

                init {
                    initChars()
                    INSTANCE = ConstantVariant()
                    // Trace: stateCounter 1 gives step 88, so mirrorCounter becomes 88 and, since
                    // 88 is even, the throw is skipped. An odd step would fail class
                    // initialization with ExceptionInInitializerError.
                    val step = stateCounter + 87
                    mirrorCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                internal fun initChars() {
                    charOne = 12698.toChar()
                    charTwo = 31515.toChar()
                    charThree = 37916.toChar()
                    charFour = 13969.toChar()
                }

                // Decrypts pairs of chars with a 16-round TEA-style cipher; the round function and the
                // cursor advance are looked up reflectively and cached.
                private fun decryptString(input: CharArray, length: Int, out: Array<Any?>) {
                    // Writes its result into out[0] instead of returning it. Input is read two
                    // chars at a time, so its size must be even, and length must not exceed
                    // input.size.
                    val cursor = CipherCursor()
                    val decrypted = CharArray(input.size)
                    cursor.position = 0
                    val block = CharArray(2)
                    val entry = cipherMirror + 93
                    cipherCounter = entry % 128
                    // Nothing in this method increments cursor.position, so the loop ends only
                    // when the reflective advance call below moves it past input.size.
                    while (cursor.position < input.size) {
                        // cipherCounter does not change inside the loop, so step is the same on
                        // every pass: with cipherCounter 94 it is 153, which is odd, so the first
                        // branch loads both chars.
                        val step = cipherCounter + 59
                        cipherMirror = step % 128
                        if (step % 2 != 0) {
                            block[0] = input[cursor.position]
                            block[1] = input[cursor.position + 1]
                        } else {
                            block[0] = input[cursor.position]
                            block[0] = input[cursor.position ushr 0]
                        }
                        // sum starts at 58224 and drops by 40503 after each round, going to 17721
                        // and then -22782, and reaches -589824 after all 16 rounds without leaving
                        // Int range.
                        var sum = 58224
                        for (round in 0 until 16) {
                            val right = block[1]
                            // The extra term is charThree widened to Long, xored with the
                            // constant, then cut to its low 16 bits by toChar.
                            val mixedRight = (block[0].code + sum) xor
                                    ((block[0].code shl 4) +
                                            (charThree.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedRight = block[0].code ushr 5
                            val keyRight = charOne
                            block[1] = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = keyRight.code
                                args[2] = shiftedRight
                                args[1] = mixedRight
                                args[0] = right.code
                                // The round function is looked up once and stored under
                                // 1430812162, and later rounds reuse it. Its arguments are, in
                                // order: the half being updated, the mixed value, the other half
                                // shifted right by 5, and a key char.
                                var method = ReflectionCache.methodCache.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod(
                                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                        )
                                    ReflectionCache.methodCache.put(1430812162, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the callee in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original exception. Anything without a cause, such as a lookup
                                // failure, is rethrown as it is.
                                throw e.cause ?: e
                            }
                            val left = block[0]
                            // This half round mixes the block[1] value just updated above, so the
                            // two halves must be updated in this order.
                            val mixedLeft = (block[1].code + sum) xor
                                    ((block[1].code shl 4) +
                                            (charFour.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedLeft = block[1].code ushr 5
                            val keyLeft = charTwo
                            block[0] = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = keyLeft.code
                                args[2] = shiftedLeft
                                args[1] = mixedLeft
                                args[0] = left.code
                                var method = ReflectionCache.methodCache.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod(
                                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                        )
                                    ReflectionCache.methodCache.put(1430812162, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            sum -= 40503
                        }
                        // Each decrypted pair is stored at the same offsets it was read from.
                        decrypted[cursor.position] = block[0]
                        decrypted[cursor.position + 1] = block[1]
                        try {
                            // Both arguments are the same cursor, and the invoked method is what
                            // moves cursor.position forward.
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methodCache.get(-1313859182)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // With seed 0, count 0 and offset -1, decodeBytes gets size 1 and
                                // returns after one byte without reading cipherBytes. The result
                                // is the method name looked up on owner.
                                decodeBytes(zero, zero.toShort(), (zero - 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = cipherCounter + 49
                        cipherMirror = next % 128
                    }
                    // Keeps the first length chars of decrypted and drops any chars after them.
                    out[0] = String(decrypted, 0, length)
                }

                private fun decodeBytes(seed: Byte, count: Short, offset: Byte, array: Array<Any?>) {
                    // Builds count * 4 + 1 bytes as a running sum: the first byte is 72 - 2 *
                    // seed, and each later byte adds the next source byte.
                    var value = 72 - seed * 2
                    val size = count * 4 + 1
                    var index = offset + 4
                    val source: ByteArray? = cipherBytes
                    val decoded = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (source == null) {
                        value += index
                    }
                    while (true) {
                        decoded[position] = value.toByte()
                        if (position == last) {
                            // Every byte becomes the char with the same unsigned value.
                            array[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        val next = source!![index]
                        position++
                        value += next
                    }
                }
            }

            /**
             * Parity picks length 67 or 23. With the starting counters, step is 72, so the 23
             * branch runs. The result is interned, so equal texts share one String instance.
             */
            override fun toString(): String {
                val step = stateCounter + 71
                mirrorCounter = step % 128
                val result: String
                if (step % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 67, out)
                    result = (out[0] as String).intern()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 23, out)
                    result = (out[0] as String).intern()
                }
                // Continuing the trace, next is 72 + 45 = 117, which is odd, so there is no throw,
                // and stateCounter becomes 117 for the next call.
                val next = mirrorCounter + 45
                stateCounter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }

            /**
             * Returns the same value on every call, which matches equals treating every
             * ConstantVariant as equal. Only the second stateCounter write survives.
             */
            override fun hashCode(): Int {
                val first = mirrorCounter + 121
                stateCounter = first % 128
                val second = mirrorCounter + 61
                stateCounter = second % 128
                return -928757874
            }

            /**
             * With mirrorCounter at 88 after init, step is 175, which is odd, so the check passes.
             * An even step throws before any comparison.
             */
            override fun equals(other: Any?): Boolean {
                val step = mirrorCounter + 87
                stateCounter = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (this === other) {
                    return true
                }
                // Any other ConstantVariant counts as equal, so equality is by type, not by
                // identity.
                if (other !is ConstantVariant) {
                    return false
                }
                val next = mirrorCounter + 11
                stateCounter = next % 128
                return true
            }
        }
    }
}
