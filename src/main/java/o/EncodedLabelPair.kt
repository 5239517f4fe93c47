/*
 * A label and a value, both nullable strings, that are compared and hashed by content, with a
 * toString that wraps them in text decoded at run time. decodeChars maps a shared key table
 * through reflected char methods, takes a slice of it and then may mix, rotate, reverse and shift
 * that slice. decodeName builds the method names for those lookups from nameBytes. The accessors,
 * equals, hashCode and the decoders all update companion counters modulo 128.
 */
package o

import java.lang.reflect.Method

/**
 * Both fields are private and never reassigned in this class, so equals and hashCode give the same
 * answers for the whole life of a pair.
 */
class EncodedLabelPair(private var label: String?, private var value: String?) {

    /**
     * The Byte argument is ignored: both secondary constructors start with an empty label and an
     * empty value.
     */
    constructor(marker: Byte) : this("", "")

    constructor() : this(0.toByte())

    /**
     * Returns the stored value unchanged; the counter updates around the read do not affect the
     * result.
     */
    fun value(): String? {
        val tick = accessTick + 13
        accessTock = tick % 128
        val value = this.value
        val tock = accessTick + 15
        accessTock = tock % 128
        return value
    }

    fun label(): String? {
        val tick = accessTick + 77
        accessTock = tick % 128
        val label = this.label
        val tock = accessTick + 53
        accessTock = tock % 128
        // counter-driven branch; never taken while accessTick stays 0
        if (tock % 2 == 0) {
            85 / 0
        }
        return label
    }

    /**
     * The result is prefix, label, separator, value and suffix in that order, with each piece
     * decoded and interned. A null label or value is appended as the text null by StringBuilder.
     */
    override fun toString(): String {
        val label = this.label
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), separator)
        val withValue = builder.append((separator[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(0), intArrayOf(), suffix)
        val result = withValue.append((suffix[0] as String).intern()).toString()
        val tick = accessTick + 125
        accessTock = tick % 128
        // counter-driven branch; never taken while accessTick stays 0
        if (tick % 2 == 0) {
            41 / 0
        }
        return result
    }

    /**
     * Agrees with equals: a null field hashes to 0 and any other field uses its String hash,
     * combined as labelHash * 31 + valueHash. For example, label a with a null value gives 97 * 31
     * = 3007.
     */
    override fun hashCode(): Int {
        val label = this.label
        val labelHash: Int
        if (label == null) {
            val tick = accessTick + 35
            accessTock = tick % 128
            labelHash = 0
        } else {
            labelHash = label.hashCode()
        }
        val value = this.value
        var valueHash = 0
        if (value != null) {
            val tick = accessTick + 81
            accessTock = tick % 128
            valueHash = value.hashCode()
        }
        return labelHash * 31 + valueHash
    }

    /**
     * Pairs are equal when both label and value match under Kotlin's null-safe ==, so two nulls
     * match. An object of any other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncodedLabelPair) return false
        if (label != other.label) return false
        if (value != other.value) {
            val tick = accessTick + 1
            accessTock = tick % 128
            return false
        }
        val tick = accessTick + 101
        accessTock = tick % 128
        return true
    }

    private companion object {

        private val nameBytes: ByteArray = byteArrayOf()

        private const val NAME_BASE: Int = 60

        private var decodeTick: Int = 0

        private var decodeTock: Int = 1

        private var accessTick: Int = 0

        private var accessTock: Int = 1

        /**
         * Key table that decodeChars maps char by char through a reflected method before taking a
         * slice.
         */
        private var keyChars: CharArray? = charArrayOf()

        // Decodes a string from the key table into out[0]; params are offset, length, shift and rotation.
        private fun decodeChars(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = keyChars
            val chars: CharArray?
            if (source != null) {
                // Each key char goes through a one-int method cached under a fixed key, so the
                // mapped buffer has the same length as the key table.
                val size = source.size
                val buffer = CharArray(size)
                var index = 0
                while (index < size) {
                    val tock = decodeTock + 11
                    decodeTick = tock % 128
                    val c = source[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.cache.get(26989468)
                        if (method == null) {
                            // On a cache miss, the owner class comes from MethodCache.loadClass
                            // and the name from decodeName. The Method is then stored so the
                            // lookup runs only once.
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause removes the InvocationTargetException wrapper that
                        // Method.invoke adds around any exception.
                        throw e.cause ?: e
                    }
                    buffer[index] = decoded
                    index++
                }
                chars = buffer
            } else {
                chars = source
            }
            var result = CharArray(length)
            // The slice from offset up to offset + length becomes the working copy, so offset +
            // length must stay within the mapped table.
            System.arraycopy(chars, offset, result, 0, length)
            // When flags are present, each char is replaced through one of two reflected two-int
            // methods, chosen by whether its flag is 1. Each method also receives the previous
            // output char, so every char depends on the one decoded before it.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val tock = decodeTock + 113
                    decodeTick = tock % 128
                    if (flags[cursor.index].toInt() == 1) {
                        val step = decodeTock + 75
                        decodeTick = step % 128
                        val position = cursor.index
                        val current = result[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.cache.get(1317125068)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.cache.get(253592377)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    }
                    // previous holds the output char just written, and it starts as the zero char
                    // for the first position.
                    previous = mixed[cursor.index]
                    // the invoked method advances cursor.index
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = MethodCache.cache.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotation moves the first rotation chars to the end, so abcde with rotation 2 becomes
            // cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val tick = decodeTick + 125
                decodeTock = tick % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so with both set, abcde becomes baedc.
            if (reversed) {
                val flipped = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    flipped[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = flipped
            }
            // Shifting subtracts params[2] from each char's code, so with a shift of 1 the char e
            // becomes d.
            if (shift > 0) {
                val tick = decodeTick + 13
                decodeTock = tick % 128
                cursor.index = if (tick % 2 == 0) 1 else 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                    val tock = decodeTock + 91
                    decodeTick = tock % 128
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(seed: Byte, count: Int, start: Int, out: Array<Any?>) {
            // The output has count * 2 + 1 bytes. With count 0, as at the calls that pass zero,
            // only the first byte is written and nameBytes is never read.
            val firstPosition = start * 2 + 4
            val source = nameBytes
            // The first byte is seed + 107, and each later byte subtracts the next nameBytes
            // entry, read from start * 2 + 4 onward.
            var current = seed + 107
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = firstPosition
                position++
                current = firstPosition + -current
            } else {
                index = 0
                position = firstPosition
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[position]
                index++
                position++
                current += -step
            }
        }
    }
}
