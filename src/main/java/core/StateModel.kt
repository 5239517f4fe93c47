/*
 * Defines a chain of nested marker interfaces whose only concrete type, SingletonState, builds its
 * toString text at runtime. toString calls decrypt, which runs each pair of 32-bit words through
 * 16 Feistel rounds. decrypt gets its key words from lookupValue and each round result from
 * invokeRound; both call static methods found by reflection and cached in ReflectionCache under
 * fixed integer ids. lookupValue calls decodeName to build its method name. The companion counters
 * are shared state that every member rewrites modulo 128.
 */
package core

import java.lang.reflect.Method

interface StateModel {
    interface StateGroup : BaseState {
        interface StateKind : StateGroup {
            /**
             * The constructor is private, so the companion's init block creates the only instance
             * made here, and discards it.
             */
            class SingletonState private constructor() : StateKind {
                companion object {
                    /**
                     * Stays null until initLookup runs; decrypt replaces its own local copy of
                     * each entry with lookupValue of that entry.
                     */
                    private var lookup: IntArray? = null

                    private val encodedBytes: ByteArray = byteArrayOf()
                    private val seed: Int = 167

                    /**
                     * Rolling values kept modulo 128; in decrypt the parity of slotB + 27 decides
                     * whether the key-translation loop moves to the next entry (slotB 1 gives 28,
                     * even, so it advances).
                     */
                    private var slotA = 0
                    private var slotB = 1

                    private var counter = 0
                    private var cursor = 1

                    init {
                        // Runs before anything else in the companion, so lookup is already set
                        // when decrypt reads it.
                        initLookup()
                        SingletonState()
                        val step = cursor + 65
                        counter = step % 128
                        if (step % 2 != 0) {
                            val missing: Any? = null
                            missing!!.hashCode()
                        }
                    }

                    // Unpacks pairs of 32-bit words from data through the reflective round functions into a string of the given length.
                    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
                        // data holds two ints per block and yields four chars per block, so
                        // outChars has twice as many slots as data has ints.
                        val state = CipherState()
                        val chars = CharArray(4)
                        val outChars = CharArray(data.size * 2)

                        var source = lookup
                        if (source != null) {
                            slotA = (slotB + 55) % 128
                            val subKey = IntArray(source.size)
                            var position = 0
                            while (position < subKey.size) {
                                val step = slotB + 27
                                slotA = step % 128
                                subKey[position] = lookupValue(source[position])
                                if (step % 2 == 0) {
                                    position++
                                } else {
                                    position *= 1
                                }
                            }
                            source = subKey
                        }
                        // Sized from the translated table but filled from a second translation of
                        // lookup, so both tables must have the same length.
                        val subKeyMirror = IntArray(source!!.size)
                        val keys = lookup
                        val subKey1 = if (keys != null) IntArray(keys.size) { i -> lookupValue(keys[i]) } else null
                        java.lang.System.arraycopy(subKey1, 0, subKeyMirror, 0, subKeyMirror.size)

                        state.offset = 0
                        while (state.offset < data.size) {
                            chars[0] = (data[state.offset] shr 16).toChar()
                            chars[1] = data[state.offset].toChar()
                            chars[2] = (data[state.offset + 1] shr 16).toChar()
                            chars[3] = data[state.offset + 1].toChar()

                            state.left = (chars[0].code shl 16) + chars[1].code
                            state.right = (chars[2].code shl 16) + chars[3].code

                            CipherState.mixKeys(subKeyMirror)
                            var index = 0
                            // Each round XORs left with round key index, mixes it, gets the round
                            // result from the reflected method, then moves right into left and the
                            // result into right.
                            while (index < 16) {
                                slotB = (slotA + 17) % 128
                                state.left = state.left xor subKeyMirror[index]
                                val thirtyTwoBitKey = CipherState.mixWord(state.left)

                                val feistelFunctionOutput = invokeRound(state, thirtyTwoBitKey)

                                state.left = state.right
                                state.right = feistelFunctionOutput
                                ++index
                            }

                            // Reverses the swap made in the last round, then XORs with keys 16 and
                            // 17, so the key table needs at least 18 entries.
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor subKeyMirror[16]
                            state.left = state.left xor subKeyMirror[17]

                            val ints = intArrayOf(state.left, state.right)
                            chars[0] = (state.left ushr 16).toChar()
                            chars[1] = state.left.toChar()
                            chars[2] = (state.right ushr 16).toChar()
                            chars[3] = state.right.toChar()

                            CipherState.mixKeys(subKeyMirror)
                            // Block k fills chars 2k to 2k+3, so offset must grow by 2 for each
                            // block; this loop body never changes offset and only passes state to
                            // the reflected call below.
                            outChars[state.offset * 2] = chars[0]
                            outChars[state.offset * 2 + 1] = chars[1]
                            outChars[state.offset * 2 + 2] = chars[2]
                            outChars[state.offset * 2 + 3] = chars[3]

                            try {
                                val finishArgs = arrayOfNulls<Any>(2)
                                finishArgs[1] = state
                                finishArgs[0] = state
                                // The first call loads the class and looks up the method; later
                                // calls reuse the cached Method under the same id.
                                var method = ReflectionCache.methods.get(1839068945)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1839068945, method)
                                }
                                (method as Method).invoke(null, *finishArgs)
                            } catch (e: Throwable) {
                                // Rethrows the target's own exception in place of the reflection
                                // wrapper when there is one.
                                throw e.cause ?: e
                            }
                        }
                        // Keeps the first length chars, so length may not exceed data.size * 2.
                        out[0] = String(outChars, 0, length)
                    }

                    /**
                     * Maps one key word to another through a reflected static int-to-int method,
                     * cached under its own id.
                     */
                    private fun lookupValue(value: Int): Int {
                        try {
                            val args = arrayOf<Any?>(value)
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // The method name is built from encodedBytes with zero count,
                                // offset and base.
                                decodeName(zero.toInt(), zero, zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            return (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    private fun invokeRound(state: CipherState, mixed: Int): Int {
                        try {
                            // Fills the slots in the order the lookup below expects: state, the
                            // mixed word, state, state.
                            val roundArgs = arrayOfNulls<Any>(4)
                            roundArgs[3] = state
                            roundArgs[2] = state
                            roundArgs[1] = mixed
                            roundArgs[0] = state
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            return (method as Method).invoke(null, *roundArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    @JvmStatic
                    fun initLookup() {
                        // Replaces any previous table with a new empty array.
                        lookup = IntArray(0)
                    }

                    // Builds a method name from encodedBytes, starting at the given offset.
                    private fun decodeName(count: Int, offset: Byte, base: Int, out: Array<Any?>) {
                        // Output length is count * 4 + 1 and reading starts at offset * 2 + 4;
                        // count 2 gives 9 bytes.
                        var position = offset * 2 + 4
                        val size = count * 4 + 1
                        val bytes: ByteArray? = encodedBytes
                        // Each output byte is a running value that starts at 103 - base * 3 and
                        // drops by the next input byte on every step.
                        var value = 103 - base * 3
                        val result = ByteArray(size)
                        var index: Int
                        // With no input bytes, the start value is negated and moved by size, and
                        // reading starts one byte later.
                        if (bytes == null) {
                            value = size + -value
                            position++
                            index = 0
                        } else {
                            index = 0
                        }
                        while (true) {
                            val next = index + 1
                            result[index] = value.toByte()
                            if (next == size) {
                                // With a high byte of 0, this String constructor maps each byte to
                                // a char from 0 to 255.
                                out[0] = java.lang.String(result, 0).toString()
                                return
                            }
                            value += -bytes!![position]
                            position++
                            index = next
                        }
                    }
                }

                override fun toString(): String {
                    cursor = (counter + 109) % 128
                    val out = arrayOfNulls<Any>(1)
                    // Asks decrypt for a 24-char result, and interning returns the shared instance
                    // for equal text.
                    decrypt(IntArray(0), 24, out)
                    val str = (out[0] as java.lang.String).intern()
                    val step = counter + 81
                    cursor = step % 128
                    if (step % 2 == 0) {
                        val missing: Array<Any>? = null
                        missing!!.size
                    }
                    return str
                }

                /**
                 * Returns a fixed value, which matches equals treating every SingletonState as
                 * equal.
                 */
                override fun hashCode(): Int {
                    cursor = (counter + 107) % 128
                    cursor = (counter + 105) % 128
                    return 54978557
                }

                /**
                 * Every SingletonState equals every other one; the counter updates are the
                 * method's only side effects.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    if (other !is SingletonState) {
                        counter = (cursor + 121) % 128
                        return false
                    }
                    cursor = (counter + 101) % 128
                    return true
                }
            }
        }
    }
}
