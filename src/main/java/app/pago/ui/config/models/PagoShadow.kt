/*
 * Holds a shadow's offset and blur as integers, exposes them converted through Dimensions.dpToPx,
 * and moves them to and from JSON with Gson's streaming reader and writer. Reading walks an object
 * and gets a numeric id for each property from a FieldNameResolver; the id decides which field is
 * set. Writing emits each property name by numeric id through a FieldNameWriter. toString appends
 * text built at run time by the companion's decodeString, which finds helper methods by
 * reflection, caches them in DecodeRegistry.cache and assembles characters from the packed tables.
 */
package app.pago.ui.config.models

import com.google.gson.JsonSyntaxException
import domain.DecodeRegistry
import domain.DecodeState
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import domain.FieldNameResolver
import domain.FieldNameWriter
import o.Dimensions
import java.io.IOException
import java.lang.reflect.Method

/**
 * Shadow settings: an offset and a blur radius.
 */
data class PagoShadow(
    /** Shadow offset. */
    internal var offset: Int = 0,
    /** Shadow blur radius. */
    internal var blur: Int = 0,
) {
    /**
     * Derived from offset through Dimensions.dpToPx and recomputed on each access; nothing is
     * cached.
     */
    val elevationPx: Float
        get() = Dimensions.dpToPx(offset.toFloat())

    /**
     * Derived from blur in the same way, also recomputed on every read.
     */
    val translationZ: Float
        get() = Dimensions.dpToPx(blur.toFloat())

    /**
     * True only when both values are nonzero: offset 4 with blur 0 gives false.
     */
    fun haveShadow(): Boolean = offset != 0 && blur != 0

    /**
     * Sets one field from the current value, chosen by a resolved id: 55 fills blur and 348 fills
     * offset. A JSON null is consumed and leaves the field unchanged. Any other id skips the value
     * so the reader stays aligned with the next property.
     */
    protected fun read(reader: JsonReader, fieldId: Int) {
        val present = reader.peek() != JsonToken.NULL
        when (fieldId) {
            55 -> if (present) {
                try {
                    // A value that does not fit an int, such as 1.5, makes nextInt throw
                    // NumberFormatException, which is rethrown as JsonSyntaxException so callers
                    // see one Gson error type.
                    blur = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                reader.nextNull()
            }
            348 -> if (present) {
                try {
                    offset = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    /**
     * Expects the reader at the start of an object. On each pass the resolver supplies an id, and
     * the id-based read then handles that property's value.
     */
    fun read(reader: JsonReader, resolver: FieldNameResolver) {
        reader.beginObject()
        while (reader.hasNext()) {
            read(reader, resolver.resolveFieldId(reader))
        }
        // Succeeds only after every property has been consumed; any value left unread would make
        // endObject fail.
        reader.endObject()
    }

    @Throws(IOException::class)
    protected fun write(writer: JsonWriter, names: FieldNameWriter) {
        names.writeName(writer, 300)
        writer.value(blur)
        names.writeName(writer, 377)
        writer.value(offset)
    }

    /**
     * Wraps the properties in their own object; the writer must be at a spot where a value is
     * allowed.
     */
    fun writeJson(writer: JsonWriter, names: FieldNameWriter) {
        writer.beginObject()
        write(writer, names)
        writer.endObject()
    }

    override fun toString(): String {
        // Starts with the field values; the closing text is not a literal but comes from
        // decodeString.
        val builder = StringBuilder("PagoShadow(offset=").append(offset).append(", blur=").append(blur)
        val out = arrayOfNulls<Any>(1)
        decodeString(1139162476, 0.toByte(), -1913154038, 0.toShort(), -81, out)
        // The decoded text is interned before being appended.
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Table entries and keys are XORed with MASK and then truncated to the needed width before
         * use.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val nameData = byteArrayOf()
        private val shortData: ShortArray? = null
        private val byteData: ByteArray? = byteArrayOf(94)
        private val baseKey = -178376948
        private val indexKey = -2024388952
        private val writeKey = 1229450723

        /**
         * Builds a string from the packed tables with reflectively resolved helpers;
         * the result is stored in out[0].
         */
        private fun decodeString(key: Int, xorKey: Byte, start: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // Assembles a string in builder in three steps. A reflectively found helper gives the
            // length, a second helper seeds state and the first character, and a loop then walks
            // the tables backward to add the rest.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = baseKey
            var length: Int
            try {
                // The helper Method is looked up once and stored under a fixed key; later calls
                // reuse the cached entry.
                var method = DecodeRegistry.cache[-2013912985]
                if (method == null) {
                    val type = DecodeRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val seed = nameData[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, seed, seed.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecodeRegistry.cache[-2013912985] = method
                }
                // Static call with lengthSeed and baseKey; the returned int is the string length
                // unless it is -1.
                length = (method as Method).invoke(null, lengthSeed, base) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the helper's own exception.
                throw e.cause ?: e
            }
            // A result of -1 switches to computing the length from the tables.
            val useBytes = length == -1
            if (useBytes) {
                val bytes = byteData
                val converted: ByteArray?
                if (bytes == null) {
                    converted = bytes
                } else {
                    // Each byte passes through another cached single-argument helper; below, only
                    // whether this array exists affects the branch taken.
                    converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        try {
                            var method = DecodeRegistry.cache[26780931]
                            if (method == null) {
                                val type = DecodeRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                                val seed = nameData[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, seed, (seed + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DecodeRegistry.cache[26780931] = method
                            }
                            converted[index] = (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                if (converted != null) {
                    val table = byteData
                    val tableKey = indexKey
                    val position: Int
                    try {
                        var method = DecodeRegistry.cache[-2013912985]
                        if (method == null) {
                            val type = DecodeRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val seed = nameData[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed, seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecodeRegistry.cache[-2013912985] = method
                        }
                        position = (method as Method).invoke(null, start, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length comes from one unmasked byte entry added to the unmasked baseKey
                    // and cut back to a byte, so it lies between -128 and 127.
                    length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (baseKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the short table is indexed directly, and the sum is cut
                    // back to a short.
                    length = ((shortData!![(indexKey.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                            (baseKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves builder empty, so out[0] receives an empty string.
            if (length > 0) {
                val position = (indexKey.toLong() xor MASK).toInt() + (start + length - 2)
                // The read position starts near the end of the range and counts down; the byte
                // path starts one entry later.
                state.index = (if (useBytes) 1 else 0) + position
                val tableKey = writeKey
                val result: Any?
                try {
                    var method = DecodeRegistry.cache[-225920088]
                    if (method == null) {
                        val type = DecodeRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val seed = nameData[0]
                        val size = nameData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed, size.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        DecodeRegistry.cache[-225920088] = method
                    }
                    // The helper receives state, key, writeKey and builder, and returns a
                    // StringBuilder to which the current character is appended.
                    result = (method as Method).invoke(null, state, key, tableKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteData
                val converted: ByteArray?
                if (bytes != null) {
                    converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        // This masked copy only decides which table the loop reads.
                        converted[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    converted = bytes
                }
                val haveBytes = converted != null
                state.count = 1
                // count starts at 1 because one character is already written; the loop adds length
                // minus one more.
                while (state.count < length) {
                    if (haveBytes) {
                        // Each character is the previous character's code plus the transformed
                        // entry: unmask it, add addend, then XOR with xorKey. For example, an
                        // unmasked entry of 10 with addend 0, xorKey 0 and a previous code of 65
                        // gives code 75.
                        state.current = ((((byteData!![state.index--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortData!![state.index--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a method name from [nameData]; the result is stored in out[0]. */
        private fun decodeName(start: Byte, size: Byte, seed: Short, out: Array<Any?>) {
            // Builds size*2+1 bytes. The first is seed*2+102, and each later one adds the next
            // nameData entry to the previous value, reading from index 4-start*2 onward.
            val data = nameData
            var cursor = 3 - start * 2
            var value = seed * 2 + 102
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            val index0 = 0
            var index = index0
            if (data == null) {
                value = last + value
            }
            while (true) {
                cursor++
                bytes[index] = value.toByte()
                // With size 0 the single byte is written and the loop returns without reading
                // nameData.
                if (index == last) {
                    // ISO-8859-1 maps each byte to one character, so the name has exactly length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += data[cursor]
            }
        }
    }
}
