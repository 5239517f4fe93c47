/*
 * Holds four BigDecimal values (lower, upper, step, scale) with value-based equals and hashCode,
 * and a toString that places the four values between labels produced at run time by the
 * companion's decoding routines. Each label comes from decryptString or decryptBlock, which write
 * their output into element 0 of a one-slot array that toString then casts to String and interns.
 * Both decoders resolve helper methods by reflection through ReflectionCache, storing each Method
 * in methodCache under a fixed integer key and reusing the stored entry on later calls. decodeKey
 * builds the method names those lookups need.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The four values are held privately; only step is exposed, through currentStep, and both equality
 * and hashing use all four.
 */
class DecimalRange(
    private val lower: BigDecimal,
    private val upper: BigDecimal,
    private val step: BigDecimal,
    private val scale: BigDecimal
) {

    // Constructor con valores por defecto
    constructor(marker: Byte) : this(
        lower = BigDecimal.ONE,
        upper = BigDecimal.ONE,
        step = BigDecimal.valueOf(9999999L),
        scale = BigDecimal.valueOf(50000L)
    )

    /**
     * A no-argument instance carries the same values as the Byte constructor: lower 1, upper 1,
     * step 9999999 and scale 50000.
     */
    constructor() : this(0.toByte())

    /**
     * The result is label, lower, label, upper, label, step, label, scale, suffix; every piece of
     * text is decoded again on each call rather than stored, and the decode calls run in the same
     * order the text is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Offset 1 rotates the 45-character result left by one place, and flag false keeps it in
        // forward order.
        decryptString(false, 1, charArrayOf(), 45, 283, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(lower)
        val upperLabel = arrayOfNulls<Any>(1)
        // With 25 as the output length, the odd last character takes the single-character path
        // before the pairs are decoded.
        decryptBlock(25, charArrayOf(), 37, upperLabel)
        builder.append((upperLabel[0] as String).intern()).append(upper)
        val stepLabel = arrayOfNulls<Any>(1)
        decryptString(false, 17, charArrayOf(), 24, 279, stepLabel)
        builder.append((stepLabel[0] as String).intern()).append(step)
        val scaleLabel = arrayOfNulls<Any>(1)
        decryptBlock(25, charArrayOf(), 22, scaleLabel)
        builder.append((scaleLabel[0] as String).intern()).append(scale)
        val suffix = arrayOfNulls<Any>(1)
        // Here the length is 1, so the rotation by 1 and the reversal requested by true both leave
        // the text unchanged; only the per-character mapping shapes the suffix.
        decryptString(true, 1, charArrayOf('\u0000'), 1, 223, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same four fields that equals compares, in the same order, so two ranges that are
     * equal always give the same hash.
     */
    override fun hashCode(): Int {
        var result = lower.hashCode()
        result = 31 * result + upper.hashCode()
        result = 31 * result + step.hashCode()
        result = 31 * result + scale.hashCode()
        return result
    }

    // Función que devuelve el paso actual
    fun currentStep(): BigDecimal {
        return step
    }

    // Método equals para comparación
    override fun equals(other: Any?): Boolean {
        // The identity check lets an instance compared with itself skip the field comparisons.
        return if (this === other) {
            true
        } else if (other !is DecimalRange) {
            false
        } else {
            // Kotlin's != calls BigDecimal.equals, which compares both the unscaled value and the
            // scale, so ranges holding 1.0 and 1.00 count as different.
            if (this.lower != other.lower) {
                false
            } else if (this.upper != other.upper) {
                false
            } else if (this.step != other.step) {
                false
            } else {
                this.scale == other.scale
            }
        }
    }

    companion object {
        /**
         * Read as this.xorKey inside decryptBlock, where the Byte parameter of the same name
         * shadows it; its mapped value becomes the grid width there.
         */
        private var xorKey: Char = '\u54b1'
        private val tableChars = charArrayOf()

        private val lookupTable = byteArrayOf()

        /**
         * Passed as the second argument of the per-character mapping in decryptString.
         */
        private var seed: Int = 661538704

        /**
         * Builds keyAdjust characters in three stages: each char of str is shifted by magic and
         * passed with seed through a reflectively resolved two-int method, the array is rotated
         * left by offset, and when flag is set it is reversed. str is read from index 0 up to
         * keyAdjust - 1.
         */
        private fun decryptString(
            flag: Boolean,
            offset: Int,
            str: CharArray,
            keyAdjust: Int,
            magic: Int,
            result: Array<Any?>
        ) {
            val op = StringDecodeState()
            val length = keyAdjust
            val res = CharArray(length)
            op.index = 0
            while (op.index < length) {
                op.current = str[op.index]
                // Char plus Int adds to the code point, so 'a' shifted by 1 becomes 'b'; the
                // mapping call below then replaces this value.
                res[op.index] = op.current + magic
                val position = op.index
                val c = res[position]
                res[position] = try {
                    // The Method is looked up once under key 2055536084 and reused after that; its
                    // name comes from decodeKey and it takes two ints.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0x39, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in an InvocationTargetException, so
                    // rethrowing the cause lets callers see the original failure, falling back to
                    // e itself when there is no cause.
                    throw e.cause ?: e
                }

                // Avanza al siguiente carácter
                try {
                    // Nothing in this loop increments op.index, so the loop ends only when this
                    // call, given op twice, moves op.index forward.
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, op, op)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rota el resultado 'offset' posiciones
            if (offset > 0) {
                // Rotation is to the left: with length 5 and offset 2, abcde becomes cdeab, while
                // an offset above length gives arraycopy a negative count and it throws.
                op.rotation = offset
                val temp = CharArray(length)
                System.arraycopy(res, 0, temp, 0, length)
                // The first offset chars of the copy move to the tail of res.
                System.arraycopy(
                    temp, 0, res, length - op.rotation,
                    op.rotation
                )
                // The rest of the copy fills res from index 0; temp is needed because both copies
                // must read the order from before the rotation.
                System.arraycopy(
                    temp, op.rotation, res, 0,
                    length - op.rotation
                )
            }

            // Si 'flag' está activo, se invierte el resultado
            val finalResult = if (flag) {
                val reversed = CharArray(length)
                op.index = 0
                while (op.index < length) {
                    // Position i takes the char at length - 1 - i, so abc becomes cba; as in the
                    // first loop, only the call below advances op.index.
                    reversed[op.index] = res[(length - op.index) - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, op, op)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else {
                res
            }

            result[0] = String(finalResult)
        }

        /**
         * Builds a byte string of length 1 - 2 * lengthSeed whose first byte is valueSeed + 65 and
         * whose later bytes each add the next lookupTable entry, starting at index 4 - 3 *
         * indexSeed. With lengthSeed 0 the length is 1, so the loop returns after writing the
         * first byte and never reads the table.
         */
        private fun decodeKey(indexSeed: Short, valueSeed: Short, lengthSeed: Short, result: Array<Any?>) {
            var index = 3 - indexSeed * 3
            var position = -1
            var value = valueSeed + 65
            val size = 1 - lengthSeed * 2
            val source = lookupTable
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = index + last
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], int) constructor puts hibyte 0 into the high half of
                    // every char, so each byte becomes a char from 0 to 255 read as unsigned, and
                    // a byte of -1 gives 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[index]
            }
        }

        /**
         * Decodes length chars of content pair by pair on a grid built from tableChars, whose row
         * width is the mapped companion xorKey. Equal pairs and an odd last char only subtract the
         * Byte parameter xorKey, and every output char is finally XORed with 0x359a.
         */
        private fun decryptBlock(length: Int, content: CharArray, xorKey: Byte, result: Array<Any?>) {
            val op = BlockDecodeState()
            // Each table char goes through the same cached one-int method as toggleChar below, so
            // the grid entries and the width share one transformation.
            val modifiedTable = if (tableChars != null) {
                val size = tableChars.size
                val arr = CharArray(size)
                for (i in 0 until size) {
                    val c = tableChars[i]
                    arr[i] = try {
                        var method = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, 0x35, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                arr
            } else {
                tableChars
            }
            // toggleChar.code serves below as the number of columns: a cell at row r and column c
            // sits at index r * width + c.
            val toggleChar = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, this.xorKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            var index = length
            // An odd length leaves one char without a partner: with length 25, index drops to 24,
            // output[24] becomes content[24] minus xorKey, and the pairs cover positions 0 to 23.
            if (index % 2 != 0) {
                index--
                output[index] = content[index] - xorKey.toInt()
            }

            // The loop reads content at position + 1, so index must be even here, which the step
            // above ensures.
            if (index > 1) {
                op.position = 0
                while (op.position < index) {
                    op.first = content[op.position]
                    op.second = content[op.position + 1]

                    // Identical chars skip the grid and are shifted the same way as the odd tail.
                    if (op.first != op.second) {
                        // op's row and column fields are not set anywhere in this method before
                        // they are read below; this call receives op and the width, and its result
                        // is compared with op.secondColumn.
                        val found = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                op, op, toggleChar.code,
                                op, op, toggleChar.code,
                                op, op, toggleChar.code,
                                op, op, toggleChar.code,
                                op
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (found != op.secondColumn) {
                            // Same row: each column moves one place left with wraparound, so with
                            // width 5 column 0 becomes 4 and column 3 becomes 2; adding width - 1
                            // before the % keeps the result non-negative.
                            if (op.firstRow == op.secondRow) {
                                op.firstColumn = (op.firstColumn + toggleChar.code - 1) % toggleChar.code
                                op.secondColumn =
                                    (op.secondColumn + toggleChar.code - 1) % toggleChar.code

                                val firstIndex = op.firstRow * toggleChar.code + op.firstColumn
                                val secondIndex = op.secondRow * toggleChar.code + op.secondColumn
                                output[op.position] = modifiedTable[firstIndex]
                                output[op.position + 1] = modifiedTable[secondIndex]
                            } else {
                                // Different rows: each char keeps its own row and takes the other
                                // char's column, which gives the opposite corners of their
                                // rectangle.
                                val firstIndex = op.firstRow * toggleChar.code + op.secondColumn
                                val secondIndex = op.secondRow * toggleChar.code + op.firstColumn
                                output[op.position] = modifiedTable[firstIndex]
                                output[op.position + 1] = modifiedTable[secondIndex]
                            }
                        } else {
                            // When found equals secondColumn, the first output char comes from an
                            // index returned by a second reflective call with op and the width,
                            // while the second char stays at its own row and column.
                            val combined = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKey(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    op, op, toggleChar.code, toggleChar.code,
                                    op, op, toggleChar.code, toggleChar.code,
                                    op, toggleChar.code, op
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = op.secondRow * toggleChar.code + op.secondColumn
                            output[op.position] = modifiedTable[combined]
                            output[op.position + 1] = modifiedTable[secondIndex]
                        }
                    } else {
                        output[op.position] = op.first - xorKey.toInt()
                        output[op.position + 1] = op.second - xorKey.toInt()
                    }
                    op.position += 2
                }
            }

            // XOR final con 0x359a
            for (i in output.indices) {
                // XOR with one constant is its own inverse, so applying it twice restores the
                // chars; it runs on every position, including the odd tail and equal pairs.
                output[i] = (output[i].code xor 0x359a).toChar()
            }

            result[0] = String(output)
        }
    }
}
