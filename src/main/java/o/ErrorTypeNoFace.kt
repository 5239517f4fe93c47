/*
 * Holds an error's code and description as a value type whose equality and hash use both fields,
 * and whose text form joins them between three fixed pieces of text rebuilt at run time. toString
 * calls the private decodeChars three times. decodeChars turns a char array into a string through
 * a pair-by-pair table lookup, a shift and an XOR, and gets the methods it needs by reflection.
 * Those methods' names come from decodeString, and each Method found is kept in
 * ReflectionCache.methodCache under a numeric id so later calls skip the lookup.
 */
package o

import shared.CharPairState

import java.lang.reflect.Method

/**
 * Both arguments are nullable and stored unchanged, so code and description may be null; toString,
 * hashCode and equals all accept that.
 */
public class ErrorTypeNoFace(code: String? = "", description: String? = "") {
    val code: String?
    val description: String?

    init {
        this.code = code
        this.description = description
    }

    /**
     * Appends prefix, code, separator, description and suffix in that order; StringBuilder appends
     * a null field as the text null. Each decoded piece is interned, so repeated calls reuse one
     * pooled String per piece.
     */
    override fun toString(): String {
        val code = this.code
        val description = this.description
        val chars = CharArray(0)
        val out = arrayOfNulls<Any>(1)
        decodeChars(28.toByte(), 31, chars, out)
        val string = (out[0] as String).intern()
        val builder = StringBuilder(string).append(code)
        val separatorChars = CharArray(0)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeChars(2.toByte(), 14, separatorChars, separatorOut)
        val builderWithDescription = builder.append((separatorOut[0] as String).intern()).append(description)
        // The suffix is a single char: with length 1 the odd-length step decodes it alone by
        // subtracting the shift, len drops to 0 so the pair loop is skipped, and then the XOR
        // applies.
        val suffixChars = charArrayOf('\u362B')
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(120.toByte(), 1, suffixChars, suffixOut)
        return builderWithDescription.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects hash alike; a null field
     * contributes 0, e.g. both fields null gives 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        val code = this.code
        val codeHash = code?.hashCode() ?: 0
        val description = this.description
        return codeHash * 31 + (description?.hashCode() ?: 0)
    }

    /**
     * Compares with !=, which is null-aware, so two instances with both fields null are equal.
     */
    override fun equals(any: Any?): Boolean {
        return if (this === any) {
            true
        } else if (any !is ErrorTypeNoFace) {
            false
        } else if (this.code != any.code) {
            false
        } else if (this.description != any.description) {
            false
        } else {
            true
        }
    }

    companion object {
        /**
         * Holds the deltas decodeString adds after its first output byte; it is never reassigned.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val keyOffset = 48
        /**
         * Lookup grid indexed as row * key + column, after each entry is mapped through the
         * reflected method; decodeChars copies the reference once per call.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Mapped through the same reflected method to give key, which is the grid's row width and
         * the modulus for column shifts.
         */
        private var fallbackChar = '\u54b1'

        // Decodes an obfuscated string and stores it in os[0].
        private fun decodeChars(shift: Byte, length: Int, cs: CharArray, os: Array<Any?>) {
            // dg carries the position, the two chars, and the row and column fields of the pair
            // being decoded; one instance is reused for every pair.
            val dg = CharPairState()
            val chars = charTable
            val chars2: CharArray?
            if (chars != null) {
                // Each table entry is mapped through a reflectively resolved method.
                val mapped = CharArray(chars.size)
                var i1 = 0
                while (i1 < chars.size) {
                    val c = chars[i1]
                    val glyph = try {
                        // The Method is resolved once and cached under this id; later iterations
                        // and the key step below share the entry, so they skip resolveClass and
                        // decodeString.
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString((keyOffset + 5).toByte().toShort(), 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Invocation wraps the target's exception; rethrowing its cause lets
                        // callers see the original exception, and e itself is thrown when there is
                        // no cause.
                        throw e.cause ?: e
                    }

                    mapped[i1] = glyph
                    i1++
                }
                chars2 = mapped
            } else {
                // With no table, chars2 stays null; only the unequal-pair branches index it.
                chars2 = chars
            }

            val keyChar = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString((keyOffset + 5).toByte().toShort(), 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, fallbackChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // key is the char code of the mapped fallbackChar.
            val key = keyChar.code

            val result = CharArray(length)
            var len = length

            // An odd length leaves the last char unpaired, so it is decoded alone by subtracting
            // shift, and len drops to the even count the pair loop walks; e.g. length 5 decodes
            // index 4 here and pairs 0-1 and 2-3 below.
            if (length % 2 != 0) {
                len--
                result[len] = (cs[len].code - shift).toChar()
            }

            if (len > 1) {
                dg.position = 0

                while (dg.position < len) {
                    dg.first = cs[dg.position]
                    dg.second = cs[dg.position + 1]

                    // A pair of equal chars bypasses the table: each char just has shift
                    // subtracted.
                    if (dg.first == dg.second) {
                        result[dg.position] = (dg.first.code - shift).toChar()
                        result[dg.position + 1] = (dg.second.code - shift).toChar()
                    } else {
                        // The reflected call receives dg and key in a fixed argument order; its
                        // Int result and the rows and columns read from dg afterward choose one of
                        // three table rules.
                        val parcelizer = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                dg, dg,
                                key,
                                dg, dg,
                                key,
                                dg, dg,
                                key,
                                dg, dg,
                                key,
                                dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (parcelizer != dg.secondColumn) {
                            if (dg.firstRow == dg.secondRow) {
                                // Same row: both columns move one step left, wrapping; adding key
                                // - 1 before the modulus keeps the value non-negative, e.g. with
                                // key 5, column 0 becomes (0+4)%5 = 4 and column 3 becomes 2.
                                dg.firstColumn = (dg.firstColumn + key - 1) % key
                                dg.secondColumn = (dg.secondColumn + key - 1) % key

                                val firstIndex = dg.firstRow * key + dg.firstColumn
                                val secondIndex = dg.secondRow * key + dg.secondColumn

                                result[dg.position] = chars2!![firstIndex]
                                result[dg.position + 1] = chars2[secondIndex]
                            } else {
                                // Different rows: each char takes the other's column in its own
                                // row, e.g. with key 5, rows 1 and 3 and columns 0 and 2 give
                                // indices 1*5+2 = 7 and 3*5+0 = 15.
                                val firstIndex = dg.firstRow * key + dg.secondColumn
                                val secondIndex = dg.secondRow * key + dg.firstColumn

                                result[dg.position] = chars2!![firstIndex]
                                result[dg.position + 1] = chars2[secondIndex]
                            }
                        } else {
                            // When the result equals secondColumn, another reflected method
                            // returns the first char's table index directly, while the second char
                            // keeps its own row and column.
                            val parcelizer2 = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(2, 0, 0, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    dg, dg,
                                    key, key,
                                    dg, dg,
                                    key, key,
                                    dg, key,
                                    dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val index = dg.secondRow * key + dg.secondColumn

                            result[dg.position] = chars2!![parcelizer2]
                            result[dg.position + 1] = chars2[index]
                        }
                    }

                    // Pairs advance by two, so the loop ends exactly at len, which is even.
                    dg.position += 2
                }
            }

            var index = 0
            while (index < result.size) {
                // Every char, including those from the shift-only paths, is XORed with 0x359A as
                // the last step.
                result[index] = (result[index].code xor 0x359A).toChar()
                index++
            }

            // The result goes out through os[0] rather than a return value, which is how each
            // caller reads it.
            os[0] = String(result)
        }

        // Builds the string with the deprecated hibyte constructor: each byte becomes one char.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(start: Short, length: Byte, offset: Byte, os: Array<Any?>) {
            // dataLen is 4 * length + 1; every call here passes length 0, so dataLen is 1 and the
            // loop returns after its first byte without reading encodedBytes.
            val dataLen = length * 4 + 1
            val bytes = encodedBytes
            // Each output byte is a running sum, the start value plus every delta read so far,
            // truncated by toByte; e.g. a value of 70 followed by deltas 3 and -1 writes 70, 73,
            // 72.
            var value = start + 65
            var srcOffset = offset * 3 + 4

            val result = ByteArray(dataLen)

            if (bytes == null) {
                value += srcOffset
                ++srcOffset
            }

            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == dataLen) {
                    // With hibyte 0 this constructor maps each byte b to the char b & 0xFF, so the
                    // text holds only chars up to U+00FF.
                    os[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The delta index starts at offset * 3 + 4 and grows by one per output byte.
                value += bytes!![srcOffset]
                written = next
                srcOffset++
            }
        }
    }
}
