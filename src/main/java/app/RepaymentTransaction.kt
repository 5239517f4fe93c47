/*
 * Holds one repayment record of seven nullable fields and gives it accessors, value equality, a
 * hash code and a text form. Every accessor and most other members also step two counters in the
 * companion object, each kept in 0..127 by a modulo. Those counters are shared by all instances.
 * The settled amount is read through dispatch, which hands the instance in an array to
 * readSettledAmount. toString builds its labels through decodeString, which looks up helper
 * methods by reflection and keeps them in MethodCache.
 */
package app

import java.lang.reflect.Method

/**
 * The seven constructor values are stored as given, nulls included, and no shown member reassigns
 * them.
 */
class RepaymentTransaction(
    private var accountNumber: String?,
    private var ccy: String?,
    private var debit: Boolean?,
    private var repaymentDate: String?,
    private var repaymentId: String?,
    private var settledAmount: Double?,
    private var transactionDescription: String?
) {
    /**
     * The companion state is static, so every instance and every call reads and writes the same
     * counters and flags.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seed: Int = 229
        /**
         * decodeString updates decodeEvenCounter and decodeOddCounter, and the record's own
         * members update evenCounter and oddCounter; each write goes through a % 128, so the
         * stored values stay between 0 and 127.
         */
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * charTable is the lookup table for decodeString, and magic is the value that decKeyInt
         * turns into the key subtracted from each looked-up character.
         */
        private var charTable: CharArray? = charArrayOf()
        private var magic: Int = -1975575330
        /**
         * These two flags pick the branch in decodeString, with useBytes checked first; no shown
         * code reassigns either, so the byte branch is the one taken.
         */
        private var useChars: Boolean = true
        private var useBytes: Boolean = true

        /**
         * Reads the settled amount of the instance passed in [args].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, identity: Int): Any? {
            // computed but never used; the call always reads the settled amount
            val mixed = left * 628 + right * 628 + (right or identity or left.inv()) * -627 +
                ((right.inv() or identity).inv() or left) * -627 +
                ((identity.inv() or right).inv() or (left or identity).inv()) * 627
            return readSettledAmount(args)
        }

        /**
         * @param args Arguments list containing a RepaymentTransaction instance.
         * @return The instance's settled amount.
         */
        private fun readSettledAmount(args: Array<Any?>): Double? {
            // The first element must be a RepaymentTransaction; an empty array throws an index
            // error and any other type throws ClassCastException.
            val instance = args[0] as RepaymentTransaction
            // These counter writes change only shared state and never affect the returned value.
            val n = evenCounter + 31
            oddCounter = n % 128
            val res = instance.settledAmount
            val m = evenCounter + 47
            oddCounter = m % 128
            return res
        }

        /**
         * Produces one string and writes it to result[0]. It first maps every charTable entry
         * through decKeyChar, then reads the chosen input array back to front. Each element,
         * shifted by offset, is used as an index into that mapped table, and key2 is subtracted
         * from the character found there. For an input of length 3, out[0] comes from element 2
         * and out[2] from element 0. An empty input array skips the loop and yields an empty
         * string.
         */
        private fun decodeString(intData: IntArray?, offset: Int, charData: CharArray?, byteData: ByteArray?, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = charTable
            val decoded: CharArray?
            if (table != null) {
                val n = decodeOddCounter + 91
                decodeEvenCounter = n % 128
                val copy = CharArray(table.size)
                var i = if (n % 2 != 0) 1 else 0
                while (i < table.size) {
                    copy[i] = decKeyChar(table[i])
                    i++
                }
                decoded = copy
            } else {
                decoded = table
            }
            // key2 is worked out once per call and applied to every output character of whichever
            // branch runs.
            val key2 = decKeyInt(magic)
            if (useBytes) {
                val bytes = byteData!!
                cursor.length = bytes.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // The byte branch adds offset to the signed byte, while the char and int
                    // branches subtract it; a sum outside the table's bounds throws an index
                    // error.
                    out[cursor.position] = (decoded!![bytes[cursor.length - 1 - cursor.position] + offset].code - key2).toChar()
                    // The cursor is moved by the reflectively invoked method, not by incrementing
                    // it here, so the loop ends only if that method advances position.
                    advance(cursor)
                }
                result[0] = String(out)
            } else if (useChars) {
                val chars = charData!!
                cursor.length = chars.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] = (decoded!![chars[cursor.length - 1 - cursor.position].code - offset].code - key2).toChar()
                    advance(cursor)
                    val n = decodeOddCounter + 103
                    decodeEvenCounter = n % 128
                }
                val text = String(out)
                val m = decodeEvenCounter + 111
                decodeOddCounter = m % 128
                if (m % 2 == 0) (null as Any?)!!.hashCode()
                result[0] = text
            } else {
                val ints = intData!!
                cursor.length = ints.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] = (decoded!![ints[cursor.length - 1 - cursor.position] - offset].code - key2).toChar()
                    cursor.position++
                }
                result[0] = String(out)
            }
        }

        /**
         * Builds a byte array whose length is 1 - lengthKey * 3 and returns it as a string in
         * out[0]. The first byte is first + 97, and each later byte is the previous value minus
         * the next encodedBytes entry, starting at index 3 - start * 4. With lengthKey 0 the array
         * has length 1, so the loop writes one byte and returns without reading encodedBytes.
         */
        private fun decodeKeyBytes(start: Short, first: Short, lengthKey: Byte, out: Array<Any?>) {
            var index = 3 - start * 4
            val bytes = encodedBytes
            var value = first + 97
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            if (bytes == null) {
                value = last + -value
            }
            while (true) {
                result[i] = value.toByte()
                index++
                if (i == last) {
                    // The two-argument java.lang.String constructor takes a high byte of 0, so
                    // each byte becomes one char with that low byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes[index]
                i++
                value += -step
            }
        }

        /**
         * Calls a static method that takes an int and returns a Char. The method is looked up once
         * under a fixed cache key, its name is built by decodeKeyBytes, and later calls reuse the
         * cached Method.
         */
        private fun decKeyChar(valueA: Char): Char {
            return try {
                var m = MethodCache.cache[678113782]
                if (m == null) {
                    val c = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val key = encodedBytes.size.toByte()
                    val s = arrayOfNulls<Any>(1)
                    decodeKeyBytes(0, key.toShort(), (key - 4).toByte(), s)
                    // getMethod finds only public methods, and the null receiver passed to invoke
                    // requires that method to be static.
                    m = c.getMethod(s[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache[678113782] = m
                }
                (m as Method).invoke(null, valueA.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps anything the target throws in InvocationTargetException, so the
                // cause is rethrown to surface the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Works like decKeyChar under its own cache key, but passes the int through and casts the
         * result back to Int.
         */
        private fun decKeyInt(key2: Int): Int {
            return try {
                var m = MethodCache.cache[1899903855]
                if (m == null) {
                    val c = MethodCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val key: Byte = 0
                    val next = (key + 3).toByte()
                    val s = arrayOfNulls<Any>(1)
                    decodeKeyBytes(key.toShort(), next.toShort(), (next - 3).toByte(), s)
                    m = c.getMethod(s[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache[1899903855] = m
                }
                (m as Method).invoke(null, key2) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next position through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var m = MethodCache.cache[-1584789702]
                if (m == null) {
                    val c = MethodCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val key: Byte = 0
                    val s = arrayOfNulls<Any>(1)
                    // With all three arguments 0, decodeKeyBytes builds a one-byte name from first
                    // + 97 alone.
                    decodeKeyBytes(key.toShort(), key.toShort(), key, s)
                    m = c.getMethod(s[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache[-1584789702] = m
                }
                (m as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Returns the stored description, nulls included; the counter arithmetic around it changes
     * only the shared companion state.
     */
    fun getTransactionDescription(): String? {
        val n = evenCounter + 119
        oddCounter = n % 128
        val description = transactionDescription
        if (n % 2 == 0) 71 / 0
        val m = oddCounter + 119
        evenCounter = m % 128
        return description
    }

    /**
     * @return The settled amount, read through [dispatch].
     */
    fun settledAmountOf(): Double? {
        // dispatch expects the instance as element 0 of an array.
        val host = arrayOf<Any?>(this)
        // The two constants and the identity hash feed only the unused computation in dispatch, so
        // the result is always the settledAmount field, boxed as Any? and cast back.
        return dispatch(host, -1857823671, 1857823671, System.identityHashCode(this)) as Double?
    }

    fun getRepaymentId(): String? {
        val n = oddCounter + 117
        evenCounter = n % 128
        val id = repaymentId
        if (n % 2 != 0) (null as Array<*>?)!!.size
        return id
    }

    fun getRepaymentDate(): String? {
        val n = oddCounter + 57
        evenCounter = n % 128
        val date = repaymentDate
        val m = evenCounter + 7
        oddCounter = m % 128
        if (m % 2 == 0) (null as Array<*>?)!!.size
        return date
    }

    fun getDebit(): Boolean? {
        val n = evenCounter + 105
        oddCounter = n % 128
        val value = debit
        if (n % 2 == 0) (null as Array<*>?)!!.size
        val m = oddCounter + 119
        evenCounter = m % 128
        if (m % 2 != 0) (null as Array<*>?)!!.size
        return value
    }

    fun getCcy(): String? {
        val n = oddCounter + 59
        evenCounter = n % 128
        val currency = ccy
        if (n % 2 != 0) (null as Array<*>?)!!.size
        return currency
    }

    fun getAccountNumber(): String? {
        val n = evenCounter + 103
        oddCounter = n % 128
        val account = accountNumber
        if (n % 2 == 0) 36 / 0
        val m = evenCounter + 119
        oddCounter = m % 128
        return account
    }

    /**
     * Joins eight labels from decodeString with the seven fields in declaration order; Kotlin
     * string concatenation writes a null field as "null". Each label is interned, so repeated
     * calls share one String instance per distinct label text.
     */
    override fun toString(): String {
        val parts1 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts1)
        val a = ((parts1[0] as String).intern()) + accountNumber
        val parts2 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts2)
        val b = a + (parts2[0] as String).intern() + ccy
        val parts3 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts3)
        val c = b + (parts3[0] as String).intern() + debit
        val parts4 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts4)
        val d = c + (parts4[0] as String).intern() + repaymentDate
        val parts5 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts5)
        val e = d + (parts5[0] as String).intern() + repaymentId
        val parts6 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts6)
        val f = e + (parts6[0] as String).intern() + settledAmount
        val parts7 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), parts7)
        val g = f + (parts7[0] as String).intern() + transactionDescription
        val parts8 = arrayOfNulls<Any>(1)
        // Only this last label comes from a non-empty byte array, so it runs the loop once and
        // yields a one-character string.
        decodeString(null, 127, null, byteArrayOf(-101), parts8)
        val text = g + (parts8[0] as String).intern()
        val n = evenCounter + 37
        oddCounter = n % 128
        if (n % 2 == 0) (null as Array<*>?)!!.size
        return text
    }

    /**
     * Folds the field hashes with the multiplier 31 in the order account, currency, debit, date,
     * id, amount, description, counting a null as 0. For example, the account hash ends up
     * multiplied by 31^6 = 887503681, and each later field gets one fewer factor of 31. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        val n = evenCounter + 105
        oddCounter = n % 128
        var descH = if (n % 2 == 0) 1 else 0
        val hashAccount = accountNumber?.hashCode() ?: 0
        val ccH = ccy?.hashCode() ?: run {
            evenCounter = (oddCounter + 121) % 128
            0
        }
        val debitH = debit?.hashCode() ?: run {
            evenCounter = (oddCounter + 45) % 128
            0
        }
        val dateH = repaymentDate?.hashCode() ?: 0
        val ridH = repaymentId?.hashCode() ?: 0
        val amountH = settledAmount?.hashCode() ?: run {
            evenCounter = (oddCounter + 7) % 128
            0
        }
        transactionDescription?.let { descH = it.hashCode() }
        return descH + (amountH + (ridH + (((ccH + hashAccount * 31) * 31 + debitH) * 31 + dateH) * 31) * 31) * 31
    }

    /**
     * Returns false at the first field that differs, checking the fields in declaration order;
     * Kotlin == on nullable values treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this check, so equality is decided by the seven fields alone.
        if (other !is RepaymentTransaction) return false
        val b = other
        if (accountNumber != b.accountNumber) return false
        if (ccy != b.ccy) {
            val n = evenCounter + 45
            oddCounter = n % 128
            return false
        }
        if (debit != b.debit) {
            val n = oddCounter + 119
            evenCounter = n % 128
            // the counter is always odd here, so this yields false
            return n % 2 != 0
        }
        if (repaymentDate != b.repaymentDate) {
            val n = evenCounter + 3
            oddCounter = n % 128
            val m = evenCounter + 9
            oddCounter = m % 128
            if (m % 2 == 0) 88 / 0
            return false
        }
        if (repaymentId != b.repaymentId) return false
        // Casting to Any? makes the comparison use Double.equals instead of IEEE comparison, so
        // NaN equals NaN and 0.0 does not equal -0.0.
        if ((settledAmount as Any?) != (b.settledAmount as Any?)) {
            val n = oddCounter + 85
            evenCounter = n % 128
            return false
        }
        if (transactionDescription != b.transactionDescription) return false
        return true
    }
}
