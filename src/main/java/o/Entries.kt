/*
 * Wraps a single String in TextEntry, nested inside Entries, BaseEntry and GroupEntry, and gives
 * it value-based equals and hashCode plus a toString that surrounds the value with two strings
 * decoded at run time. The companion's decrypt maps every character of cipherChars through static
 * methods found by reflection and cached in ReflectionCache.methods. It then takes a slice,
 * optionally reverses it, rotates it and shifts it, and hands the result back through a one-slot
 * array. The companion also holds counterA and counterB, which every TextEntry method rewrites
 * modulo 128 and which all instances share.
 */
package o

import java.lang.reflect.Method

/**
 * Serves only as an enclosing scope here; nothing in the shown code creates an Entries instance.
 */
class Entries {
    abstract class BaseEntry : Entry {

        abstract class GroupEntry : BaseEntry() {

            /**
             * Holds one immutable String, and every member below reads it without changing it.
             */
            class TextEntry(private val value: String) : GroupEntry() {
                /**
                 * Builds decoded prefix + value + decoded suffix; only the suffix call passes a
                 * selector array, so the two decodes take different per-character paths.
                 */
                override fun toString(): String {
                    val read1 = value
                    val `is` = intArrayOf()
                    val os: Array<Any?> = arrayOfNulls(1)
                    // A null bs skips the keyed per-character pass inside decrypt.
                    decrypt(true, null, `is`, os)
                    // intern returns the JVM's pooled instance for equal text, so repeated
                    // toString calls share one prefix object.
                    val s = (os[0] as String).intern()
                    val builder = StringBuilder(s).append(read1)
                    val bs = byteArrayOf(1)
                    val is1 = intArrayOf()
                    val os1: Array<Any?> = arrayOfNulls(1)
                    // The one-element selector with value 1 sends the first slice character
                    // through the method cached under key 1317125068.
                    decrypt(true, bs, is1, os1)
                    val s1 = builder.append((os1[0] as String).intern()).toString()
                    // Starting from counterA 0, this sets counterB to 113; the value never changes
                    // the returned string.
                    counterB = (counterA + 113) % 128
                    return s1
                }

                /**
                 * Hashes the same field equals compares, so equal entries give equal hashes.
                 */
                override fun hashCode(): Int {
                    // The parity of counterB + 71 picks the branch; with counterB at its initial
                    // 1, i is 72, which is even, so the else branch runs.
                    val i = counterB + 71
                    counterA = i % 128
                    val hashCode: Int
                    if (i % 2 != 0) {
                        hashCode = value.hashCode()
                        // this branch always ends in an ArithmeticException
                        val i1 = 17 / 0
                    } else {
                        hashCode = value.hashCode()
                    }
                    // Because the inputs are never negative, both counters stay within 0..127.
                    counterA = (counterB + 43) % 128
                    return hashCode
                }

                /**
                 * Checks identity first, then type, then string equality of value; each exit path
                 * updates one counter.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this !== other) {
                        if (other !is TextEntry) {
                            counterA = (counterB + 63) % 128
                            return false
                        }
                        if (value != other.value) {
                            counterB = (counterA + 111) % 128
                            return false
                        }
                        return true
                    }
                    counterB = (counterA + 83) % 128
                    return true
                }

                /**
                 * Plain accessor; the counter writes on both sides do not affect the result.
                 */
                fun getValue(): String {
                    counterA = (counterB + 121) % 128
                    val read1 = value
                    counterA = (counterB + 113) % 128
                    return read1
                }

                companion object {
                    /**
                     * Byte source that decodeBytes walks when it must emit more than one byte.
                     */
                    private val encryptedBytes: ByteArray = byteArrayOf()
                    private val decodeBase: Int = 85
                    /**
                     * decodeCounterA and decodeCounterB only decide, by parity, whether decrypt's
                     * reversal and shift loops start at index 0 or 1.
                     */
                    private var decodeCounterA: Int = 0
                    private var decodeCounterB: Int = 1
                    private var counterA: Int = 0
                    private var counterB: Int = 1
                    private var cipherChars: CharArray = charArrayOf()

                    // Decodes a slice of cipherChars through reflectively resolved helpers.
                    private fun decrypt(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
                        // Serves as the shared loop index and is also passed to a reflective
                        // helper.
                        val error = DecodeCursor()
                        // The int array gives the slice start, slice length, subtraction amount
                        // and rotation count, in that order.
                        val i = `is`[0]
                        val i1 = `is`[1]
                        val i2 = `is`[2]
                        val i3 = `is`[3]
                        var cs: CharArray = cipherChars
                        try {
                            val cs1 = CharArray(cs.size)
                            // Maps the whole cipherChars array, not just the slice, through a
                            // one-argument static method that returns a Char.
                            for (i4 in cs.indices) {
                                val c = cs[i4]
                                val os1: Array<Any> = arrayOf(c.code)
                                // The Method is looked up once per key, then reused from
                                // ReflectionCache.methods.
                                var o1 = ReflectionCache.methods[26989468]
                                if (o1 == null) {
                                    val c1 = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b: Byte = 0
                                    val b1 = encryptedBytes.size.toByte()
                                    val os2: Array<Any?> = arrayOfNulls(1)
                                    // Produces the method name that getMethod needs.
                                    decodeBytes(b, ((b - 1).toByte()), b1.toShort(), os2)
                                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26989468] = o1
                                }
                                // A null receiver works only because the target is static.
                                cs1[i4] = ((o1 as Method).invoke(null, *os1) as Char)
                            }
                            // Rebinds the local variable only, so cipherChars keeps its original
                            // contents for later calls.
                            cs = cs1
                        } catch (e1: Throwable) {
                            // reflective failures surface their underlying cause
                            throw e1.cause ?: e1
                        }
                        // Throws IndexOutOfBoundsException when start + length is larger than
                        // cipherChars.size.
                        val cs1 = CharArray(i1)
                        System.arraycopy(cs, i, cs1, 0, i1)
                        val cs2: CharArray = if (bs == null) {
                            cs1
                        } else {
                            val cs3 = CharArray(i1)
                            var c: Char = '\u0000'
                            error.index = 0
                            while (error.index < i1) {
                                // A selector byte of 1 picks one two-argument method and any other
                                // value picks another; bs must be at least as long as the slice.
                                if (bs[error.index].toInt() == 1) {
                                    val read2 = error.index
                                    val c1 = cs1[error.index]
                                    cs3[read2] = try {
                                        val os1: Array<Any> = arrayOf(c1.code, c.code)
                                        var o1 = ReflectionCache.methods[1317125068]
                                        if (o1 == null) {
                                            val c2 = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                            val b: Byte = 0
                                            val b1 = (b - 1).toByte()
                                            val os2: Array<Any?> = arrayOfNulls(1)
                                            decodeBytes(b, b1, ((b1 + 1).toByte()).toShort(), os2)
                                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods[1317125068] = o1
                                        }
                                        ((o1 as Method).invoke(null, *os1) as Char)
                                    } catch (e1: Throwable) {
                                        throw e1.cause ?: e1
                                    }
                                } else {
                                    val read2 = error.index
                                    val c1 = cs1[error.index]
                                    cs3[read2] = try {
                                        val os1: Array<Any> = arrayOf(c1.code, c.code)
                                        var o1 = ReflectionCache.methods[253592377]
                                        if (o1 == null) {
                                            val c2 = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            val b: Byte = 0
                                            val b1 = (b - 1).toByte()
                                            val os2: Array<Any?> = arrayOfNulls(1)
                                            decodeBytes(b, b1, ((-b1).toByte()).toShort(), os2)
                                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods[253592377] = o1
                                        }
                                        ((o1 as Method).invoke(null, *os1) as Char)
                                    } catch (e1: Throwable) {
                                        throw e1.cause ?: e1
                                    }
                                }
                                // Feeds this output into the next character's call.
                                c = cs3[error.index]
                                try {
                                    // The loop has no increment of its own, so error.index changes
                                    // only through this call.
                                    val os1: Array<Any> = arrayOf(error, error)
                                    var o1 = ReflectionCache.methods[-1571968791]
                                    if (o1 == null) {
                                        o1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods[-1571968791] = o1
                                    }
                                    (o1 as Method).invoke(null, *os1)
                                } catch (e1: Throwable) {
                                    throw e1.cause ?: e1
                                }
                            }
                            cs3
                        }
                        // Rotates left by i3, using a copy because source and target overlap; for
                        // example "abcde" with i3 = 2 becomes "cdeab".
                        if (i3 > 0) {
                            val cs3 = CharArray(i1)
                            System.arraycopy(cs2, 0, cs3, 0, i1)
                            System.arraycopy(cs3, 0, cs2, i1 - i3, i3)
                            System.arraycopy(cs3, i3, cs2, 0, i1 - i3)
                            decodeCounterB = (decodeCounterA + 3) % 128
                        }
                        val cs3: CharArray = if (z) {
                            val i4 = decodeCounterA + 13
                            decodeCounterB = i4 % 128
                            val cs4 = CharArray(i1)
                            error.index = if (i4 % 2 == 0) 1 else 0
                            decodeCounterA = (decodeCounterB + 117) % 128
                            while (error.index < i1) {
                                cs4[error.index] = (cs2[i1 - error.index - 1])
                                error.index++
                            }
                            cs4
                        } else {
                            cs2
                        }
                        // Subtracts is[2] from each code and keeps the low 16 bits through toChar;
                        // for example 'd' (100) minus 3 gives 'a' (97).
                        if (i2 > 0) {
                            val i4 = decodeCounterA + 105
                            decodeCounterB = i4 % 128
                            error.index = if (i4 % 2 == 0) 1 else 0
                            while (error.index < i1) {
                                cs3[error.index] = ((cs3[error.index].code - `is`[2]).toChar())
                                error.index++
                            }
                        }
                        // The result leaves through os[0] because decrypt returns Unit; callers
                        // cast it to String.
                        os[0] = String(cs3)
                    }

                    // Builds a short Latin-1 string from encryptedBytes.
                    private fun decodeBytes(b: Byte, b1: Byte, s: Short, os: Array<Any?>) {
                        // i is the running value whose low byte is written at each step.
                        var i: Int = s + 107
                        val bs = encryptedBytes
                        // The output length is 1 - 2b, so every shown caller, which passes b = 0,
                        // gets a one-byte result.
                        val i1 = 1 - (b * 2)
                        // i2 is pre-incremented before each read, so the first byte read is at b1
                        // + 5.
                        var i2 = b1 + 4
                        val bs1 = ByteArray(i1)
                        val i3 = i1 - 1
                        var i4 = 0
                        if (bs == null) {
                            i4 = 0
                            i = i2 - i
                        }
                        // Writes one byte, then stops once the slot at index i3 is filled; with a
                        // length of 1 it returns before reading encryptedBytes.
                        while (true) {
                            i2++
                            bs1[i4] = i.toByte()
                            val i5 = i4 + 1
                            if (i4 == i3) {
                                // ISO_8859_1 maps each byte to one char, and negative bytes become
                                // 128..255.
                                os[0] = String(bs1, 0, bs1.size, Charsets.ISO_8859_1)
                                return
                            }
                            val b2 = bs[i2]
                            i4 = i5
                            // Each later byte is the running value minus the next source byte,
                            // truncated when written.
                            i = (-b2 + i)
                        }
                    }
                }
            }
        }
    }
}
