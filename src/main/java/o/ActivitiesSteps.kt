/*
 * Holds the list read from the "activities-steps" key and gives it value-based equals, hashCode
 * and toString. The text that toString puts around the list comes from decodeString. That method
 * runs a per-character loop that calls four helper methods found by reflection, keeps their Method
 * objects in ReflectCache.methodCache and mixes each char with the key fields. buildName supplies
 * some of those method names. The companion counters are shared by all instances and rewritten
 * modulo 128 in several methods, but no returned value depends on them.
 */
package o

import java.lang.reflect.Method

class ActivitiesSteps {

    /**
     * This is the only per-instance state: equals and hashCode use nothing else, so two objects
     * holding equal lists are equal.
     */
    @JsonField(value = "activities-steps")
    private var activitiesSteps: List<Any?> = emptyList()

    companion object {

        // Step table for buildName, read from index 4 - 2*b onward as the running sum advances.
        private val encodedBytes = byteArrayOf()
        private val seedLength = 246

        // Counters driven by the obfuscation's opaque predicates
        private var stateA = 0
        private var stateB = 1
        private var tempIndex = 0
        private var readIndex = 1

        // Each key is XORed with the same constant and folded into every output char of
        // decodeString, after truncation to an Int or a Char.
        private var keyLong = 9091969481185780490L
        private var keyInt = 1056566432
        private var keyChar = '\u630a'

        // Decodes an obfuscated string into os[0], using reflectively loaded helpers for each step
        private fun decodeString(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
            val ds = DecodeState()
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs.size)
            // Work on copies so the caller's arrays are left as they were; only the copies are
            // altered below.
            System.arraycopy(cs2, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val n = cs1.size
            val result = CharArray(n)
            ds.index = 0
            val start = stateB + 99
            stateA = start % 128
            if (start % 2 != 0) { }
            // One pass per char of cs1. ds.index is both the loop counter and the output position,
            // and ds is handed to the helpers; ds.value, read after the helper calls, is stored
            // into cs3.
            while (ds.index < n) {
                val step = stateB + 49
                stateA = step % 128
                if (step % 2 != 0) { }
                val intValue = try {
                    // The Method is looked up once, stored under a fixed int key, and reused on
                    // later passes and later calls.
                    var method = ReflectCache.methodCache.get(-818761910)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildName(b, b1, (b1 + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, ds) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                val intValue1 = try {
                    var method = ReflectCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, ds) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cs3 is read at ds.index % 4, so it must hold at least four chars when cs1 has
                // four or more.
                val i5 = cs3[ds.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    var method = ReflectCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, ds, i5, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i6 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue = try {
                    var method = ReflectCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildName(b, b1, b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, i6, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Write back into the copies so the next pass reads the updated tables.
                cs4[intValue1] = charValue
                cs3[intValue1] = ds.value
                // The output char is the input char XORed with the updated table entry and the
                // three key terms, then cut to 16 bits by toInt().toChar().
                result[ds.index] = (cs1[ds.index].code.toLong() xor
                    cs3[intValue1].code.toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                ds.index++
            }
            // The result is one char per char of cs1, so an empty cs1 yields an empty string.
            os[0] = result.concatToString()
        }

        // Builds a method name into os[0] from running sums over encodedBytes
        private fun buildName(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            // Starts from 121 - 7*i and adds one table entry per further byte; the output length
            // is 4*b1 + 1, so b1 = 0 gives a single byte.
            var value = 121 - i * 7
            val size = b1 * 4 + 1
            var pos = 3 - b * 2
            val bs: ByteArray? = encodedBytes
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            // With a null table the start value is shifted by pos.
            if (bs == null) {
                value = pos + value
            }
            while (true) {
                pos++
                out[index] = value.toByte()
                // Return right after the last byte is written, so a one-byte name never reads the
                // table.
                if (index == last) {
                    os[0] = out.toString(Charsets.ISO_8859_1)
                    return
                }
                val step = bs!![pos]
                index++
                value += step
            }
        }
    }

    override fun toString(): String {
        val steps: List<Any?> = this.activitiesSteps
        // The output is the first decoded string, then the list's own toString, then the second
        // decoded string.
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u55ba', charArrayOf(), os)
        val builder = StringBuilder((os[0] as String).intern()).append(steps)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1169369893, charArrayOf('\uf5bf'), '\u3ec8', charArrayOf(), os1)
        val text = builder.append((os1[0] as String).intern()).toString()
        val i = readIndex + 67
        tempIndex = i % 128
        if (i % 2 != 0) { }
        return text
    }

    override fun hashCode(): Int {
        val i = readIndex + 25
        tempIndex = i % 128
        if (i % 2 != 0) { }
        // Uses only the list's hash, so it agrees with equals.
        val result: Int = activitiesSteps.hashCode()
        val i1 = tempIndex + 87
        readIndex = i1 % 128
        if (i1 % 2 == 0) { }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i = tempIndex + 111
        readIndex = i % 128
        if (i % 2 == 0) { }
        // Compare by identity first, then by type, then by list equality.
        if (this === other) {
            return true
        }
        if (other !is ActivitiesSteps) {
            val i1 = readIndex + 63
            tempIndex = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return false
        }
        return activitiesSteps == other.activitiesSteps
    }
}
