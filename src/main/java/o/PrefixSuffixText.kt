/*
 * Holds a prefix and suffix pair with value equality, and a toString that wraps both texts in
 * three pieces of text rebuilt at runtime by decrypt. decrypt takes a slice of the companion's
 * char table and passes it through mapping, masking, rotation, reversal and shift steps chosen by
 * its arguments. unpackString builds the method names that decrypt looks up reflectively.
 * ReflectionCache keeps the resolved methods by key, so later calls skip the lookup.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

class PrefixSuffixText(
    private val prefixText: String,
    private val suffixText: String
) {

    val prefix: String get() = prefixText

    val suffix: String get() = suffixText


    /**
     * The result is built as first piece, prefix, second piece, suffix, third piece. The first
     * piece is decoded without reversal and the other two with it.
     */
    override fun toString(): String {
        val c = byteArrayOf()
        val d = intArrayOf()
        val i = arrayOfNulls<Any>(1)
        // decrypt writes its result into out[0] instead of returning it, so each call gets its own
        // one-slot array.
        decrypt(false, c, d, i)
        val dk = ((i[0] as java.lang.String)).intern()

        val sb = StringBuilder(dk)
        sb.append(prefixText)

        val c2 = byteArrayOf()
        val d2 = intArrayOf()
        val i2 = arrayOfNulls<Any>(1)
        decrypt(true, c2, d2, i2)
        val dk2 = ((i2[0] as java.lang.String)).intern()

        sb.append(dk2)
        sb.append(suffixText)

        val currentDestination = intArrayOf()
        val param0 = arrayOfNulls<Any>(1)
        // A null mask skips the per-character masking step for this piece.
        decrypt(true, null, currentDestination, param0)
        val dk3 = ((param0[0] as java.lang.String)).intern()

        sb.append(dk3)

        return sb.toString()
    }

    override fun hashCode(): Int {
        // Combines the two hashes with the usual 31 multiplier, over exactly the two fields that
        // equals compares.
        val result = 31 * prefixText.hashCode() + suffixText.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if ((this === other)) return true

        return ((other is PrefixSuffixText)
                && (prefixText == other.prefixText)
                && (suffixText == other.suffixText))
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * The source table that decrypt slices; each call reads it once into a local.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * params is read as start offset, piece length, shift and rotate amount, so it needs at
         * least four entries. reverse turns the piece end to end after rotation.
         */
        private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val index = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotate = params[3]
            val table = encodedChars

            // Every table entry is first mapped through a reflectively resolved method
            val decoded = if (table != null) {
                // Every table char is mapped through the same resolved one-int static method into
                // a new array, leaving the table itself unchanged.
                val copy = CharArray(table.size)
                for (pos in table.indices) {
                    val mapped = try {
                        // A filled cache slot skips the class load and the name unpacking.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, table[pos].code) as Char
                    } catch (e: Throwable) {
                        // invoke wraps what the target throws, so the underlying cause is rethrown
                        // when there is one. Every reflective call below does the same.
                        throw e.cause ?: e
                    }
                    copy[pos] = mapped
                }
                copy
            } else {
                table
            }

            val letters = CharArray(length)
            // Copies length chars from position start, so start plus length must fit inside the
            // table or arraycopy throws.
            System.arraycopy(decoded, start, letters, 0, length)

            val masked = if (mask != null) {
                val copy = CharArray(length)
                var previous = '\u0000'
                index.index = 0
                while (index.index < length) {
                    val position = index.index
                    val current = letters[index.index]
                    // A mask byte of 1 selects one two-int method, and any other value selects a
                    // different one. Both take the current char and the previous output char, and
                    // the first char is paired with char zero.
                    if (mask[index.index].toInt() == 1) {
                        copy[position] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                // The name arguments come from the byte array's size narrowed to a
                                // byte, so a size above 127 wraps.
                                val size = encodedBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, size.toInt(), (size - 4).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        copy[position] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, 3, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output char, not the input one, so each result feeds the
                    // next.
                    previous = copy[index.index]
                    // The index holder is handed to a reflectively resolved method to move on
                    try {
                        // The loop index moves only through this resolved method, which gets the
                        // holder as both arguments; the loop ends once it leaves index at length
                        // or beyond.
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copy
            } else {
                letters
            }

            // Rotates left in place by rotate places, so rotate must not exceed length. For
            // example, with length 5 and rotate 2, abcde becomes cdeab.
            val rotated = if (rotate > 0) {
                val tmp = CharArray(length)
                System.arraycopy(masked, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, masked, length - rotate, rotate)
                System.arraycopy(tmp, rotate, masked, 0, length - rotate)
                masked
            } else {
                masked
            }

            val reversed = if (reverse) {
                val tmp = CharArray(length)
                index.index = 0
                while (index.index < length) {
                    // Reads from the end, so cdeab becomes baedc.
                    tmp[index.index] = rotated[length - index.index - 1]
                    index.index++
                }
                tmp
            } else {
                rotated
            }

            val output = if (shift > 0) {
                index.index = 0
                while (index.index < length) {
                    // Lowers each char code by shift in place; for example, shift 3 turns d into
                    // a.
                    reversed[index.index] = (reversed[index.index].toInt() - shift).toChar()
                    index.index++
                }
                reversed
            } else {
                reversed
            }

            out[0] = String(output)
        }

        /**
         * Builds size = 1 - 3*key bytes, each a running sum that starts at 111 - offset and adds
         * successive bytes of encodedBytes from index 4 - 3*stride. With key 0 the result is one
         * byte and the array is never indexed.
         */
        private fun unpackString(key: Short, offset: Int, stride: Short, dest: Array<Any?>) {
            var k = 111 - offset
            var src = 4 - stride * 3
            val input = encodedBytes
            val size = 1 - key * 3
            val output = ByteArray(size)

            var i = 0
            // With no byte array, the start values come from size instead.
            if (input == null) {
                k = size + src
                src++
            }

            while (true) {
                val tmp = i + 1
                output[i] = k.toByte()
                if (tmp == size) {
                    break
                }
                val current = input!![src]
                i = tmp
                k += current
                src++
            }

            // ISO-8859-1 maps each byte to exactly one char, so the string has as many chars as
            // output has bytes.
            dest[0] = String(output, charset = Charsets.ISO_8859_1)
        }
    }

}
