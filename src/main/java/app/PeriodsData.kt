/*
 * Holds an optional list of Period values, which only this class can assign, and defines equality,
 * hashing and a text form on that list. toString places the list between a prefix and a suffix
 * that decodeString builds from the shared chars table. decodeString widens and transforms each
 * char through static methods it finds by reflection, keeps them in ReflectionCache.methods under
 * integer keys, and narrows each result back to a char. advance moves the shared IndexCounter
 * through another cached reflective method, and decodeName builds the names used for those
 * lookups.
 */
package app

import java.lang.reflect.Method

class PeriodsData {
    var periods: List<Period>? = null
        private set

    override fun toString(): String {
        val list = this.periods
        // decodeString writes its text into slot 0 of a one-element array. The prefix reads 28
        // chars from offset 0 and the suffix reads 1 char from offset 28, so the two use adjacent
        // ranges of chars.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(28, '\u94b9', 0, prefix)
        // intern returns the pooled instance equal to the decoded text.
        val sb = StringBuilder((prefix[0] as String).intern())
        sb.append(list)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 28, suffix)
        sb.append((suffix[0] as String).intern())
        return sb.toString()
    }

    override fun hashCode(): Int {
        return this.periods!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The same reference is equal before any type check. Otherwise the lists are compared with
        // ==, which calls equals and treats two nulls as equal.
        if (this !== other) {
            if (other !is PeriodsData) {
                return false
            }
            if (this.periods != other.periods) {
                return false
            }
        }
        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val chars = charArrayOf()
        private val seed = 3210776248011941087L

        /**
         * Decodes [length] characters of [chars] starting at [offset] with [key],
         * using transform methods looked up by reflection, and stores the text in out[0].
         */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Both loops read their position from counter.index and move it only through advance.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // The slot is captured before the reflective calls so the long is stored at the
                // position being decoded.
                val position = counter.index
                val encoded = chars[counter.index + offset]
                try {
                    // On a cache miss the method is looked up and stored under the same key, so
                    // later chars and later calls reuse it.
                    var widen = ReflectionCache.methods.get(-1906896943)
                    if (widen == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 1
                        // second is 0, so decodeName gets base 1, offset 0 and countByte 0. That
                        // gives count 1: a one-character name built without reading nameBytes.
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second, name)
                        widen = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, widen)
                    }
                    // The target is invoked with a null receiver, so it must be static; it takes
                    // the char code as an Int and its result is cast to Long.
                    val widened = (widen as Method).invoke(null, encoded.code) as Long

                    var transform = ReflectionCache.methods.get(-1618389283)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, transform)
                    }
                    // The transform gets the widened code, the index, the fixed seed and the key's
                    // code.
                    values[position] = (transform as Method).invoke(
                        null,
                        widened,
                        counter.index.toLong(),
                        seed,
                        key.code
                    ) as Long

                    advance(counter)
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is rethrown when present; otherwise e itself is rethrown.
                    throw e.cause ?: e
                }
            }

            val result = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[counter.index] = values[counter.index].toInt().toChar()
                try {
                    advance(counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out[0] is set only after every char has been decoded.
            out[0] = String(result)
        }

        // Steps the counter forward through a method looked up by reflection.
        private fun advance(counter: IndexCounter) {
            var step = ReflectionCache.methods.get(-583565890)
            if (step == null) {
                // With first 0, decodeName gets base 0 and count 1, so the name is again a single
                // character.
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first: Byte = 0
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), second, name)
                step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, step)
            }
            (step as Method).invoke(null, counter, counter)
        }

        /** Builds a method name from running sums over [nameBytes] and stores it in out[0]. */
        private fun decodeName(base: Int, offset: Short, countByte: Byte, out: Array<Any?>) {
            // The start value is 116 minus 4 times base, count is 1 minus 3 times countByte, and
            // reading starts at index 4 plus 2 times offset.
            var value = 116 - base * 4
            val count = 1 - countByte * 3
            val data = nameBytes
            var index = offset * 2 + 4
            val result = ByteArray(count)
            var position = 0
            while (true) {
                val next = position + 1
                // result[i] holds the start value plus the sum of the i bytes read so far, so a
                // count of 1 returns before any read.
                result[position] = value.toByte()
                if (next == count) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                position = next
                // The byte is sign-extended when added, so negative deltas lower the value; toByte
                // keeps the low 8 bits.
                value += delta
                index++
            }
        }
    }
}
