/*
 * Holds a key record of four strings (id, alias, content, details) with value-based equals and
 * hashCode, and renders it through toString, whose literal pieces come from decryptString.
 * decryptString transforms its input one char at a time using helper methods found through
 * reflection. Each helper is looked up in MethodRegistry.cache by an integer key, and on a miss it
 * is loaded and stored there. decodeName builds the method names those lookups need from
 * NAME_TABLE.
 */
package o

import shared.MethodRegistry

import java.lang.reflect.Method

class EncodedKeyPair {
    private val id: String
    private val alias: String?
    private val content: String
    private val details: String?

    constructor(id: String, content: String, details: String?) {
        this.id = id
        // The only constructor leaves alias null, so alias() returns null and equals compares two
        // nulls for instances built here.
        this.alias = null
        this.content = content
        this.details = details
    }

    override fun toString(): String {
        // Each literal piece comes from decryptString and is interned, so repeated calls share one
        // String per piece; a null alias or details appends the text null.
        return StringBuilder(decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(id)
            .append(decryptString(charArrayOf(), 2112085505, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(alias)
            .append(decryptString(charArrayOf(), -183330391, charArrayOf(), '\u6c8b', charArrayOf()).intern())
            .append(content)
            .append(decryptString(charArrayOf(), 1101347957, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(details)
            .append(
                decryptString(charArrayOf(), 1041069779, charArrayOf('\u8f50'), '\ubc41', charArrayOf()).intern()
            )
            .toString()
    }

    override fun hashCode(): Int {
        // Combines id, content and details with factor 31, and a null details contributes 0
        // through Kotlin's nullable hashCode. alias is left out, but equal objects still hash
        // equally because every hashed field is also compared in equals.
        return id.hashCode().times(31).times(31).plus(content.hashCode()).times(31)
            .plus(details.hashCode())
    }

    fun details(): String? {
        return details
    }

    fun content(): String {
        return content
    }

    fun alias(): String? {
        return alias
    }

    fun id(): String {
        return id
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns early, before any field is compared; the == comparisons below accept
        // null alias or details.
        if (this === other) {
            return true
        }
        if (other !is EncodedKeyPair) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (alias != other.alias) {
            return false
        }
        return if (content != other.content) {
            false
        } else details == other.details
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 15
        /**
         * KEY_SEED, KEY_OFFSET, KEY_CHAR and KEY_MASK are each folded with KEY_MASK and XORed into
         * every output char, so that part of the mask is the same for all calls.
         */
        private const val KEY_SEED = 9091969481185780490L
        private const val KEY_OFFSET = 1657103114
        private const val KEY_CHAR = '\u994b'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string literal, resolving its helper methods reflectively.
        private fun decryptString(
            table: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            keys: CharArray,
        ): String {
            // CipherState carries the loop index the helpers read, and its value is written back
            // into the key copy on each step.
            val state = CipherState()
            // Both arrays are rewritten during the loop, so working on copies leaves the caller's
            // arrays unchanged.
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // The seed changes only the first key char, and shift changes only the table slot at
            // index 2, before any output is produced.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            // Output has the same length as input, so empty input returns an empty string without
            // resolving any helper.
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // The first call for a cache key resolves the method, and later calls reuse
                    // the cached Method.
                    var indexMethod = MethodRegistry.cache.get(-818761910)
                    if (indexMethod == null) {
                        val owner = MethodRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        indexMethod = owner.getMethod(decodeName(0, -1, 0), Any::class.java)
                        MethodRegistry.cache.put(-818761910, indexMethod)
                    }
                    // This index is used for both table reads in the step.
                    val tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = MethodRegistry.cache.get(-1356573093)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodRegistry.cache.put(-1356573093, keyIndexMethod)
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    // Indexing by state.index % 4 needs keys of at least four chars once the input
                    // reaches four chars.
                    val mixedKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var updateMethod = MethodRegistry.cache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.cache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixedKey, tableChar.code)

                    // The update call above receives state, so the state.value written into the
                    // key copy below is read after that call.
                    val nextMixedKey = keyCopy[keyIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var mixMethod = MethodRegistry.cache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = MethodRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val low = NAME_SEED and 1
                        val negated = -low
                        mixMethod = owner.getMethod(
                            decodeName(low, negated, negated + 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache.put(-1139470247, mixMethod)
                    }
                    val nextChar = (mixMethod as Method).invoke(null, nextMixedKey, nextTableChar.code) as Char

                    // Writing back into both copies at keyIndex makes each step depend on every
                    // earlier one, so chars must be produced in order.
                    tableCopy[keyIndex] = nextChar
                    keyCopy[keyIndex] = state.value
                    // Each output char is the input char XOR the updated key char XOR the constant
                    // mask, cut to 16 bits by toInt().toChar().
                    output[state.index] = (
                        (input[state.index].code xor keyCopy[keyIndex].code).toLong()
                            xor (KEY_SEED xor KEY_MASK)
                            xor (KEY_OFFSET.toLong() xor KEY_MASK).toInt().toLong()
                            xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, or the original
                    // when there is no cause.
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(seed: Int, offset: Int, lengthBias: Int): String {
            // lengthBias sets the length: 0 gives 1 and -1 gives 4, while 1 or more gives a
            // negative size and the ByteArray constructor throws.
            val length = 1 - lengthBias * 3
            // Each later byte adds NAME_TABLE[position] to the previous value; position is bumped
            // before the read, so the first table read is at offset + 5.
            var value = seed * 7 + 114
            var position = offset + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                // toByte keeps the low 8 bits, and the 0xff mask below maps them back to char
                // codes 0 to 255 rather than negative codes.
                result[index] = value.toByte()
                // With length 1, as in both calls above (seed 0, offset -1 and seed 1, offset -1,
                // both bias 0), the loop returns after one byte and never reads NAME_TABLE.
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += NAME_TABLE[position]
                index = next
            }
        }
    }
}
