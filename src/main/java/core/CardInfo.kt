/*
 * Holds a card, a BigDecimal and a Boolean as nullable mutable fields, with value equality and
 * hashing over all three. The companion builds strings at run time: decodeChunk makes method names
 * from running byte sums, and decodeString calls methods found by reflection through invokeCached,
 * maps character pairs through a square table and XORs the result. toString joins four such
 * strings with the field values. getDecimal reads its field through the static decodeDispatch
 * rather than directly.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal

// The constructor arguments are not stored; every field starts out null and is set through the setters.
class CardInfo(
    card: MatrixHCECard?,
    decimal: BigDecimal?,
    flag: Boolean?
) {
    private var card: MatrixHCECard? = null
    private var decimal: BigDecimal? = null
    private var flag: Boolean? = null

    /**
     * The chain runs no-arg, then Byte, then the primary constructor with three nulls; the byte
     * value is not read.
     */
    constructor(ignored: Byte) : this(null, null, null)

    constructor() : this(0.toByte())

    /**
     * Companion state is shared by every instance: decodeChunk reads encodedData, and decodeString
     * reads encodedChars and marker.
     */
    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private var encodedChars: CharArray = charArrayOf()
        private var marker: Char = '\u54b2'

        // Looks the method up once per key, then invokes it statically; a failure is reported by its cause when it has one.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing
            // the cause lets callers see the exception the invoked method raised.
            try {
                var method = ReflectionCache.cache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache.put(key, method)
                }
                // The receiver is null, so only static methods can be invoked here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Writes a string of length characters into output[0], built from input with byteKey as a
        // shift. Each character of encodedChars passes through the reflected method to form the
        // lookup table decoded, and the pair loop below reads that table.
        private fun decodeString(byteKey: Byte, length: Int, input: CharArray, output: Array<Any?>) {
            val state = DecodeState()
            val charLookup = {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeChunk(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }
            val source = encodedChars
            val decoded = CharArray(source.size)
            for (index in source.indices) {
                decoded[index] = invokeCached(592732776, arrayOf<Any?>(source[index].code), charLookup) as Char
            }
            // Side length of the character table the pairs are looked up in
            val width = (invokeCached(592732776, arrayOf<Any?>(marker.code), charLookup) as Char).code
            var count = length
            val result = CharArray(count)
            // With an odd length, the last character is only shifted down by byteKey, and count
            // becomes even so that the pair loop never reads input[count].
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - byteKey).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal characters skip the table, and each is just shifted down by
                    // byteKey.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - byteKey).toChar()
                        result[state.index + 1] = (state.second.code - byteKey).toChar()
                    } else {
                        // The branches below read the row and column fields of state, so these
                        // must hold the positions of the current pair once this call returns.
                        val column = invokeCached(
                            -40273166,
                            arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                        ) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(53, 0, 0, name)
                            owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        } as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593,
                                arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(51, 0, 0, name)
                                owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            // Table cells are row-major: with width 5, row 2 and column 3 give
                            // index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = decoded[firstIndex]
                            result[state.index + 1] = decoded[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, each column moves one step left and
                            // wraps around. Adding width - 1 instead of subtracting 1 keeps the
                            // operand non-negative, so with width 5, column 0 becomes (0 + 4) % 5
                            // = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            result[state.index] = decoded[state.firstRow * width + state.firstColumn]
                            result[state.index + 1] = decoded[state.secondRow * width + state.secondColumn]
                        } else {
                            // For a pair in different rows and columns, the columns are swapped,
                            // so each character takes the other corner of their rectangle.
                            result[state.index] = decoded[state.firstRow * width + state.secondColumn]
                            result[state.index + 1] = decoded[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR is applied to every character, including the odd tail and the pairs of equal
            // characters.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            output[0] = String(result)
        }

        @JvmStatic
        fun decodeDispatch(
            target: Array<Any?>,
            seed: Int,
            offset: Int,
            identity: Int
        ): Any? {
            // Any other type in target[0] throws ClassCastException. The other three arguments do
            // not affect the result.
            val obj = target[0] as CardInfo
            return obj.decimal
        }

        // Builds a string of 1 - count * 4 bytes into output[0]. The first byte is 118 - base, and
        // each later byte adds data[position] to the previous value, starting at position start *
        // 2 + 4. With count 0 the array holds one byte, and the loop returns before reading data.
        // A count of 1 or more gives a negative size, which throws NegativeArraySizeException.
        private fun decodeChunk(base: Short, start: Byte, count: Byte, output: Array<Any?>) {
            val data = encodedData
            var position = start * 2 + 4
            var value = 118 - base
            val bytes = ByteArray(1 - count * 4)
            val last = bytes.size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[position]
                index++
                position++
            }
        }
    }

    fun setCard(value: MatrixHCECard?) {
        card = value
    }

    fun getCard(): MatrixHCECard? = card

    fun setFlag(value: Boolean?) {
        flag = value
    }

    fun getFlag(): Boolean? = flag

    fun setDecimal(value: BigDecimal?) {
        decimal = value
    }

    /**
     * Goes through decodeDispatch, which returns this object's decimal field.
     */
    fun getDecimal(): BigDecimal? =
        decodeDispatch(arrayOf<Any?>(this), 432274016, -432274016, System.identityHashCode(this)) as BigDecimal?

    override fun toString(): String {
        // Joins four decoded strings with card, decimal and flag in that order. String
        // concatenation renders a null field as "null".
        val out0 = arrayOfNulls<Any>(1)
        val buf0 = charArrayOf()
        decodeString(85.toByte(), 36, buf0, out0)
        val out1 = arrayOfNulls<Any>(1)
        val buf1 = charArrayOf()
        decodeString(27.toByte(), 10, buf1, out1)
        val out2 = arrayOfNulls<Any>(1)
        val buf2 = charArrayOf()
        decodeString(79.toByte(), 23, buf2, out2)
        val out3 = arrayOfNulls<Any>(1)
        val buf3 = charArrayOf('\u35ba')
        decodeString(7.toByte(), 1, buf3, out3)
        return ((((((out0[0] as String).intern()) + card) + (out1[0] as String).intern()) + decimal) + (out2[0] as String).intern()) +
            flag + (out3[0] as String).intern()
    }

    /**
     * Nulls count as 0 here. Because this uses the same three fields as equals, equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = (card?.hashCode() ?: 0)
        result = 31 * result + (decimal?.hashCode() ?: 0)
        result = 31 * result + (flag?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInfo) return false
        if (card != other.card) return false
        // BigDecimal equality includes scale, so decimals of 1.0 and 1.00 make two CardInfo
        // objects unequal. hashCode is consistent with this.
        if (decimal != other.decimal) return false
        if (flag != other.flag) return false
        return true
    }
}
