/*
 * Holds a slider's thumb and track settings and moves them to and from JSON through Gson's
 * streaming reader and writer. Reading maps each property name to a numeric id through a
 * FieldNameResolver and dispatches on it; writing emits names by numeric id through a
 * FieldNameWriter and picks each value's adapter through TypeAdapterLookup. readJson and writeJson
 * only add the object braces around readField and writeFields. The companion holds a
 * character-pair substitution routine, whose helper methods are found by reflection and cached by
 * integer key in ReflectionCache; toString uses it to produce the text it appends after the track
 * value.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import domain.TypeAdapterLookup
import o.DecodeState
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import domain.FieldNameResolver
import domain.FieldNameWriter
import o.ReflectionCache
import java.lang.reflect.Method

data class PagoSliderConfig(
    var thumb: PagoSliderThumbConfig = PagoSliderThumbConfig(),
    var track: PagoSliderTrackConfig = PagoSliderTrackConfig(),
) {
    
    companion object {
        
        /**
         * Turned into charValue by the reflected Int-to-Char method; its code is the row width of
         * the substitution table, so a cell index is row * width + column.
         */
        private var keyChar = '\u0000'
        /**
         * Each entry is mapped through the same reflected method to build the table that
         * decodeString reads from; the pair branches dereference that table with !!, so it has to
         * be set before any pair of differing characters is processed.
         */
        private var charTable: CharArray? = null
        
        /**
         * Supplies the byte deltas that buildKeyString adds between output bytes; with count 0 the
         * builder returns before reading it.
         */
        private val stringData: ByteArray? = byteArrayOf()
        
        private const val stringMask = 204
        
        /**
         * Shared rolling counters kept in 0..127 that carry across calls; sequenceA is written
         * only when a pair pass runs, and its value picks both the pair start index and the XOR
         * branch.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        
        // Decodes the encoded characters into a string placed in out[0].
        private fun decodeString(
            offset: Byte,
            length: Int,
            encoded: CharArray,
            out: Array<Any?>,
        ) {
            // Carries the current index, the two characters and their rows and columns between
            // this method and the reflected helpers, which receive it as arguments.
            val state = DecodeState()
            val table = charTable
            val values: CharArray?
            if (table != null) {
                val tableSize = table.size
                values = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val code = table[index]
                    values[index] = try {
                        val args = arrayOf<Any?>(code.code)
                        // On a cache miss the owner class comes from lookupClass, the method name
                        // from buildKeyString, and the Method with one int parameter is stored
                        // under the same key, so later calls skip the lookup.
                        var method = ReflectionCache.cache.get(592732776)
                        if (method == null) {
                            val ownerClass = ReflectionCache.lookupClass('\ud32b', 419, 37) as Class<*>
                            val start: Byte = 0
                            val step = start
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0 the name is a single character, and the builder never
                            // touches stringData.
                            buildKeyString(start.toShort(), step.toInt(), (step.toInt() or 0x35).toByte().toInt(), nameOut)
                            method = ownerClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception, so the cause is rethrown to
                        // surface the original error.
                        throw e.cause ?: e
                    }
                }
            } else {
                values = table
            }
            // The key character goes through the same cached method as the table entries, so both
            // are transformed the same way.
            val code = keyChar
            val charValue = try {
                val args = arrayOf<Any?>(code.code)
                var method = ReflectionCache.cache.get(592732776)
                if (method == null) {
                    val ownerClass = ReflectionCache.lookupClass('\ud32b', 419, 37) as Class<*>
                    val start: Byte = 0
                    val step = start
                    val nameOut = arrayOfNulls<Any>(1)
                    buildKeyString(start.toShort(), step.toInt(), (step.toInt() or 0x35).toByte().toInt(), nameOut)
                    method = ownerClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character is handled alone by subtracting offset, leaving
            // an even count for the pair pass; with length 1, as toString passes, count becomes 0
            // and the pair loop is skipped.
            val decoded = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                // Also reseeds sequenceA; with the initial sequenceB of 1, step is 100, which is
                // even, so pairs start at index 0.
                val step = sequenceB + 99
                sequenceA = step % 128
                state.index = (if (step % 2 != 0) 1 else 0)
                while (state.index < count) {
                    val loopStep = sequenceA + 101
                    sequenceB = loopStep % 128
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of equal characters bypasses the table and has offset subtracted from
                    // each; only differing characters are substituted.
                    if (state.firstChar != state.secondChar) {
                        // The helper receives the state and the width, repeated across 13 slots;
                        // its Int result is compared with secondColumn, and the branches below
                        // read the rows and columns held in state.
                        val column = try {
                            val columnArgs = arrayOfNulls<Any>(13)
                            columnArgs[12] = state
                            columnArgs[11] = charValue.code
                            columnArgs[10] = state
                            columnArgs[9] = state
                            columnArgs[8] = charValue.code
                            columnArgs[7] = state
                            columnArgs[6] = state
                            columnArgs[5] = charValue.code
                            columnArgs[4] = state
                            columnArgs[3] = state
                            columnArgs[2] = charValue.code
                            columnArgs[1] = state
                            columnArgs[0] = state
                            var columnMethod = ReflectionCache.cache.get(-40273166)
                            if (columnMethod == null) {
                                val ownerClass = ReflectionCache.lookupClass(
                                    '\ue776',
                                    1352,
                                    16,
                                ) as Class<*>
                                val start: Byte = 0
                                val nameStep = start
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyString(
                                    start.toShort(),
                                    nameStep.toInt(),
                                    nameStep.toInt(),
                                    nameOut,
                                )
                                columnMethod =
                                    ownerClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Any::class.java,
                                    )
                                ReflectionCache.cache.put(-40273166, columnMethod)
                            }
                            (columnMethod as Method).invoke(
                                null,
                                *columnArgs,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow: a column match uses a second reflected helper for
                        // the first cell, differing rows swap columns, and a shared row shifts
                        // both columns left with wraparound.
                        if (column ==
                            state.secondColumn
                        ) {
                            val pairIndex = try {
                                val pairArgs = arrayOfNulls<Any>(11)
                                pairArgs[10] = state
                                pairArgs[9] = charValue.code
                                pairArgs[8] = state
                                pairArgs[7] = charValue.code
                                pairArgs[6] = charValue.code
                                pairArgs[5] = state
                                pairArgs[4] = state
                                pairArgs[3] = charValue.code
                                pairArgs[2] = charValue.code
                                pairArgs[1] = state
                                pairArgs[0] = state
                                // Resolved and cached like the other helpers, under its own key;
                                // its result is used directly as an index into values.
                                var pairMethod = ReflectionCache.cache.get(2034981593)
                                if (pairMethod == null) {
                                    val ownerClass = ReflectionCache.lookupClass(
                                        '\u0000',
                                        147,
                                        14,
                                    ) as Class<*>
                                    val start: Byte = 0
                                    val nameStep = start
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildKeyString(
                                        start.toShort(),
                                        nameStep.toInt(),
                                        (nameStep + 2).toByte().toInt(),
                                        nameOut,
                                    )
                                    pairMethod =
                                        ownerClass.getMethod(
                                            nameOut[0] as String,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                        )
                                    ReflectionCache.cache.put(2034981593, pairMethod)
                                }
                                (pairMethod as Method).invoke(
                                    null,
                                    *pairArgs,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second character keeps its own row and column, so it maps to its
                            // own cell in the table.
                            val secondIndex = state.secondRow * charValue.code +
                                    state.secondColumn
                            decoded[state.index] = values!![pairIndex]
                            decoded[state.index + 1] = values[secondIndex]
                            val pairStep = sequenceA + 61
                            sequenceB = pairStep % 128
                        } else if (state.firstRow != state.secondRow) {
                            // Each character takes its own row with the other's column; with width
                            // 4, rows 0 and 2 and columns 1 and 3 give indices 0*4+3 = 3 and 2*4+1
                            // = 9.
                            val firstIndex = state.firstRow * charValue.code +
                                    state.secondColumn
                            val secondIndex = state.secondRow * charValue.code +
                                    state.firstColumn
                            decoded[state.index] = values!![firstIndex]
                            decoded[state.index + 1] = values[secondIndex]
                        } else {
                            val rowStep = sequenceA + 103
                            sequenceB = rowStep % 128
                            // Adding width - 1 before the modulo moves a column one step left
                            // without going negative; with width 5, column 0 becomes (0+5-1)%5 =
                            // 4.
                            state.firstColumn = (
                                    state.firstColumn +
                                            charValue.code - 1
                                        ) %
                                    charValue.code
                            state.secondColumn = (
                                    state.secondColumn +
                                            charValue.code - 1
                                        ) %
                                    charValue.code
                            val firstIndex = state.firstRow * charValue.code +
                                    state.firstColumn
                            val secondIndex = state.secondRow * charValue.code +
                                    state.secondColumn
                            decoded[state.index] = values!![firstIndex]
                            decoded[state.index + 1] = values[secondIndex]
                        }
                    } else {
                        decoded[state.index] = (
                                state.firstChar.code - offset
                                ).toChar()
                        decoded[state.index + 1] = (
                                state.secondChar.code - offset
                                ).toChar()
                    }
                    state.index += 2
                }
            }
            // sequenceA does not change inside this loop, so every step takes the same branch: the
            // even branch XORs one position and then jumps 42, leaving the positions in between as
            // they are, while the odd branch XORs every character.
            var position = 0
            while (position < decoded.size) {
                val xorStep = sequenceA + 29
                sequenceB = xorStep % 128
                if (xorStep % 2 == 0) {
                    decoded[position] = (decoded[position].code xor 17547).toChar()
                    position += 42
                } else {
                    decoded[position] = (decoded[position].code xor 13722).toChar()
                    position++
                }
            }
            // The result goes back through out[0], since the method returns nothing.
            out[0] = String(decoded)
        }
        
        // Builds a lookup name from the byte table into out[0].
        private fun buildKeyString(
            base: Short,
            count: Int,
            start: Int,
            out: kotlin.Array<Any?>,
        ) {
            // Output length is count*3+1; the first byte is start+65, and each later byte adds the
            // next delta from stringData, which is read from base*4+4 onward.
            val offset = base * 4 + 4
            val size = count * 3 + 1
            var value = start + 65
            val data = stringData
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            var dataPosition: Int
            // When no data is present the read position starts one later and value is raised by
            // offset; after the first byte, the loop still reads data!!.
            if (data == null) {
                position = 0
                dataPosition = offset
                dataPosition++
                value = offset + value
            } else {
                position = 0
                dataPosition = offset
            }
            
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 turns each byte into the char with the same
                    // value from 0 to 255, so no charset is involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = data!![dataPosition]
                position++
                dataPosition++
                value += delta
            }
        }
        
        /**
         * Runs from the companion's init block, so the table and key are set before any call to
         * decodeString can use them.
         */
        private fun staticInit() {
            charTable = charArrayOf('\u6107')
            keyChar = '\u54b5'
        }
        
        init {
            staticInit()
        }
        
    }
    
    // Lets the reader store a JSON null in a non-null property.
    @Suppress("UNCHECKED_CAST")
    private fun <T> jsonNull(): T = null as T
    
    // Reads one field selected by its numeric id; unknown ids are skipped.
    protected fun readField(
        gson: Gson,
        reader: JsonReader,
        field: Int,
    ) {
        // Nullness is checked before dispatch because the adapter must not see a null token; in
        // that case the null is consumed with nextNull after the property is assigned.
        val present = reader.peek() != JsonToken.NULL
        when (field) {
            // The read ids (35 for track, 320 for thumb) differ from the ids writeFields emits
            // (316, 193), so the resolver and the writer keep separate numbering.
            35 -> {
                if (present) {
                    track = gson.getAdapter(PagoSliderTrackConfig::class.java).read(reader)
                    return
                }
                track = jsonNull()
                reader.nextNull()
            }
            320 -> {
                if (present) {
                    thumb = gson.getAdapter(PagoSliderThumbConfig::class.java).read(reader)
                    // Returning here skips nextNull, since the adapter has already consumed the
                    // value.
                    return
                }
                thumb = jsonNull()
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }
    
    /**
     * Expects the reader at an object's start; resolveFieldId has to consume the property name,
     * because readField reads the value straight after.
     */
    fun readJson(
        gson: Gson,
        reader: JsonReader,
        selector: FieldNameResolver,
    ) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, selector.resolveFieldId(reader))
        }
        reader.endObject()
    }
    
    /**
     * Writes thumb and then track; TypeAdapterLookup receives both the declared class and the
     * current value to choose the adapter.
     */
    protected fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        names: FieldNameWriter,
    ) {
        names.writeName(writer, 316)
        val thumbType = PagoSliderThumbConfig::class.java
        val thumbValue = thumb
        TypeAdapterLookup.adapterFor(gson, thumbType, thumbValue)
            .write(writer, thumbValue)
        names.writeName(writer, 193)
        val trackType = PagoSliderTrackConfig::class.java
        val trackValue = track
        TypeAdapterLookup.adapterFor(gson, trackType, trackValue)
            .write(writer, trackValue)
    }
    
    /**
     * Only the braces are added here, so writeFields can be reused to write these properties
     * inside another object.
     */
    fun writeJson(
        gson: Gson,
        writer: JsonWriter,
        names: FieldNameWriter,
    ) {
        writer.beginObject()
        writeFields(gson, writer, names)
        writer.endObject()
    }
    
    /**
     * Follows the data-class text form and then appends the string that decodeString builds,
     * interned so that repeated calls share one instance.
     */
    override fun toString(): String {
        val builder = StringBuilder("PagoSliderConfig(thumb=").append(thumb).append(", track=")
            .append(track)
        val encoded = charArrayOf('\u35ef')
        val out = arrayOfNulls<Any>(1)
        // A length-1 call takes only the odd-length step and the XOR pass; since it never writes
        // sequenceA, every toString call takes the same XOR branch.
        decodeString(60.toByte(), 1, encoded, out)
        return builder.append((out[0] as String).intern()).toString()
    }
    
}
