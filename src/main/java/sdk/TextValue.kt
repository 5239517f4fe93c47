/*
 * Wraps a string in a value class whose equality and hash follow only the wrapped text, while
 * toString surrounds the text with a prefix and a suffix decoded from a shared character table.
 * Decoding runs through decodeChars, which fetches helper methods by reflection, caches them in
 * DynamicClasses.methodCache under fixed keys, and hands its result back through a one-slot array.
 * Every public member also updates the shared companion counters branchSeed and branchState, and
 * the parity of the step it derives picks whether a throwing branch runs. Results therefore depend
 * on the order of calls across all instances, not on the single object.
 */
package sdk

import java.lang.reflect.Method

class TextValue(private val text: String) {

    override fun toString(): String
    {
        val value = text
        val prefix = arrayOfNulls<Any>(1)
        // Takes 43 chars from table offset 0 as the prefix; the suffix call below takes 1 char
        // from offset 43, so the two regions sit back to back in chars.
        decodeChars(43, '\u0000', 0, prefix)
        // Interning lets repeated calls share one String instance for the prefix and the suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u0000', 43, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // With branchSeed still at its initial 1, step is 52, so branchState becomes 52 and the
        // even step skips the throwing branch.
        val step = branchSeed + 51
        branchState = step % 128
        if (step % 2 != 0) {
            // Deliberately throws NullPointerException on this branch.
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int
    {
        // With branchSeed at 1, step is 80, which is even, so the hash is returned; branchState
        // becomes 80.
        val step = branchSeed + 79
        branchState = step % 128
        // The hash depends only on text, which matches equals, so equal values hash alike.
        val hashCode = text.hashCode()
        if (step % 2 != 0) {
            // Deliberately throws ArithmeticException on this branch.
            val quotient = 46 / 0
        }
        return hashCode
    }

    val value: String
        get()
        {
            // With branchSeed at 1, step is 90, which is even, so the getter returns normally.
            val step = branchSeed + 89
            branchState = step % 128
            val result = text
            if (step % 2 != 0) {
                // Deliberately throws NullPointerException on this branch.
                (null as Any?)!!.hashCode()
            }
            return result
        }

    override fun equals(other: Any?): Boolean
    {
        // Unlike the other members, equals reads branchState and writes branchSeed. For example,
        // after toString sets branchState to 52, step is 141, which is odd, so no throw, and
        // branchSeed becomes 13; a later hashCode then computes step 92.
        val step = branchState + 89
        branchSeed = step % 128
        if (step % 2 == 0) {
            // Deliberately throws NullPointerException on this branch.
            (null as Any?)!!.hashCode()
        }
        if (this === other) return true
        if (other !is TextValue) {
            // For a non-TextValue, branchSeed is recomputed from branchState plus 43 before
            // returning.
            branchSeed = (branchState + 43) % 128
            return false
        }
        // Equality compares contents, so two separate instances holding the same text are equal.
        return text == other.text
    }

    private companion object {
        private val keyBytes = byteArrayOf()
        private val keyBase = 97

        // Counters that steer the parity branches of the methods above and below.
        private var counterA = 0
        private var counterB = 1
        private var branchState = 0
        private var branchSeed = 1

        private var chars = CharArray(0)
        /**
         * The same seed is passed to the mixing helper for every char of every decode.
         */
        private var seed = 2142279229608303014L

        // Decodes count chars of the encoded table, starting at offset, through reflectively loaded helpers.
        @JvmStatic
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>)
        {
            // The loop never increments cursor.index itself; it relies on the reflected advance
            // call, which receives the cursor.
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val step = counterA + 51
                counterB = step % 128
                val index = cursor.index
                // Even steps index with offset ushr position, odd steps with offset plus position.
                // For the suffix, with offset 43 and position 0, both give 43; for the prefix at
                // position 1, they give 0 and 1.
                val encoded = if (step % 2 == 0) chars[offset ushr cursor.index] else chars[cursor.index + offset]
                try {
                    // Each helper is looked up once and stored under a fixed key, so later decodes
                    // skip the class load and the name lookup.
                    var charMethod: Any? = DynamicClasses.methodCache[-1906896943]
                    if (charMethod == null) {
                        val owner = DynamicClasses.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache[-1906896943] = charMethod
                    }
                    // A null receiver makes this a static call on the char code, whose result is
                    // unboxed as a Long.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod: Any? = DynamicClasses.methodCache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (DynamicClasses.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache[-1618389283] = mixMethod
                    }
                    // The stored value combines the char value, its position, the shared seed and
                    // the key's code.
                    values[index] = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), seed, key.code) as Long

                    var advanceMethod: Any? = DynamicClasses.methodCache[-583565890]
                    if (advanceMethod == null) {
                        val owner = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[-583565890] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so callers see the helper's own
                    // exception instead of the reflection wrapper; without a cause, the caught
                    // throwable itself is rethrown.
                    throw e.cause ?: e
                }
            }
            // A second pass turns the mixed longs into chars, again moving the cursor only through
            // the advance helper.
            val result = CharArray(values.size)
            cursor.index = 0
            counterB = (counterA + 53) % 128
            while (cursor.index < count) {
                val step = counterB + 79
                counterA = step % 128
                // Only the low 16 bits of each long survive the conversion to a char.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advanceMethod: Any? = DynamicClasses.methodCache[-583565890]
                    if (advanceMethod == null) {
                        val owner = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[-583565890] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    // Deliberately throws ArithmeticException on this branch.
                    val quotient = 48 / 0
                }
                counterA = (counterB + 85) % 128
            }
            // The decoded text goes back to the caller through the first slot of out.
            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeString(lengthSeed: Int, valueSeed: Byte, indexSeed: Int, out: Array<Any?>)
        {
            // Both callers pass 0 here, so length is 1 and last is 0, and the loop below writes
            // one byte and returns on its first pass.
            val length = 1 - lengthSeed * 3
            var index = indexSeed * 3 + 4
            val bytes = keyBytes
            var value = valueSeed * 4 + 112
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value += last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[index]
                index++
            }
        }
    }
}
