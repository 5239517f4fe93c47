/*
 * Wraps one string, compares and hashes by that string, and prints it between two affixes that
 * decodeString produces at runtime from fixed numeric arguments. decodeString calls three methods
 * resolved by reflection: indexMethod, byteMethod and appendMethod. Each is looked up in
 * Reflector.cache by an integer id and is only fetched and stored when that entry is missing. The
 * characters are read backwards from dataBytes or, when it is null, from shortData. Each new
 * character is built from an encoded element and the character decoded before it.
 */
package o

import java.lang.reflect.Method

/**
 * Holds a single string value. The text around it in [toString] is decoded at runtime.
 */
class EncodedText(private val text: String) {

    /**
     * A reference check comes first, then any EncodedText with an equal text counts as equal.
     * hashCode below hashes the same text, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EncodedText) return false

        return text == other.text
    }

    fun value() = text

    override fun hashCode() = text.hashCode()

    /**
     * Builds prefix + text + suffix. Both affixes are interned, so repeated calls return the
     * pooled instance for each.
     */
    override fun toString(): String {
        val value = text
        val prefix = decodeString(-289530907, 124.toByte(), 9098856, (-78).toShort(), -71).intern()
        val builder = StringBuilder(prefix).append(value)
        return builder.append(
            decodeString(-289530937, 74.toByte(), 9098905, (-36).toShort(), -120).intern()
        ).toString()
    }

    companion object {
        private const val keyLength = 24
        private val keyBytes = byteArrayOf()

        /**
         * seedA and seedB are used both raw, as indexMethod arguments, and XORed with KEY, as
         * offsets and length adjustments. seedC is only passed raw to appendMethod.
         */
        private var seedA = 170591942
        private var seedB = -178376921
        private var seedC = -467678404

        private var dataBytes: ByteArray? = byteArrayOf()
        private var shortData: ShortArray? = null

        /**
         * Every use truncates the XOR result to an Int, Byte or Short, so only KEY's low bits
         * affect any result.
         */
        private const val KEY = 0x264559edf55e2f5eL

        /**
         * Resolves a two-int method, named by buildKey, on the class from Reflector.loadClass. It
         * is invoked with a null receiver, so it must be static, and decodeString reads its result
         * as an Int.
         */
        private val indexMethod: Method
            get() = cachedMethod(-2013912985) {
                val owner = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                val keyCount: Byte = keyBytes.size.toByte()

                owner.getMethod(
                    buildKey(0.toByte(), keyCount.toShort(), (keyCount - 4).toByte().toInt()),
                    Integer.TYPE, Integer.TYPE
                )
            }

        private val byteMethod: Method
            get() = cachedMethod(26780931) {
                val owner = Reflector.loadClass(
                    '\u0000', 2057, 20
                ) as Class<*>
                owner.getMethod(
                    buildKey(0.toByte(), 3.toShort(), 0),
                    Integer.TYPE
                )
            }

        /**
         * The four parameters take the DecodeState, seed, seedC and the builder. The result is
         * cast back to StringBuilder and receives the first character.
         */
        private val appendMethod: Method
            get() = cachedMethod(-225920088) {
                val owner = Reflector.loadClass(
                    '\u0000', 2057, 20
                ) as Class<*>
                owner.getMethod(
                    buildKey(0.toByte(), 0.toShort(), 0),
                    Any::class.java,
                    Integer.TYPE, Integer.TYPE,
                    Any::class.java
                )
            }

        @Suppress("SameParameterValue")
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            val decodeState = DecodeState()
            val sb = StringBuilder()
            val lengthSeed = seedB
            try {
                // A length of -1 marks it unresolved. The length is then rebuilt from one data
                // element plus seedB XOR KEY, and the start position moves up by one.
                var length = indexMethod.invoke(null, lengthKey, lengthSeed) as Int
                val unresolved = if (length == -1) 1 else 0
                if (unresolved != 0) {
                    var bytes = dataBytes
                    if (bytes != null) {
                        val source = bytes
                        bytes = ByteArray(source.size) { i ->
                            byteMethod.invoke(null, source[i].toInt()) as Byte
                        }
                    }
                    // Truncating the sum to Byte (-128..127) or Short can make the length zero or
                    // negative, which yields an empty result below.
                    length = if (bytes != null) {
                        val index = indexMethod.invoke(null, offset, seedA) as Int
                        ((dataBytes!![index].toLong() xor KEY).toInt().toByte() +
                                (seedB.toLong() xor KEY).toInt()).toByte().toInt()
                    } else {
                        ((shortData!![(seedA.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                                (seedB.toLong() xor KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Start = (seedA xor KEY) + offset + length - 2, plus 1 if unresolved. For
                    // example, with offset 10, length 4 and a resolved length, the loop reads
                    // base+12, base+11 and base+10.
                    decodeState.position = (if (unresolved != 0) 1 else 0) +
                            ((seedA.toLong() xor KEY).toInt() + (offset + length - 2))
                    val output = appendMethod.invoke(
                        null,
                        decodeState,
                        seed,
                        seedC,
                        sb
                    ) as StringBuilder
                    // This first character is stored in previous, so each later character is
                    // decoded relative to it.
                    output.append(decodeState.current)
                    decodeState.previous = decodeState.current
                    var bytes = dataBytes
                    if (bytes != null) {
                        val source = bytes
                        bytes = ByteArray(source.size) { i ->
                            (source[i].toLong() xor KEY).toInt().toByte()
                        }
                    }
                    val useBytes = bytes != null
                    decodeState.count = 1
                    // Produces length - 1 more characters. Each is ((encoded + shift), truncated,
                    // XOR mask) + previous char code, so one wrong element shifts every character
                    // after it.
                    while (decodeState.count < length) {
                        decodeState.current = if (useBytes) {
                            val encoded = (dataBytes!![decodeState.position--].toLong() xor KEY).toInt().toByte()
                            (((encoded + shift).toByte().toInt() xor mask.toInt()) + decodeState.previous.code).toChar()
                        } else {
                            val encoded = (shortData!![decodeState.position--].toLong() xor KEY).toInt().toShort()
                            (((encoded + shift).toShort().toInt() xor mask.toInt()) + decodeState.previous.code).toChar()
                        }
                        sb.append(decodeState.current)
                        decodeState.previous = decodeState.current
                        decodeState.count++
                    }
                }
                return sb.toString()
            } catch (e: Throwable) {
                // Rethrows the cause that reflection wraps, so callers see the underlying
                // exception instead of the invocation wrapper.
                throw (e.cause ?: e)
            }
        }

        /**
         * Writes sizeSeed*2+1 bytes. The first is 110 - base*2, and each next one subtracts
         * keyBytes at a pre-incremented index that starts at 3 - start*2. With sizeSeed 0 the size
         * is 1, so it returns after one byte (base 3 gives 104) and reads no keyBytes.
         */
        private fun buildKey(sizeSeed: Byte, base: Short, start: Int): String {
            var keyIndex = 3 - start * 2
            val source = keyBytes
            val size = sizeSeed * 2 + 1
            var current = 110 - base * 2
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = current.toByte()
                if (position == last) {
                    // This String constructor makes each char from one byte with a zero high byte.
                    return java.lang.String(out, 0).toString()
                }
                keyIndex++
                val step = source[keyIndex]
                position++
                current += -step
            }
        }

        private fun cachedMethod(id: Int, fetcher: () -> Method): Method {
            var method = Reflector.cache[id]
            if (method == null) {
                method = fetcher()
                Reflector.cache[id] = method
            }
            return method as Method
        }
    }
}
