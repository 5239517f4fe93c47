/*
 * Wraps one ResidencePermitStepCaptureBuilderCompanion and exposes it through an accessor, an
 * identity-based equals, a delegating hashCode and a toString that places the holder between two
 * decoded text pieces. The companion holds the decode state: a character buffer, a step table for
 * building method names, and four counters shared by every instance. The counters are advanced by
 * arithmetic modulo 128 on many calls, and no result depends on them. decode restores a text in a
 * fixed order: per-char reflective mapping, slice copy, flag-driven chained transform, rotation,
 * optional reversal, then a subtraction shift.
 */
package o

import java.lang.reflect.Method

class BiometricTokenRetrievalFlowProcessorprocess11(companion: ResidencePermitStepCaptureBuilderCompanion) {
    /**
     * Set once in the constructor and never reassigned; the accessor, equals, hashCode and
     * toString all read it.
     */
    private val holder: ResidencePermitStepCaptureBuilderCompanion = companion

    /**
     * Returns the holder unchanged. The counter updates around it keep indexA in 0..127 because of
     * the % 128, and the parity checks have empty bodies.
     */
    fun ActivityViewModelLazyKt(): ResidencePermitStepCaptureBuilderCompanion {
        val i = indexB + 75
        indexA = i % 128
        if (i % 2 != 0) {
        }
        val companion = this.holder
        val i1 = indexB + 119
        indexA = i1 % 128
        if (i1 % 2 != 0) {
        }
        return companion
    }

    override fun toString(): String {
        val companion = this.holder
        val decodedContent = arrayOfNulls<Any>(1)
        decode(
          true,
          byteArrayOf(
            0, 1, 1, 1, 0,
            0, 0, 1, 1, 0,
            1, 1, 0, 1, 1,
            1, 1, 0, 0, 0,
            0, 0
          ),
          intArrayOf(),
          decodedContent
        )
        // The result is the decoded prefix, then the holder's own text as produced by
        // StringBuilder.append, then the decoded suffix. Both decoded pieces are interned before
        // use.
        val builder = StringBuilder((decodedContent[0] as String).intern()).append(companion)
        val suffixContent = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), suffixContent)
        val result = builder.append((suffixContent[0] as String).intern()).toString()
        val i = indexB + 25
        indexA = i % 128
        if (i % 2 != 0) {
        }
        return result
    }

    /**
     * Both parity branches return holder.hashCode(), so the hash always equals the holder's own
     * hash.
     */
    override fun hashCode(): Int {
        val i = indexA + 17
        indexB = i % 128
        val hashCode: Int
        if (i % 2 == 0) {
            hashCode = this.holder.hashCode()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 83 / 0
        } else {
            hashCode = this.holder.hashCode()
        }
        return hashCode
    }

    /**
     * Equality uses reference identity of the holders, not holder.equals. The same instance yields
     * true, and two wrappers around distinct but equal holders compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val i = indexA + 15
            indexB = i % 128
        } else if (other !is BiometricTokenRetrievalFlowProcessorprocess11) {
            result = false
        } else if (this.holder !== other.holder) {
            val i = indexA + 77
            indexB = i % 128
            if (i % 2 == 0) {
            }
            result = false
        }
        return result
    }

    companion object {
        /**
         * This is the step table for decodeName. Every call shown passes length 0, which gives a
         * one-byte result that returns before any entry is read.
         */
        private val keyBytes = byteArrayOf()

        private const val keyMask = 251

        /**
         * decodeCounterA/B and indexA/B are shared across all instances and calls. Each update
         * stores a sum modulo 128, so the values stay in 0..127.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 1

        private var indexA = 0

        private var indexB = 1

        /**
         * This is the source text for decode. The whole buffer is mapped char by char, then a
         * slice is cut out using the offset and length from the int arguments.
         */
        private var charBuffer: CharArray? = charArrayOf()

        // Builds a reflective method name: one byte per step, each a running difference over keyBytes.
        private fun decodeName(start: Short, length: Int, base: Byte, out: Array<Any?>) {
            // With start 0, startIndex is 4, so the first step would be read at keyBytes[4]. size
            // is 1 - 3 * length, so length 0 gives exactly one output byte.
            val startIndex = 4 - start * 2
            var value = base + 107
            val source = keyBytes
            val size = 1 - length * 3
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var index: Int
            if (source == null) {
                position = 0
                index = startIndex + 1
                value = startIndex - value
            } else {
                position = 0
                index = startIndex
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The loop stops right after writing the last byte, so a one-byte result never
                // reads from source.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position = next
                index++
                value -= step
            }
        }
    }

    // Restores a text from charBuffer: per-char mapping, masked transform, rotation, optional reversal and shift.
    private fun decode(
      reverse: Boolean,
      flags: ByteArray?,
      ints: IntArray,
      out: Array<Any?>
    ) {
        val error = ErrorHandlerhandleError21()
        // The ints hold, in order, the slice offset, the slice length, the shift amount and the
        // rotation count. offset + len must lie within charBuffer, or the arraycopy below throws.
        val offset = ints[0x0]
        val len = ints[0x1]
        val indexPosLimit = ints[0x2]
        val doCharOperation = ints[0x3]

        val source = charBuffer
        val array: CharArray?
        if (source != null) {
            val arrayLength = source.size
            val converted = CharArray(arrayLength)
            var index0 = 0
            // Every char in the buffer is mapped through a reflective static method that takes one
            // int, before any slicing happens.
            while (index0 < arrayLength) {
                val char = source[index0]
                val charValue: Char
                try {
                    // Each Method is looked up once per integer key, stored in ReflectionCache,
                    // and reused on later calls. The method name comes from decodeName.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(26989468)
                    if (method == null) {
                        val cls = ReflectionCache.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, keyBytes.size.toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(26989468, method)
                    }
                    charValue = (method as Method).invoke(null, char.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                converted[index0] = charValue
                index0++
            }
            array = converted
        } else {
            array = source
        }

        var chars = CharArray(len)
        System.arraycopy(array, offset, chars, 0, len)
        if (flags != null) {
            val decoded = CharArray(len)
            // previous starts at char zero and then holds the last decoded char. Each output char
            // therefore depends on its predecessor, so the loop must run front to back.
            var previous = '\u0000'
            error.read = 0
            while (error.read < len) {
                val i4 = decodeCounterB + 27
                decodeCounterA = i4 % 128
                if (i4 % 2 != 0) {
                }
                // A flag other than 1 selects one two-argument method, and a flag of 1 selects
                // another; both receive the current char code and the previous decoded char code.
                // flags needs at least len entries.
                if (flags[error.read].toInt() != 1) {
                    val position = error.read
                    val current = chars[error.read]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(253592377)
                        if (method == null) {
                            val cls = ReflectionCache.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(253592377, method)
                        }
                        charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                } else {
                    val i5 = decodeCounterA + 85
                    decodeCounterB = i5 % 128
                    if (i5 % 2 == 0) {
                    }
                    val position = error.read
                    val current = chars[error.read]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1317125068)
                        if (method == null) {
                            val cls = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(1317125068, method)
                        }
                        charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                previous = decoded[error.read]
                try {
                    // Nothing else in this loop increments error.read, so moving to the next index
                    // depends on this call, which receives error as both arguments.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                          .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, error, error)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        if (doCharOperation > 0) {
            val rotated = CharArray(len)
            System.arraycopy(chars, 0, rotated, 0, len)
            // This is a left rotation by doCharOperation. For example, "abcde" with 2 gives
            // "cdeab": "ab" moves to positions 3-4 and "cde" moves to positions 0-2.
            System.arraycopy(rotated, 0, chars, len - doCharOperation, doCharOperation)
            System.arraycopy(rotated, doCharOperation, chars, 0, len - doCharOperation)
        }
        if (reverse) {
            val i4 = decodeCounterA + 91
            decodeCounterB = i4 % 128
            if (i4 % 2 == 0) {
            }
            val reversed = CharArray(len)
            error.read = 0
            while (error.read < len) {
                // Output index i takes input index len-1-i, so with len 4, index 0 takes chars[3].
                reversed[error.read] = chars[len - error.read - 1]
                error.read++
                val i5 = decodeCounterA + 49
                decodeCounterB = i5 % 128
                if (i5 % 2 == 0) {
                }
            }
            chars = reversed
        }
        if (indexPosLimit > 0) {
            error.read = 0
            val i4 = decodeCounterA + 123
            decodeCounterB = i4 % 128
            while (error.read < len) {
                // Each char is lowered by indexPosLimit, so 'd' with a limit of 3 becomes 'a'.
                chars[error.read] = chars[error.read] - indexPosLimit
                error.read++
            }
        }
        out[0] = String(chars)
    }
}
