/*
 * Holds four text values with field-based equality and hashing, and renders them in toString,
 * whose fixed label text is rebuilt on each call by decode. decode maps a slice of keyChars
 * through two reflectively looked-up methods and narrows the results to chars, with advance
 * stepping its counter. Each Method is resolved only when MethodCache holds nothing for its key,
 * then reused.
 */
package app

import java.lang.reflect.Method

public class TextRecord (
    public val firstText: String,
    public val secondText: String,
    public val read: String,
    public val writeText: String
) {
/**
 * Each segment starts where the previous one ends: offsets 0, 37, 59, 82 and 105 are running sums
 * of the lengths 37, 22, 23 and 23, so changing one length shifts every later offset.
 */
override fun toString(): String =
            decode(37, '\u0000', 0).intern() + firstText +
            decode(22, '\u6b7f', 37).intern() + secondText +
            decode(23, '\u0000', 59).intern() + read +
            decode(23, '\u0000', 82).intern() + writeText +
            decode(1, '\u0000', 105).intern()
    /**
     * Uses the same four fields that equals compares, so equal records hash alike; Int overflow
     * just wraps.
     */
    override fun hashCode(): Int =
            ((firstText.hashCode() * 31 + secondText.hashCode()) * 31 + read.hashCode()) * 31 +
            writeText.hashCode()
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextRecord) return false
            // Fields are compared in declaration order, returning false at the first difference.
            if (firstText != other.firstText) return false
            if (secondText != other.secondText) return false
            if (read != other.read) return false
            if (writeText != other.writeText) return false
            return true
}
companion object {

        @JvmStatic
        private val encodedTable: ByteArray = byteArrayOf()

        @JvmStatic
        private var keyChars: CharArray = charArrayOf()

        @JvmStatic
        private val cipherKey: Long = 7423935975035441826L

        // Rebuilds an obfuscated string from keyChars through reflectively resolved helper methods.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The counter sits in a holder object because advance changes it through a reflective
            // call, not by assignment here.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            try {
                while (counter.index < length) {
                    val position = counter.index
                    // Offset plus length must not exceed keyChars.size, or the index exception is
                    // rethrown below.
                    val encoded = keyChars[counter.index + offset]
                    var expand: Any? = MethodCache.cache.get(-1906896943)
                    if (expand == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        expand = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1906896943, expand)
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    var mix: Any? = MethodCache.cache.get(-1618389283)
                    if (mix == null) {
                        mix = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1618389283, mix)
                    }
                    // Each value depends on the expanded char, its position, cipherKey and the key
                    // argument's code.
                    values[position] = (mix as Method).invoke(null, expanded, counter.index.toLong(), cipherKey, key.code) as Long
                    advance(counter)
                }
                val chars = CharArray(values.size)
                counter.index = 0
                while (counter.index < length) {
                    // Only the low 16 bits of each long survive the narrowing to Char.
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    advance(counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so their cause is rethrown when present.
                throw e.cause ?: e
            }
        }

        // Moves the counter on through a reflectively resolved step method.
        private fun advance(counter: IndexHolder) {
            // Both decode loops end only once this call raises counter.index to length.
            var step: Any? = MethodCache.cache.get(-583565890)
            if (step == null) {
                val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                step = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                MethodCache.cache.put(-583565890, step)
            }
            (step as Method).invoke(null, counter, counter)
        }

        // Builds a reflective method name from encodedTable; each byte becomes a char with a zero high byte.
        private fun methodName(seed: Int, lengthSeed: Int, startSeed: Int): String {
            // With lengthSeed 0 the name is one byte long, so the loop returns on its first pass
            // before reading encodedTable; each further byte adds the next table entry to the
            // previous value.
            val length = 1 - lengthSeed * 2
            var current = 116 - startSeed * 4
            var position = 4 - seed * 3
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                result[i] = current.toByte()
                if (i == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                i++
                current += encodedTable[position]
                position++
            }
        }
    }


}
