/*
 * Holds a nullable hex color string that Android can parse to an int or turn into a
 * PagoBackground, passes through a Parcel, and reads and writes itself as a one-field JSON object
 * with Gson's stream reader and writer. readFields walks the object's names through a
 * FieldNameReader and hands each value to decodeField, while encodeFields wraps writeFields in an
 * object. toString builds its closing text at runtime through the companion's decoding routines.
 * Those routines need initTables to fill the char table, seed and flags first, which the companion
 * init block does. Decoding resolves helper methods by reflection and caches them in
 * ReflectionCache under fixed int keys.
 */
package app.pago.ui.config.models

import android.graphics.Color
import android.os.Parcelable
import java.lang.reflect.Method
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.StringDecodeState
import com.google.gson.stream.JsonReader as TokenReader
import com.google.gson.stream.JsonToken as TokenType
import com.google.gson.stream.JsonWriter as TokenWriter

@Parcelize
data class PagoColor(var colorHex: String?): Parcelable {

    /**
     * The no-argument constructor leaves colorHex null, giving an empty instance for readFields to
     * fill.
     */
    constructor() : this(null)

    /**
     * The int is not kept in the parcel and is parsed again on every access, so a string that
     * Color.parseColor rejects makes this getter throw.
     */
    @IgnoredOnParcel
    val color: Int
        get() = Color.parseColor(colorHex)

    fun toPagoBackground(): PagoBackground? {
        // Returns null when colorHex is null, and otherwise wraps the same string.
        return colorHex?.let { PagoBackground(it) }
    }

    override fun toString(): String {
        val builder = StringBuilder("PagoColor(colorHex=").append(colorHex)
        val suffix = arrayOfNulls<Any>(1)
        // The closing text is not a literal: decryptString writes it into suffix[0], taking the
        // bytes branch because initTables sets readFlag.
        decryptString(null, 127, null, byteArrayOf(-127), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Filled by initTables; if it were null, alphabet would be null and every decoding loop
         * would fail on its first index.
         */
        private var charTable: CharArray? = null
        private var seed: Int = 0
        private var readFlag = false
        private var writeFlag = false
        private val encodedBytes: ByteArray = byteArrayOf()

        init {
            // Runs when the companion is initialised, so the table, seed and flags are set before
            // any call to decryptString.
            initTables()
        }

        private fun initTables() {
            charTable = charArrayOf(
                '\u1c43',
            )
            seed = -1975575532
            writeFlag = true
            readFlag = true
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decryptBytes(first: Int, start: Byte, base: Int, out: Array<Any?>) {
            // With first = 0, length is 1 and last is 0, so the loop stores base + 97 as the only
            // byte and returns before reading source; every caller here passes 0.
            var position = start * 3 + 4
            var value = base + 97
            val length = 1 - first * 2
            val source = encodedBytes
            val decoded = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                decoded[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                i++
                value -= source[position]
                position++
            }
        }

        /**
         * Picks one of three input arrays by flag, walks it from last element to first, uses each
         * value shifted by offset as an alphabet index, and subtracts key from the looked-up char.
         */
        private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = StringDecodeState()
            val table = charTable
            // Every table entry is mapped through a reflectively resolved method.
            val alphabet: CharArray? = if (table == null) null else {
                val mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val mappedChar = try {
                        // The first call resolves the method through loadClass and a name from
                        // decryptBytes and caches it under this key; later calls reuse the cached
                        // Method.
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptBytes(0, 0, encodedBytes.size, name)
                            method = clazz.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException so callers see the invoked
                        // method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                mapped
            }
            // The key is the int returned by a reflectively resolved static method called with
            // seed.
            val key = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(0, 0, 3, name)
                    method = clazz.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // readFlag is checked before writeFlag, so with both set by initTables only this bytes
            // branch runs.
            if (readFlag) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Example from toString: bytes = [-127] and offset 127, so index 0 reads -127
                    // + 127 = 0 and uses alphabet[0].
                    result[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The resolved method advances state.index.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptBytes(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (writeFlag) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The chars branch subtracts offset from each char code instead of adding it.
                    result[state.index] = (alphabet!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    // The resolved method advances state.index.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptBytes(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            val length = ints!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Unlike the other two branches, this one advances the index itself rather than
                // through a reflective call.
                result[state.index] = (alphabet!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }
    }

    /**
     * Only tag 404 is kept and any other tag's value is skipped whole. A JSON null clears colorHex
     * and consumes the token, and a boolean is stored as the text "true" or "false".
     */
    protected fun decodeField(input: TokenReader, fieldTag: Int) {
        val notNull = input.peek() != TokenType.NULL
        if (fieldTag != 404) {
            input.skipValue()
        } else if (notNull) {
            colorHex = if (input.peek() != TokenType.BOOLEAN) {
                    input.nextString()
                } else {
                    input.nextBoolean().toString()
                }
        } else {
            colorHex = null
            input.nextNull()
        }
    }

    /**
     * The reader must sit at the start of an object. Each name becomes an int tag through
     * dstReader, and a repeated name overwrites colorHex, so the last one wins.
     */
    fun readFields(input: TokenReader, dstReader: FieldNameReader) {
        input.beginObject()
        while (input.hasNext()) {
            decodeField(input, dstReader.readFieldIndex(input))
        }
        input.endObject()
    }

    protected fun writeFields(output: TokenWriter, names: FieldNameWriter) {
        // The name goes out under tag 249, followed by colorHex as a string value.
        names.writeFieldName(output, 249)
        output.value(this.colorHex)
    }

    /**
     * Wraps writeFields in an object, so output is positioned where a value may start.
     */
    fun encodeFields(output: TokenWriter, names: FieldNameWriter) {
        output.beginObject()
        writeFields(output, names)
        output.endObject()
    }
}
