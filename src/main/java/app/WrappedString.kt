/*
 * Wraps a String that alone decides equality and hashing, so instances with equal text are equal
 * and hash alike. toString does not return the value directly. It places the value between a
 * prefix and a suffix that the companion decodes from its stored char table. Decoding calls helper
 * methods looked up reflectively by name and cached in ReflectionCache under integer keys. Each
 * helper is resolved only once, and any exception raised inside one is rethrown as its cause.
 */
package app

import java.lang.reflect.Method

class WrappedString(val value: String) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The prefix comes from the first 38 table entries, at offsets 0 to 37.
        decodeChars(38, '\u0000', 0, prefix)
        // Interning lets repeated toString calls share one String instance for the decoded prefix.
        val sb = StringBuilder((prefix[0] as String).intern()).append(this.value)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix is the single entry at offset 38, just after the prefix.
        decodeChars(1, '\u0000', 38, suffix)
        return sb.append((suffix[0] as String).intern()).toString()
    }

    /**
     * This is consistent with equals because both use only value.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WrappedString) {
            return false
        }
        return this.value == other.value
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 41
        private val encodedChars = charArrayOf()
        /**
         * This is passed as the key argument to the mixing step for every character in
         * decodeChars.
         */
        private var keyMask = 2364381942524915970L

        // Builds a short name from a base value and the deltas stored in encodedBytes.
        private fun decodeBytes(offset: Int, size: Int, base: Int, result: Array<Any?>) {
            // Each output byte is a running sum that starts from this base-derived value and adds
            // deltas from encodedBytes. With size 0, as in every call here, length is 1, so the
            // loop stores the start value and returns before reading source.
            var value = 116 - base * 4
            val length = size * 4 + 1
            val source = encodedBytes
            var index = 3 - offset * 4
            val out = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value += index
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                // The loop stops right after filling the last slot, so exactly length bytes are
                // written and source is read length minus one times.
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, from 0 to 255.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                pos = next
                value += b
            }
        }

        // Unscrambles count characters of encodedChars starting at offset through
        // reflectively resolved helpers; the counter is advanced by one of them.
        private fun decodeChars(count: Int, key: Char, offset: Int, result: Array<Any?>) {
            // The counter is an object so a reflectively invoked method can change its index;
            // values keeps one long per character until the second pass.
            val counter = LoopCounter()
            val values = LongArray(count)
            counter.index = 0
            while (counter.index < count) {
                // The target slot is fixed before any reflective call runs.
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val charValue: Long
                try {
                    // Checking the shared cache first means getMethod runs only the first time a
                    // key is missing, not once per character.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (th: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the original error; other throwables are rethrown unchanged.
                    throw th.cause ?: th
                }
                val mixed: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // The current index goes into the mix, so a character's result depends on its
                    // position as well as on keyMask and key.
                    mixed = (method as Method).invoke(null, charValue, counter.index.toLong(), keyMask, key.code) as Long
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                values[position] = mixed
                // Nothing else in this loop increments the counter, so the loop ends only through
                // this call, which receives the counter as both arguments.
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Narrowing each long through Int to Char keeps only the low 16 bits.
            val chars = CharArray(values.size)
            // The counter is reset so the same advance call can drive the second pass over the
            // stored values.
            counter.index = 0
            while (counter.index < count) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The decoded text is handed back through the caller's one-slot array.
            result[0] = String(chars)
        }
    }
}
