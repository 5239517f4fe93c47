/*
 * Holds a UI state of three optional flags and an optional event, and renders it as text by
 * joining the field values with strings rebuilt at runtime. For each piece of text, the
 * companion's decrypt copies its key and table arrays and walks the data one char at a time. On
 * each step it calls reflectively looked-up methods on a shared CipherState to pick indices and
 * advance the key, then XORs the data char with that key and fixed constants. decodeName supplies
 * some of the method names for those lookups.
 */
package o

import common.OptionalValue

import common.UiState


import java.lang.reflect.Method
import o.alt1.CipherState

/**
 * Every parameter has a default, so ProcessBlock() yields read true, the other two flags false and
 * an event built from an empty string and false; as a data class, equals, hashCode and copy still
 * cover all four fields, including the two private ones.
 */
data class ProcessBlock(
    private val read: OptionalValue<Boolean> = OptionalValue(true),
    private val written: OptionalValue<Boolean> = OptionalValue(false),
    val needRestart: OptionalValue<Boolean> = OptionalValue(false),
    val event: OptionalValue<UiEvent> = OptionalValue(UiEvent("", false))
) : UiState {

    override fun toString(): String {
        // Each separator is produced by decrypt and then interned, so equal results share one
        // pooled String instance.
        return StringBuilder(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(read)
            .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(written)
            .append(decrypt(charArrayOf(), -972671384, charArrayOf(), '\u0000', charArrayOf()).intern())
            .append(needRestart)
            .append(decrypt(charArrayOf(), -727563097, charArrayOf(), '\u1204', charArrayOf()).intern())
            .append(event)
            .append(decrypt(charArrayOf(), 1909103529, charArrayOf('\u44a0'), '\u2b2c', charArrayOf()).intern())
            .toString()
    }

    companion object {
        private var longKey: Long = 0L
        private var charKey: Char = '\u0000'
        private var intKey: Int = 0
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * This block runs after the property initializers above, so the values assigned here
         * replace the zero defaults before any companion method can use them.
         */
        init {
            longKey = 9091969481185780490L
            intKey = 1657103114
            charKey = '\ud439'
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(indexSeed: Short, lengthSeed: Byte, charSeed: Int): String {
            // For the call decodeName(0, 0, 1), value starts at 121 - 7 = 114, position at 4 and
            // size at 0 * 4 + 1 = 1.
            var value = 121 - charSeed * 7
            var position = 4 - indexSeed * 3
            val size = lengthSeed * 4 + 1
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var count = 0
            if (table == null) {
                value = position + last
                position++
            }
            // With size 1 the first pass writes one byte and returns before reading the table;
            // longer names add successive table bytes to value as a running sum.
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                count++
                value += table[position]
                position++
            }
        }

        // Decodes an obfuscated string; the key schedule is driven through cached reflective calls.
        private fun decrypt(table: CharArray, offset: Int, data: CharArray, mask: Char, keys: CharArray): String {
            val state = CipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            // The working arrays are copies, so the mask and offset edits below leave the caller's
            // arrays unchanged.
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()

            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each reflective Method is cached under a fixed int key, so the class load
                    // and lookup happen only on the first pass through the loop.
                    var indexMethod = ReflectionCache.methodCache[-818761910]
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        indexMethod = type.getMethod(decodeName(0, 0, 1), Any::class.java)
                        ReflectionCache.methodCache[-818761910] = indexMethod
                    }
                    val tableIndex = (indexMethod as Method).invoke(null, state) as Int

                    var keyIndexMethod = ReflectionCache.methodCache[-1356573093]
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = keyIndexMethod
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    // The key char is chosen by index modulo 4, so a non-empty data array needs at
                    // least four key chars.
                    val scrambledKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var stepMethod = ReflectionCache.methodCache[1813657188]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, scrambledKey, tableChar.code)

                    val mixedKey = keyCopy[keyIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var mixMethod = ReflectionCache.methodCache[-1139470247]
                    if (mixMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        mixMethod = type.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1139470247] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, mixedKey, nextTableChar.code) as Char

                    // The mixed char is written back into the table and the key slot takes
                    // state.key, so later steps depend on every earlier one.
                    tableCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = state.key
                    // The stored long, int and char keys are each XORed with the same 64-bit
                    // constant. The int term is cut to 32 bits and sign-extended, the char term is
                    // cut to 16 bits, and the final toChar keeps only the low 16 bits of the whole
                    // XOR.
                    result[state.index] = (data[state.index].code.toLong()
                            xor keyCopy[keyIndex].code.toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the called method in
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // failure.
                    throw e.cause ?: e
                }
            }
            // The result has exactly as many chars as data, so empty data gives an empty string
            // without entering the loop.
            return String(result)
        }
    }
}
