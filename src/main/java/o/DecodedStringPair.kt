/*
 * Holds two strings as an immutable pair with value-based equality and hashing, and builds its
 * text form by placing three runtime-decoded separators after the prefix, after the suffix and at
 * the end. Each accessor and override also advances the shared static counters stepA and stepB
 * modulo 128, and their parity decides whether the guarded NullPointerException branches run.
 * decode slices the companion's chars table and maps every character through static methods found
 * by reflection and cached in ReflectionCache.methodCache. unpackName builds the method names
 * those reflective lookups need.
 */
package o

import shared.LoopCounter as ErrorHandler

import java.lang.reflect.Method

class DecodedStringPair(
    private val prefixValue: String,
    private val suffixValue: String
) {

    val prefix: String
        get() {
            // The result is read before the parity checks, and both checks add an odd constant to
            // stepB. With stepB at its initial 1, step is 90 and then step1 is 38, both even, so
            // neither throw runs.
            val step = stepB + 89
            stepA = step % 128
            val result = prefixValue
            // Opaque predicate: this branch is never taken while the step counters keep their parity
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val step1 = stepB + 37
            stepA = step1 % 128
            if (step1 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val suffix: String
        get() {
            // With stepA at its initial 0, step is 51, which is odd, so no throw happens and stepB
            // becomes 51. After one prefix read, stepA is 38 and step is 89, which is also odd.
            val step = stepA + 51
            stepB = step % 128
            // Opaque predicate: this branch is never taken while the step counters keep their parity
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val result = suffixValue
            val step1 = stepB + 99
            stepA = step1 % 128
            return result
        }

    /**
     * decode returns its text in slot 0 of the array passed to it. A non-null bytes argument
     * selects its per-character transform pass, and reverse flips the slice afterwards. The three
     * calls use three different combinations of these arguments.
     */
    override fun toString(): String {
        val prefixText = prefixValue
        val suffixText = suffixValue
        val first = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), first)
        // The separator is interned before use, so each decoded separator resolves to a single
        // shared String instance.
        val builder = StringBuilder((first[0] as String).intern()).append(prefixText)
        val second = arrayOfNulls<Any>(1)
        decode(true, null, intArrayOf(), second)
        builder.append((second[0] as String).intern()).append(suffixText)
        val third = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(1), intArrayOf(), third)
        val text = builder.append((third[0] as String).intern()).toString()
        val step = stepA + 15
        stepB = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = stepA + 71
        stepB = step % 128
        // Combines the two hashes with the 31 multiplier. It uses the same two fields as equals,
        // so equal pairs always hash alike.
        val result = prefixValue.hashCode() * 31 + suffixValue.hashCode()
        val step1 = stepB + 43
        stepA = step1 % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first. The type check then rejects null and other classes before the
        // prefix and suffix values are compared in that order.
        if (this === other) {
            return true
        }
        if (other !is DecodedStringPair) {
            val step = stepA + 77
            stepB = step % 128
            return false
        }
        if (prefixValue != other.prefixValue) {
            val step = stepB + 7
            stepA = step % 128
            // With stepB at 1, step is 8, so this throw is skipped and false is returned.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return suffixValue == other.suffixValue
    }

    companion object {
        /**
         * These counters start with opposite parity, 0 and 1. The getters and overrides read and
         * overwrite them without any locking.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 1
        /**
         * This is the table that decode slices. When it is null, the reflective mapping pass over
         * the whole table is skipped.
         */
        private var chars: CharArray? = charArrayOf()
        /**
         * unpackName walks this table to build method names. Its size also feeds the arguments of
         * one name lookup in decode.
         */
        private val byteTable: ByteArray = byteArrayOf()

        /**
         * Decodes a slice of the shared character table; the character transforms
         * are resolved reflectively and cached in [ReflectionCache.methodCache].
         */
        private fun decode(
            reverse: Boolean,
            bytes: ByteArray?,
            indices: IntArray,
            outResult: Array<Any?>
        ) {
            val errorHandler = ErrorHandler()
            // indices holds, in order, the start offset into the table, the character count, a
            // value subtracted from every character, and a left-rotation amount.
            val offset = indices[0]
            val count = indices[1]
            val shift = indices[2]
            val rotation = indices[3]
            // The mapping builds a new array on every call, and chars itself is left unchanged.
            var table = chars
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                val step = decodeStepA + 73
                decodeStepB = step % 128
                for (i in 0 until length) {
                    val current = table[i]
                    val value: Char
                    try {
                        // The Method is looked up by a fixed key. The class is loaded and the name
                        // unpacked only on a cache miss, so later characters and later calls reuse
                        // the cached Method.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        value = (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // A reflective call wraps the target's exception, so the cause is rethrown
                        // when present and the caller sees the original exception type.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }

            val source = CharArray(count)
            // The slice runs from offset up to offset plus count.
            System.arraycopy(table, offset, source, 0, count)
            var result: CharArray
            if (bytes != null) {
                val step = decodeStepA + 51
                decodeStepB = step % 128
                result = CharArray(count)
                var previous = '\u0000'
                errorHandler.index = 0
                while (errorHandler.index < count) {
                    if (bytes[errorHandler.index] == 1.toByte()) {
                        val step1 = decodeStepA + 1
                        decodeStepB = step1 % 128
                        val position = errorHandler.index
                        val current = source[errorHandler.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = byteTable.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = errorHandler.index
                        val current = source[errorHandler.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackName(0, 3, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // The newly written output character is chained into the next iteration.
                    previous = result[errorHandler.index]
                    // Advances errorHandler.index
                    try {
                        // This call is cached under its own key, like the character transforms
                        // above.
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, errorHandler, errorHandler)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step2 = decodeStepA + 83
                    decodeStepB = step2 % 128
                }
            } else {
                result = source
            }

            if (rotation > 0) {
                val step = decodeStepA + 23
                decodeStepB = step % 128
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                System.arraycopy(copy, 0, result, count - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, count - rotation)
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                errorHandler.index = 0
                while (errorHandler.index < count) {
                    reversed[errorHandler.index] = result[count - errorHandler.index - 1]
                    errorHandler.index++
                }
                result = reversed
            }

            // This is the final step, lowering every character by indices[2]. For example, a shift
            // of 3 turns 'd' into 'a'.
            if (shift > 0) {
                errorHandler.index = 0
                while (errorHandler.index < count) {
                    result[errorHandler.index] = result[errorHandler.index] - indices[2]
                    errorHandler.index++
                }
            }

            val decoded = String(result)
            val step = decodeStepA + 3
            decodeStepB = step % 128
            // The caller reads the decoded string from outResult[0].
            outResult[0] = decoded
        }

        /**
         * Builds a name of offset*2+1 bytes. The first byte is 111 - start, and each later byte
         * subtracts the next byteTable entry, starting at index skip*4+4. With offset 0, the
         * length is 1, the loop ends on its first pass and no table entry is read.
         */
        private fun unpackName(offset: Int, start: Short, skip: Short, output: Array<Any?>) {
            var idx = skip * 4 + 4
            val data = byteTable
            var k = 111 - start
            val length = offset * 2 + 1
            val tmp = ByteArray(length)
            val last = length - 1

            var i = 0
            while (true) {
                tmp[i] = k.toByte()
                val next = i + 1
                if (i == last) {
                    // This String constructor takes each byte as the low half of a char, with the
                    // high byte set to 0.
                    output[0] = java.lang.String(tmp, 0)
                    return
                }
                // Table bytes are signed, so negative entries raise k. k is an Int, and only its
                // low eight bits are kept when it is stored into tmp.
                k += -data[idx]
                idx++
                i = next
            }
        }
    }
}
