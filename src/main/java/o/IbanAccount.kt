/*
 * Holds an alias, an IBAN number and a number, and compares and hashes by all three. toString
 * builds its text from literals that decode rebuilds at run time. decode reads charTable and
 * passes each character through two methods fetched by reflection and cached in ReflectionCache.
 * advance and decodeName are used in the same way.
 */
package o

import java.lang.reflect.Method

class IbanAccount {
    constructor(
        alias: String,
        ibanNumber: String,
        number: String
    ) {
        this.alias = alias
        this.ibanNumber = ibanNumber
        this.number = number
    }

    /**
     * The marker value is not read, so both secondary constructors give an account with all three
     * fields empty.
     */
    constructor(marker: Byte) : this("", "", "")

    constructor() : this(0.toByte())

    /**
     * The four decoded pieces read back-to-back slices of charTable: 0..29, 30..42, 43..51 and 52.
     * Each offset is the previous offset plus its length (0+30=30, 30+13=43, 43+9=52).
     */
    override fun toString(): String = decode(30, '\u0000', 0).intern() +
            alias + decode(13, '\u25f2', 30).intern() +
            ibanNumber + decode(9, '\u0000', 43).intern() + number + decode(1, '\uad7e', 52).intern()
    private var number: String

    companion object {
        private val encodedBytes = byteArrayOf()
        private var charTable = charArrayOf()
        private var longKey = 6494969337197113627L

        // Decodes an obfuscated literal from charTable; every cipher step is resolved through cached reflection
        private fun decode(length: Int, seed: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            // In the first pass, the char at offset plus position is widened to a Long. It is then
            // mixed with its position, longKey and seed, and the result is stored in values at
            // that position.
            cursor.index = 0
            // The loop relies on advance to move cursor.index forward, because it is never
            // incremented here.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = charTable[cursor.index + offset]
                val widened = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    // Lookups are keyed by fixed ints, so each reflective Method is resolved once
                    // and reused on later calls.
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown errors, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                val mixed = try {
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
                    (method as Method).invoke(null, widened, position.toLong(), longKey, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // The second pass keeps only the low 16 bits of each mixed value, by going through
                // Int and then Char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor on; the step itself is looked up by reflection
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective method name from encodedBytes
        private fun decodeName(indexSeed: Byte, sizeSeed: Int, valueSeed: Int): String {
            // For example, decodeName(0, 0, 0) starts with value 112, size 1 and index 3. The loop
            // stores one byte and returns before it reads encodedBytes. A larger sizeSeed adds
            // encodedBytes entries from index 4 onward as running deltas.
            var value = valueSeed * 4 + 112
            val size = sizeSeed * 4 + 1
            var index = 3 - indexSeed * 3
            val out = ByteArray(size)
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                position++
                if (position == size) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += encodedBytes[index]
            }
        }
    }

    /**
     * Hashes the same three fields that equals compares, using multiplier 31, so equal accounts
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = alias.hashCode()
        result = 31 * result + ibanNumber.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    private var alias: String
    private var ibanNumber: String
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IbanAccount) return false
        if (alias != other.alias) return false
        if (ibanNumber != other.ibanNumber) return false
        if (number != other.number) return false

        return true
    }
}
