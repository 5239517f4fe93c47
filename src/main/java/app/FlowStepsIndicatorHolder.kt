/*
 * Wraps a FlowStepsIndicatorView and hands equality, hashing and text to it, while each of its
 * four public methods also updates the shared static counters stateRead and stateWrite, kept
 * modulo 128. toString builds a prefix and a suffix through decodeString. decodeString copies a
 * slice of the decodedChars table and can pass each char through methods found by reflection and
 * cached in ReflectionCache. It can then rotate, reverse and shift the chars. frame builds the
 * method names those lookups use, and the companion's init sets the counters and the table before
 * any instance method runs.
 */
package app

import java.lang.reflect.Method

/**
 * The view is the only instance state. When they return normally, equals compares views and
 * hashCode returns the view's hash, so the two stay consistent.
 */
class FlowStepsIndicatorHolder(private val view: FlowStepsIndicatorView) {
    override fun toString(): String {
        val current = view
        // decodeString gives back nothing and writes its string into slot 0 of this one-element
        // array, so the caller reads prefixParts[0] afterwards.
        val prefixParts = arrayOfNulls<Any>(1)
        decodeString(
            false,
            byteArrayOf(
                1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1,
                0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0
            ),
            intArrayOf(),
            prefixParts
        )
        // The decoded prefix is interned, and the view's own string form is appended after it.
        val builder = StringBuilder((prefixParts[0] as String).intern()).append(current)
        val suffixParts = arrayOfNulls<Any>(1)
        // The suffix takes the same out-parameter route with its own flag array.
        decodeString(false, byteArrayOf(0), intArrayOf(), suffixParts)
        val text = builder.append((suffixParts[0] as String).intern()).toString()
        // This counter update has no effect on the returned text. stateRead is always a value
        // reduced modulo 128, so the sum is non-negative and stateWrite lands in 0..127.
        val step = stateRead + 81
        stateWrite = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = stateRead + 85
        stateWrite = step % 128
        val hashCode = view.hashCode()
        val next = stateRead + 121
        stateWrite = next % 128
        // The parity of next picks the path. With stateRead 0, next is 121, which is odd, so the
        // hash is returned. With stateRead 1, next is 122, which is even, so it throws.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    fun stepsView(): FlowStepsIndicatorView {
        val step = stateRead + 37
        stateWrite = step % 128
        val current = this.view
        // With stateRead 0, step is 37, which is odd, so the view is returned after a second
        // update. With stateRead 1, step is 38, which is even, and it throws before that update.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = stateRead + 105
        stateWrite = next % 128
        return current
    }

    override fun equals(other: Any?): Boolean {
        // Unlike the other methods, this one reads stateWrite and writes stateRead, so it feeds
        // the counter they read.
        val step = stateWrite + 21
        stateRead = step % 128
        // With stateWrite 1, step is 22, which is even, so the comparison goes ahead. With
        // stateWrite 0, step is 21, which is odd, and it throws.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Identity short-circuits. Otherwise only another holder whose view is equal compares
        // equal, and only the mismatch path updates stateWrite.
        return if (this === other) {
            true
        } else {
            if (other !is FlowStepsIndicatorHolder) {
                false
            } else if (this.view != other.view) {
                val next = stateRead + 107
                stateWrite = next % 128
                false
            } else {
                true
            }
        }
    }

    companion object {
        /**
         * This is the source table for decodeString. When it is null, the per-char mapping is
         * skipped. init sets it to an empty array.
         */
        private var decodedChars: CharArray? = null
        /**
         * This array is frame's input, and its size seeds one of the name lookups.
         */
        private val emptyByteTable: ByteArray = byteArrayOf()
        private const val seedMask: Int = 251
        /**
         * All four counters stay in 0..127 through modulo. sequenceA and sequenceB change only in
         * decodeString and init, and stateRead and stateWrite change only in the instance methods
         * and init.
         */
        private var sequenceA: Int
        private var sequenceB: Int
        private var stateRead: Int
        private var stateWrite: Int

        // Builds a one-byte-per-char string; the high byte of every char is zero.
        private fun frame(lengthSeed: Byte, indexSeed: Byte, valueSeed: Int, frameParts: Array<Any?>) {
            // The first byte is valueSeed + 107, and each later byte adds input[i], starting at
            // index indexSeed*2+4. The size is 1 - 3*lengthSeed, so every call here passes
            // lengthSeed 0, gets one char and returns before reading input.
            val input: ByteArray? = emptyByteTable
            var out = valueSeed + 107
            var i = indexSeed * 2 + 4
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            var i2 = 0
            if (input == null) {
                out = i + size
                i++
            }
            while (true) {
                val next = i2 + 1
                bytes[i2] = out.toByte()
                if (next == size) {
                    // Each byte is masked with 0xff, so negative bytes become chars 128..255
                    // instead of sign-extended values.
                    frameParts[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                out += input!![i]
                i2 = next
                i++
            }
        }

        /**
         * intParams carries the start, the length, the shift and the rotation in slots 0 to 3, and
         * result[0] receives the decoded string.
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, intParams: IntArray, result: Array<Any?>) {
            val executionValue = DecodeCursor()
            val startIndex: Int = intParams[0]
            val length: Int = intParams[1]
            val decodingOffset: Int = intParams[2]
            val decodeMode = intParams[3]
            val table = decodedChars
            val processedArray: CharArray?
            if (table != null) {
                val size = table.size
                processedArray = CharArray(size)
                val step = sequenceB + 71
                sequenceA = step % 128
                for (i in 0 until size) {
                    val next = sequenceB + 93
                    sequenceA = next % 128
                    val c = table[i]
                    val charValue: Char
                    try {
                        // Method objects are fetched by a fixed int key and stored under that key
                        // after they are first looked up.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameParts = arrayOfNulls<Any>(1)
                            frame(0, 0, emptyByteTable.size.toByte().toInt(), nameParts)
                            method = owner.getMethod(nameParts[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (th: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the called method's own exception.
                        throw th.cause ?: th
                    }
                    processedArray[i] = charValue
                }
            } else {
                processedArray = table
            }
            var intermediate = CharArray(length)
            // Only the chars from startIndex to startIndex + length are kept, and arraycopy throws
            // if that range falls outside the mapped table.
            System.arraycopy(processedArray, startIndex, intermediate, 0, length)
            if (flags != null) {
                val step = sequenceB + 63
                sequenceA = step % 128
                val tempArray = if (step % 2 != 0) {
                    executionValue.index = 1
                    CharArray(length)
                } else {
                    executionValue.index = 0
                    CharArray(length)
                }
                var tmpChar: Char = '\u0000'
                while (executionValue.index < length) {
                    try {
                        val position = executionValue.index
                        val current = intermediate[executionValue.index]
                        var method: Any?
                        if (flags[executionValue.index].toInt() == 1) {
                            method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameParts = arrayOfNulls<Any>(1)
                                frame(0, 0, 0, nameParts)
                                method = owner.getMethod(
                                    nameParts[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                        } else {
                            method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameParts = arrayOfNulls<Any>(1)
                                frame(0, 0, 1, nameParts)
                                method = owner.getMethod(
                                    nameParts[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                        }
                        tempArray[position] = (method as Method).invoke(null, current.code, tmpChar.code) as Char
                        tmpChar = tempArray[executionValue.index]
                        // Advances the cursor to the next position.
                        var advance = ReflectionCache.methods.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, executionValue, executionValue)
                    } catch (th: Throwable) {
                        // This is the same unwrapping as in the mapping loop, rethrowing the
                        // callee's exception where one exists.
                        val cause = th.cause
                        if (cause == null) {
                            throw th
                        }
                        throw cause
                    }
                }
                intermediate = tempArray
            }
            // For example, with length 5 and decodeMode 2, abcde becomes cdeab.
            if (decodeMode > 0) {
                val step = sequenceA + 13
                sequenceB = step % 128
                // Rotates the chars left by decodeMode positions.
                val tempArr = CharArray(length)
                System.arraycopy(intermediate, 0, tempArr, 0, length)
                System.arraycopy(tempArr, 0, intermediate, length - decodeMode, decodeMode)
                System.arraycopy(tempArr, decodeMode, intermediate, 0, length - decodeMode)
            }
            val temp: CharArray
            // Reversal runs after rotation and before the shift, so changing the order of these
            // steps changes the result.
            if (reverse) {
                val step = sequenceB + 43
                sequenceA = step % 128
                temp = CharArray(length)
                executionValue.index = 0
                while (executionValue.index < length) {
                    temp[executionValue.index] = intermediate[length - executionValue.index - 1]
                    executionValue.index++
                }
            } else {
                temp = intermediate
            }

            // Every char is lowered by the shift in intParams[2]. For example, code 70 with a
            // shift of 3 becomes 67.
            if (decodingOffset > 0) {
                val step = sequenceA + 89
                sequenceB = step % 128
                executionValue.index = 0
                while (executionValue.index < length) {
                    temp[executionValue.index] = (temp[executionValue.index].code - intParams[2]).toChar()
                    executionValue.index++
                }
            }
            result[0] = String(temp)
        }

        init {
            // The counters start at fixed values before initChars. The last step seeds stateRead
            // from stateWrite as (1 + 111) % 128 = 112.
            sequenceA = 0
            sequenceB = 1
            stateRead = 0
            stateWrite = 1
            initChars()
            val step = stateWrite + 111
            stateRead = step % 128
        }

        private fun initChars() {
            // An empty, non-null table makes decodeString take the mapping path over zero chars.
            decodedChars = charArrayOf()
        }
    }
}
