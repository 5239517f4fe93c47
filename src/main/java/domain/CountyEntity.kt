/*
 * Represents a county as an integer id and a name, converts it into an address list item and
 * compares by both fields. Its text form adds a suffix that decodeString builds at runtime.
 * decodeString gets its helper methods by reflection and caches each Method in
 * ReflectionCache.methodCache under an integer key. The helper method names come from
 * handleUnknownEvent. Both private helpers return their result by writing it into slot 0 of an
 * array the caller passes in, so callers read that slot after the call.
 */
package domain

import app.pago.rca.domain.models.address.AddressCountyOrCityListItem
import java.lang.reflect.Method

/**
 * Both constructor values are private and read-only; id and name only expose them, so an instance
 * never changes after construction.
 */
class CountyEntity constructor(private val storedId: Int, private val storedName: String) {

    val id: Int
        get() = storedId

    val name: String
        get() = storedName

    /**
     * The name is passed by position and the id as its decimal text, so an id of 12 becomes the
     * string "12".
     */
    fun toAddressItem(): AddressCountyOrCityListItem {
        return AddressCountyOrCityListItem(storedName, id = storedId.toString())
    }

    /**
     * Builds the field text and then appends the result of decodeString for cArr with key 104 and
     * length 1, which that method stores in objArr[0].
     */
    override fun toString(): String {
        val builder = StringBuilder("CountyEntity(id=").append(storedId).append(", name=").append(storedName)
        val cArr: CharArray = charArrayOf('\u361b')
        val objArr: Array<Any?> = arrayOfNulls(1)
        decodeString(104.toByte(), 1, cArr, objArr)
        // The cast relies on decodeString always filling objArr[0]; intern returns the pooled
        // instance of that text.
        return builder.append((objArr[0] as String).intern()).toString()
    }

    /**
     * Mixes the two fields with multiplier 31, so entities that equals treats as equal always give
     * the same hash.
     */
    override fun hashCode(): Int {
        return storedId.hashCode() * 31 + storedName.hashCode()
    }

    /**
     * True only for another CountyEntity with the same id and the same name; reference identity
     * short-circuits the field checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountyEntity) {
            return false
        }
        if (storedId != other.storedId) {
            return false
        }
        return storedName == other.storedName
    }

    companion object {
        /**
         * Source of the step values that handleUnknownEvent subtracts when it builds a name longer
         * than one byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Character table input for decodeString; each entry is mapped through the reflected
         * single-int method before use.
         */
        private val encodedChars: CharArray? = charArrayOf('\u6107')
        /**
         * Mapped through the same reflected method to give the table width.
         */
        private val markerChar: Char = '\u54b5'

        // Decodes an obfuscated string with a digraph table cipher whose table is resolved through reflection.
        private fun decodeString(key: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
            // The reflected helpers receive this object as arguments, so the pair characters,
            // index, rows and columns they set are shared with the loop below.
            val state = DecoderState()
            val table: CharArray? = encodedChars
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val tableChar: Char
                    try {
                        // The Method is resolved once for key 592732776 and then reused. On a
                        // cache miss, the owner class is loaded, the method name is built and the
                        // result is stored.
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameHolder: Array<Any?> = arrayOfNulls(1)
                            handleUnknownEvent(0, 0x35, 0, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        tableChar = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause, so an exception raised inside the invoked
                        // helper reaches the caller directly.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = tableChar
                    index++
                }
            } else {
                decodedTable = table
            }

            // Width of the table, used both as the modulus for columns and as the row stride in
            // index arithmetic.
            val tableWidth: Char
            try {
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameHolder: Array<Any?> = arrayOfNulls(1)
                    handleUnknownEvent(0, 0x35, 0, nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                tableWidth = (method as Method).invoke(null, markerChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var remaining = length
            val decoded = CharArray(remaining)
            // An odd trailing character is only shifted by the key.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - key).toChar()
            }

            // Characters are handled two at a time. A pair of identical characters is only shifted
            // by the key and never looks into the table.
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - key).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // Computed by a reflected helper from the shared state and the width. It
                        // selects the branch by being compared with secondColumn.
                        val position: Int
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder: Array<Any?> = arrayOfNulls(1)
                                handleUnknownEvent(0, 0, 0, nameHolder)
                                val obj = Any::class.java
                                val int = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    nameHolder[0] as String, obj, obj, int,
                                    obj, obj, int, obj, obj,
                                    int, obj, obj, int, obj
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            val width = tableWidth.code
                            position = (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case another helper supplies the first table index. The second
                        // index is secondRow times width plus secondColumn.
                        if (position == state.secondColumn) {
                            val first: Int
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameHolder: Array<Any?> = arrayOfNulls(1)
                                    handleUnknownEvent(0, 2, 0, nameHolder)
                                    val obj = Any::class.java
                                    val int = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        nameHolder[0] as String, obj, obj,
                                        int, int, obj, obj, int,
                                        int, obj, int, obj
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                val width = tableWidth.code
                                first = (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * tableWidth.code + state.secondColumn
                            decoded[state.index] = decodedTable!![first]
                            decoded[state.index + 1] = decodedTable[second]
                        } else if (state.firstRow != state.secondRow) {
                            val first = state.firstRow * tableWidth.code + state.secondColumn
                            val second = state.secondRow * tableWidth.code + state.firstColumn
                            decoded[state.index] = decodedTable!![first]
                            decoded[state.index + 1] = decodedTable[second]
                        } else {
                            state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                            state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                            val first = state.firstRow * tableWidth.code + state.firstColumn
                            val second = state.secondRow * tableWidth.code + state.secondColumn
                            decoded[state.index] = decodedTable!![first]
                            decoded[state.index + 1] = decodedTable[second]
                        }
                    }
                    // Advances past the pair; remaining is even here, so index+1 never goes past
                    // the end.
                    state.index += 2
                }
            }

            // Every character, including an odd trailing one, is XORed with 0x359a as the last
            // step.
            var i = 0
            while (i < decoded.size) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
                i++
            }
            result[0] = String(decoded)
        }

        /**
         * Builds a byte string of length 1 - count*3. With count 0 the length is 1, so the one
         * byte comes from start+65 and the method returns before source is read. For longer
         * lengths, each further byte subtracts the next source byte from the running value.
         */
        private fun handleUnknownEvent(count: Short, start: Int, offset: Int, result: Array<Any?>) {
            var position = offset * 3 + 4
            var current = start + 65
            val length = 1 - count * 3
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            var index: Int
            // With no source, the start value is recomputed from the length and the position.
            if (source == null) {
                index = 0
                current = length + -position
                position++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == length) {
                    // The hibyte constructor with 0 turns each byte into a char whose high byte is
                    // zero.
                    result[0] = java.lang.String(bytes, 0) as String
                    return
                }
                val delta = source!![position]
                index = next
                current += -delta
                position++
            }
        }
    }
}
