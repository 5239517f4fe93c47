/*
 * Holds one consent value that Gson fills from the JSON key "consent", and gives value-based
 * equality, hashing and a text form. toString joins two fragments around the consent, which
 * decodeString builds from a shared character table and writes into one-element arrays used as
 * output slots. decodeString resolves its helper methods by reflection, caches each one under an
 * integer key, and asks decodeBytes for the method names those lookups need.
 */
package app

import com.google.gson.annotations.SerializedName as FieldKey
import java.lang.reflect.Method

class ConsentResult {

    /**
     * The field: target puts the annotation on the backing field, which is where Gson reads the
     * key.
     */
    @field:FieldKey(value = "consent")
    private var consent: UserConsent? = null

    override fun toString(): String {
        val consent = this.consent
        val prefix = arrayOfNulls<Any>(1)
        // The prefix takes 21 table characters starting at offset 0, and the suffix takes 1
        // character at offset 21, so the two fragments sit back to back in the table.
        decodeString(21, '\uaf0b', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(consent)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\ua87f', 21, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null consent hashes to 0, which keeps this consistent with equals, where two null
        // consents compare equal.
        return consent?.hashCode() ?: 0
    }

    fun getConsent(): UserConsent? {
        return consent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ConsentResult)
            return false
        return consent == other.consent
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private var charTable = charArrayOf()
        private val seedLong = 590847689383281368L

        // Builds a reflective method name from the encoded byte table.
        private fun decodeBytes(lengthSeed: Int, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
            // The index is incremented before each table read, so with indexSeed -1 the first byte
            // read would be at position 4. With lengthSeed 0 the length is 1, so the loop writes
            // only the starting value and returns without touching the table.
            var index = indexSeed + 4
            val length = 1 - lengthSeed * 4
            var value = valueSeed * 4 + 112
            val source = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0

            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This constructor puts each byte in the low eight bits of a char with a zero
                    // high byte, so every char falls in 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = source[index]
                position = next
                // Each following byte is the previous value minus the next table byte, so the
                // table holds differences.
                value += -b
            }
        }

        // Decodes a string from the character table through reflectively resolved helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                // The counter is an object so the reflective advance call can change its index;
                // both loops end only through that call.
                val counter = IndexHolder()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val tableChar = charTable[counter.index + offset]

                    // A cache miss (null) resolves the method once and stores it, and later
                    // characters reuse it.
                    var charMethod = ReflectionCache.methods[-1906896943]
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, (-1).toShort(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long

                    val step = counter.index.toLong()
                    val seed = seedLong
                    var mixMethod = ReflectionCache.methods[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1618389283] = mixMethod
                    }
                    // Each value mixes the character's value, its position, the fixed seed and the
                    // key's code.
                    values[position] = (mixMethod as Method).invoke(null, charValue, step, seed, key.code) as Long

                    var advanceMethod = ReflectionCache.methods[-583565890]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, (-1).toShort(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }

                val chars = CharArray(values.size)
                counter.index = 0
                while (counter.index < length) {
                    // The second pass keeps only the low 16 bits of each Long as a char.
                    chars[counter.index] = values[counter.index].toInt().toChar()

                    var advanceMethod = ReflectionCache.methods[-583565890]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, (-1).toShort(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }

                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown error in InvocationTargetException, so this
                // rethrows the underlying cause, or the throwable itself when it has none.
                throw e.cause ?: e
            }
        }
    }
}
