/*
 * A data class holding two display settings for a list item, read from and written to JSON with
 * Gson's streaming API, where field names come from numeric ids rather than literal strings.
 * readFromJson walks an object's entries, gets each entry's id from the FieldNameReader and hands
 * it to readField, which matches on that id. writeToJson opens an object and writeFields writes
 * each value after its id-based name. The companion's init loads the encoded chars and key that
 * decodeString later uses to rebuild the closing part of toString, with helper methods found by
 * reflection and cached in ClassResolver.methodCache.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import java.lang.reflect.Method
import support.ClassResolver
import support.DecodeCursor
import support.FieldNameReader
import domain.FieldNameWriter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Both properties are var and feed equals and hashCode, so changing one after the instance is used
 * as a hash key breaks lookups.
 */
data class PagoBillsLocationListItemConfig
(
    var hiddenTitleTextStyle: String = "greyRegular14",
    var showArrowRight: Boolean = true
) {
    override fun toString(): String {
        // decodeString fills this one-slot array; count 1 and offset 0 mean only encodedChars[0]
        // is decoded.
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 0, suffix)
        return "PagoBillsLocationListItemConfig(hiddenTitleTextStyle=" + this.hiddenTitleTextStyle +
            ", showArrowRight=" + this.showArrowRight + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int {
        var result = this.hiddenTitleTextStyle.hashCode()
        // Standard 31-multiplier combination: a false flag adds 0 and a true flag adds 1 to 31
        // times the string hash.
        result = (result * 31) + (if (this.showArrowRight) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PagoBillsLocationListItemConfig) {
            return false
        }
        if (this.hiddenTitleTextStyle != other.hiddenTitleTextStyle) {
            return false
        }
        if (this.showArrowRight != other.showArrowRight) {
            return false
        }
        return true
    }

    // Reads one JSON value into the field identified by the name table id.
    protected fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Peeked once before dispatch. A JSON null is consumed with nextNull and leaves the field
        // at its current value.
        val isPresent = reader.peek() != JsonToken.NULL
        when (fieldId) {
            156 -> if (isPresent) {
                showArrowRight = gson.getAdapter(Boolean::class.javaObjectType).read(reader) as Boolean
            } else {
                reader.nextNull()
            }
            420 -> if (isPresent) {
                // A boolean token is still accepted for this string field and stored as its text
                // form.
                hiddenTitleTextStyle = if (reader.peek() != JsonToken.BOOLEAN) {
                    reader.nextString()
                } else {
                    java.lang.Boolean.toString(reader.nextBoolean())
                }
            } else {
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    // Must be positioned at an object start. Each loop pass has to consume exactly one name and
    // one value, or hasNext and endObject fall out of step.
    fun readFromJson(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, nameReader.readFieldIndex(reader))
        }
        reader.endObject()
    }

    // Writes each field preceded by its name from the name table.
    protected fun writeFields(writer: JsonWriter, nameWriter: FieldNameWriter) {
        // Names are written through the name writer by id, so the emitted keys depend on its
        // table.
        nameWriter.writeName(writer, 298)
        writer.value(this.hiddenTitleTextStyle)
        nameWriter.writeName(writer, 410)
        writer.value(showArrowRight)
    }

    fun writeToJson(writer: JsonWriter, nameWriter: FieldNameWriter) {
        writer.beginObject()
        writeFields(writer, nameWriter)
        writer.endObject()
    }

    companion object {
        /**
         * lateinit: set by init before any decodeString call can read it.
         */
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0
        private val nameBytes = byteArrayOf()

        init {
            loadEncodedData()
        }

        private fun loadEncodedData() {
            encodedChars = charArrayOf('\u7ef1')
            decodeKey = -3503486082223562480L
        }

        // Decodes an encoded string through helper methods resolved by reflection.
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor is shared with a reflected helper that advances it. cursor.index is never
            // incremented in this method, so each loop depends on that call to end.
            val cursor = DecodeCursor()
            val decoded = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val position = cursor.index
                // offset shifts the read window into encodedChars, so offset plus count must not
                // exceed its length.
                val encoded = encodedChars[cursor.index + offset]
                val mixed: Long = try {
                    // Resolved on first use and cached under a fixed id, so later calls skip the
                    // class lookup and reflection.
                    var method = ClassResolver.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ClassResolver.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps helper exceptions in an InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val keyValue = decodeKey
                // The second helper mixes the first result with the position, the class-wide
                // decodeKey and the caller's key char.
                val value: Long = try {
                    var method = ClassResolver.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ClassResolver.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value
                try {
                    var method = ClassResolver.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < count) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ClassResolver.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Delivered through the out array instead of a return value.
            out[0] = String(chars)
        }

        // Builds a method name from the seed values; each byte becomes one character.
        private fun decodeName(indexSeed: Byte, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // Each value after the first adds the next byte of nameBytes to the previous value.
            val source = nameBytes
            var value = 116 - valueSeed * 4
            var index = indexSeed * 3 + 4
            // With lengthSeed 0, as in every call here, length is 1. The loop stores the first
            // value and returns before reading nameBytes, so the empty array is never indexed.
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a character from 0 to 255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
