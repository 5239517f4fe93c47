/*
 * Holds an HTTP status code and an optional error detail, and moves them to and from JSON through
 * Gson using numeric field ids instead of literal names. fromJson walks one object, asks the name
 * reader for each field's id and hands it to readField, which fills the matching property or skips
 * unknown ones. toJson wraps writeFields in an object. toString builds its text from pieces
 * produced at run time by decodeString in the companion object, which finds helper methods by
 * reflection and caches them.
 */
package app

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Method

/**
 * ErrorResponse is a general error response: an HTTP status code and the error detail.
 */
class ErrorResponse() {
    /**
     * Stays 0 when built with no arguments or from an error detail, and is set by readField only
     * when the JSON value is present and not null.
     */
    var httpStatusCode: Int = 0

    /**
     * Changed only inside the class: by the constructors, and by readField, which resets it to
     * null on a JSON null.
     */
    var error: ErrorDetail? = null
        private set

    constructor(error: ErrorDetail) : this() {
        // Status stays 0 here; callers set it through the public setter.
        httpStatusCode = 0
        this.error = error
    }

    /**
     * Builds the response around a new error detail.
     * @param code code stored in the error detail
     * @param message text stored in the error detail
     */
    constructor(code: Int, message: String) : this(ErrorDetail(code.toString(), message))

    /**
     * Reads the value of one field, identified by its mapped field id.
     */
    protected fun readField(gson: Gson, reader: JsonInput, fieldId: Int) {
        // Checked before the dispatch so a null token is consumed with nextNull instead of being
        // passed to the adapter or to nextInt.
        val notNull = reader.peek() != JsonTokenType.NULL
        // Ids come from nameReader.nextNameId in fromJson; any id other than 104 or 335 falls
        // through to skipValue, so the unknown value is consumed and the reader stays in step.
        when (fieldId) {
            // error
            104 -> if (notNull) {
                error = gson.getAdapter(ErrorDetail::class.java).read(reader)
            } else {
                error = null
                reader.nextNull()
            }
            // httpStatusCode
            335 -> if (notNull) {
                try {
                    // A NumberFormatException from nextInt is rethrown as JsonSyntaxException, so
                    // callers see a single Gson error type for bad input.
                    httpStatusCode = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                // A null status keeps the earlier value, while a null error resets error to null.
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    /**
     * The reader must be positioned at the start of an object; fields are applied in stream order,
     * so a repeated name overwrites the earlier value.
     */
    fun fromJson(gson: Gson, reader: JsonInput, nameReader: JsonNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, nameReader.nextNameId(reader))
        }
        reader.endObject()
    }

    /**
     * Writes the name and value of every field.
     */
    protected fun writeFields(gson: Gson, writer: JsonOutput, nameWriter: JsonNameWriter) {
        // name of error
        nameWriter.writeName(writer, 137)
        // Copied to a local so the same reference is used both to pick the adapter and to write; a
        // null error is passed to that adapter as it is.
        val error = this.error
        // The adapter is chosen with the runtime value as well as the declared class.
        RuntimeTypeAdapters.adapterFor(gson, ErrorDetail::class.java, error).write(writer, error)
        // name of httpStatusCode
        nameWriter.writeName(writer, 77)
        // The status is always written as a number, even when it is 0.
        writer.value(Integer.valueOf(httpStatusCode))
    }

    /**
     * Writes error first and then the status, both inside one JSON object.
     */
    fun toJson(gson: Gson, writer: JsonOutput, nameWriter: JsonNameWriter) {
        writer.beginObject()
        writeFields(gson, writer, nameWriter)
        writer.endObject()
    }

    /**
     * Reads the fields into locals, then joins prefix, status, separator, error and suffix; each
     * text piece comes back from decodeString through a one-slot array and is interned.
     */
    override fun toString(): String {
        val httpStatusCode = this.httpStatusCode
        val error = this.error
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(httpStatusCode)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(error)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-108), suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Example: status 404 with a null error gives 404 * 31 + 0 = 12524.
        return httpStatusCode.hashCode() * 31 + (error?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResponse) {
            return false
        }
        // The status is compared first; error is then compared with its own equals, and two nulls
        // count as equal.
        if (httpStatusCode != other.httpStatusCode) {
            return false
        }
        return error == other.error
    }

    /**
     * State shared by every instance: decodeString reads the key, seed and both flags, and
     * decodeName reads dataBytes.
     */
    companion object {
        private val dataBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 12
        private var decryptKey: CharArray? = charArrayOf()
        private var seedValue = -1975575289
        private var useFlag = true
        private var flagB = true

        /**
         * Decodes an encoded string from the key table into os[0]; the index source is
         * chosen by the flags.
         */
        private fun decodeString(indexes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, os: Array<Any?>) {
            // Holds the loop index and length; in the bytes and chars branches the index is
            // advanced by a reflectively invoked method rather than by the loop.
            val dg = DecodeCursor()
            val key = decryptKey
            val decoded: CharArray?
            if (key != null) {
                val length = key.size
                val keyChars = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = key[i]
                    val value: Char = try {
                        // Each reflective lookup is cached in ReflectionCache.methodCache under a
                        // fixed id, so the class load and getMethod run only on the first call.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b.toShort(), b.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    keyChars[i] = value
                    i++
                }
                decoded = keyChars
            } else {
                decoded = key
            }
            // The seed comes from seedValue through another cached reflective call and is
            // subtracted from every char code looked up in the key.
            val seed: Int = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b.toShort(), (b + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagB selects bytes as the index source; otherwise useFlag picks chars when true and
            // indexes when false, and both of those are dereferenced with !!.
            if (flagB) {
                dg.length = bytes.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Sources are read from the end, so output order is the reverse of the source;
                    // here each byte plus offset indexes the key.
                    result[dg.index] = (decoded!![bytes[dg.length - 1 - dg.index] + offset].code - seed).toChar()
                    // advances the cursor
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b.toShort(), dataBytes.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(result)
                return
            }
            // Unlike the other two branches, this loop advances the cursor itself.
            if (!useFlag) {
                dg.length = indexes!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Here offset is subtracted from each index rather than added.
                    result[dg.index] = (decoded!![indexes[dg.length - 1 - dg.index] - offset].code - seed).toChar()
                    dg.index++
                }
                os[0] = String(result)
            } else {
                dg.length = chars!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Each char's code minus offset gives the key position.
                    result[dg.index] = (decoded!![chars[dg.length - 1 - dg.index].code - offset].code - seed).toChar()
                    // advances the cursor
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b.toShort(), dataBytes.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(result)
            }
        }

        /**
         * Decodes a method name from the running sums of dataBytes into os[0].
         */
        private fun decodeName(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
            // Name length is 1 - b * 4 and the start position is 3 - s * 2; with b and s zero, as
            // every shown caller passes, the length is 1 and only the first value 101 - s1 is
            // stored.
            var value = 101 - s1
            val length = 1 - b * 4
            var position = 3 - s * 2
            val bs = dataBytes
            val bs1 = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bs == null) {
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bs1[index] = value.toByte()
                val next = index + 1
                // With length 1 this returns on the first pass, so dataBytes is never read by the
                // shown callers.
                if (index == last) {
                    // This String constructor turns each byte into a char whose high byte is 0.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                position++
                value += bs[position]
                index = next
            }
        }
    }
}
