/*
 * Holds one keyed extra value, which may be a string, a boolean or a date string, and copies the
 * four fields into a database entity or a transfer object. equals and hashCode both use all four
 * fields, so they stay consistent with each other. toString places the fields between a prefix and
 * a suffix built at runtime by a companion decoder. The decoder looks up helper methods by
 * reflection and caches each Method in ReflectionCache under a fixed integer key, so later calls
 * reuse it.
 */
package common

import app.pago.buffer.data.db.entity.UserExtraInfoEntity
import app.pago.buffer.data.dto.UserExtraInfoDto
import java.lang.reflect.Method

class UserExtraInfo(
    val key: String,
    private val valueString: String?,
    val valueBoolean: Boolean?,
    private val valueDate: String?,
) {
    fun toEntity(): UserExtraInfoEntity {
        // The arguments are positional and follow the entity's parameter order: key, string,
        // boolean, date.
        return UserExtraInfoEntity(
            this.key,
            this.valueString,
            this.valueBoolean,
            this.valueDate,
        )
    }

    fun toDto(): UserExtraInfoDto {
        // The arguments use the same positional order as toEntity.
        return UserExtraInfoDto(
            this.key,
            this.valueString,
            this.valueBoolean,
            this.valueDate,
        )
    }

    override fun toString(): String {
        // USE_BYTE_INPUT is true, so decodeString takes its byte branch, and the null ints and
        // chars arguments are never read.
        val prefix = decodeString(null, 127, null, byteArrayOf()).intern()
        val builder = StringBuilder(prefix).append(this.key).append(", valueString=").append(this.valueString)
            .append(", valueBoolean=").append(this.valueBoolean).append(", valueDate=").append(this.valueDate)
        val suffix = decodeString(null, 127, null, byteArrayOf(-106)).intern()
        return builder.append(suffix).toString()
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and 31 is the usual multiplier that keeps field order
        // significant.
        var result = this.key.hashCode()
        result = result * 31 + (this.valueString?.hashCode() ?: 0)
        result = result * 31 + (this.valueBoolean?.hashCode() ?: 0)
        result = result * 31 + (this.valueDate?.hashCode() ?: 0)
        return result
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserExtraInfo) {
            return false
        }
        // Fields are compared in the same order hashCode combines them, and nullable fields match
        // when both are null.
        if (this.key != other.key) {
            return false
        }
        if (this.valueString != other.valueString) {
            return false
        }
        if (this.valueBoolean != other.valueBoolean) {
            return false
        }
        return this.valueDate == other.valueDate
    }

    /**
     * Fixed inputs to the decoder and to the method-name builder.
     */
    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 131
        private val ALPHABET = charArrayOf()
        private const val KEY = -1975575346
        private const val USE_CHAR_INPUT = true
        private const val USE_BYTE_INPUT = true

        // Decodes an obfuscated string; the helper methods it needs are looked up
        // reflectively and cached, and their exceptions are rethrown unwrapped.
        private fun decodeString(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            // The byte and char loops below never increment state.index themselves, so they rely
            // on the reflected helper to advance it. Without that call those loops would not end.
            val state = DecoderState()
            // Each ALPHABET entry is mapped through a reflected Int-to-Char helper, so table has
            // the same length as ALPHABET.
            val table = CharArray(ALPHABET.size)
            for (index in ALPHABET.indices) {
                table[index] = try {
                    // The cache is checked before the class is loaded and the method looked up,
                    // and the result is stored under the same key.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeName(zero.toShort(), zero.toShort(), zero.toInt()),
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, ALPHABET[index].code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
            }

            // The offset comes from a reflected Int-to-Int helper applied to KEY and is subtracted
            // from every table character.
            val offset: Int = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 131 and 5 is 1, so first is 1 and second is 0.
                    val first = (NAME_SEED and 5).toByte()
                    val second = (first - 1).toByte()
                    method = owner.getMethod(
                        decodeName(first.toShort(), second.toShort(), second.toInt()),
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (USE_BYTE_INPUT) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input is read from the end, so with three bytes result[0] uses bytes[2].
                    // Adding shift turns a signed byte into a table index, which must fall inside
                    // table.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                    // advances the decoder state
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            // The helper's name is built from the size of NAME_BYTES, and the
                            // helper takes the state object as both of its arguments.
                            val first = NAME_BYTES.size.toByte()
                            val second = (first - 4).toByte()
                            method = owner.getMethod(
                                decodeName(first.toShort(), second.toShort(), second.toInt()),
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            if (!USE_CHAR_INPUT) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The int branch subtracts shift instead of adding it and advances the index
                    // locally.
                    result[state.index] = (table[ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                    state.index++
                }
                return String(result)
            }

            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char branch also subtracts shift, using the character code, and advances the
                // index through the same reflected helper as the byte branch.
                result[state.index] = (table[chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                // advances the decoder state
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        method = owner.getMethod(
                            decodeName(first.toShort(), second.toShort(), second.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes the name of a reflectively looked-up method.
        private fun decodeName(first: Short, second: Short, third: Int): String {
            // The first byte is 101 - first, and each later byte subtracts the next NAME_BYTES
            // entry from the running value.
            var value = 101 - first
            // The result has 1 - 4 * third bytes, so third 0 gives a single byte and never reads
            // NAME_BYTES.
            val size = 1 - third * 4
            // cursor is incremented before each read, so the first entry read is NAME_BYTES[4 - 2
            // * second].
            var cursor = 3 - second * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The byte is written before the end check, so size must be at least 1.
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                cursor++
                val step = NAME_BYTES[cursor]
                index = next
                value -= step
            }
        }
    }
}
