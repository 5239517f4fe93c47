/*
 * Holds the border colors a card uses when selected and when deselected, and moves them to and
 * from a JSON object through Gson's streaming reader and writer. readJson opens the object, asks a
 * FieldNameResolver for a numeric id for each entry and hands that id to readField, which decodes
 * a PagoColor or consumes a JSON null. writeJson wraps writeFields, which writes each name through
 * a FieldNameWriter and each value through an adapter chosen by TypeAdapterLookup. toString joins
 * the property text with a suffix that decryptText assembles at run time from companion tables and
 * reflectively loaded helpers cached in ReflectionCache.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import domain.TypeAdapterLookup
import o.alt2.DecoderState
import domain.FieldNameResolver
import domain.FieldNameWriter
import o.ReflectionCache
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method

/**
 * Both properties default to a PagoColor built from an empty string, so an object missing either
 * key keeps that default after readJson.
 */
data class PagoUiCardBorderColorConfig(
    var selectedBorderColor: PagoColor = PagoColor(""),
    var deselectedBorderColor: PagoColor = PagoColor("")
) {
    protected fun readField(gson: Gson, result: JsonReader, fieldId: Int) {
        // Peek does not advance the reader, so it can be checked once here, before dispatch, to
        // choose between running the adapter and consuming a null token.
        val notNull = result.peek() != JsonToken.NULL
        when (fieldId) {
            36 -> {
                if (notNull) {
                    deselectedBorderColor = gson.getAdapter(PagoColor::class.java).read(result) as PagoColor
                } else {
                    deselectedBorderColor = nullValue()
                    // The null token must still be consumed; without nextNull the reader would
                    // stay on the value and the next name lookup in readJson would fail.
                    result.nextNull()
                }
            }
            48 -> {
                if (notNull) {
                    selectedBorderColor = gson.getAdapter(PagoColor::class.java).read(result) as PagoColor
                } else {
                    selectedBorderColor = nullValue()
                    result.nextNull()
                }
            }
            else -> result.skipValue()
        }
    }

    /**
     * The reader must sit at the start of an object. Each pass passes the resolver's id for the
     * next entry to readField, which consumes exactly one value, so hasNext turns false at the
     * closing brace and endObject consumes it.
     */
    fun readJson(gson: Gson, result: JsonReader, fieldIds: FieldNameResolver) {
        result.beginObject()
        while (result.hasNext()) {
            readField(gson, result, fieldIds.resolveFieldId(result))
        }
        result.endObject()
    }

    /**
     * Writes deselectedBorderColor first, then selectedBorderColor. Each value is copied to a
     * local so the adapter lookup and the write use the same instance.
     */
    @Throws(IOException::class)
    protected fun writeFields(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        names.writeName(writer, 44)
        val deselectedColor = deselectedBorderColor
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, deselectedColor).write(writer, deselectedColor)
        names.writeName(writer, 168)
        val selectedColor = selectedBorderColor
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, selectedColor).write(writer, selectedColor)
    }

    /**
     * beginObject and endObject bracket writeFields, so callers pass a writer positioned where a
     * value may start and must not open the object themselves.
     */
    fun writeJson(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        writer.beginObject()
        writeFields(gson, writer, names)
        writer.endObject()
    }

    /**
     * The property part is built directly, and the rest comes from decryptText through a
     * one-element out array; intern returns the pooled instance of that decoded text.
     */
    override fun toString(): String {
        val prefix = "PagoUiCardBorderColorConfig(selectedBorderColor=$selectedBorderColor, deselectedBorderColor=$deselectedBorderColor"
        val out = arrayOfNulls<Any>(1)
        decryptText(369106315, 60, 295655240, 0, -46, out)
        return prefix + (out[0] as String).intern()
    }

    /**
     * Combines the two hashes with the multiplier 31: if they are 2 and 5, the result is 2 * 31 +
     * 5 = 67.
     */
    override fun hashCode(): Int {
        return (selectedBorderColor.hashCode() * 31) + deselectedBorderColor.hashCode()
    }

    companion object {
        /**
         * The decoder XORs the keys and table entries with MASK as Longs, then keeps only the low
         * bits through toInt, toByte or toShort.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val encodedBytes: ByteArray = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var keyC: Int = 0
        private var byteTable: ByteArray? = null

        /**
         * Runs when the companion is first initialized, so the keys and byteTable are set before
         * toString can reach decryptText.
         */
        init {
            initTables()
        }

        // Stores a JSON null in a property whose declared type is non-null.
        @Suppress("UNCHECKED_CAST")
        private fun <T> nullValue(): T = null as T

        // Rebuilds a reflected method name into out[0].
        private fun unscrambleName(count: Int, offset: Byte, seed: Short, out: Array<Any?>) {
            // The output length is 1 + 3 * count. Every call here passes count 0, so length is 1,
            // last is 0 and the loop writes one byte and returns before source is indexed.
            var value = 102 + seed * 2
            var index = 4 - (offset * 3)
            val length = 1 + (count * 3)
            val source: ByteArray? = encodedBytes
            val chars = ByteArray(length)
            val last = length - 1
            var position = 0
            // With no source bytes, the start value is recomputed from index and last instead of
            // seed.
            if (source == null) {
                value = index + -last
                index++
            }
            while (true) {
                chars[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes were built.
                    out[0] = String(chars, 0, chars.size, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                position++
                index++
            }
        }

        /**
         * Sets the three int keys and a one-entry byteTable; shortTable is left null.
         */
        private fun initTables() {
            keyC = 457082854
            keyA = -178376847
            keyB = 480366016
            byteTable = byteArrayOf(94)
        }

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decryptText(token: Int, xorValue: Byte, start: Int, addend: Short, lengthCode: Int, out: Array<Any?>) {
            // First gets a length by passing lengthCode and keyA to a reflected two-int method.
            // Each method is looked up once and then cached in ReflectionCache under a fixed int
            // key.
            val state = DecoderState()
            val sb = StringBuilder()
            var length = try {
                val args = arrayOf<Any?>(lengthCode, keyA)
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unscrambleName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exception, so its cause is rethrown when
                // present.
                throw e.cause ?: e
            }
            // A length of -1 means the length must be derived from the tables. byteTable is first
            // passed entry by entry through another reflected helper, and a non-null result
            // selects the byte path over the shortTable path.
            val missing = length == -1
            if (missing) {
                val table = byteTable
                val decoded: ByteArray?
                if (table == null) {
                    decoded = table
                } else {
                    decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val current = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unscrambleName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                }
                if (decoded != null) {
                    val source = byteTable
                    val index = try {
                        val args = arrayOf<Any?>(start, keyC)
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unscrambleName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Reads the entry at the index returned for start and keyC, then XORs it and
                    // keyA with MASK, adds them and truncates the sum to a byte.
                    length = ((source!![index].toLong() xor MASK).toInt().toByte() + (keyA.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(keyC.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort()
                            + (keyA.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The decode walks backward from this position, because the loop uses position--.
                // One is added only when the length came from the tables.
                state.position = start + length - 2 + (keyC.toLong() xor MASK).toInt() + (if (missing) 1 else 0)
                // A four-argument helper takes the state, token, keyB and the builder, and returns
                // the StringBuilder to which the first character, state.current, is appended.
                val appended = try {
                    val args = arrayOf<Any?>(state, token, keyB, sb)
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unscrambleName(0, 0, encodedBytes.size.toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current.code
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (i in table.indices) {
                        copy[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                // The XORed copy decides only which table the loop reads; the loop still indexes
                // byteTable or shortTable directly.
                val useBytes = table != null
                state.count = 1
                // count starts at 1 because the first character is already appended. Each further
                // character is the table entry XOR MASK, plus addend, truncated, XOR xorValue,
                // plus the previous character's code, so every character depends on the one before
                // it.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor xorValue.toInt()) + state.previous).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor xorValue.toInt()) + state.previous).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current.code
                    state.count++
                }
            }
            // out[0] is always assigned, and it is an empty string when length is zero or
            // negative.
            out[0] = sb.toString()
        }
    }
}
