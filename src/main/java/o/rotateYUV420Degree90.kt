/*
 * Holds an optional phone number and email address, exposes them through read-only properties, and
 * gives value semantics through equals and hashCode, which compare the same two fields. toString
 * builds its text from three fragments made by decodeString, which reads slices of the shared
 * charTable and turns each char into a long through methods found by reflection and cached in
 * MethodCache. decodeBytes builds the names used for two of those lookups. The counters stateA,
 * stateB, sequenceA and sequenceB are rewritten on many calls but never feed any returned value,
 * and all companion state is shared by every instance.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

class rotateYUV420Degree90 {
    private var phone: String? = null
    private var email: String? = null

    val phoneNumber: String?
        get() {
            // The counter updates around the read do not change what the getter returns.
            val i = stateA + 99
            stateB = i % 128
            val phone = this.phone
            val i1 = stateB + 35
            stateA = i1 % 128
            return phone
        }

    val emailAddress: String?
        get() {
            val i1 = stateB + 7
            stateA = i1 % 128
            val email = this.email
            val i2 = stateB + 21
            stateA = i2 % 128
            return email
        }

    override fun toString(): String {
        val phone = this.phone
        val email = this.email
        val os = arrayOfNulls<Any>(1)
        decodeString(21, '\u0000', 0, os)
        // The three decodeString calls read consecutive slices of charTable: 21 chars from offset
        // 0, then 8 from offset 21, then 1 from offset 29, so the fragments frame phone and email
        // in that order; StringBuilder appends a null field as the text "null".
        val sb = StringBuilder((os[0] as String).intern()).append(phone)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(8, '\uef11', 21, os1)
        sb.append((os1[0] as String).intern()).append(email)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(1, '\u830b', 29, os2)
        val str = sb.append((os2[0] as String).intern()).toString()
        val i = stateA + 81
        stateB = i % 128
        return str
    }

    override fun hashCode(): Int {
        var result = 0
        val i4 = stateA + 17
        stateB = i4 % 128
        // A null phone adds nothing, the same as hashing it to 0 as email does below, so objects
        // that equals treats as equal always get equal hashes.
        if (this.phone != null) {
            result = 31 * result + this.phone!!.hashCode()
            val i3 = stateB + 61
            stateA = i3 % 128
        }
        result = 31 * result + if (this.email == null) 0 else this.email!!.hashCode()
        return result
    }

    override fun equals(obj: Any?): Boolean {
        val i = stateA + 55
        stateB = i % 128
        if (this === obj) {
            return true
        }
        if (obj !is rotateYUV420Degree90) {
            return false
        }
        val other = obj
        // != on String? is a null-safe equals, so two null fields count as equal.
        if (this.phone != other.phone) {
            val i2 = stateB + 25
            stateA = i2 % 128
            return false
        }
        if (this.email != other.email) {
            return false
        }
        return true
    }

    companion object {
        /**
         * decodeBytes reads these bytes after its first output byte; when this is null it shifts
         * the starting value and the read index.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private var sequenceA = 0
        private val KEY_SEED = 119
        private var stateA = 0
        /**
         * Mixed into every char in decodeString as the third argument of the second cached method.
         */
        private var longSeed = -7889437133024740719L
        private var sequenceB = 1
        private var stateB = 1
        private var charTable = CharArray(0)

        // Rebuilds a string from charTable through reflectively resolved and cached helper methods.
        private fun decodeString(i: Int, c: Char, i1: Int, os: Array<Any?>) {
            // Output length is i and input is charTable[i1 until i1 + i]; the first loop turns
            // each char into a long through two cached reflective calls, and the second loop
            // narrows each long to a char.
            val cursor = IndexCursor()
            val ls = LongArray(i)
            cursor.index = 0
            // The loop body never changes cursor.index itself; it relies on the third cached
            // method, called with the cursor as both arguments, to move it forward.
            while (cursor.index < i) {
                val i2 = cursor.index
                val c1 = charTable[cursor.index + i1]
                val longValue: Long
                try {
                    // Each Method is looked up once under a fixed key and reused from
                    // MethodCache.cache afterwards, so the reflective search happens only on the
                    // first decode.
                    var anon = MethodCache.cache.get(-1906896943)
                    if (anon == null) {
                        val cls = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1 + 1, name)
                        anon = cls.getMethod(name[0] as String, java.lang.Integer.TYPE)
                        MethodCache.cache.put(-1906896943, anon)
                    }
                    longValue =
                        ((anon as Method).invoke(null, *arrayOf<Any>(c1.code) as Array<Any?>) as Long)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }

                val l = cursor.index.toLong()
                val l1 = longSeed
                val longValue1: Long
                try {
                    var anon2 = MethodCache.cache.get(-1618389283)
                    if (anon2 == null) {
                        anon2 = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Integer.TYPE)
                        MethodCache.cache.put(-1618389283, anon2)
                    }
                    longValue1 =
                        ((anon2 as Method).invoke(null, *arrayOf<Any>(longValue, l, l1, c.code) as Array<Any?>) as Long)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[i2] = longValue1
                try {
                    var anon3 = MethodCache.cache.get(-583565890)
                    if (anon3 == null) {
                        val cls = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1.toInt(), name)
                        anon3 = cls.getMethod(
                            name[0] as String,
                            java.lang.Object::class.java,
                            java.lang.Object::class.java
                        )
                        MethodCache.cache.put(-583565890, anon3)
                    }
                    (anon3 as Method).invoke(null, *arrayOf<Any>(cursor, cursor) as Array<Any?>)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs = CharArray(ls.size)
            cursor.index = 0
            while (cursor.index < i) {
                val i2 = sequenceA + 45
                sequenceB = i2 % 128
                // Only the low 16 bits of each long survive the Int and Char conversions.
                cs[cursor.index] = ls[cursor.index].toInt().toChar()
                try {
                    var anon3 = MethodCache.cache.get(-583565890)
                    if (anon3 == null) {
                        val cls = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1.toInt(), name)
                        anon3 = cls.getMethod(
                            name[0] as String,
                            java.lang.Object::class.java,
                            java.lang.Object::class.java
                        )
                        MethodCache.cache.put(-583565890, anon3)
                    }
                    (anon3 as Method).invoke(null, *arrayOf<Any>(cursor, cursor) as Array<Any?>)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cs)
            val i42 = sequenceA + 117
            sequenceB = i42 % 128
            // The result goes back through os[0] rather than a return value, as decodeBytes also
            // does.
            os[0] = s
        }

        private fun decodeBytes(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            // Output length is b1 * 2 + 1 and the first output byte is 116 - i * 4; each later
            // byte subtracts the next ENCODED_BYTES entry, starting at index b * 3 + 4. With b1 =
            // 0, as in every call above, the loop stores one byte and returns before reading
            // ENCODED_BYTES.
            var i1 = b * 3 + 4
            val bs = ENCODED_BYTES
            val i2 = b1 * 2 + 1
            var i3 = 116 - i * 4
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            var i5 = 0
            // When ENCODED_BYTES is null, the first byte is lowered by the start index and reading
            // begins one entry later.
            if (bs == null) {
                i3 += -i1
                i1++
            }
            while (true) {
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    // This String(bytes, hibyte) constructor makes each byte the low half of a
                    // char and uses 0 as the high half.
                    val bVar = java.lang.String(bs1, 0)
                    os[0] = bVar.toString()
                    return
                }
                val b2 = bs!![i1]
                i5++
                i3 += -b2
                i1++
            }
        }
    }
}
