/*
 * Holds a record with an id, a name, a nested RecordDetails and two optional strings, and streams
 * it to and from JSON through Gson's reader and writer. readAll opens an object, asks the
 * FieldIndexReader for an integer ordinal per property, and lets readField route the value to a
 * field, skipping ordinals it does not know. writeTo wraps writeFields, which emits property names
 * through a FieldNameWriter by integer code and values through Gson adapters. The companion object
 * keeps a character table and key that decode turns into the label text of toString, reaching
 * helper routines through a method cache keyed by integers.
 */
package model

import com.google.gson.Gson
import com.google.gson.stream.JsonReader as JsonInput
import com.google.gson.stream.JsonToken as JsonInputToken
import com.google.gson.stream.JsonWriter as JsonOutput
import domain.FieldNameResolver as FieldIndexReader
import domain.FieldNameWriter
import domain.TypeAdapterLookup as AdapterResolver
import java.lang.reflect.Method

public class DataRecord {
    /**
     * Starts at 0L; the constructor without an id passes 0L explicitly, and readField leaves it
     * untouched when the JSON value is null.
     */
    private var id: Long = 0L
    private var name: String? = null
    private var nested: RecordDetails? = null
    private var first: String? = null
    private var second: String? = null

    public constructor(id: Long, name: String, nested: RecordDetails?, first: String?, second: String?) {
        this.id = id
        this.name = name
        this.nested = nested
        this.first = first
        this.second = second
    }

    /**
     * Delegates to the primary constructor with id 0L, so the other four fields are set in one
     * place.
     */
    public constructor(name: String, nested: RecordDetails?, first: String?, second: String?) : this(0L, name, nested, first, second)

    /**
     * Leaves every field at its default so that readAll can fill the record afterwards.
     */
    public constructor()

    /**
     * The token is peeked once before the branch, and each null branch calls nextNull so the
     * reader always moves past the value; an unrecognised ordinal skips the whole value instead.
     */
    protected fun readField(adapters: Gson, reader: JsonInput, ordinal: Int) {
        val isNotNull = reader.peek() != JsonInputToken.NULL
        when (ordinal) {
            113 -> {
                if (isNotNull) {
                    // Uses the boxed Long adapter because the adapter API works on objects; the
                    // result is cast back into the primitive field.
                    id = adapters.getAdapter(Long::class.javaObjectType).read(reader) as Long
                } else {
                    reader.nextNull()
                }
            }
            122 -> {
                if (isNotNull) {
                    // A boolean token is stored as its text ("true" or "false"); any other
                    // non-null token goes through nextString, which in Gson also accepts numbers
                    // as text.
                    second = if (reader.peek() != JsonInputToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    second = null
                    reader.nextNull()
                }
            }
            159 -> {
                if (isNotNull) {
                    // Decoding of the nested object is left entirely to the adapter Gson holds for
                    // RecordDetails.
                    nested = adapters.getAdapter(RecordDetails::class.java).read(reader) as RecordDetails?
                } else {
                    nested = null
                    reader.nextNull()
                }
            }
            282 -> {
                if (isNotNull) {
                    first = if (reader.peek() != JsonInputToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    first = null
                    reader.nextNull()
                }
            }
            345 -> {
                if (isNotNull) {
                    name = if (reader.peek() != JsonInputToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    name = null
                    reader.nextNull()
                }
            }
            else -> reader.skipValue()
        }
    }

    /**
     * Each loop pass must consume exactly one property, the name through readIndex and the value
     * through readField, so that hasNext and endObject see the reader at the expected position.
     */
    public fun readAll(adapters: Gson, reader: JsonInput, fieldReader: FieldIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val ordinal = fieldReader.readIndex(reader)
            readField(adapters, reader, ordinal)
        }

        reader.endObject()
    }

    /**
     * Fields are written in a fixed order: nested, name, second, id, first, each preceded by a
     * name code passed to the FieldNameWriter.
     */
    protected fun writeFields(adapters: Gson, writer: JsonOutput, e: FieldNameWriter) {
        // The nested value is skipped only when it is this very record
        if ((this as Any) !== nested) {
            e.writeName(writer, 266)
            val nestedValue = nested
            // The adapter is chosen from both the declared type and the actual value, so a null
            // nested value is handed to the resolved adapter as well.
            AdapterResolver.resolve(adapters, RecordDetails::class.java, nestedValue).write(writer, nestedValue)
        }
        e.writeName(writer, 363)
        // writer.value with a null String writes a JSON null rather than omitting the property.
        writer.value(name)
        e.writeName(writer, 328)
        writer.value(second)
        e.writeName(writer, 329)
        // Boxing lets the resolved adapter receive the id as an object argument.
        val boxedId: Long? = id
        AdapterResolver.resolve(adapters, Long::class.javaPrimitiveType, boxedId).write(writer, boxedId)
        e.writeName(writer, 68)
        writer.value(first)
    }

    /**
     * Brackets writeFields with beginObject and endObject so the fields form one JSON object.
     */
    public fun writeTo(adapters: Gson, writer: JsonOutput, e: FieldNameWriter) {
        writer.beginObject()
        writeFields(adapters, writer, e)
        writer.endObject()
    }

    /**
     * Alternates six decoded labels with the five field values; each decode call writes a fresh
     * String into out[0], which is interned before appending.
     */
    override public fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(112, 28, charArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(id)
        val out1 = arrayOfNulls<Any>(1)
        decode(15, 19, charArrayOf(), out1)
        builder.append((out1[0] as String).intern()).append(name)
        val out2 = arrayOfNulls<Any>(1)
        decode(4, 9, charArrayOf(), out2)
        builder.append((out2[0] as String).intern()).append(nested)
        val out3 = arrayOfNulls<Any>(1)
        decode(37, 8, charArrayOf(), out3)
        builder.append((out3[0] as String).intern()).append(first)
        val out4 = arrayOfNulls<Any>(1)
        decode(102, 14, charArrayOf(), out4)
        builder.append((out4[0] as String).intern()).append(second)
        val out5 = arrayOfNulls<Any>(1)
        decode(109, 1, charArrayOf('\u3620'), out5)
        return builder.append((out5[0] as String).intern()).toString()
    }

    /**
     * Combines the five field hashes with the multiplier 31; name must be non-null here because of
     * the !!. For id 2 with every other field null, the result is (62 + nameHash) * 29791.
     */
    override public fun hashCode(): Int {
        val idHash = id.hashCode()
        val nameHash = name!!.hashCode()
        val nestedHash = nested?.hashCode() ?: 0
        val firstHash = first?.hashCode() ?: 0
        return ((nestedHash + (idHash * 31 + nameHash) * 31) * 31 + firstHash) * 31 + (second?.hashCode() ?: 0)
    }

    /**
     * Routes through dispatch, which ignores its three integer arguments and returns this record's
     * first field.
     */
    public fun getFirst(): String? {
        return dispatch(arrayOf<Any?>(this), 1303281455, -1303281455, System.identityHashCode(this)) as String?
    }

    /**
     * Exposes the id field under a different name.
     */
    public val value: Long
        get() {
            return id
        }

    public fun getSecond(): String? {
        return second
    }

    public fun getName(): String? {
        return name
    }

    public fun getNested(): RecordDetails? {
        return nested
    }

    /**
     * Strings and the id are compared by value, but nested must be the very same instance in both
     * records for them to count as equal.
     */
    override public fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is DataRecord) {
            return false
        } else if (id != other.id) {
            return false
        } else if (name != other.name) {
            return false
        } else if (nested !== other.nested) {
            return false
        } else if (first != other.first) {
            return false
        } else if (second != other.second) {
            return false
        } else {
            return true
        }
    }

    /**
     * The only public constructor takes a byte that it ignores and delegates to the private one.
     */
    public class Factory private constructor() {
        public constructor(marker: Byte) : this()
    }

    public companion object {
        private val nameOffsets: ByteArray = byteArrayOf()
        private var cipherAlphabet: CharArray? = null
        private var cipherKey: Char = '\u0000'

        /**
         * Runs when the companion is first initialised, so cipherAlphabet and cipherKey are set
         * before decode first runs.
         */
        init {
            initCipherTable()
            Factory(0.toByte())
        }

        /**
         * Forwards to readFirst regardless of code, mask and identity.
         */
        @JvmStatic
        public fun dispatch(args: Array<Any?>, code: Int, mask: Int, identity: Int): Any? {
            return readFirst(args)
        }

        private fun readFirst(args: Array<Any?>): Any? {
            return (args[0] as DataRecord).first
        }

        @JvmStatic
        internal fun initCipherTable() {
            cipherAlphabet = charArrayOf()
            cipherKey = '\u54b2'
        }

        /**
         * Reflective invoke wraps thrown exceptions; rethrowing the cause when present surfaces
         * the original exception to the caller.
         */
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Looks the Method up in ReflectionCache under a fixed key, loading the class and building
         * the name only on a miss, then invokes it statically with the code.
         */
        private fun mapChar(code: Int): Char = unwrapCause {
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                buildName(0, 0, 0, methodName)
                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                // Stores the Method under the same key so later calls skip the reflective lookup.
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, code) as Char
        }

        /**
         * Passes the same state and width repeatedly to match the thirteen-parameter signature;
         * decode compares the returned value with state.secondColumn.
         */
        private fun pairColumn(state: CipherState, width: Int): Int = unwrapCause {
            var method = ReflectionCache.methods.get(-40273166)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                buildName(0, 0, nameOffsets[0].toInt(), methodName)
                val objType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                method = owner.getMethod(methodName[0] as String, objType, objType, intType,
                        objType, objType, intType, objType,
                        objType, intType, objType, objType, intType,
                        objType)
                ReflectionCache.methods.put(-40273166, method)
            }
            (method as Method).invoke(null, state, state, width, state, state, width, state,
                    state, width, state, state, width, state) as Int
        }

        /**
         * Same caching pattern as pairColumn with an eleven-parameter signature; the result is
         * used as an index into the mapped table.
         */
        private fun pairIndex(state: CipherState, width: Int): Int = unwrapCause {
            var method = ReflectionCache.methods.get(2034981593)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                buildName(0, 0, 0x33, methodName)
                val objType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                method = owner.getMethod(methodName[0] as String, objType, objType,
                        intType, intType, objType, objType, intType,
                        intType, objType, intType, objType)
                ReflectionCache.methods.put(2034981593, method)
            }
            (method as Method).invoke(null, state, state, width, width, state, state, width,
                    width, state, width, state) as Int
        }

        // Decodes an encoded literal pairwise against the character table and stores it in out[0]
        private fun decode(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // Works on the pairs of data and writes the decoded text to out[0]; when
            // cipherAlphabet is null, table stays null.
            var count = length
            val state = CipherState()
            val alphabet = cipherAlphabet
            val table: CharArray?
            if (alphabet != null) {
                // Builds the lookup table by mapping every alphabet character through mapChar.
                table = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    table[index] = mapChar(alphabet[index].code)
                }
            } else {
                table = alphabet
            }
            // The row width of the table comes from mapping cipherKey, so every row and column
            // calculation below depends on it.
            val width = mapChar(cipherKey.code).code
            val result = CharArray(count)
            // An odd length leaves one trailing character, which is decoded alone by subtracting
            // key; for length 9, index 8 is handled here and indices 0 to 7 form four pairs.
            if (count % 2 != 0) {
                count--
                result[count] = data[count] - key.toInt()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // Two equal characters are not looked up in the table; both simply have key
                    // subtracted.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = state.firstChar - key.toInt()
                        result[state.position + 1] = state.secondChar - key.toInt()
                    } else {
                        val column = pairColumn(state, width)
                        if (column == state.secondColumn) {
                            val index = pairIndex(state, width)
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![index]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Moves each column one step left with wraparound; with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Keeps each row but swaps the two columns.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in result.indices) {
                // Every result character is XORed with the same constant, including the odd
                // trailing one.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the offset table and stores it in out[0]
        private fun buildName(seed: Byte, offset: Int, shift: Int, out: Array<Any?>) {
            // Produces size bytes, where size is 1 - seed * 4; the first byte is 118 - shift, and
            // each following byte subtracts the next entry of nameOffsets.
            val offsets = nameOffsets
            var value = 118 - shift
            var position = 3 - offset * 2
            // With seed 0 the size is 1, so the loop returns after writing one byte without
            // reading nameOffsets; for shift 0x33 that byte is 67.
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps each byte to the char with the same unsigned value (0
                    // to 255).
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position is incremented before this read, so the first step read comes from
                // index 4 - offset * 2.
                val step = offsets[position]
                index++
                value += -step
            }
        }
    }
}
