/*
 * Holds two strings and two longs as one immutable value, with accessors, field-by-field equality
 * and hashing, and a toString that puts labels built at run time between the field values. Each
 * label comes from decodeString, which runs sixteen mixing rounds over each pair of chars. Each
 * half is mixed by a method found through reflection, and a second reflected method moves the
 * cursor on. Each Method found is stored in ReflectionCache.methodCache under a fixed int key, so
 * the lookup runs again only while that entry is missing. When a reflected call fails, the error
 * is rethrown as its cause if it has one.
 */
package o

import java.lang.reflect.Method

class WorkflowNfcCreateDocumentUseCaseexecute3(
    private val writeValue: String,
    private val firstLong: Long,
    private val secondLong: Long,
    private val readValue: String
) {
    // Decodes an encrypted string constant, two chars per block over 16 rounds.
    private fun decodeString(chars: CharArray, length: Int): String {
        val cursor = DecodeCursor()
        val result = CharArray(chars.size)
        cursor.position = 0
        val pair = CharArray(2)
        // Reads chars at position and position + 1, so an odd-sized input reaches past the end;
        // only the reflected call below moves position forward.
        while (cursor.position < chars.size) {

            pair[0] = chars[cursor.position]
            pair[1] = chars[cursor.position + 1]
            // Both halves use the current sum, which drops by 0x9e37 (40503) each round, so after
            // the first round it is 58224 - 40503 = 17721.
            var sum = 58224
            var round = 0
            while (round < 16) {

                val c = pair[1]
                // The key term keeps only the low 16 bits of keyA's code xored with KEY_MASK,
                // because it is cut to Int and then to Char.
                val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shifted = pair[0].code ushr 5
                val r = invokeMixer(c.code, mixed, shifted, keyD)
                pair[1] = r

                // The left half is mixed with the right half that was just updated, so swapping
                // these two steps changes every output pair.
                val c2 = pair[0]
                val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shifted2 = pair[1].code ushr 5
                pair[0] = invokeMixer(c2.code, mixed2, shifted2, keyC)
                sum -= 0x9e37
                round++
            }

            result[cursor.position] = pair[0]
            result[cursor.position + 1] = pair[1]
            // The cursor is moved on by a reflectively resolved method.
            try {
                // A null entry means the method has not been resolved yet; its name is built by
                // decodeChunk and the result is cached.
                var method = ReflectionCache.methodCache[-1313859182]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val start: Byte = -1
                    val seed = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start.toInt(), seed.toShort(), seed.toShort(), name)
                    method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Unwraps the exception that reflection wraps around the target's own, so callers
                // see the original error.
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so any padding from the pairing is dropped.
        return String(result, 0, length)
    }

    private fun invokeMixer(value: Int, mixed: Int, shifted: Int, key: Char): Char {
        try {
            var method = ReflectionCache.methodCache[1430812162]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                ReflectionCache.methodCache[1430812162] = method
            }
            // The reflected method gets the four ints and must return a boxed Char, or the cast
            // fails.
            return (method as Method).invoke(null, value, mixed, shifted, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun firstLong(): Long = firstLong

    fun secondLong(): Long = secondLong

    fun readValue(): String = readValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowNfcCreateDocumentUseCaseexecute3) return false
        // All four fields take part, in the same order that hashCode folds them.
        return writeValue == other.writeValue &&
                firstLong == other.firstLong &&
                secondLong == other.secondLong &&
                readValue == other.readValue
    }

    fun writeValue(): String = writeValue

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in equals order, so equal instances hash alike.
        return ((writeValue.hashCode() * 31 + firstLong.hashCode()) * 31 + secondLong.hashCode()) * 31 + readValue.hashCode()
    }

    override fun toString(): String {
        val writeValue = writeValue
        val firstLong = firstLong
        val secondLong = secondLong
        val readValue = readValue
        val s = decodeString(charArrayOf(), 38).intern()
        val builder = StringBuilder(s).append(writeValue)
        val builder1 = builder.append(decodeString(charArrayOf(), 15).intern()).append(firstLong)
        val builder2 = builder1.append(decodeString(charArrayOf(), 13).intern()).append(secondLong)
        val builder3 = builder2.append(decodeString(charArrayOf(), 7).intern()).append(readValue)
        val s1 = builder3.append(decodeString(charArrayOf('\u1595', '\ud848'), 1).intern()).toString()
        return s1
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private var keyA: Char = '\u21e1'
        private var keyB: Char = '\u59c2'
        private var keyC: Char = '\u50fb'
        private var keyD: Char = '\ue441'
        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        // Builds a method name from the byte table and stores it in out[0].
        private fun decodeChunk(start: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            var index = start + 4
            // With lengthSeed 0 the length is 1, so the loop stores one byte and returns before it
            // reads the table.
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 3 + 72
            val table = decodeTable
            val bytes = ByteArray(length)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                pos++
                index++
                if (pos == length) {
                    // This String constructor puts 0 in each char's high byte, so each byte maps
                    // to one char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table entry.
                value += -table[index]
            }
        }
    }
}
