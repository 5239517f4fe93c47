/*
 * Holds an applicant's branch record (city, code, full address, name and region) as a
 * Parceler-serializable value with field-by-field equality and hashing. Its toString builds text
 * by decoding six literal fragments through the companion helpers and placing them between the
 * five field values. decodeChars turns each char into a long through a reflectively loaded method,
 * masks it with a key and narrows it back to a char. decodeBytes maps the shared char table
 * through reflective calls, then slices, optionally chains, rotates, reverses and shifts the
 * result. Every reflective Method lookup is stored in ReflectionCache.methodCache under a fixed
 * integer key and reused after the first lookup.
 */
package ro.fenbeto.businessmodel.onboarding.model

import java.lang.reflect.Method
import o.ByteDecoderState
import o.CharDecoderState
import o.ReflectionCache
import org.parceler.Parcel

@Parcel
data class ApplicantBranchModel (
    val city: String,
    val code: String = "",
    val fullAddress: String = "",
    val name: String = "",
    val region: String = ""
) {
    /**
     * Each decode helper writes its result into slot 0 of a one-element array, so every fragment
     * is read back with a cast. intern() returns the pooled instance of each fragment before
     * concatenation.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 34841, os)
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, os1)
        val os2 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), false, os2)
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 19759, os3)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 62627, os4)
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\ufcd6'), 41221, os5)
        return (os[0] as String).intern() + city + (os1[0] as String).intern() + code + (os2[0] as String).intern() + fullAddress + (os3[0] as String).intern() + name + (os4[0] as String).intern() + region + (os5[0] as String).intern()
    }

    /**
     * Combines the same five fields, in the same order, that equals compares, so equal instances
     * always hash equally; Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + fullAddress.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + region.hashCode()
        return result
    }

    /**
     * String != compares content, not identity; the identity check only skips the field
     * comparisons when both references are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicantBranchModel) return false

        if (city != other.city) return false
        if (code != other.code) return false
        if (fullAddress != other.fullAddress) return false
        if (name != other.name) return false
        if (region != other.region) return false

        return true
    }

    companion object {
        /**
         * Supplies the byte deltas that decodeName adds up; its size also feeds one of the
         * method-name lookups in decodeBytes.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private var charTable: CharArray = CharArray(0)
        /**
         * Combined by xor with a fixed constant to form the mask that decodeChars applies to every
         * long.
         */
        private var longKey: Long = 2630600406198379825L

        /**
         * Works in two passes: the first turns each char code into a masked long, and the second
         * narrows each long to a char. Neither loop increments dg.index itself, so each loop ends
         * only through the second reflective call changing dg.index. For empty input both loops
         * are skipped and the result is an empty string.
         */
        private fun decodeChars(cs: CharArray, read: Int, os: Array<Any?>) {
            val dg = CharDecoderState()
            dg.key = read
            val longArray = LongArray(cs.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val index = dg.index
                val os1 = arrayOf<Any?>(cs[dg.index].code, dg, dg)
                // Reflection failures surface their underlying cause
                val invoke = try {
                    ((ReflectionCache.methodCache[1402162071] ?: (ReflectionCache.loadClass(
                        '\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[1402162071] = it }) as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    // When the throwable has no cause, as with an access failure, the throwable
                    // itself is rethrown.
                    throw e.cause ?: e
                }
                longArray[index] = invoke xor (longKey xor -0x11E10FEDC38AE632L)
                val os2 = arrayOf<Any?>(dg, dg)
                try {
                    ((ReflectionCache.methodCache[-1754542114] ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[-1754542114] = it }) as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charArray = CharArray(longArray.size)
            dg.index = 0
            while (dg.index < cs.size) {
                // toInt().toChar() keeps only the low 16 bits, so 0x10041L becomes 0x0041.
                charArray[dg.index] = longArray[dg.index].toInt().toChar()
                val os2 = arrayOf<Any?>(dg, dg)
                try {
                    ((ReflectionCache.methodCache[-1754542114] ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[-1754542114] = it }) as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(charArray)
        }

        /**
         * iss must hold at least four ints: start index, length, subtracted shift and rotation
         * offset. The slice i until i + actualLen must lie inside charTable, or arraycopy throws
         * IndexOutOfBoundsException.
         */
        private fun decodeBytes(bs: ByteArray?, iss: IntArray, z: Boolean, os: Array<Any?>) {
            val error = ByteDecoderState()
            val i = iss[0]
            val actualLen = iss[1]
            val factor = iss[2]
            val offset = iss[3]
            var cs = charTable
            val arr = CharArray(cs.size)
            // Maps a copy of every table char through a one-int reflective method; charTable
            // itself is left unchanged.
            for (k in arr.indices) {
                val v = cs[k]
                val inv = arrayOf<Any?>(v.code)
                arr[k] = try {
                    var m = ReflectionCache.methodCache[26989468]
                    if (m == null) {
                        val c1 = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, os2)
                        m = c1.getMethod(os2[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache[26989468] = m
                    }
                    (m as Method).invoke(null, *inv) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs = arr
            val sub = CharArray(actualLen)
            System.arraycopy(cs, i, sub, 0, actualLen)
            var mapped = sub
            // A null bs skips the chained mapping and keeps the plain slice.
            if (bs != null) {
                val m2 = CharArray(actualLen)
                var prev = 0.toChar()
                error.index = 0
                while (error.index < actualLen) {
                    val idx = error.index
                    val current = mapped[error.index]
                    val invoke = arrayOf<Any?>(current.code, prev.code)
                    // Each position picks one of two mappings, chained on the previous output
                    if (bs[error.index].toInt() == 1) {
                        // A byte of 1 selects the first two-int method and any other value selects
                        // the second; both receive the current char and the previous output, and
                        // prev starts at char 0.
                        m2[idx] = try {
                            var m = ReflectionCache.methodCache[1317125068]
                            if (m == null) {
                                val c2 = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, b, (b - 4).toByte().toShort(), os2)
                                m = c2.getMethod(os2[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache[1317125068] = m
                            }
                            (m as Method).invoke(null, *invoke) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        m2[idx] = try {
                            var m = ReflectionCache.methodCache[253592377]
                            if (m == null) {
                                val c2 = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, 3, 0, os2)
                                m = c2.getMethod(os2[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache[253592377] = m
                            }
                            (m as Method).invoke(null, *invoke) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeding each output back as prev makes every position depend on the one
                    // before it.
                    prev = m2[error.index]
                    val args = arrayOf<Any?>(error, error)
                    try {
                        ((ReflectionCache.methodCache[-1571968791] ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methodCache[-1571968791] = it }) as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped = m2
            }
            // Rotates the slice left by offset. For "abcde" with offset 2, "ab" moves to the end,
            // giving "cdeab". An offset equal to actualLen leaves the slice unchanged, while a
            // larger offset makes arraycopy throw.
            if (offset > 0) {
                val second = CharArray(actualLen)
                System.arraycopy(mapped, 0, second, 0, actualLen)
                System.arraycopy(second, 0, mapped, actualLen - offset, offset)
                System.arraycopy(second, offset, mapped, 0, actualLen - offset)
            }
            var cs2 = mapped
            // Writes the chars in reverse order into a new array, so "cdeab" becomes "baedc".
            if (z) {
                cs2 = CharArray(actualLen)
                error.index = 0
                while (error.index < actualLen) {
                    cs2[error.index] = mapped[actualLen - error.index - 1]
                    error.index = error.index + 1
                }
            }
            // When z is false, cs2 is the same array as mapped and is shifted in place. A code
            // below factor wraps around: 2 minus 5 gives -3, which toChar turns into 0xFFFD.
            if (factor > 0) {
                error.index = 0
                while (error.index < actualLen) {
                    cs2[error.index] = ((cs2[error.index]).code - factor).toChar()
                    error.index++
                }
            }
            os[0] = String(cs2)
        }

        /**
         * Builds s1 * 3 + 1 bytes. The first byte is 111 - b, and each later byte adds
         * encodedBytes[the], with the starting at 4 - 2 * s. When s1 is 0, only one byte is
         * written and encodedBytes is never read.
         */
        private fun decodeName(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            var index = 111 - b
            var the = 4 - s * 2
            var ii = s1 * 3 + 1
            val result = ByteArray(ii)
            var xor = 0
            var key = encodedBytes
            val e = ii.dec()
            while (true) {
                result[xor] = index.toByte()
                if (xor == e) {
                    // Each byte becomes the char with the same low eight bits
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // index grows as an Int, but each store truncates it to a byte, so sums wrap
                // modulo 256; the must stay within encodedBytes.
                index += key[the]
                ++the
                ++xor
            }
        }
    }
}
