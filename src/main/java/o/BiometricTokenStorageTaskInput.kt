/*
 * Holds an optional county and city pair with value-style equality, hashing and destructuring, and
 * builds its toString text from fragments recovered at run time. decodeString maps a stored
 * character table and key through a method looked up by reflection, decodes the input characters
 * two at a time against that table, then xors every output character with a fixed mask.
 * decodeBytes supplies the method names for those lookups. Looked-up methods are stored in
 * DecoderRuntime.methodCache, so each lookup runs once per cache key and later calls reuse it.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/**
 * Both fields default to null, and a null field counts as 0 in hashCode and equals only another
 * null in equals.
 */
class BiometricTokenStorageTaskInput(private val county: CardDeliveryCounty? = null, private val city: CardDeliveryCity? = null) {
    companion object {
        private val encodedData = byteArrayOf()
        private val encodedLength = 208
        /**
         * Each entry is passed through the reflected method before use; if this is null, the table
         * lookups in decodeString fail at the !! dereference.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Not used directly: decodeString passes its code through the same reflected method, and
         * that result is the row width used for table indexing.
         */
        private var cipherKey = '\u54b1'

        // Decodes an obfuscated string with a character table and key that are resolved through reflection.
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // Per-call pair state: the loop sets index and the two characters, while rows are
            // never assigned in this file and are read only after the reflected calls receive this
            // object.
            val dg = DecodeState()
            val cs1 = cipherTable
            val cs2: CharArray?
            if (cs1 != null) {
                cs2 = CharArray(cs1.size)
                for (i2 in cs1.indices) {
                    val c = cs1[i2]
                    val charValue = try {
                        // This cache key is shared with the key derivation below, so whichever
                        // lookup runs first stores the method and the other reuses it.
                        var method = DecoderRuntime.methodCache[592732776]
                        if (method == null) {
                            val cls = DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2.toShort(), (b2.toInt() or 0x35).toByte(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause passes the underlying exception to the caller.
                        throw e.cause ?: e
                    }
                    cs2[i2] = charValue
                }
            } else {
                // A null table stays null; only branches that index cs2 fail, so equal-character
                // pairs and an odd trailing character still decode.
                cs2 = cs1
            }

            val rawKey = cipherKey
            val key = try {
                var method = DecoderRuntime.methodCache[592732776]
                if (method == null) {
                    val cls = DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(b1.toInt(), b2.toShort(), (b2.toInt() or 0x35).toByte(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache[592732776] = method
                }
                (method as Method).invoke(null, rawKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output length comes from i, not from cs, so the caller's length argument decides how
            // many characters are produced.
            val cs3 = CharArray(i)
            var n = i

            // An odd length leaves one unpaired last character, decoded by subtracting b and
            // excluded from the pair loop by shrinking n; e.g. i = 7 decodes index 6 here and
            // pairs 0–1, 2–3 and 4–5 below.
            if (n % 2 != 0) {
                n--
                cs3[n] = (cs[n].code - b).toChar()
            }

            if (n > 1) {
                dg.index = 0
                while (dg.index < n) {
                    dg.firstChar = cs[dg.index]
                    dg.secondChar = cs[dg.index + 1]
                    // Identical pair characters skip the table and are each shifted down by b, the
                    // same rule as the odd trailing character.
                    if (dg.firstChar == dg.secondChar) {
                        cs3[dg.index] = (dg.firstChar.code - b).toChar()
                        cs3[dg.index + 1] = (dg.secondChar.code - b).toChar()
                    } else {
                        // The reflected method receives dg and the key width several times; its
                        // integer result is compared with dg.secondColumn to choose among the
                        // three branches below.
                        val intValue = try {
                            var method = DecoderRuntime.methodCache[-40273166]
                            if (method == null) {
                                val cls = DecoderRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(b1.toInt(), b2.toShort(), b2, nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                DecoderRuntime.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, dg, dg, key.code, dg, dg, key.code, dg, dg, key.code, dg, dg, key.code, dg) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue == dg.secondColumn) {
                            // In this branch the first output character uses the second reflected
                            // call's result directly as a table index.
                            val intValue1 = try {
                                var method = DecoderRuntime.methodCache[2034981593]
                                if (method == null) {
                                    val cls = DecoderRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeBytes(b1.toInt(), b2.toShort(), (b2 + 2).toByte(), nameHolder)
                                    method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    DecoderRuntime.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(null, dg, dg, key.code, key.code, dg, dg, key.code, key.code, dg, key.code, dg) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second character indexes the table at row times width plus
                            // column; e.g. width 5, secondRow 2 and secondColumn 3 give index 13.
                            val i2 = dg.secondRow * key.code
                            val i3 = i2 + dg.secondColumn
                            cs3[dg.index] = cs2!![intValue1]
                            cs3[dg.index + 1] = cs2[i3]
                        } else if (dg.firstRow == dg.secondRow) {
                            // Same row: both columns shift back by one
                            dg.firstColumn = (dg.firstColumn + key.code - 1) % key.code
                            dg.secondColumn = (dg.secondColumn + key.code - 1) % key.code
                            val i2 = dg.firstRow * key.code + dg.firstColumn
                            val i3 = dg.secondRow * key.code + dg.secondColumn
                            cs3[dg.index] = cs2!![i2]
                            cs3[dg.index + 1] = cs2[i3]
                        } else {
                            // Different rows and columns: columns are swapped
                            val i2 = dg.firstRow * key.code + dg.secondColumn
                            val i3 = dg.secondRow * key.code + dg.firstColumn
                            cs3[dg.index] = cs2!![i2]
                            cs3[dg.index + 1] = cs2[i3]
                        }
                    }
                    // Advances by a full pair; n is even here, so index + 1 never passes the last
                    // paired position.
                    dg.index += 2
                }
            }

            var i1 = 0
            while (i1 < cs3.size) {
                // Runs after the pair and trailing-character steps, over every output position
                // including the trailing one.
                cs3[i1] = (cs3[i1].code xor 0x359a).toChar()
                i1++
            }

            // The result comes back through os[0] rather than a return value, so each caller
            // allocates a one-element array per call.
            os[0] = String(cs3)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytes(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            val bs = encodedData
            // Name length is s * 4 + 1, so s = 0 yields one byte and s = 1 yields five.
            val i1 = s * 4 + 1
            var i2 = i * 2 + 4
            // The first byte is b + 65; each later byte adds the next table byte to the previous
            // value, starting at table offset i * 2 + 4.
            var i3 = b + 65
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5 = 0

            if (bs == null) {
                i3 = i4 + i3
                i2++
            }

            // Every call in this file passes 0 for s, so i4 is 0 and the first pass stores one
            // byte and returns before encodedData is indexed.
            while (true) {
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned code, so
                    // the name has one character per byte.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i5++
                i3 += bs[i2]
                i2++
            }
        }
    }

    /**
     * Allows destructuring such as val (county, city) = input, in constructor order.
     */
    operator fun component1(): CardDeliveryCounty? = county
    operator fun component2(): CardDeliveryCity? = city

    /**
     * The text is a decoded fragment, then county, a second fragment, city and a final fragment;
     * each fragment is decoded again on every call and interned.
     */
    override fun toString(): String {
        var os = arrayOfNulls<Any>(1)
        decodeString(121.toByte(), 26, charArrayOf(), os)
        val s = (os[0] as String).intern()

        val builder = StringBuilder(s).append(county)

        os = arrayOfNulls(1)
        decodeString(43.toByte(), 7, charArrayOf(), os)
        val builder1 = builder.append((os[0] as String).intern()).append(city)

        os = arrayOfNulls(1)
        // Here cs holds one character and i is 1, so only the odd-length path runs before the mask
        // is applied.
        decodeString(2.toByte(), 1, charArrayOf('\u35b5'), os)

        return builder1.append((os[0] as String).intern()).toString()
    }

    /**
     * Equals 31 * county hash + city hash with null as 0; e.g. county hash 2 and a null city give
     * 62.
     */
    override fun hashCode(): Int {
        var i = 0
        var hashCode = 0

        if (county != null) {
            hashCode = county.hashCode()
        }

        if (city != null) {
            i = city.hashCode()
        }

        return i + hashCode * 31
    }

    /**
     * Both fields are compared with ==, so two nulls match and equal inputs give equal hashCode
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricTokenStorageTaskInput) return false
        if (county != other.county) return false
        return city == other.city
    }
}
