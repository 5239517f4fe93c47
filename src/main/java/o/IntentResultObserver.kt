/*
 * Holds three values (a nullable limit flag, a remaining amount and a nullable working-hour flag)
 * and gives them value semantics through equals, hashCode and toString. Each property read, and
 * each of those methods, also steps two shared counters in the companion object, readIndex and
 * writeIndex, kept modulo 128. toString builds its labels at run time. decodeString turns a slice
 * of charTable into text by passing each entry through methods it finds by reflection and caches
 * in ReflectionLookup.methodCache, and decodeText builds some of those method names from a running
 * byte sum. The counters are static, so every instance in the process shares them.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

class IntentResultObserver(
    limitExceeded: Boolean?,
    remainingAmountAvailable: Double,
    workingHour: Boolean?
) {
    // The getters, equals, hashCode and toString advance the shared counters below; their parity
    // checks cannot fail while writeIndex stays odd and readIndex even.
    val limitExceeded: Boolean? = limitExceeded
        get() {
            // Worked example: with writeIndex at 1, readIndex becomes 24 and then writeIndex
            // becomes 55. An odd writeIndex plus 23 is even, and adding 31 makes it odd again; %
            // 128 keeps parity because 128 is even.
            val first = writeIndex + 23
            readIndex = first % 128
            val value = field
            val second = readIndex + 31
            writeIndex = second % 128
            return value
        }

    val remainingAmountAvailable: Double = remainingAmountAvailable
        get() {
            // This write to writeIndex is overwritten two lines later, so only readIndex + 45
            // decides the result; an even readIndex leaves writeIndex odd.
            val first = readIndex + 29
            writeIndex = first % 128
            val value = field
            val second = readIndex + 45
            writeIndex = second % 128
            return value
        }

    val workingHour: Boolean? = workingHour
        get() {
            // Worked example: with writeIndex 55, first is 134 and readIndex becomes 6, then
            // second is 17, which is odd, so neither throw is reached.
            val first = writeIndex + 79
            readIndex = first % 128
            val value = field
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = readIndex + 11
            writeIndex = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        // Reading through the getters rather than the backing fields moves the counters as a side
        // effect, in this fixed order.
        val limit = limitExceeded
        val amount = remainingAmountAvailable
        val hour = workingHour
        val prefix = arrayOfNulls<Any>(1)
        // The four calls read consecutive slices of charTable: 30 chars from offset 0, 27 from 30,
        // 14 from 57 and 1 from 71. Each offset must stay equal to the previous offset plus its
        // length.
        decodeString(30, '\uf6f1', 0, prefix)
        // intern() returns the pooled instance, so repeated calls reuse one String per label.
        val builder = StringBuilder((prefix[0] as String).intern()).append(limit)
        val amountLabel = arrayOfNulls<Any>(1)
        decodeString(27, '\u596f', 30, amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)
        val hourLabel = arrayOfNulls<Any>(1)
        decodeString(14, '\ue548', 57, hourLabel)
        builder.append((hourLabel[0] as String).intern()).append(hour)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 71, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // writeIndex is odd after the workingHour getter ran above, so step is even and the
        // exception is not thrown.
        val step = writeIndex + 107
        readIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val limit = limitExceeded
        val limitHash: Int
        // A null flag hashes to 0, which matches equals treating two nulls as equal.
        if (limit == null) {
            val step = writeIndex + 37
            readIndex = step % 128
            limitHash = 0
        } else {
            limitHash = limit.hashCode()
        }
        // Double.hashCode folds the 64 bits of the value into an int by xoring its high and low
        // halves.
        val amountHash = java.lang.Double.hashCode(remainingAmountAvailable)
        val hour = workingHour
        var hourHash = 0
        if (hour != null) {
            val step = writeIndex + 61
            readIndex = step % 128
            hourHash = hour.hashCode()
        }
        // This uses the same 31-based mixing as a Kotlin data class. For example, limit null and
        // hour true give amountHash * 31 + 1231, since Boolean true hashes to 1231.
        return (limitHash * 31 + amountHash) * 31 + hourHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntentResultObserver) {
            return false
        }
        if (limitExceeded != other.limitExceeded) {
            return false
        }
        // Double.compare is used rather than == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the bit-based hashCode.
        if (java.lang.Double.compare(remainingAmountAvailable, other.remainingAmountAvailable) != 0) {
            val step = readIndex + 55
            writeIndex = step % 128
            return false
        }
        if (workingHour != other.workingHour) {
            val step = readIndex + 63
            writeIndex = step % 128
            return false
        }
        return true
    }

    companion object {
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private val encodedData: ByteArray = byteArrayOf()
        private val keyMask: Int = 17
        private var readIndex: Int = 0
        private var writeIndex: Int = 1
        private var charTable: CharArray = charArrayOf()
        /**
         * seed is passed unchanged as the third argument of the combining call for every
         * character.
         */
        private var seed: Long = -3897565177862105211L

        /**
         * Fills out[0] with a String of length chars taken from charTable starting at offset. The
         * key and each character's position also feed into that character's result.
         */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            // The loop relies on the reflective step call at its end to advance counter.index;
            // nothing else in this method changes it inside the loop.
            while (counter.index < length) {
                val step = sequenceA + 121
                sequenceB = step % 128
                val position = counter.index
                val symbol = charTable[counter.index + offset]
                val mapped: Long
                try {
                    // Each Method is looked up once and then served from methodCache under its
                    // integer key, so that key must stay unique per method.
                    var charMethod: Any? = ReflectionLookup.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionLookup.classFor('\u8dcc', 1202, 60) as Class<*>
                        // keyMask and 7 keeps the low three bits, and the byte arguments for the
                        // name are derived from that.
                        val first = (keyMask and 7).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeText(first, second.toShort(), second, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionLookup.methodCache.put(-1906896943, charMethod)
                    }
                    mapped = (charMethod as Method).invoke(null, symbol.code) as Long
                } catch (error: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, and rethrowing the cause surfaces the original
                    // error. Lookup failures that have no cause are rethrown as they are.
                    throw error.cause ?: error
                }
                val combined: Long
                try {
                    var combineMethod: Any? = ReflectionLookup.methodCache.get(-1618389283)
                    if (combineMethod == null) {
                        combineMethod = (ReflectionLookup.classFor('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionLookup.methodCache.put(-1618389283, combineMethod)
                    }
                    combined = (combineMethod as Method).invoke(
                        null,
                        mapped,
                        counter.index.toLong(),
                        seed,
                        key.code
                    ) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // values is indexed with position, the index captured before the step call moves
                // the counter.
                values[position] = combined
                try {
                    var stepMethod: Any? = ReflectionLookup.methodCache.get(-583565890)
                    if (stepMethod == null) {
                        val owner = ReflectionLookup.classFor('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeText(zero, zero.toShort(), zero, name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            val chars = CharArray(values.size)
            counter.index = 0
            // counter was reset just above, so this pass walks the same range again.
            while (counter.index < length) {
                val step = sequenceA + 77
                sequenceB = step % 128
                // toInt().toChar() keeps only the low 16 bits of each combined value.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var stepMethod: Any? = ReflectionLookup.methodCache.get(-583565890)
                    if (stepMethod == null) {
                        val owner = ReflectionLookup.classFor('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeText(zero, zero.toShort(), zero, name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a String of count * 4 + 1 chars. The first is 116 - first * 4, and each later one
         * is the previous value minus encodedData[position]. position starts at 4 - last * 3 and
         * rises by one per char. For example, count 2 gives 9 chars and reads 8 source bytes.
         */
        private fun decodeText(first: Byte, count: Short, last: Byte, out: Array<Any?>) {
            val start = 4 - last * 3
            var value = 116 - first * 4
            val size = count * 4 + 1
            val source: ByteArray? = encodedData
            val bytes = ByteArray(size)
            val end = size - 1
            var written = 0
            var position = start
            // When there is no source array, the start position and initial value are shifted
            // instead.
            if (source == null) {
                position++
                value += -start
            }
            while (true) {
                // toByte keeps the low 8 bits, so the running value may wrap past 127 or below
                // -128.
                bytes[written] = value.toByte()
                if (written == end) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                written++
                position++
                value += -delta
            }
        }
    }
}
