/*
 * Wraps one WrappedValue, compares and hashes instances only by that value, and renders it in
 * toString between a prefix and a suffix that decode produces. decode copies a slice of the shared
 * charTable and maps each character through static methods it finds by reflection and caches under
 * fixed integer keys. It then optionally rotates, reverses and shifts the result. buildString
 * makes the method names for those lookups from nameBytes, and charTable is set once when the
 * companion object loads.
 */
package o

import app.DecodeCursor
import app.ReflectionCache
import app.WrappedValue
import java.lang.reflect.Method

public class NameConstraintValidatorException(private val read: WrappedValue) {
    // Decodes an obfuscated string from the character table and stores it in out[0].
    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        // The loop index lives in cursor.read rather than a local, because the reflective call at
        // the end of the flagged loop receives cursor itself.
        val cursor = DecodeCursor()
        // params is read by position: 0 is the start in the table, 1 the count of characters, 2
        // the amount subtracted from each character, and 3 the left rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // Each table character is mapped into a new array through a one-argument static method, so
        // the shared charTable is never changed.
        var table: CharArray? = charTable
        if (table != null) {
            val mapped = CharArray(table.size)
            var i = 0
            while (i < table.size) {
                val source = table[i]
                val charValue = try {
                    // Resolving the method once and storing it under this key means later calls
                    // skip class and name lookup.
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        // With sizeFactor 0, buildString returns a one-byte name, so only
                        // nameBytes.size affects it here.
                        val nameLength = nameBytes.size.toByte()
                        method = owner.getMethod(
                            buildString(0, nameLength.toInt(), (nameLength - 4).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original one.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
                i++
            }
            table = mapped
        }
        val copy = CharArray(length)
        // arraycopy throws if offset plus length runs past the table, so params must fit the
        // table.
        System.arraycopy(table, offset, copy, 0, length)
        var chars = copy
        if (flags != null) {
            val transformed = CharArray(length)
            var previous = '\u0000'
            cursor.read = 0
            while (cursor.read < length) {
                val index = cursor.read
                val source = copy[cursor.read]
                if (flags[cursor.read].toInt() == 1) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache.get(1317125068)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                            method = owner.getMethod(
                                buildString(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, source.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache.get(253592377)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                            method = owner.getMethod(
                                buildString(0, 1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, source.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous is taken after mapping, which chains each output into the next step.
                previous = transformed[cursor.read]
                // Advances the cursor
                try {
                    // No other statement in this loop changes cursor.read, so the loop ends only
                    // through this call's effect on cursor.
                    var method = ReflectionCache.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = transformed
        }
        // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", and rotation must
        // not exceed length.
        if (rotation > 0) {
            val rotated = CharArray(length)
            System.arraycopy(chars, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, chars, length - rotation, rotation)
            System.arraycopy(rotated, rotation, chars, 0, length - rotation)
        }
        // Reversal runs after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.read = 0
            while (cursor.read < length) {
                reversed[cursor.read] = chars[(length - cursor.read) - 1]
                cursor.read += 1
            }
            chars = reversed
        }
        // Each code drops by params[2], the same value as shift; with shift 3, 'd' (100) becomes
        // 'a' (97).
        if (shift > 0) {
            cursor.read = 0
            while (cursor.read < length) {
                chars[cursor.read] =
                    (chars[cursor.read].code - params[2]).toChar()
                cursor.read += 1
            }
        }
        // The string is handed back through out[0] rather than a return value.
        out[0] = String(chars)
    }

    public override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is NameConstraintValidatorException) {
            // Only the wrapped value decides equality, which keeps hashCode below consistent with
            // it.
            read == other.read
        } else false
    }

    public override fun hashCode(): Int {
        return read.hashCode()
    }

    public override fun toString(): String {
        // The prefix is decoded with no flags array contents and the suffix with a single flag of
        // 1, and both are interned before wrapping read's text.
        val prefixOut = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(read)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(1), intArrayOf(), suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    public fun write(): WrappedValue {
        // Returns the same instance held in read.
        return read
    }

    // Builds a reflective method name from the bytes in nameBytes.
    private fun buildString(sizeFactor: Int, seed: Int, startParam: Byte): String {
        // The first byte is seed + 107, and each later byte adds the next nameBytes entry,
        // starting at index 4 - 2 * startParam. The name has sizeFactor * 4 + 1 bytes.
        val start = 4 - startParam * 2
        var value = seed + 107
        val size = sizeFactor * 4 + 1
        val source: ByteArray? = nameBytes
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        var sourceIndex = start
        // With no source, the first byte comes from start + last instead of seed.
        if (source == null) {
            sourceIndex++
            value = start + last
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // ISO_8859_1 maps each byte to exactly one character, with negative bytes becoming
                // codes 128 to 255.
                return String(result, Charsets.ISO_8859_1)
            }
            val delta = source!![sourceIndex]
            position++
            sourceIndex++
            value += delta
        }
    }

    companion object {
        /**
         * decode reads this, and initCharTable reassigns it.
         */
        private var charTable: CharArray? = null
        /**
         * buildString takes its additions from these bytes, and decode passes their count as seed.
         */
        private val nameBytes = byteArrayOf()

        init {
            initCharTable()
        }

        @JvmStatic
        internal fun initCharTable() {
            charTable = charArrayOf()
        }
    }
}
