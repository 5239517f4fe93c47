/*
 * Holds a mutable record of four nullable values (document info, writable flag, label, readable
 * flag) with value-based equals and hashCode, plus a static entry point that sets the writable
 * flag on a given instance. toString assembles its text by alternating fixed pieces, each produced
 * by the private decodeString helper, with the field values. decodeString and decodeBytes share
 * two companion tables and a method cache kept in ReflectionRegistry, so each reflected method is
 * looked up once and reused afterwards.
 */
package o

import java.lang.reflect.Method

class RecordState {
    private var document: DocumentInfo? = null
    private var writable: Boolean? = null
    private var label: String? = null
    private var readable: Boolean? = null
    /**
     * Each separator piece is written into a one-slot array by decodeString and interned before
     * the next field is appended, so the result reads piece, document, piece, writable, piece,
     * label, piece, readable, closing piece.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(document)
        val second = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), second)
        builder.append((second[0] as String).intern()).append(writable)
        val third = arrayOfNulls<Any>(1)
        // A non-null flags array makes decodeString run its per-character chaining pass, and each
        // byte picks which of two transforms handles that position.
        decodeString(
            true,
            byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0),
            intArrayOf(),
            third
        )
        builder.append((third[0] as String).intern()).append(label)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(readable)
        val fifth = arrayOfNulls<Any>(1)
        // A null flags array skips the chaining pass entirely.
        decodeString(true, null, intArrayOf(), fifth)
        return builder.append((fifth[0] as String).intern()).toString()
    }

    fun setLabel(s: String?) {
        label = s
    }

    fun setDocument(newDocument: DocumentInfo?) {
        document = newDocument
    }

    fun setReadable(b: Boolean?) {
        readable = b
    }

    fun getWritable(): Boolean? {
        return writable
    }

    fun getReadable(): Boolean? {
        return readable
    }

    fun getLabel(): String? {
        return label
    }

    /**
     * Primary constructor; the other two constructors delegate here with four nulls.
     */
    constructor(document: DocumentInfo?, writable: Boolean?, label: String?, readable: Boolean?) {
        this.document = document
        this.writable = writable
        this.label = label
        this.readable = readable
    }

    fun getDocument(): DocumentInfo? {
        return document
    }

    fun setWritable(b: Boolean?) {
        writable = b
    }

    /**
     * Uses the usual 31-multiplier fold in field order, and a null field adds 0; for example, only
     * writable = true gives 1231 * 31 * 31 = 1182991.
     */
    override fun hashCode(): Int {
        var result = if (document != null) document.hashCode() else 0
        result = 31 * result + if (writable != null) writable.hashCode() else 0
        result = 31 * result + if (label != null) label.hashCode() else 0
        result = 31 * result + if (readable != null) readable.hashCode() else 0
        return result
    }

    /**
     * Compares the fields in the same order as hashCode, and a null field matches only another
     * null, so two instances with all four fields null are equal.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is RecordState) return false
        val that = `object` as RecordState
        return if (if (document != null) document != that.document else that.document != null) {
            false
        } else if (if (writable != null) writable != that.writable else that.writable != null) {
            false
        } else if (if (label != null) label != that.label else that.label != null) {
            false
        } else if (if (readable != null) readable != that.readable else that.readable != null) {
            false
        } else true
    }

    /**
     * The byte argument is ignored, so this behaves the same as the no-argument constructor.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    constructor() : this(null, null, null, null) {}

    companion object {
        private val dataBytes = byteArrayOf()
        private val charData = charArrayOf()

        @JvmStatic
        fun readObjects(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return decodeIndexed(args)
        }

        // args[0] is the target record, args[1] the new writable value
        private fun decodeIndexed(args: Array<Any?>): Any? {
            // A wrong type in either slot fails here with a ClassCastException before any field
            // changes.
            val state = args[0] as RecordState
            val writable = args[1] as Boolean?
            state.writable = writable
            return null
        }

        // Builds a string from the char table: maps the table, cuts out a slice,
        // optionally chains it through flag-selected transforms, rotates, reverses and shifts it.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // cursor.index is the loop counter for the chaining, reversal and shift passes, and it
            // is reset to 0 before each of them.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charData
            // Every entry of the char table is passed through the same reflected one-argument
            // method before any slice is taken, so the offset refers to positions in the mapped
            // table.
            val mappedTable = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val source = table[position]
                val mapped = try {
                    // The method is read from the shared cache under a fixed key and is resolved
                    // and stored only on the first miss.
                    var method = ReflectionRegistry.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = decodeBytes(first.toShort(), second, (second + 1).toByte()) as String
                        method = type.getMethod(name, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[26989468] = method
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Throwing the cause unwraps the InvocationTargetException from Method.invoke,
                    // so callers see the invoked method's own exception.
                    throw e.cause ?: e
                }
                mappedTable[position] = mapped
                position++
            }
            var chars = CharArray(length)
            // offset + length must stay within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(mappedTable, offset, chars, 0, length)
            if (flags != null) {
                val chained = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val current = cursor.index
                    val value = chars[cursor.index]
                    // Flag value 1 selects the first two-argument transform, and any other value
                    // selects the second.
                    if (flags[cursor.index].toInt() == 1) {
                        chained[current] = try {
                            var method = ReflectionRegistry.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u0000', 1962, 56) as Class<*>
                                val first = dataBytes.size.toByte()
                                val second = (first - 5).toByte()
                                val name = decodeBytes(first.toShort(), second, (second + 1).toByte()) as String
                                method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, value.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        chained[current] = try {
                            var method = ReflectionRegistry.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = 3
                                val second = (first - 4).toByte()
                                val name = decodeBytes(first.toShort(), second, (second + 1).toByte()) as String
                                method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, value.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // This takes the output just written, not the input char, so the chaining is
                    // over the transformed values.
                    previous = chained[cursor.index]
                    // Nothing else in this loop increments cursor.index, so the loop ends only
                    // through the change this reflected call makes to the cursor.
                    try {
                        var method = ReflectionRegistry.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = chained
            }
            // Rotates left by rotation places: the first rotation chars move to the end, so
            // "abcde" with rotation 2 becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts the same amount, params[2], from every char code; for example, a shift of
            // 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }


        private fun decodeBytes(s: Short, b: Byte, b2: Byte): Any {
            // The first output byte is 111 - s, and each later byte is the previous value minus
            // the next table byte, wrapped to 8 bits by toByte.
            var value: Int = 111 - s
            // The output length is b2 * 4 + 1, for example 9 bytes when b2 is 2.
            val size = b2 * 4 + 1
            val source = dataBytes
            // position is incremented before it is read, so the first table byte used is at b + 5.
            var position = b + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                // Returns once the last slot is filled, so no table byte is read after the final
                // output byte.
                if (index == last) {
                    // one char per byte, high byte zero
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                value += -step
            }
        }


    }
}
