/*
 * Holds a query string whose equality and hash depend only on that text, and whose toString puts
 * the text between a prefix and a suffix that are rebuilt at run time. decode reads encodedChars
 * from an offset and passes each char through two static helpers found by reflection, mixing in
 * key and a seed char. invokeCached keeps every resolved Method in ReflectionCache.methods under
 * an int key, and methodName builds helper names from NAME_BYTES.
 */
package core

import shared.Counter

import java.lang.reflect.Method

public class TextParams(private val text: String) {
    fun text(): String {
        return this.text
    }

    override fun toString(): String {
        // The prefix takes 61 encoded chars from offset 0 and the suffix below takes the single
        // char at offset 61, so the two ranges sit side by side.
        val prefix = decode(61, '\u3fdc', 0)
        val sb = StringBuilder(prefix.intern())
        sb.append(text)
        val suffix = decode(1, '\u5362', 61)
        sb.append(suffix.intern())
        return sb.toString()
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; otherwise equality, like hashCode, compares text alone.
        if (this !== other) {
            return other is TextParams && text == other.text
        }
        return true
    }

    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 173
        private var encodedChars: CharArray = charArrayOf()
        private var key: Long = 614917982813837561L

        // Rebuilds an encoded string; every step goes through reflectively resolved helpers kept in ReflectionCache.
        private fun decode(length: Int, seed: Char, offset: Int): String {
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // The index plus offset picks the source char, so length and offset together must
                // stay inside encodedChars.
                val encoded = encodedChars[counter.index + offset]
                val mixed = invokeCached(-1906896943, {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    // NAME_SEED and 3 is 1, so high is 1 and low is 0, and methodName gets
                    // lengthSeed 0 and builds a one-byte name.
                    val high = (NAME_SEED and 3).toByte()
                    val low = (high - 1).toByte()
                    type.getMethod(methodName(high, low, low.toInt()), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val index = counter.index.toLong()
                val decoded = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, mixed, index, key, seed.code) as Long
                values[position] = decoded
                // Nothing else changes counter.index, so the loop relies on this call to move it
                // forward.
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Looks up a cached method (resolving and caching it on first use), invokes it statically
        // and rethrows the cause of any failure.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown to expose the original; failures without a cause pass through
                // unchanged.
                throw e.cause ?: e
            }
        }

        // Steps the counter through the cached helper.
        private fun advance(counter: Counter) {
            invokeCached(-583565890, {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val high: Byte = 0
                val low = high
                type.getMethod(methodName(high, low, low.toInt()), Any::class.java, Any::class.java)
            }, counter, counter)
        }

        // Builds a method name from NAME_BYTES, starting from values derived from the arguments.
        private fun methodName(base: Byte, lengthSeed: Byte, offsetSeed: Int): String {
            // With lengthSeed 0 the length is 1, and the loop returns after writing the start byte
            // without reading NAME_BYTES; each further byte adds the next NAME_BYTES entry to the
            // running value.
            val length = 1 - lengthSeed * 2
            var current = 116 - base * 4
            val source = NAME_BYTES
            var position = 4 - offsetSeed * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = current.toByte()
                count++
                if (count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += source[position]
                position++
            }
        }
    }
}
