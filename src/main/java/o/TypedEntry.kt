/*
 * Holds an EntryType and a nullable string, and gives them value semantics through equals and
 * hashCode. toString joins them with three fixed pieces that decodeChars builds at run time.
 * decodeChars maps keyChars through a method found by reflection and shifts the result by a value
 * derived from keyOffset. It then reads one input array from its end to its start, using each
 * element as an index into that mapped copy. The methods also advance shared companion counters
 * modulo 128 on most paths, so a call on any instance changes state that every other instance
 * reads.
 */
package o

import core.EntryType
import java.lang.reflect.Method

class TypedEntry(private val type: EntryType, private val value: String?) {
    /**
     * Each fixed piece is written into a one-slot array by decodeChars and then interned, so
     * repeated calls reuse one String instance for each piece.
     */
    override fun toString(): String {
        val type = this.type
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(type)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(-103), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = counter + 71
        counterNext = step % 128
        return result
    }

    /**
     * Matches equals: identical types give the same type hash, and equal values give the same
     * value hash. For example, a type hash of 2 and value "a" (hash 97) give 97 + 2*31 = 159.
     */
    override fun hashCode(): Int {
        val step = counter + 15
        counterNext = step % 128
        val hash = type.hashCode()
        val value = this.value
        // A null value contributes 0, so two entries with the same type and null values hash
        // alike.
        val valueHash = if (value == null) {
            val next = counterNext + 121
            counter = next % 128
            0
        } else {
            value.hashCode()
        }
        return valueHash + hash * 31
    }

    fun currentWrite(): String? {
        // The parity of counter + 67 decides the outcome: with counter 0 the step is 67, which is
        // odd, so the value is returned.
        val step = counter + 67
        counterNext = step % 128
        val value = this.value
        // An even counter step fails with a null dereference
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun currentRead(): EntryType {
        val step = counter + 105
        counterNext = step % 128
        val type = this.type
        // Both steps read the same counter, so counterNext ends as (counter + 105) % 128 whatever
        // the first write stored.
        val next = counter + 105
        counterNext = next % 128
        return type
    }

    /**
     * Another TypedEntry matches only when its type is the same instance and its value is equal by
     * ==, where null matches null.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is TypedEntry) return false
            // Types are compared by identity, so two distinct instances that are equal to each
            // other still make this return false.
            if (type !== other.type) {
                val step = counter + 39
                counterNext = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (value != other.value) {
                val step = counter + 109
                counterNext = step % 128
                result = false
            }
            return result
        }
        // Reached only when other is this same object; the result here depends on the parity of
        // counterNext + 39, which is also stored into counter.
        val step = counterNext + 39
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Shared by all instances. keyChars and keyOffset feed every decode, and useFirstPath and
     * useDecodePath choose which input array decodeChars reads.
     */
    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val keyModulus: Int = 220
        private var callCounterA = 0
        private var callCounterB = 1
        private var counter = 0
        private var counterNext = 1
        private var keyChars: CharArray? = charArrayOf()
        private var keyOffset: Int = -1975575552
        private var useDecodePath: Boolean = true
        private var useFirstPath: Boolean = true

        // Builds a string from encodedBytes by subtracting successive bytes from a running value
        private fun decodeString(start: Int, lengthFactor: Byte, offsetFactor: Int, out: Array<Any?>) {
            // When lengthFactor is 0, size is 1, so the loop stores start + 97 and returns a
            // one-char string without reading encodedBytes.
            val size = lengthFactor * 4 + 1
            var value = start + 97
            // Each later char subtracts encodedBytes[index] from the running value, and each
            // stored char is truncated to a byte.
            var index = 4 - offsetFactor * 3

            val byteArray = encodedBytes
            val array = ByteArray(size)

            val maxIndex = size - 1
            var position = 0
            if (byteArray == null) {
                value += -index
                index++
            }
            while (true) {
                array[position] = value.toByte()
                val next = position + 1
                if (position == maxIndex) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(array, Charsets.ISO_8859_1)
                    return
                }
                // encodedBytes must reach the starting index plus size minus 2, or this read
                // throws.
                val delta = byteArray[index]
                position = next
                value += -delta
                index++
            }
        }

        /**
         * Each output char is built by taking one input element from the end backwards, adding or
         * subtracting offset to get an index into the converted keyChars copy, and subtracting
         * shift from the char found there.
         */
        private fun decodeChars(
            intArray: IntArray?,
            offset: Int,
            charArray: CharArray?,
            byteArray: ByteArray?,
            out: Array<Any?>,
        ) {
            // The byte-array and char-array loops never increment cursor.index themselves, so they
            // finish only if the reflective call that receives cursor advances it.
            val cursor = DecodeCursor()
            val source = keyChars
            val chars: CharArray?
            if (source != null) {
                val step = callCounterB + 121
                callCounterA = step % 128
                val length = source.size
                chars = CharArray(length)
                // An odd step starts at index 1, which leaves chars[0] as the zero char.
                var index = if (step % 2 != 0) 1 else 0
                while (index < length) {
                    val c = source[index]
                    // Each key char is mapped through a reflectively resolved method
                    val converted = try {
                        // Methods are cached under fixed int keys, so the class load and the
                        // decodeString name lookup happen only on the first miss for each key.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameStart = encodedBytes.size.toByte()
                            val nameLength = (nameStart - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(nameStart.toInt(), nameLength, nameLength.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when one is present, so an exception raised inside
                        // the invoked method surfaces instead of its reflective wrapper.
                        throw e.cause ?: e
                    }
                    chars[index] = converted
                    index++
                }
            } else {
                // When keyChars is null, chars stays null, and the chars!! on every decode path
                // then throws.
                chars = source
            }

            // shift is recomputed on every call from keyOffset through a second cached static
            // method that takes an int.
            val shift = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameStart: Byte = 3
                    val nameLength = (nameStart - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(nameStart.toInt(), nameLength, nameLength.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, keyOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // This flag is checked first, so while it is true intArray and charArray are ignored
            // and byteArray must not be null.
            if (useFirstPath) {
                val step = callCounterA + 73
                callCounterB = step % 128
                // A zero-length byteArray skips the loop and returns a zero-length string.
                val length = byteArray!!.size
                cursor.length = length
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // For example, with length 3 the first pass reads byteArray[2] and adds offset
                    // to it to index chars, and the last pass reads byteArray[0].
                    decoded[cursor.index] = (chars!![byteArray[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameStart = (encodedBytes[2] + 1).toByte()
                            val nameLength = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeString(nameStart.toInt(), nameLength, nameLength.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            // When useDecodePath is false, intArray is read; otherwise charArray is read.
            if (!useDecodePath) {
                cursor.length = intArray!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = callCounterA + 39
                    callCounterB = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.index] = (chars!![intArray[cursor.length * 1 ushr cursor.index] % offset].code % shift).toChar()
                        cursor.index %= 0
                    } else {
                        // An odd step indexes chars by the element minus offset, walking from the
                        // last element to the first.
                        decoded[cursor.index] = (chars!![intArray[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index++
                    }
                }
                out[0] = String(decoded)
                return
            } else {
                cursor.length = charArray!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                val step = callCounterA + 3
                callCounterB = step % 128
                while (cursor.index < cursor.length) {
                    val before = callCounterA + 115
                    callCounterB = before % 128
                    // The char's code minus offset must land inside chars, or this index throws.
                    decoded[cursor.index] = (chars!![charArray[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameStart = (encodedBytes[2] + 1).toByte()
                            val nameLength = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeString(nameStart.toInt(), nameLength, nameLength.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = callCounterA + 7
                    callCounterB = after % 128
                }
                out[0] = String(decoded)
            }
        }
    }
}
