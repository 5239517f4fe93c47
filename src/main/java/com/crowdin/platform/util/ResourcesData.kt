/*
 * Holds one language's localized resources (plain strings, string arrays and plural maps) and
 * streams them to and from JSON with Gson's JsonReader and JsonWriter. Reading goes through
 * numeric field ids from a FieldNameResolver, and writing through a FieldNameWriter. A no-arg
 * instance is filled by read, while the four-argument constructor builds a complete one. Equality,
 * hashing, copy and the componentN functions give it data-class-style behaviour. toString adds a
 * suffix built by the companion's decode, which calls helper methods that it finds by reflection
 * and caches in ReflectionCache.methods.
 */
package com.crowdin.platform.util

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import domain.TypeAdapterLookup
import o.alt1.CipherState
import domain.FieldNameResolver
import domain.FieldNameWriter
import o.AddressMapType
import o.ReflectionCache
import o.StringArrayMapToken
import o.StringMapModel
import java.lang.reflect.Method

/**
 * The no-arg primary constructor leaves all four fields null so that read can fill them from JSON
 * one property at a time.
 */
public class ResourcesData() {

    /**
     * Every setter is private, so fields change only through the secondary constructor or the
     * id-driven read.
     */
    var language: String? = null
        private set
    var strings: Map<String, String>? = null
        private set
    var arrays: Map<String, Array<String>>? = null
        private set
    var plurals: Map<String, Map<String, String>>? = null
        private set

    constructor(
        language: String,
        strings: Map<String, String>,
        arrays: Map<String, Array<String>>,
        plurals: Map<String, Map<String, String>>
    ) : this() {
        this.language = language
        this.strings = strings
        this.arrays = arrays
        this.plurals = plurals
    }

    /**
     * Sets the field selected by the resolved id i; for example, id 111 fills strings and id 393
     * fills language. Any other id is skipped with skipValue, so unknown properties do not break
     * parsing.
     */
    protected fun read(gson: Gson?, reader: JsonReader?, i: Int) {
        // For a JSON null the value still has to be consumed with nextNull, or the reader would
        // stay on that token and the next property read would fail.
        val present = reader!!.peek() != JsonToken.NULL
        when (i) {
            111 -> if (present) {
                strings = gson!!.getAdapter(StringMapModel()).read(reader) as Map<String, String>?
            } else {
                strings = null
                reader.nextNull()
            }
            68 -> if (present) {
                val typeToken = StringArrayMapToken()
                arrays = gson!!.getAdapter(typeToken)
                    .read(reader) as Map<String, Array<String>>?
            } else {
                arrays = null
                reader.nextNull()
            }
            434 -> if (present) {
                plurals = gson!!.getAdapter(AddressMapType()).read(reader) as Map<String, Map<String, String>>?
            } else {
                plurals = null
                reader.nextNull()
            }
            // A boolean literal is accepted for language and stored as its text, "true" or
            // "false"; any other non-null token is read with nextString.
            393 -> if (!present) {
                language = null
                reader.nextNull()
            } else if (reader.peek() != JsonToken.BOOLEAN)
                language = reader.nextString()
            else {
                language = reader.nextBoolean().toString()
            }
            else -> reader.skipValue()
        }
    }

    /**
     * Expects the reader to be positioned at an object. Each property's id comes from nameReader,
     * and the per-id read consumes that property's value before hasNext is checked again.
     */
    fun read(gson: Gson?, reader: JsonReader?, nameReader: FieldNameResolver?) {
        reader!!.beginObject()
        while (reader.hasNext()) {
            read(gson, reader, nameReader!!.resolveFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Writes properties in a fixed order (arrays, language, plurals, strings), each name given by
     * its numeric id through nameWriter.
     */
    protected fun writeFields(gson: Gson?, writer: JsonWriter?, nameWriter: FieldNameWriter?) {
        // The fields are compared against this object itself, not against null, so they are always written
        if ((this as Any) !== arrays) {
            nameWriter!!.writeFieldName(writer!!, 214)
            val typeToken = StringArrayMapToken()
            TypeAdapterLookup.adapterFor(gson!!, typeToken, arrays).write(writer, arrays)
        }
        nameWriter!!.writeFieldName(writer!!, 183)
        // language is written unconditionally; Gson's JsonWriter.value with a null String emits a
        // JSON null.
        writer.value(language)
        if ((this as Any) !== plurals) {
            nameWriter.writeFieldName(writer, 45)
            val typeToken = AddressMapType()
            TypeAdapterLookup.adapterFor(gson!!, typeToken, plurals).write(writer, plurals)
        }
        if ((this as Any) !== strings) {
            nameWriter.writeFieldName(writer, 23)
            val typeToken = StringMapModel()
            TypeAdapterLookup.adapterFor(gson!!, typeToken, strings).write(writer, strings)
        }
    }

    fun write(gson: Gson?, writer: JsonWriter?, nameWriter: FieldNameWriter?) {
        writer!!.beginObject()
        writeFields(gson, writer, nameWriter)
        writer.endObject()
    }

    /**
     * The componentN functions allow destructuring in the order language, strings, arrays,
     * plurals.
     */
    operator fun component1(): String? = language

    operator fun component2(): Map<String, String>? = strings

    operator fun component3(): Map<String, Array<String>>? = arrays

    operator fun component4(): Map<String, Map<String, String>>? = plurals

    /**
     * Every default takes the current field through !!, so any argument that is left out requires
     * that field to be non-null.
     */
    fun copy(
        language: String = this.language!!,
        strings: Map<String, String> = this.strings!!,
        arrays: Map<String, Array<String>> = this.arrays!!,
        plurals: Map<String, Map<String, String>> = this.plurals!!
    ): ResourcesData = ResourcesData(language, strings, arrays, plurals)

    /**
     * Compares the four fields with ==. Inside arrays the values are Array<String>, which Map
     * equality compares by reference, so equal contents in separate array objects do not match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourcesData) return false
        if (language != other.language) return false
        if (strings != other.strings) return false
        if (arrays != other.arrays) return false
        return plurals == other.plurals
    }

    /**
     * Uses the usual 31-multiplier fold over language, strings, arrays and plurals in that order;
     * every field must be non-null here because of !!.
     */
    override fun hashCode(): Int =
        ((language!!.hashCode() * 31 + strings!!.hashCode()) * 31 + arrays!!.hashCode()) * 31 + plurals!!.hashCode()

    /**
     * The text after plurals comes from decode, run on a single input char, and is interned before
     * it is appended.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf('\u0000'), 1, 110, out)
        val intern = (out[0] as String).intern()
        return "ResourcesData(language=$language, strings=$strings, arrays=$arrays, plurals=$plurals$intern"
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Passed as the second argument to the reflectively found per-char transform inside
         * decode.
         */
        private val cipherKey = 661538659

        // Decrypts an encoded string with reflectively resolved helpers and stores it in out[0]
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index].code
                // Each input char is first shifted by offset and then replaced with the result of
                // the cached transform.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val current = chars[position]
                val transformed: Char
                try {
                    // Method lookups are cached in ReflectionCache.methods under fixed int keys,
                    // so the class load and getMethod run only on the first call.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, current.code, cipherKey) as Char
                } catch (t: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so rethrowing
                    // the cause surfaces the helper's own exception.
                    throw t.cause ?: t
                }
                chars[position] = transformed
                try {
                    // The loop never increments state.index itself, so moving on to the next char
                    // depends on this helper, which receives state.
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Rotates left by shift: with length 5, "abcde" and shift 2 become "cdeab". With
            // length 1 and shift 1, the single char stays where it is.
            if (shift > 0) {
                state.shift = shift
                val chars3 = CharArray(length)
                System.arraycopy(chars, 0, chars3, 0, length)
                System.arraycopy(chars3, 0, chars, length - state.shift, state.shift)
                System.arraycopy(chars3, state.shift, chars, 0, length - state.shift)
            }
            // Builds chars3 as the mirror of chars (chars3[i] = chars[length - i - 1]) and then
            // swaps it in.
            if (reverse) {
                val chars3 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars3[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = chars3
            }
            out[0] = String(chars)
        }

        // Builds a helper method name from nameBytes and stores it in out[0]
        private fun decodeName(seed: Int, count: Short, base: Int, out: Array<Any?>) {
            // With count 0 the size is 1, so the loop writes only the starting value byte and
            // returns before it reads nameBytes.
            val size = count * 3 + 1
            var value = base * 2 + 122
            var position = 3 - seed * 4
            val source = nameBytes
            val bytes = ByteArray(size)
            if (source == null) {
                value += size
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The hibyte-0 String constructor turns each byte into a char with a zero high
                    // byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source[position]
                index = next
            }
        }
    }
}
