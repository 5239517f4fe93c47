/*
 * Holds an optional first string, a required second string and an int code, with value equality,
 * hashing and a text form built by decoding four constant char arrays through reflectively loaded
 * methods. Decoding runs two passes over a DecodeState: the first turns each char into a masked
 * long, and the second narrows those longs back to chars. All instances share four counters in the
 * companion, each kept in 0..127 by modulo 128, and most methods update them as they run.
 */
package app

import java.lang.reflect.Method

data class CodedPair(
    private val first: String?,
    private val second: String,
    private val code: Int
) {
    companion object {
        /**
         * Shared by every instance and thread; each write stores a sum taken modulo 128.
         */
        private var lastRead = 0
        private var lastView = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Combined by xor with a second constant to form the mask applied to each long in the
         * first pass.
         */
        private const val key = 8918922345795010585L

        // Decodes the given chars into a string stored in os[0], using reflectively loaded transform steps.
        private fun decode(cs: CharArray, read: Int, os: Array<Any?>) {
            val dg = DecodeState()
            dg.read = read
            val ls = LongArray(cs.size)
            dg.write = 0
            counterB = (counterA + 47) % 128
            if (counterB % 2 == 0) { }
            while (dg.write < cs.size) {
                val i = dg.write
                val longValue = try {
                    // Method objects are cached by integer key, so the class load and lookup
                    // happen only on the first call.
                    var o1 = ReflectionCache.methods[1402162071]
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = o1
                    }
                    (o1 as Method).invoke(null, cs[i].code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                ls[i] = longValue xor (key xor 0xee1ef0123c7519ceUL.toLong())
                step(dg)
            }
            // Resets the index so the second pass starts again at the first element.
            dg.write = 0
            val cs1 = CharArray(ls.size)
            while (dg.write < cs.size) {
                val i = counterA + 121
                counterB = i % 128
                // Narrows each long to its low 16 bits, which become one char of the result.
                cs1[dg.write] = ls[dg.write].toInt().toChar()
                step(dg)
                if (i % 2 == 0) throw NullPointerException()
            }
            // The result goes into the caller's one-slot array rather than being returned.
            os[0] = cs1.concatToString()
        }

        // Invokes the reflectively loaded step that advances the decode state.
        private fun step(dg: DecodeState) {
            // The loops in decode end only because this call moves dg.write forward, since nothing
            // else there changes it.
            try {
                var o1 = ReflectionCache.methods[-1754542114]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = o1
                }
                (o1 as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val s = first
        val s1 = second
        val write = code
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        // Each decode call fills its own one-slot array, and the interned result is placed between
        // field values in the built text.
        decode(cs, 42899, os)
        val s2 = (os[0] as String).intern()
        val builder = StringBuilder(s2).append(s)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decode(cs1, 64849, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(s1)
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decode(cs2, 2521, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(write)
        val cs3 = charArrayOf('\ud9fe')
        val os3 = arrayOfNulls<Any>(1)
        decode(cs3, 11807, os3)
        val s3 = builder2.append((os3[0] as String).intern()).toString()
        val i = lastView + 73
        lastRead = i % 128
        if (i % 2 != 0) { }
        return s3
    }

    override fun hashCode(): Int {
        val s = first
        val i1 = if (s == null) {
            val i2 = lastView + 123
            lastRead = i2 % 128
            if (i2 % 2 != 0) 1 else 0
        } else {
            val i2 = lastRead + 125
            lastView = i2 % 128
            s.hashCode()
        }
        // Combines as (firstHash*31 + second hash)*31 + code; with firstHash 2, second hash 3 and
        // code 4 this gives (62+3)*31+4 = 2019.
        val i2 = i1 * 31
        val i3 = (i2 + second.hashCode()) * 31
        return i3 + Integer.hashCode(code)
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order, so the first mismatch decides which counter is
        // updated before returning false.
        if (this === other) return true
        if (other !is CodedPair) {
            val i = lastView + 99
            lastRead = i % 128
            return false
        }
        if (first != other.first) {
            val i = lastRead + 33
            lastView = i % 128
            return false
        }
        if (second != other.second) {
            val i = lastView + 97
            lastRead = i % 128
            if (i % 2 != 0) throw ArithmeticException("/ by zero")
            return false
        }
        if (code != other.code) {
            val i = lastView + 71
            lastRead = i % 128
            return false
        }
        return true
    }

    /**
     * Returns the stored first field, which may be null, after advancing the shared counters.
     */
    fun firstPart(): String? {
        val i = lastRead + 1
        lastView = i % 128
        val s = first
        if (i % 2 == 0) throw NullPointerException()
        val i2 = lastRead + 121
        lastView = i2 % 128
        if (i2 % 2 == 0) throw NullPointerException()
        return s
    }

    /**
     * Returns the stored second field after advancing the shared counters.
     */
    fun secondPart(): String {
        val i = lastRead + 113
        lastView = i % 128
        if (i % 2 == 0) { }
        val s = second
        val i1 = lastRead + 97
        lastView = i1 % 128
        if (i1 % 2 == 0) throw NullPointerException()
        return s
    }
}
