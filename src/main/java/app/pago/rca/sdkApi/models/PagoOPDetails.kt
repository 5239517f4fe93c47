/*
 * PagoOPDetails holds an IBAN, a receiver name and four optional detail lines, and moves them to
 * and from JSON through the domain reader and writer types. fromJson opens an object, turns each
 * property name into a numeric id with FieldNameResolver and hands it to readField; toJson writes
 * all six properties in a fixed order under numeric name ids passed to FieldNameWriter. The ids
 * used for reading are not the ones passed when writing, so each direction has its own table.
 * toString appends a suffix built at runtime by decodeChars, which transforms characters through a
 * method found by reflection and cached in ReflectionCache.methods.
 */
package app.pago.rca.sdkApi.models

import java.io.IOException
import java.lang.reflect.Method

import o.alt1.CharDecodeState
import domain.FieldNameResolver
import domain.FieldNameWriter
import domain.JsonInputReader
import domain.JsonOutputWriter
import domain.JsonTokenKind
import o.ReflectionCache

data class PagoOPDetails(
    var iban: String,
    var receiverName: String,
    var details1: String?,
    var details2: String?,
    var details3: String?,
    var details4: String?
) {
    override fun toString(): String {
        val suffix = arrayOfNulls<Any>(1)
        // With a length of 1, the rotation by 1 and the reversal both leave the single decoded
        // character where it is, so the suffix is one character long.
        decodeChars(true, 1, charArrayOf('\u0000'), 1, 204, suffix)
        // intern returns the pooled instance of the decoded suffix before it is joined to the
        // field list.
        return "PagoOPDetails(iban=$iban, receiverName=$receiverName, details1=$details1, details2=$details2, details3=$details3, details4=$details4" +
            (suffix[0] as String).intern()
    }

    // Empty instance for the JSON reader; every field starts unset
    constructor() : this("", "", null, null, null, null) {
        // iban and receiverName hold null until a value is read, instead of an empty string, so an
        // object never given these properties can be told apart from one given empty text.
        iban = absentValue()
        receiverName = absentValue()
    }

    // Reads one property selected by its id; unknown ids are skipped
    protected fun readField(reader: JsonInputReader, fieldId: Int) {
        // Null-ness is checked once up front; each branch then peeks again to pick boolean or
        // string reading, and ids with no branch have their value skipped.
        val present = reader.peekToken() != JsonTokenKind.NULL
        when (fieldId) {
            257 -> if (present) {
                // A JSON boolean is kept as text, so true is stored as "true".
                details3 = if (reader.peekToken() != JsonTokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
            } else {
                details3 = null
                reader.readNull()
            }
            316 -> if (present) {
                details4 = if (reader.peekToken() != JsonTokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
            } else {
                details4 = null
                reader.readNull()
            }
            332 -> if (present) {
                receiverName = if (reader.peekToken() != JsonTokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
            } else {
                // The two required fields fall back to the unchecked null, while the detail fields
                // take a plain null.
                receiverName = absentValue()
                reader.readNull()
            }
            391 -> if (present) {
                details1 = if (reader.peekToken() != JsonTokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
            } else {
                details1 = null
                reader.readNull()
            }
            414 -> if (present) {
                iban = if (reader.peekToken() != JsonTokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
            } else {
                iban = absentValue()
                reader.readNull()
            }
            437 -> if (present) {
                details2 = if (reader.peekToken() != JsonTokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
            } else {
                details2 = null
                reader.readNull()
            }
            else -> reader.skipValue()
        }
    }

    fun fromJson(reader: JsonInputReader, resolver: FieldNameResolver) {
        reader.beginObject()
        // Each property overwrites its field, so when a name repeats, the last value wins.
        while (reader.hasNext()) {
            readField(reader, resolver.resolveFieldId(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    protected fun writeFields(writer: JsonOutputWriter, names: FieldNameWriter) {
        // Every field is written, nulls included, in the order details1, details2, details3,
        // details4, iban, receiverName.
        names.writeName(writer, 278)
        writer.writeValue(this.details1)
        names.writeName(writer, 258)
        writer.writeValue(this.details2)
        names.writeName(writer, 62)
        writer.writeValue(this.details3)
        names.writeName(writer, 265)
        writer.writeValue(this.details4)
        names.writeName(writer, 280)
        writer.writeValue(this.iban)
        names.writeName(writer, 37)
        writer.writeValue(this.receiverName)
    }

    /**
     * writeFields only emits name/value pairs, so it must run between beginObject and endObject.
     */
    fun toJson(writer: JsonOutputWriter, names: FieldNameWriter) {
        writer.beginObject()
        writeFields(writer, names)
        writer.endObject()
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * readKey is the second int argument of every per-character reflective call in
         * decodeChars.
         */
        private val readKey = 661538693

        // Stores a JSON null in a non-null field without a runtime check, as a plain field would
        @Suppress("UNCHECKED_CAST")
        private fun <T> absentValue(): T = null as T

        /**
         * Builds a byte array of length 1 - lengthKey * 3 that starts at 122 - valueKey * 3, then
         * makes it a String using the deprecated byte constructor with high byte 0.
         */
        private fun decodeBytes(lengthKey: Byte, valueKey: Int, indexKey: Byte, out: Array<Any?>) {
            var position = -1
            var index = 3 - indexKey * 3
            val bytes = encodedBytes
            var value = 122 - valueKey * 3
            // When lengthKey is 0 the length is 1, so the loop returns right after storing the
            // first byte and never reads encodedBytes.
            val length = 1 - lengthKey * 3
            val decoded = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value += index
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next delta from encodedBytes.
                value += bytes[index]
            }
        }

        // Decodes an encoded string literal into out[0]
        private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The CharDecodeState is shared with the reflective helper, which gets it as both
            // arguments.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index].code
                // Each input character is shifted by offset before the reflective transform.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = readKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The method is looked up under a fixed id and cached on first use; its name
                    // comes from decodeBytes.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, same.toInt(), same, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // The loop never increments state.index itself, so it only moves on and ends
                // through this helper call.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for "abcde" and rotation 2, copy[0..2) lands at 3..4 and
            // copy[2..5) at 0..2, giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal also relies on the helper call to advance state.index, and it runs after
            // the rotation.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is handed back through out[0], as in decodeBytes.
            out[0] = String(chars)
        }
    }
}
