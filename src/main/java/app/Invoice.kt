/*
 * Invoice holds ten private invoice fields, nine of them nullable, and gives value equality,
 * hashing and read accessors over them. Two accessors, getAmountDue and getRef, do not read their
 * field directly: they call dispatch, which computes a selector from its integer arguments and
 * picks a private reader. toString builds its text by alternating field values with pieces of text
 * produced at call time by decodeLongs and decodeChars. Both decoders call helper methods found by
 * reflection, which are looked up once per key and then reused from ReflectionCache.methodCache.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class Invoice {
    private var id: String? = null
    private var ref: String? = null
    private var amountDue: BigDecimal? = null
    private var amount: BigDecimal? = null
    private var pdfUri: String? = null
    private var issueDate: String? = null
    private var dueDate: String? = null
    private var barCode: String? = null
    private var status: InvoiceStatus? = null
    /**
     * Unlike the other fields, this one is non-nullable and starts as false.
     */
    private var paidBTPay: Boolean = false

    companion object {
        /**
         * Routes to a field accessor. The selector works out to first + second:
         * 1 reads amountDue, any other value reads ref.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // The terms reduce bit by bit to first + second, and identity cancels out, so the
            // result does not depend on it; the sum wraps on Int overflow. For example,
            // getAmountDue passes 531576399 and -531576398, which sum to 1 and select amountDue,
            // while getRef passes 1923108142 and -1923108142, which sum to 0 and fall to ref.
            return when (first * 141 + (second * -279) + ((second or identity) * 140) + ((((first.inv() or second).inv()) or ((identity.inv() or second).inv())) * -280) + ((((second.inv() or first).inv()) or ((identity.inv() or first).inv()) or ((first.inv() or second or identity).inv())) * 140)) {
                1 -> amountDueOf(args)
                else -> refOf(args)
            }
        }

        private val keyBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 194
        private val charTable: CharArray = CharArray(0)
        /**
         * This seed is passed to the second helper for every position, together with the position
         * and the key char.
         */
        private val seedLong: Long = 3998063378648741786L

        /** Decodes a string through reflectively loaded helpers and stores it in out[0]. */
        private fun decodeLongs(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index is both the read position and the loop counter, but only the reflected
            // advance helper changes it, so each loop relies on that call to move forward.
            val state = LongDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // offset selects a slice of charTable, so each call reads charTable[offset]
                // through charTable[offset + length - 1].
                val source = charTable[state.index + offset]
                val mapped = try {
                    // A missing entry is resolved once by looking up a class and a method name and
                    // is then cached under this key, so later calls skip the lookup.
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0xa, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present; otherwise the throwable itself is rethrown.
                    throw e.cause ?: e
                }
                val step = state.index.toLong()
                val seed = seedLong
                val decoded = try {
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.lookupClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, mapped, step, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is captured before the advance call, so the value lands in the slot
                // that was read even though the index then moves.
                values[position] = decoded
                try {
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0xb, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index and uses the same advance helper (key -583565890),
            // turning each long into a char by keeping its low 16 bits.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0xb, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        private val xorA: Char = '\ue754'
        private val xorB: Char = '\uff9c'
        private val xorC: Char = '\u0aec'
        private val xorD: Char = '\uda7e'

        /** Decodes pairs of chars in 16 rounds and stores the first [length] chars in out[0]. */
        private fun decodeChars(data: CharArray, length: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // Each step reads index and index + 1, so data must have an even size.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // The round constant starts at 58224 and drops by 40503 after each round, so round
                // r uses 58224 - r * 40503, and round 15 uses -549321.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    // The added constant keeps only the low 16 bits of xorC XOR the 64-bit
                    // literal, because of the Int-to-Char narrowing.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (xorC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.lookupClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, xorD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half of the round mixes the newly written pair[1], so the two
                    // updates must stay in this order.
                    val first = pair[0]
                    val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4) + (xorA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.lookupClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, first.code, mixed2, shifted2, xorB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    // This advance helper has its own cache key, and its method name comes from
                    // buildKeyString with base 0 instead of 0xb.
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so the last call in toString decodes two chars
            // and returns one.
            out[0] = String(result, 0, length)
        }

        private fun amountDueOf(objArr: Array<Any?>): Any? {
            return (objArr[0] as Invoice).amountDue
        }

        private fun refOf(objArr: Array<Any?>): Any? {
            return (objArr[0] as Invoice).ref
        }

        private fun buildKeyString(start: Short, base: Byte, size: Short, out: Array<Any?>) {
            val bytes = keyBytes
            // Each further byte of output adds keyBytes[index] to a running value, starting at
            // index 4 - start * 4.
            var index = 4 - start * 4
            // The output has size * 4 + 1 bytes; every call in this class passes size 0, so the
            // loop writes one byte and returns before reading keyBytes.
            val length = size * 4 + 1
            // The first byte is base * 4 + 72, so base 0xa gives 112, 0xb gives 116 and 0 gives
            // 72.
            var value = base * 4 + 72
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value += length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 and widened to a char, so the text maps bytes
                    // one to one.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }
    }


    /**
     * All ten fields are compared, and the BigDecimal values go through BigDecimal.equals, which
     * also checks scale, so 1.0 and 1.00 count as different.
     */
    override fun equals(obj: Any?): Boolean = when {
        this === obj -> true
        obj !is Invoice -> false
        id != obj.id -> false
        ref != obj.ref -> false
        amountDue != obj.amountDue -> false
        amount != obj.amount -> false
        pdfUri != obj.pdfUri -> false
        issueDate != obj.issueDate -> false
        dueDate != obj.dueDate -> false
        barCode != obj.barCode -> false
        // status is compared by reference identity, not by equals.
        status !== obj.status -> false
        else -> paidBTPay == obj.paidBTPay
    }

    /**
     * hashCode folds the same ten fields in the same order as equals, multiplying by 31 at each
     * step and counting a null as 0, so equal invoices hash alike; the Boolean adds 1231 or 1237.
     */
    override fun hashCode(): Int {
        val hashCode = (id?.hashCode() ?: 0) * 31
        return ((((((((hashCode + (ref?.hashCode() ?: 0)) * 31 + (amountDue?.hashCode() ?: 0)) * 31 + (amount?.hashCode() ?: 0)) * 31 + (pdfUri?.hashCode() ?: 0)) * 31 + (issueDate?.hashCode() ?: 0)) * 31 + (dueDate?.hashCode() ?: 0)) * 31 + (barCode?.hashCode() ?: 0)) * 31 + (status?.hashCode() ?: 0)) * 31 + paidBTPay.hashCode()
    }

    override fun toString(): String {
        val objArr = arrayOfNulls<Any>(1)
        // The decodeLongs slices run back to back: offsets 0, 11, 17, 29, 39 and 49 with lengths
        // 11, 6, 12, 10, 10 and 12, so each starts where the previous one ends, up to index 61.
        decodeLongs(11, '\ua7fd', 0, objArr)
        // Each decoded piece is interned and appended just before the matching field value, and
        // null fields are appended as the text null.
        val sb = StringBuilder((objArr[0] as String).intern()).append(id)
        val objArr2 = arrayOfNulls<Any>(1)
        decodeLongs(6, '\u0000', 11, objArr2)
        val sb2 = sb.append((objArr2[0] as String).intern()).append(ref)
        val objArr3 = arrayOfNulls<Any>(1)
        decodeChars(CharArray(0), 12, objArr3)
        val sb3 = sb2.append((objArr3[0] as String).intern()).append(amountDue)
        val objArr4 = arrayOfNulls<Any>(1)
        decodeChars(CharArray(0), 9, objArr4)
        val sb4 = sb3.append((objArr4[0] as String).intern()).append(amount)
        val objArr5 = arrayOfNulls<Any>(1)
        decodeChars(CharArray(0), 9, objArr5)
        val sb5 = sb4.append((objArr5[0] as String).intern()).append(pdfUri)
        val objArr6 = arrayOfNulls<Any>(1)
        decodeLongs(12, '\u0000', 17, objArr6)
        val sb6 = sb5.append((objArr6[0] as String).intern()).append(issueDate)
        val objArr7 = arrayOfNulls<Any>(1)
        decodeLongs(10, '\u21d1', 29, objArr7)
        val sb7 = sb6.append((objArr7[0] as String).intern()).append(dueDate)
        val objArr8 = arrayOfNulls<Any>(1)
        decodeLongs(10, '\u0000', 39, objArr8)
        val sb8 = sb7.append((objArr8[0] as String).intern()).append(barCode)
        val objArr9 = arrayOfNulls<Any>(1)
        decodeChars(CharArray(0), 9, objArr9)
        val sb9 = sb8.append((objArr9[0] as String).intern()).append(status)
        val objArr10 = arrayOfNulls<Any>(1)
        decodeLongs(12, '\ue825', 49, objArr10)
        val sb10 = sb9.append((objArr10[0] as String).intern()).append(paidBTPay)
        val objArr11 = arrayOfNulls<Any>(1)
        // The final piece comes after paidBTPay and is the only decodeChars call given non-empty
        // data.
        decodeChars(charArrayOf('\u7549', '\u1eed'), 1, objArr11)
        return sb10.append((objArr11[0] as String).intern()).toString()
    }

    fun getDueDate(): String? {
        return dueDate
    }

    fun getBarCode(): String? {
        return barCode
    }

    /**
     * The selector works out to 1 here, so this returns amountDue through amountDueOf.
     */
    fun getAmountDue(): BigDecimal? = dispatch(arrayOf<Any?>(this), 531576399, -531576398, System.identityHashCode(this)) as BigDecimal?

    fun getAmount(): BigDecimal? {
        return amount
    }

    fun getStatus(): InvoiceStatus? = status

    fun isPaidBTPay(): Boolean {
        return paidBTPay
    }

    fun getIssueDate(): String? {
        return issueDate
    }

    fun getPdfUri(): String? {
        return pdfUri
    }

    /**
     * The selector works out to 0 here, so this returns ref through refOf.
     */
    fun getRef(): String? = dispatch(arrayOf<Any?>(this), 1923108142, -1923108142, System.identityHashCode(this)) as String?

    fun getId(): String? {
        return id
    }
}
