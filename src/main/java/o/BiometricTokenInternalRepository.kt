/*
 * Holds one string value that defines equality and hashing, and builds its toString output by
 * placing the value between two strings generated at runtime. decode reads characters from the
 * shared char table and passes each through two static methods resolved by reflection, together
 * with its position, seedLong and a key, then narrows each resulting Long to a char. Resolved
 * methods are cached in ReflectionCache.methods under fixed integer keys, and the names of two of
 * them come from unpack. Neither decode loop increments counter.index itself; both depend on the
 * reflective step call to move the counter forward.
 */
package o

import shared.IndexCounter

import java.lang.reflect.Method

/**
 * The wrapped value is the only instance state; write returns it unchanged, and equals and
 * hashCode both compare or hash that same string.
 */
class BiometricTokenInternalRepository(private val value: String) {

    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun write(): String {
        return value
    }

    companion object {
        /**
         * Companion fields are shared by every instance; decode reads charTable at offset plus
         * position, and seedLong is passed unchanged into every mixing call.
         */
        private var charTable: CharArray = charArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private var seedLong: Long = 230227433797154863L
    }

    /**
     * Decodes [length] characters of the static char table starting at [offset]
     * through reflectively resolved helpers and stores the result in out[0].
     */
    private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The counter object is handed to the reflective step method, which moves it forward, so
        // it must be an object rather than a local Int.
        val counter = IndexCounter()
        val result = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            // The position is saved before the step call runs; the mixing call at this point still
            // sees the same value in counter.index.
            val index = counter.index
            val base = charTable[counter.index + offset]
            val decoded: Long
            try {
                // On a cache miss the class is loaded, the method resolved and stored under this
                // key, so later characters reuse the cached Method.
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpack(0, 1, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                decoded = (method as Method).invoke(null, base.code) as Long
            } catch (e: Throwable) {
                // Reflective invoke wraps the callee's exception, so its cause is rethrown when
                // present and the wrapper itself otherwise.
                throw e.cause ?: e
            }
            val mixed: Long
            try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                mixed = (method as Method).invoke(
                    null,
                    decoded,
                    counter.index.toLong(),
                    seedLong,
                    key.code
                ) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[index] = mixed
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpack(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                // advances counter.index
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(result.size)
        // The first loop leaves the counter at length, so it must be reset before the narrowing
        // pass.
        counter.index = 0
        while (counter.index < length) {
            // toInt().toChar() keeps only the low 16 bits of each mixed Long.
            chars[counter.index] = result[counter.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpack(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val strResult = String(chars)
        // out acts as a one-slot return holder, matching how unpack hands back its result.
        out[0] = strResult
    }

    /**
     * Builds a short string from the encoded byte table; each character is
     * the running sum of the table entries, starting from 116 - shift * 4.
     */
    private fun unpack(key: Byte, shift: Int, count: Int, out: Array<Any?>) {
        var index = -1
        val bytes = encodedBytes
        // With key 0, as both callers pass, reading starts at index 4 of the table.
        val startOffset = 4 - key * 3
        // Each unit of count adds four characters; count 0, as both callers pass, yields a single
        // character.
        val size = count * 4 + 1
        var currentEndOffset = 116 - shift * 4
        val result = ByteArray(size)
        val loopLimit = size - 1
        var currentStartOffset: Int
        if (bytes == null) {
            currentStartOffset = startOffset
            currentStartOffset++
            currentEndOffset = startOffset + loopLimit
        } else {
            currentStartOffset = startOffset
        }
        // Each pass stores the running value before the end check, so with count 0 the loop
        // returns after one store and never reads the table.
        while (true) {
            index++
            result[index] = currentEndOffset.toByte()
            if (index == loopLimit) {
                // each byte becomes one character with a zero high byte
                val output = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                out[0] = output
                return
            }
            val encodedValue = bytes[currentStartOffset]
            currentStartOffset++
            currentEndOffset += encodedValue
        }
    }

    override fun toString(): String {
        var combinedString = arrayOfNulls<Any>(1)
        // Each decode call uses its own offset and key: 59 characters from position 0 with key 0
        // before the value, one character from position 59 with key 43683 after it; intern returns
        // the pooled instance of each.
        decode(59, 0.toChar(), 0, combinedString)
        var result = (combinedString[0] as String).intern()
        result += value
        combinedString = arrayOfNulls(1)
        decode(1, 43683.toChar(), 59, combinedString)
        result += (combinedString[0] as String).intern()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only another instance of this class can be equal, keeping equals consistent with the
        // value-based hashCode.
        if (other !is BiometricTokenInternalRepository) {
            return false
        }
        val otherWrapper: BiometricTokenInternalRepository = other
        return value == otherWrapper.value
    }
}
