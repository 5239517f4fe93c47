/*
 * Holds three boolean field states as one immutable view state, with value-based equals and
 * hashCode and a copy helper. toString builds its label text at run time by calling decodeString
 * on consecutive slices of encodedChars. decodeString fetches reflective Method objects that are
 * cached in ReflectionCache.methods under fixed integer keys and names some of them with
 * decodeName. It converts each char through those methods and lets advance move a shared cursor.
 */
package app

import java.lang.reflect.Method
import shared.ViewState

class BooleanFieldsState(
    val firstField: FieldState<Boolean>,
    val secondField: FieldState<Boolean>,
    val thirdField: FieldState<Boolean>
) : ViewState {

    /**
     * Every field starts as FieldState(false), giving an all-false state.
     */
    constructor() : this(FieldState(false), FieldState(false), FieldState(false))

    /**
     * Omitted arguments reuse the current FieldState references, so changing one field leaves the
     * other two shared with this instance.
     */
    fun copy(
        firstField: FieldState<Boolean> = this.firstField,
        secondField: FieldState<Boolean> = this.secondField,
        thirdField: FieldState<Boolean> = this.thirdField
    ): BooleanFieldsState = BooleanFieldsState(firstField, secondField, thirdField)

    override fun toString(): String {
        // The four slices sit back to back: offset 0 with length 55, then 55 with 29, then 84 with
        // 26, then 110 with 1, since 0+55=55, 55+29=84 and 84+26=110.
        return StringBuilder(decodeString(55, '\u0000', 0).intern()).append(firstField)
            .append(decodeString(29, '\u06d4', 55).intern()).append(secondField)
            .append(decodeString(26, '\u0000', 84).intern()).append(thirdField)
            .append(decodeString(1, '\u692b', 110).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same three fields that equals compares, so
        // equal states hash alike.
        var result = firstField.hashCode()
        result = 31 * result + secondField.hashCode()
        result = 31 * result + thirdField.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type are unequal.
        if (other !is BooleanFieldsState) return false
        if (firstField != other.firstField) return false
        if (secondField != other.secondField) return false
        return thirdField == other.thirdField
    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = -5077722103644309493L
        private val nameBytes = byteArrayOf()

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded routines.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only once advance has moved cursor.index up to length; index is
            // captured first so the result lands in the slot being processed.
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                try {
                    // The loadClass and getMethod lookup runs only on a cache miss; later calls
                    // reuse the stored Method.
                    var charToLong = ReflectionCache.methods[-1906896943]
                    if (charToLong == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        charToLong = owner.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = charToLong
                    }
                    val value = (charToLong as Method).invoke(null, encoded.code) as Long
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = mix
                    }
                    // Each value mixes the converted char, its position, DECODE_KEY and the key
                    // char's code.
                    values[index] = (mix as Method).invoke(null, value, cursor.index.toLong(), DECODE_KEY, key.code) as Long
                    advance(cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown when present
                    // and e itself otherwise.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each long survive the conversion to Char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Invokes the reflectively loaded step routine on the cursor.
        private fun advance(cursor: DecodeCursor) {
            // This uses the same cache-then-load pattern as decodeString, under its own key.
            var step = ReflectionCache.methods[-583565890]
            if (step == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                step = owner.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                ReflectionCache.methods[-583565890] = step
            }
            (step as Method).invoke(null, cursor, cursor)
        }

        // Builds a method name from nameBytes; every byte becomes one char with a zero high byte.
        private fun decodeName(seed: Int, start: Byte, position: Byte): String {
            // With seed 0, size is 1 and last is 0, so the loop never runs, nameBytes is not read,
            // and only this first byte is produced.
            var current = start * 4 + 112
            var cursor = position + 4
            val source = nameBytes
            val size = 1 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            result[index] = current.toByte()
            while (index != last) {
                // The cursor is advanced before each read, so the first byte read is at
                // position+5, and each byte read is added to a running total.
                cursor++
                current += source[cursor]
                index++
                result[index] = current.toByte()
            }
            // Masking with 0xff maps negative bytes to 128–255 instead of sign-extending them.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
