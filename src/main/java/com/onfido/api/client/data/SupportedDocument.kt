/*
 * Models a supported document (issuing country, type and properties) as a serializable data class
 * whose toString adds a computed suffix. The companion's init fills a char table, an int offset
 * and two input flags once, before decode can run. decode then builds a string from an input array
 * by reading it back to front, mapping each element through the table and subtracting the offset.
 * Its helper methods are found by reflection and cached in ReflectionCache under fixed int keys,
 * with decodeName building the names those lookups use.
 */
package com.onfido.api.client.data

import java.lang.reflect.Method
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import support.DecodeCursor
import support.ReflectionCache

/**
 * None of the three fields has a default, so decoding fails when any of them is missing.
 */
@Serializable
public data class SupportedDocument(
    @SerialName(value = "issuer")
    val issuerCountry: String,
    @SerialName(value = "type")
    val docType: String,
    val properties: List<DocumentProperty>,
) {

    /**
     * Writes the same fields as the generated data-class text, then appends the string that decode
     * builds. The result is interned, so equal results share one instance.
     */
    override fun toString(): String {
        val builder = StringBuilder("SupportedDocument(issuerCountry=").append(issuerCountry)
            .append(", docType=").append(docType).append(", properties=").append(properties)
        val os = arrayOfNulls<Any>(1)
        // In the byte branch the table index is the byte plus i, so -127 with an i of 127 reads
        // index 0, the only entry of the one-entry charTable.
        decode(null, 127, null, byteArrayOf(-127), os)
        return builder.append((os[0] as String).intern()).toString()
    }

    public companion object {
        /**
         * These fields are assigned only by initTables, which the init block runs when the
         * companion is first used.
         */
        private var decodeFromBytes: Boolean = false
        private var tableShift: Int = 0
        private var decodeFromChars: Boolean = false
        private var charTable: CharArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * decode reads only the low two bits: 47 and 3 is 3.
         */
        private const val KEY_SEED: Int = 47

        init {
            initTables()
        }

        // Decodes an encoded string into os[0]; reflective failures are rethrown unwrapped.
        private fun decode(intArr: IntArray?, i: Int, cs: CharArray?, bs: ByteArray?, os: Array<Any?>) {
            // dg holds the loop index and length. In the byte and char loops, a reflective call
            // advances it instead of a plain increment.
            val dg = DecodeCursor()
            val table = charTable
            val cs2: CharArray?
            if (table != null) {
                cs2 = CharArray(table.size)
                for (i3 in table.indices) {
                    cs2[i3] = try {
                        ((ReflectionCache.methodCache.get(678113782)
                            ?: run {
                                val size = encodedBytes.size.toByte()
                                val shifted = (size - 4).toByte()
                                (ReflectionCache.loadClass('\u0000', 456, 37) as java.lang.Class<*>).getMethod(
                                    decodeName(size, shifted, (shifted - 1).toByte()),
                                    Integer.TYPE
                                ).also { ReflectionCache.methodCache[678113782] = it }
                            }) as Method).invoke(
                            null,
                            table[i3].code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps whatever the invoked method throws. Rethrowing the
                        // cause hands the caller the original error rather than the wrapper.
                        throw e.cause ?: e
                    }
                }
            } else {
                cs2 = null
            }
            // i2 is the offset subtracted from every looked-up char. Another cached reflective
            // method computes it from tableShift.
            val i2: Int = try {
                ((ReflectionCache.methodCache.get(1899903855)
                    ?: run {
                        // KEY_SEED and 3 is 3, so shifted is 0 and decodeName builds a one-byte
                        // name.
                        val seed = (KEY_SEED and 3).toByte()
                        val shifted = (seed - 3).toByte()
                        (ReflectionCache.loadClass('\u0000', 1410, 37) as java.lang.Class<*>).getMethod(
                            decodeName(seed, shifted, (shifted - 1).toByte()),
                            Integer.TYPE
                        ).also { ReflectionCache.methodCache[1899903855] = it }
                    }) as Method).invoke(
                    null,
                    tableShift
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first flag that is true picks the input. initTables sets decodeFromBytes, so bs
            // is read, and cs and intArr are not touched while it stays true.
            if (decodeFromBytes) {
                dg.length = bs!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // The input is read from its end: for a length of 3, result[0] comes from
                    // bs[2]. The output is therefore reversed, with each element shifted by i to
                    // pick a table entry and then lowered by i2.
                    result[dg.index] = (cs2!![bs[dg.length - 1 - dg.index] + i].code - i2).toChar()
                    // advances the cursor
                    try {
                        ((ReflectionCache.methodCache.get(-1584789702)
                            ?: (ReflectionCache.loadClass('\u0000', 1597, 19) as java.lang.Class<*>).getMethod(
                                decodeName(0, 0, -1),
                                java.lang.Object::class.java, java.lang.Object::class.java
                            ).also { ReflectionCache.methodCache[-1584789702] = it }) as Method).invoke(
                            null,
                            dg,
                            dg
                        )
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(result)
                return
            }
            if (decodeFromChars) {
                dg.length = cs!!.size
                val result = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Same as the byte loop, except that each input char's code minus i picks the
                    // table entry.
                    result[dg.index] = (cs2!![cs[dg.length - 1 - dg.index].code - i].code - i2).toChar()
                    // advances the cursor
                    try {
                        ((ReflectionCache.methodCache.get(-1584789702)
                            ?: (ReflectionCache.loadClass('\u0000', 1597, 19) as java.lang.Class<*>).getMethod(
                                decodeName(0, 0, -1),
                                java.lang.Object::class.java, java.lang.Object::class.java
                            ).also { ReflectionCache.methodCache[-1584789702] = it }) as Method).invoke(
                            null,
                            dg,
                            dg
                        )
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(result)
                return
            }
            dg.length = intArr!!.size
            val result = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                // Here each int minus i picks the table entry, and the cursor advances by a plain
                // increment.
                result[dg.index] = (cs2!![intArr[dg.length - 1 - dg.index] - i].code - i2).toChar()
                dg.index++
            }
            os[0] = String(result)
        }

        /**
         * Sets the table, the offset and both input flags, which decode relies on being non-null
         * and set.
         */
        private fun initTables() {
            charTable =
                charArrayOf('\u1c75')
            tableShift = -1975575474
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Builds a member name from running sums over encodedBytes.
        private fun decodeName(i: Byte, s: Byte, i2: Byte): String {
            var b = i2 + 4
            // The name has s*4+1 bytes, so an s of 0 gives one byte, and the loop returns before
            // it reads encodedBytes.
            val b2 = s * 4 + 1
            var i3 = -1
            val bs = encodedBytes
            // The first byte is i plus a fixed offset. Each later byte adds the next encodedBytes
            // entry, starting at index i2 + 5, to the running value.
            var i4 = i + 97
            val bArr = kotlin.ByteArray(b2)
            val last = b2 - 1
            if (bs == null) {
                i4 = last + i4
            }
            while (true) {
                i3++
                b++
                bArr[i3] = i4.toByte()
                if (i3 == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    return String(
                        bArr,
                        charset("ISO-8859-1")
                    )
                }
                i4 += bs[b]
            }
        }
    }
}
