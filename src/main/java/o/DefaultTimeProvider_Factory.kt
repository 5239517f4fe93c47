/*
 * A value holder for eight nullable billing fields (amounts, bar code, dates, id, PDF URI and
 * reference), with field-by-field equals, hashCode and toString. toString joins each field value
 * to a label that decryptString builds at run time from the shared companion tables. decryptString
 * pulls chars from the `chars` table and passes them through static methods that are looked up
 * reflectively, cached in MethodCache and named by decodeKeyString. It then rearranges and shifts
 * the result.
 */
package o

import java.math.BigDecimal

class DefaultTimeProvider_Factory {
    /**
     * The eight fields are used in the same order by toString, hashCode and equals; a new field
     * has to go into all three so that equal objects still hash alike.
     */
    private var amount: BigDecimal? = null
    private var amountDue: BigDecimal? = null
    private var barCode: String? = null
    private var dueDate: String? = null
    private var id: Long? = null
    private var issueDate: String? = null
    private var pdfUri: String? = null
    private var ref: String? = null

    /**
     * Only four of the eight fields have getters.
     */
    fun getRef(): String? = ref

    fun getId(): Long? = id

    fun getBarCode(): String? = barCode

    fun getAmount(): BigDecimal? = amount

    override fun toString(): String {
        // Fields are copied into locals first. Each label is then decoded into a one-element
        // array, interned, and appended before its value; StringBuilder.append writes a null value
        // as the text "null".
        val amount = this.amount
        val amountDue = this.amountDue
        val barCode = this.barCode
        val dueDate = this.dueDate
        val id = this.id
        val issueDate = this.issueDate
        val pdfUri = this.pdfUri
        val ref = this.ref
        val amountLabel = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), amountLabel)
        val opening = (amountLabel[0] as String).intern()
        val withAmount = StringBuilder(opening).append(amount)
        val amountDueLabel = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), amountDueLabel)
        val withAmountDue = withAmount.append((amountDueLabel[0] as String).intern()).append(amountDue)
        val barCodeLabel = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), barCodeLabel)
        val withBarCode = withAmountDue.append((barCodeLabel[0] as String).intern()).append(barCode)
        val dueDateLabel = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), dueDateLabel)
        val withDueDate = withBarCode.append((dueDateLabel[0] as String).intern()).append(dueDate)
        val idLabel = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), idLabel)
        val withId = withDueDate.append((idLabel[0] as String).intern()).append(id)
        val issueDateLabel = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), issueDateLabel)
        val withIssueDate = withId.append((issueDateLabel[0] as String).intern()).append(issueDate)
        val pdfUriLabel = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), pdfUriLabel)
        val withPdfUri = withIssueDate.append((pdfUriLabel[0] as String).intern()).append(pdfUri)
        val refLabel = arrayOfNulls<Any>(1)
        // A null cipher skips the per-character pass in decryptString, so this label only goes
        // through slicing, rotation, reversal and offset.
        decryptString(true, null, intArrayOf(), refLabel)
        val withRef = withPdfUri.append((refLabel[0] as String).intern()).append(ref)
        val closingLabel = arrayOfNulls<Any>(1)
        // A one-element flag array sends the first character down the branch that uses
        // cipherBytes; a closing label follows with no value after it.
        decryptString(true, byteArrayOf(1), intArrayOf(), closingLabel)
        return withRef.append((closingLabel[0] as String).intern()).toString()
    }

    /**
     * Folds the hashes with multiplier 31 in field order, so the result is
     * (((((amount*31+amountDue)*31+barCode)*31+dueDate)*31+id)*31+issueDate)*31+pdfUri, then times
     * 31 plus ref. A null field counts as 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val amount = this.amount
        val amountHash = amount?.hashCode() ?: 0
        val amountDue = this.amountDue
        val amountDueHash = amountDue?.hashCode() ?: 0
        val barCodeHash = barCode?.hashCode() ?: 0
        val dueDateHash = dueDate?.hashCode() ?: 0
        val idHash = id?.hashCode() ?: 0
        val issueDateHash = issueDate?.hashCode() ?: 0
        val pdfUriHash = pdfUri?.hashCode() ?: 0
        val ref = this.ref
        val missingRefHash = 0
        return (ref?.hashCode() ?: missingRefHash) +
                (pdfUriHash + (((((amountHash * 31 + amountDueHash) * 31 + barCodeHash) * 31 + dueDateHash) * 31 + idHash) * 31 + issueDateHash) * 31) * 31
    }

    /**
     * Kotlin `!=` here is null-safe and calls equals. BigDecimal.equals takes scale into account,
     * so amounts of 1.0 and 1.00 make two objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTimeProvider_Factory) return false
        val factory = other
        if (amount != factory.amount) return false
        if (amountDue != factory.amountDue) return false
        if (barCode != factory.barCode) return false
        if (dueDate != factory.dueDate) return false
        if (id != factory.id) return false
        if (issueDate != factory.issueDate) return false
        if (pdfUri != factory.pdfUri) return false
        return ref == factory.ref
    }

    // Decodes an obfuscated string from the shared char table into output[0].
    private fun decryptString(reverse: Boolean, cipher: ByteArray?, indices: IntArray, output: Array<Any?>) {
        // The indices array holds start, length, offset and rotation in slots 0 to 3. The steps
        // run in a fixed order: map the whole table, copy the slice, run the optional cipher pass,
        // rotate, reverse, then subtract the offset.
        val state = DecodeState()
        val start = indices[0]
        val length = indices[1]
        val offset = indices[2]
        val rotation = indices[3]
        val source: CharArray = chars
        val mapped = CharArray(source.size)
        var position = 0
        // Every character of the table is mapped before slicing, including those outside the
        // requested slice.
        while (position < source.size) {
            mapped[position] = invokeUnaryChar(source[position])
            position++
        }
        val selected = CharArray(length)
        // System.arraycopy throws IndexOutOfBoundsException if start plus length runs past the
        // table.
        System.arraycopy(mapped, start, selected, 0, length)
        var result: CharArray
        if (cipher != null) {
            result = CharArray(length)
            // Each output character is computed from the current input and the previous output,
            // which starts as NUL. The flag byte at the same index picks which reflective method
            // is used.
            var previous = '\u0000'
            state.index = 0
            // The reflective call below advances state.index.
            while (state.index < length) {
                if (cipher[state.index].toInt() == 1) {
                    val slot = state.index
                    val current = selected[state.index]
                    // The table size is cut down to a byte before it is passed on, along with that
                    // byte minus four.
                    val tableSize = cipherBytes.size.toByte()
                    result[slot] = invokeChar(
                        1317125068, current, previous,
                        '\u0000', 1962, 56,
                        tableSize.toInt(), (tableSize - 4).toByte().toShort()
                    )
                } else {
                    val slot = state.index
                    val current = selected[state.index]
                    result[slot] = invokeChar(
                        253592377, current, previous,
                        '\ufcc6', 1160, 42,
                        3, 0
                    )
                }
                previous = result[state.index]
                invokeVoid(-1571968791, state)
            }
        } else {
            result = selected
        }
        // Rotates left by `rotation`. For example, "abcde" with rotation 2: shifted[0..2) goes to
        // result[3..5) and shifted[2..5) goes to result[0..3), which gives "cdeab".
        if (rotation > 0) {
            val shifted = CharArray(length)
            System.arraycopy(result, 0, shifted, 0, length)
            System.arraycopy(shifted, 0, result, length - rotation, rotation)
            System.arraycopy(shifted, rotation, result, 0, length - rotation)
        }
        if (reverse) {
            // The reversal writes into a new array and reuses state.index as its counter.
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                state.index++
            }
            result = reversed
        }
        // Subtracts indices[2] from every char code; for example 'd' (100) with offset 3 becomes
        // 'a' (97). A result below zero wraps around within 16 bits when it is converted back to
        // Char.
        if (offset > 0) {
            state.index = 0
            while (state.index < length) {
                result[state.index] = (result[state.index].code - indices[2]).toChar()
                state.index++
            }
        }
        // The decoded text goes back to the caller through slot 0 of the output array.
        output[0] = String(result)
    }

    // Maps a single table char through a reflectively resolved, cached method.
    private fun invokeUnaryChar(value: Char): Char {
        // The char goes in boxed as an Int code. The method is resolved only on the first call and
        // is then read from MethodCache under a fixed key; null is passed as the receiver, so the
        // method is static.
        try {
            val args = arrayOf<Any?>(value.code)
            val method = MethodCache.cache[26989468] ?: run {
                val owner = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKeyString(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    .also { MethodCache.cache[26989468] = it }
            }
            return (method as java.lang.reflect.Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so the target method's own exception comes out
            // instead of the reflective wrapper.
            throw e.cause ?: e
        }
    }

    /**
     * The key picks the cache slot; the class and name arguments are used only when that slot is
     * still empty.
     */
    private fun invokeChar(
        key: Int,
        current: Char,
        previous: Char,
        classKey: Char,
        classOffset: Int,
        classLength: Int,
        nameBase: Int,
        nameStart: Short
    ): Char {
        try {
            // The arguments are filled in reverse order, but the call still receives current first
            // and previous second.
            val args = arrayOfNulls<Any>(2)
            args[1] = previous.code
            args[0] = current.code
            val method = MethodCache.cache[key] ?: run {
                val owner = MethodCache.resolveClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKeyString(0, nameBase, nameStart, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .also { MethodCache.cache[key] = it }
            }
            return (method as java.lang.reflect.Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun invokeVoid(key: Int, state: DecodeState) {
        try {
            // The same state object is passed for both Object parameters.
            val args = arrayOf<Any?>(state, state)
            val method = MethodCache.cache[key] ?: run {
                (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                    .also { MethodCache.cache[key] = it }
            }
            (method as java.lang.reflect.Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Rebuilds a reflective member name from the cipherBytes table.
    private fun decodeKeyString(lengthFactor: Byte, base: Int, tableStart: Short, out: Array<Any?>) {
        // The first byte is 111 minus base. Each later byte subtracts the next table byte from the
        // one before, reading from position 4 minus twice tableStart.
        val table = cipherBytes
        var index = -1
        var tablePos = 4 - tableStart * 2
        var value = 111 - base
        // Size is 1 minus three times lengthFactor. With lengthFactor 0, as every caller passes,
        // only one byte is written and the loop returns before it reads the table.
        val size = 1 - lengthFactor * 3
        val bytes = ByteArray(size)
        val last = size - 1
        if (table == null) {
            tablePos++
            value += -last
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // This deprecated String constructor uses the second argument as the high byte of
                // every char, so each byte from 0 to 255 turns into one char.
                out[0] = java.lang.String(bytes, 0) as String
                return
            }
            val delta = table!![tablePos]
            tablePos++
            value += -delta
        }
    }

    /**
     * Shared tables: `chars` is the source for decryptString, and cipherBytes feeds
     * decodeKeyString and the table size in the cipher pass.
     */
    companion object {
        private val cipherBytes = byteArrayOf()
        private const val baseMask = 48
        private var chars = CharArray(0)
    }
}
