/*
 * Holds a screen name and identifier read from JSON keys and turns them into a ScreenReference,
 * with equality and hashing over both fields. Each instance method also advances the shared
 * companion counters index and nextIndex and branches on the parity of their sum, so a result
 * depends on earlier calls on any instance. toString builds its text from fragments made by
 * decodeString, which runs packed ints through a 16-round block transform. The key expansion and
 * round step of that transform are resolved by reflection and cached in ReflectionCache.methods,
 * and decodeBytes supplies the name of the key-expansion method.
 */
package app

import java.lang.reflect.Method

class ScreenReferenceDto {
    /**
     * Filled from the JSON key "identifier" and null until then, which hashCode cannot tolerate.
     */
    @field:JsonKey(value = "identifier")
    private var identifier: String? = null

    @field:JsonKey(value = "screen")
    private var screen: String? = null

    fun toScreenReference(): ScreenReference {
        val reference = ScreenReference(screen, identifier)
        // The counter is shared by all instances. With nextIndex at its start value 1 the sum is
        // 14, so index becomes 14 and the even branch returns the reference, while an odd sum
        // throws NullPointerException instead.
        val counter = nextIndex + 13
        index = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return reference
    }

    override fun toString(): String {
        val screen = this.screen
        val identifier = this.identifier
        // decodeString returns nothing, so each fragment comes back through a one-slot out array.
        // The fragment is interned, and the text reads prefix, screen, separator, identifier,
        // suffix.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 27, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(screen)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 13, separatorOut)
        builder.append((separatorOut[0] as String).intern()).append(identifier)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(56867100, -1831756855), 1, suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        // Feeds index back into nextIndex, so the parity seen by the next toScreenReference,
        // hashCode or equals call depends on this one.
        val counter = index + 123
        nextIndex = counter % 128
        return text
    }

    override fun hashCode(): Int {
        // With nextIndex at 1 the counter is 112, which is even, so the 31-multiplier combination
        // below is the branch reached.
        val counter = nextIndex + 111
        index = counter % 128
        if (counter % 2 != 0) {
            val shifted = screen!!.hashCode() shr 112
            val hashCode = identifier!!.hashCode()
            return shifted shr hashCode
        }
        // Both fields must be non-null, since !! throws NullPointerException otherwise.
        return screen!!.hashCode() * 31 + identifier!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val counter = nextIndex + 57
        index = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        } else if (this === other) {
            return true
        }
        // Any object that is not a ScreenReferenceDto, null included, is unequal, and this path
        // also moves nextIndex on from index.
        if (other !is ScreenReferenceDto) {
            val missCounter = index + 41
            nextIndex = missCounter % 128
            return false
        }
        // Kotlin == compares with equals and treats two nulls as a match.
        if (screen != other.screen) {
            return false
        }
        return identifier == other.identifier
    }

    companion object {
        /**
         * decodeBytes reads this table for every byte after the first and, when it is null, adds
         * its start position to the seed value.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val SEED = 134

        // Opaque-predicate counters
        private var cursorHigh = 0
        private var cursorLow = 1
        /**
         * The instance methods write index and nextIndex in turn, each reduced modulo 128, so both
         * stay within 0..127.
         */
        private var index = 0
        private var nextIndex = 1

        /**
         * decodeString passes each entry through the reflected int transform before use. Entries
         * 16 and 17 give the final xor after the rounds.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes packed int pairs into a string with a 16-round block cipher whose
        // key schedule and round steps are resolved through reflection.
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherBlock()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            // This first pass over keyTable only sizes the schedule array, and its transformed
            // values are dropped.
            val keys = keyTable
            var decodedKeys = keys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val counter = cursorLow + 117
                    cursorHigh = counter % 128
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(keys[i])
                        // The static Method is looked up once and cached under a fixed integer
                        // key. Its class comes from ReflectionCache.loadClass and its name from
                        // decodeBytes.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zero.toShort(), zero, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause == null) {
                            throw th
                        }
                        throw cause
                    }
                    transformed[i] = value
                }
                decodedKeys = transformed
            }
            val schedule = IntArray(decodedKeys!!.size)
            // The second pass recomputes the same transform and copies it into the schedule that
            // the rounds use.
            var source = keyTable
            if (source != null) {
                val originals: IntArray = source
                val size = originals.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(originals[i])
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zero.toShort(), zero, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause == null) {
                            throw th
                        }
                        throw cause
                    }
                    transformed[i] = value
                }
                source = transformed
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.position = 0
            while (state.position < input.size) {
                val blockCounter = cursorLow + 33
                cursorHigh = blockCounter % 128
                // Each input int yields two chars: shr 16 keeps the high 16 bits and toChar keeps
                // the low 16. For example, 0x00410042 splits into 0x0041 and 0x0042, and two ints
                // form one 64-bit block.
                block[0] = (input[state.position] shr 16).toChar()
                block[1] = input[state.position].toChar()
                block[2] = (input[state.position + 1] shr 16).toChar()
                block[3] = input[state.position + 1].toChar()
                // Putting the char halves back together gives the two input ints again as left and
                // right.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherBlock.mixKeys(schedule)
                // Each round xors left with one schedule entry and passes roundValue's output and
                // the state to the reflected step. Then right moves into left and the step's
                // result becomes the new right.
                for (round in 0 until 16) {
                    val roundCounter = cursorHigh + 15
                    cursorLow = roundCounter % 128
                    state.left = state.left xor schedule[round]
                    val mixed = CipherBlock.roundValue(state.left)
                    val result: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause == null) {
                            throw th
                        }
                        throw cause
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap made by the final round, then xors with schedule entries 16 and
                // 17, so the schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val halves = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlock.mixKeys(schedule)
                // Chars are written at twice the input index, so chars, sized input.size * 2,
                // holds one char per 16-bit half.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause == null) {
                        throw th
                    }
                    throw cause
                }
                val stepCounter = cursorHigh + 39
                cursorLow = stepCounter % 128
            }
            // The string keeps only the first length chars of the decoded output.
            out[0] = String(chars, 0, length)
        }

        private fun decodeBytes(offset: Int, size: Short, seed: Byte, out: Array<Any?>) {
            val table = decodeTable
            // The start value is seed * 2 + 103 and the byte count is 1 - size * 3, so size 0
            // gives a one-byte result.
            var value = seed * 2 + 103
            var cursor = -1
            val length = 1 - size * 3
            var position = 3 - offset * 2
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = position + value
            }
            // Each pass writes the running value as a byte and then adds the next table byte. With
            // a one-byte result the loop returns before it reads the table.
            while (true) {
                cursor++
                bytes[cursor] = value.toByte()
                position++
                if (cursor == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char of its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![position]
            }
        }
    }
}
