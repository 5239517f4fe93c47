/*
 * Wraps a text value in a class whose equality and hash depend only on that text, and whose string
 * form puts a prefix and a suffix, built at runtime, around it. Both affixes come from
 * decodeChars, which turns a run of the shared char table into a string by passing each character
 * through static helper methods found by reflection. Each helper is looked up once and then kept
 * in ReflectionCache.methodCache under a fixed integer key. decodeBytes supplies the names of two
 * of those helpers. Every instance shares the companion's tables and seed.
 */
package runtime

import java.lang.reflect.Method

class EncodedString(val text: String) {

    /**
     * Two instances are equal exactly when their text is equal, and hashCode uses the same text,
     * so equal instances always hash alike in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncodedString) return false
        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    /**
     * The prefix is the 34 table characters at offsets 0 to 33 and the suffix is the single
     * character at offset 34, so the two ranges meet without overlapping.
     */
    override fun toString(): String {
        // decodeChars returns nothing, so a one-element array carries its result back.
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeChars(34, 24397.toChar(), 0, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeChars(1, 0.toChar(), 34, suffixHolder)
        return builder.append((suffixHolder[0] as String).intern()).toString()
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * This value is read on every pass of decodeChars and handed to the mixing helper as its
         * seed argument.
         */
        private var seedLong = 5582425157196475219L

        private val charBuffer: CharArray = charArrayOf()

        // Builds a method name from the byte table, one byte per character.
        private fun decodeBytes(seed: Short, offset: Int, count: Int, out: Array<Any?>) {
            // The sizes follow from the arguments: count 0 gives a one-byte result, and the loop
            // then returns after writing the start value without reading the table.
            var position = 4 - offset * 2
            val size = 1 - count * 2
            val source = encodedBytes
            var value = 116 - seed * 4
            val result = ByteArray(size)
            var written = 0
            if (source == null) {
                value = position + size
                position++
            }
            // The output is a running sum: each step writes the current value and then adds the
            // next table byte to it as a delta.
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the character with the same code, so the result
                    // has as many characters as there are bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                written = next
                value += step
                position++
            }
        }

        // Decodes `count` characters of the char table starting at `offset`, using
        // helper methods that are looked up reflectively and cached by key.
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The index lives in an object so the reflective advance helper can move it, and that
            // helper receives the counter as both arguments.
            val counter = LoopCounter()
            // The first pass fills one long per character, and the second pass keeps only the low
            // 16 bits of each as a char.
            val values = LongArray(count)
            counter.index = 0
            try {
                while (counter.index < count) {
                    val position = counter.index
                    val encoded = charBuffer[counter.index + offset]

                    // The reflective lookup runs only on a cache miss, and storing the result lets
                    // later characters and later calls reuse it.
                    var charMethod = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    val index = counter.index.toLong()
                    val seed = seedLong
                    var mixMethod = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    // Each output value mixes the character's helper result with its index, the
                    // shared seed and the key's code.
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long

                    var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }

                val chars = CharArray(values.size)
                // The counter is reset so the second pass walks the same positions from zero.
                counter.index = 0
                while (counter.index < count) {
                    chars[counter.index] = values[counter.index].toInt().toChar()

                    var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }
                // The decoded string is returned through the caller's holder array.
                out[0] = String(chars)
            } catch (th: Throwable) {
                // Reflective calls wrap the real failure; surface it when present.
                throw th.cause ?: th
            }
        }
    }
}
