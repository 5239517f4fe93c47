/*
 * Pairs a boolean with a string as a value object whose equality and hash cover both fields.
 * toString builds its text from three fixed pieces. decryptString rebuilds those pieces on each
 * call from char tables, reflectively resolved helper methods and the seed fields, and decodeBytes
 * supplies some of the method names. Every public member also steps the shared sequence counters,
 * so calls on any instance change state seen by all the others.
 */
package o

import java.lang.reflect.Method

/**
 * write and read are fixed at construction and are returned unchanged by the accessors of the same
 * names.
 */
class FlagValue(private val write: Boolean, private val read: String) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u3e21', charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 635431745, charArrayOf('\u6208'), '\udf84', charArrayOf(), suffix)
        // The text is joined in the order prefix, write, separator, read, suffix; each decrypted
        // piece is interned, so repeated calls share one instance of the fixed text.
        val result = StringBuilder((prefix[0] as String).intern()).append(write)
            .append((separator[0] as String).intern()).append(read)
            .append((suffix[0] as String).intern()).toString()
        val i1 = sequence + 15
        sequenceAlt = i1 % 128
        if (i1 % 2 == 0) (null as Any?)!!.hashCode()
        return result
    }

    override fun hashCode(): Int {
        val i = sequenceAlt + 29
        sequence = i % 128
        // Uses the same two fields that equals compares, so equal values hash alike; for write =
        // false this is 31 * 1237 plus the hash of read.
        val hash = 31 * write.hashCode() + read.hashCode()
        val i2 = sequenceAlt + 51
        sequence = i2 % 128
        if (i2 % 2 != 0) 65 / 0
        return hash
    }

    fun write(): Boolean {
        val i1 = sequenceAlt + 21
        sequence = i1 % 128
        val value = write
        if (i1 % 2 != 0) (null as Array<Any>?)!!.size
        val i2 = sequenceAlt + 11
        sequence = i2 % 128
        if (i2 % 2 != 0) 48 / 0
        return value
    }

    fun read(): String {
        val i1 = sequence + 31
        sequenceAlt = i1 % 128
        val value = read
        if (i1 % 2 == 0) (null as Array<Any>?)!!.size
        val i3 = sequenceAlt + 29
        sequence = i3 % 128
        if (i3 % 2 != 0) (null as Any?)!!.hashCode()
        return value
    }

    override fun equals(other: Any?): Boolean {
        val i = sequenceAlt + 11
        sequence = i % 128
        if (i % 2 != 0) (null as Any?)!!.hashCode()
        if (this === other) return true;
        if (other !is FlagValue) return false;
        // Reached only for another FlagValue; the boolean is checked before the string.
        if (write != other.write) {
            val i1 = sequenceAlt + 3
            sequence = i1 % 128
            return false;
        }
        if (read != other.read) {
            val i1 = sequenceAlt + 17
            sequence = i1 % 128
            val result = i1 % 2 != 0
            val i2 = sequence + 27
            sequenceAlt = i2 % 128
            return result;
        }
        return true;
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var seedChar: Char = 0x630a.toChar()
        private var seedInt: Int = 1657103114
        // counters that drive the guard branches of the members above
        private var tickA: Int = 0
        private var tickB: Int = 1
        private val keyByte: Int = 109
        /**
         * Shared by every instance; each update adds a constant to one counter and stores the
         * result mod 128 in the other, so both stay in 0..127.
         */
        private var sequence: Int = 0
        private var sequenceAlt: Int = 1
        private var seedLong: Long = -350823240040360891L

        // Builds a string from the given char tables and stores it in os[0].
        private fun decryptString(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
            // Works on the copies cs3 and cs4, so the caller's arrays stay untouched; cs3[0] is
            // xored with c and cs4[2] is shifted by i before the loop.
            val dg = DecryptState();
            val cs3 = CharArray(cs2.size);
            var cs4: CharArray = CharArray(cs.size);
            System.arraycopy(cs2, 0, cs3, 0, cs3.size);
            System.arraycopy(cs, 0, cs4, 0, cs4.size);
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            // The output has one char per entry of cs1; when cs1 is empty the loop ends at once,
            // no helper is called and os[0] gets a zero-length string.
            val length: Int = cs1.size;
            val cs5 = CharArray(length);
            dg.index = 0

            while(true){

            if (dg.index < length) {
                val i1 = tickB + 41;
                tickA = i1 % 128
                val i2 = i1 % 2;

                try {
                    // Each helper Method is looked up once and cached in ClassResolver.methodCache
                    // under a fixed int key; later iterations and later calls reuse it.
                    var first = ClassResolver.methodCache.get(-818761910)
                    if (first == null) {
                        first = (ClassResolver.resolve('\uc39f', 589, 59) as Class<*>).getMethod(decodeBytes(0, 0.toByte(), 0)!!, Any::class.java)
                        ClassResolver.methodCache.put(-818761910, first)
                    }
                    // The two int results, computed from dg, pick which cs4 entry is read and
                    // which slots of cs3 and cs4 are overwritten.
                    val intValue: Int = (first as Method).invoke(null, dg) as Int
                    var second = ClassResolver.methodCache.get(-1356573093)
                    if (second == null) {
                        second = (ClassResolver.resolve('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ClassResolver.methodCache.put(-1356573093, second)
                    }
                    val intValue2: Int = (second as Method).invoke(null, dg) as Int
                    val i3 = cs3[dg.index % 4].code * 32718
                    val c1 = cs4[intValue]
                    var third = ClassResolver.methodCache.get(1813657188)
                    if (third == null) {
                        third = (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        ClassResolver.methodCache.put(1813657188, third)
                    }
                    (third as Method).invoke(null, dg, Integer.valueOf(i3), Integer.valueOf(c1.code))
                    val i4 = cs3[intValue2].code * 32718
                    val c2 = cs4[intValue]
                    var fourth = ClassResolver.methodCache.get(-1139470247)
                    if (fourth == null) {
                        // keyByte 109 and 3 gives b = 1 and b1 = 0, so decodeBytes builds a
                        // one-byte name starting from 1 * 7 + 114 = 121.
                        val b = (keyByte and 3).toByte()
                        val b1 = (b - 1).toByte()
                        fourth = (ClassResolver.resolve('\uf425', 1336, 16) as Class<*>).getMethod(decodeBytes(b.toInt(), b1, b1.toInt())!!, Integer.TYPE, Integer.TYPE)
                        ClassResolver.methodCache.put(-1139470247, fourth)
                    }
                    val charValue: Char = (fourth as Method).invoke(null, Integer.valueOf(i4), Integer.valueOf(c2.code)) as Char
                    cs4[intValue2] = charValue
                    // The value in dg.lastChar after the helper calls replaces cs3[intValue2], and
                    // that new value feeds the xor below.
                    cs3[intValue2] = dg.lastChar
                    // Each seed term is xored with the same 64-bit mask, and the int and char
                    // terms are narrowed with toInt and toChar before being widened again; the
                    // final toInt().toChar() keeps only the low 16 bits.
                    cs5[dg.index] = (cs1[dg.index].code.toLong() xor cs3[intValue2].code.toLong() xor (seedLong xor 0x7e2d2a1262c5630aL) xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    dg.index++
                    val i3b = tickA + 99;
                    tickB = i3b % 128
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present to surface the helper's own error.
                    throw e.cause ?: e;
                }
            } else {
                // Reached once every index of cs1 has been filled; the result goes back through
                // os[0] rather than as a return value.
                os[0] = String(cs5);
                return ;
            }
            }

        }



        /**
         * Produces b * 4 + 1 bytes, where the first is i * 7 + 114 and each later byte subtracts
         * the next encodedBytes entry, reading from index 4 - i2 * 2 onward, then decodes them as
         * ISO-8859-1. With b = 0 no table entry is read, so decodeBytes(0, 0, 0) returns the
         * single byte 114.
         */
        private fun decodeBytes(i: Int, b: Byte, i2: Int): String? {
            var i = i
            val bArr: ByteArray = encodedBytes
            var i3 = 3 - i2 * 2
            i = i * 7 + 114
            val bArr2 = ByteArray(b * 4 + 1)
            val length = bArr2.size - 1
            var i4 = 0
            while (true) {
                bArr2[i4] = i.toByte()
                if (i4 == length) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                i3++
                i4++
                i -= bArr[i3]
            }
        }
    }
}
