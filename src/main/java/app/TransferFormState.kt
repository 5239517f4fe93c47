/*
 * Holds the state of a form with a contact, themes, amount limits and text, balances and step and
 * dialog flags as one immutable value, each field wrapped in a Holder. The companion's private
 * helpers build the text that toString places between field values; they read companion tables and
 * call methods looked up by reflection and cached by id. equals and hashCode cover the same 23
 * fields in declaration order, so states that compare equal also hash equally. Copies made with
 * copy() share the Holder instances they do not replace.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

/**
 * Every constructor parameter has a default, so TransferFormState() gives a starting state and
 * callers override only what they need. The explicit toString, hashCode and equals below take the
 * place of the ones the data class would generate.
 */
data class TransferFormState(
    val enabled: Holder<Boolean> = Holder(true),
    val title: Holder<String> = Holder(""),
    val subtitle: Holder<String> = Holder(""),
    val description: Holder<String> = Holder(""),
    val selection: Holder<SelectedItem?> = Holder(null),
    val appTheme: Holder<BtPayKidsAppThemeModel> = Holder(BtPayKidsAppThemeModel("", "", "", "", "", "", "", "", false, 0, 0, null, 0, 0, 0)),
    val cardTheme: Holder<BtPayKidsCardThemeModel> = Holder(BtPayKidsCardThemeModel("", "", true, "", "", -0x1)),
    val contact: Holder<ContactPerson> = Holder(ContactPerson("", "", "", mutableListOf(PhoneNumber("")))),
    val minAmount: Holder<Double> = Holder(5.0),
    val maxAmount: Holder<Double> = Holder(100.0),
    val amountText: Holder<String> = Holder(""),
    val amount: Holder<Double> = Holder(0.0, frozen = true),
    val note: Holder<NoteState> = Holder(NoteState.Text("")),
    val balance: Holder<BigDecimal> = Holder(BigDecimal(0)),
    val totalAmount: Holder<BigDecimal> = Holder(BigDecimal(0)),
    val isLoading: Holder<Boolean> = Holder(false),
    val selectedIndex: Holder<Int> = Holder(0),
    val stepIndex: Holder<Int> = Holder(0),
    val showError: Holder<Boolean> = Holder(false),
    val showConfirmation: Holder<Boolean> = Holder(false),
    val showSuccess: Holder<Boolean> = Holder(false),
    val showFailure: Holder<Boolean> = Holder(false),
    val isCompleted: Holder<Boolean> = Holder(false),
) : Checksummable {
    /**
     * Everything here is private and used only by toString and by the helpers themselves.
     */
    companion object {
        /**
         * Only used in arithmetic that builds decodeName arguments, for example KEY_SIZE or 0xc
         * gives 15 and KEY_SIZE - 3 gives 0.
         */
        private const val KEY_SIZE = 3
        private val ENCODED_BYTES = byteArrayOf()

        /**
         * A var, passed unchanged to the key lookup on every decodeReversed call.
         */
        private var tableOffset = -1975575380

        private val encodedChars = charArrayOf()
        /**
         * Passed with every character to the second reflective step in decodeString.
         */
        private val charKey = 5270102834505578840L
        private val lookupTable: CharArray? = charArrayOf()
        /**
         * Together with useByteInput this picks which input decodeReversed reads; useByteInput is
         * tested first.
         */
        private val useCharInput = true
        private val useByteInput = true

        // Resolves a method reflectively once, caches it under its id and calls it statically;
        // a failure is rethrown as its underlying cause when there is one.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The try covers both the lookup and the invocation, so a lookup failure is unwrapped
            // the same way as a failure inside the called method.
            try {
                var method = ReflectionCache.methods.get(id)
                // Entries are keyed by id alone, so the lookup lambda runs only on the first call
                // for an id, and two lookups sharing an id both get the method cached first.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                // A null receiver means the resolved method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps what the called method throws in InvocationTargetException;
                // rethrowing the cause gives the caller the original exception.
                throw e.cause ?: e
            }
        }

        // Decodes `length` characters of the encoded char table starting at `offset`.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The counter is an object rather than a local Int so that it can be passed to the
            // reflective call that advances the loop.
            val counter = DecodeCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // Reads encodedChars[offset] up to encodedChars[offset + length - 1], so each call
                // uses its own run of the table.
                val encoded = encodedChars[counter.index + offset]
                val mixed = invokeCached(-1906896943, arrayOf<Any?>(encoded.code)) {
                    val first = (KEY_SIZE or 0xc).toByte()
                    val second = (KEY_SIZE - 3).toByte()
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeName(first.toInt(), second.toInt(), second), Int::class.javaPrimitiveType)
                } as Long
                val index = counter.index.toLong()
                // The reflective result of the first step is combined with the position, charKey
                // and the per-call key.
                val decoded = invokeCached(-1618389283, arrayOf<Any?>(mixed, index, charKey, key.code)) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                // position was taken at the start of this pass, so the value is stored in the slot
                // for the index that was read.
                values[position] = decoded
                // Nothing else in this loop changes counter.index, so this call is what moves it
                // forward and lets the loop end.
                invokeCached(-583565890, arrayOf<Any?>(counter, counter)) {
                    val first = (KEY_SIZE or 0x10).toByte()
                    val second = (KEY_SIZE - 3).toByte()
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(first.toInt(), second.toInt(), second), Any::class.java, Any::class.java)
                }
            }
            // Results are kept as longs and narrowed in a second pass: each long is cut to an Int
            // and then to a Char.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                invokeCached(-583565890, arrayOf<Any?>(counter, counter)) {
                    val first = (KEY_SIZE or 0x10).toByte()
                    val second = (KEY_SIZE - 3).toByte()
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(first.toInt(), second.toInt(), second), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Decodes a string by reading the given indices backwards through the lookup table.
        private fun decodeReversed(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = lookupTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (i in source.indices) {
                    table[i] = invokeCached(678113782, arrayOf<Any?>(source[i].code)) {
                        val first = ENCODED_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(first.toInt(), second.toInt(), second), Int::class.javaPrimitiveType)
                    } as Char
                }
            } else {
                table = source
            }
            // The subtracted key is the reflective result for tableOffset, fetched again on each
            // call.
            val key = invokeCached(1899903855, arrayOf<Any?>(tableOffset)) {
                val first = KEY_SIZE.toByte()
                val second = (first - 3).toByte()
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeName(first.toInt(), second.toInt(), second), Int::class.javaPrimitiveType)
            } as Int
            // Since this branch returns, the ints and chars paths below run only when useByteInput
            // is false.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads bytes[length - 1 - i], so the input is walked last
                    // to first; the byte plus shift picks the table entry, for example a byte of
                    // -127 with shift 127 picks table[0].
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - key).toChar()
                    invokeCached(-1584789702, arrayOf<Any?>(cursor, cursor)) {
                        val first = (KEY_SIZE - 3).toByte()
                        val second = first
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeName(first.toInt(), second.toInt(), second), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            // With useCharInput false the ints are read; here shift is subtracted rather than
            // added, unlike the byte path.
            if (!useCharInput) {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - shift].code - key).toChar()
                    cursor.index++
                }
                return String(result)
            } else {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed walk as the byte path, using each char's code minus shift as
                    // the table index.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - key).toChar()
                    invokeCached(-1584789702, arrayOf<Any?>(cursor, cursor)) {
                        val first = (KEY_SIZE - 3).toByte()
                        val second = first
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeName(first.toInt(), second.toInt(), second), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
        }

        // Decodes a reflective method name from the encoded byte table.
        private fun decodeName(start: Int, lengthSeed: Int, offsetSeed: Byte): String {
            // The first output byte is start + 97; each following byte is the previous one minus
            // the next value read from ENCODED_BYTES.
            var value = start + 97
            // lengthSeed sets the output length: 0 gives 1 byte and -1 gives 5.
            val size = 1 - lengthSeed * 4
            // offsetSeed sets where reading starts: 0 starts at index 4 and each step of 1 moves
            // it by 3.
            var position = offsetSeed * 3 + 4
            val source = ENCODED_BYTES
            val out = ByteArray(size)
            val last = size - 1
            var i: Int
            if (source == null) {
                i = 0
                value = last + -position
                position++
            } else {
                i = 0
            }
            while (true) {
                out[i] = value.toByte()
                // With a length of 1, for example lengthSeed 0 as in every call above, the method
                // returns after the first byte and never reads the table.
                if (i == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                val step = source[position]
                i++
                value += -step
                position++
            }
        }

    }

    /**
     * Field values go between decoded text segments, and each segment is interned so that repeated
     * text shares one String instance.
     */
    override fun toString(): String {
        // The decodeString calls cover back-to-back runs of encodedChars: 0 to 47, 47 to 60, 60 to
        // 72, 72 to 104, 104 to 139 and 139 to 140.
        val result = StringBuilder(decodeString(47, '\u0000', 0).intern())
        result.append(enabled)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(title)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(subtitle)
        result.append(decodeString(13, '\u0000', 47).intern())
        result.append(description)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(selection)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(appTheme)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(cardTheme)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(contact)
        // This segment and the ones at offsets 72 and 104 pass a non-zero key, which changes the
        // second reflective step for each character.
        result.append(decodeString(12, '\u0c0e', 60).intern())
        result.append(minAmount)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(maxAmount)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(amountText)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(amount)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(note)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(balance)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(totalAmount)
        result.append(decodeString(32, '\u10ed', 72).intern())
        result.append(isLoading)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(selectedIndex)
        result.append(decodeString(35, '\u62ea', 104).intern())
        result.append(stepIndex)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(showError)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(showConfirmation)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(showSuccess)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(showFailure)
        result.append(decodeReversed(null, null, 127, byteArrayOf()).intern())
        result.append(isCompleted)
        // One character from offset 139 ends the text after the last field.
        result.append(decodeString(1, '\u0000', 139).intern())
        return result.toString()
    }

    /**
     * Standard 31-multiplier fold in field order, so swapping two different field values changes
     * the hash; with two fields a and b it gives 31 * a + b, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + appTheme.hashCode()
        result = 31 * result + cardTheme.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + minAmount.hashCode()
        result = 31 * result + maxAmount.hashCode()
        result = 31 * result + amountText.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + selectedIndex.hashCode()
        result = 31 * result + stepIndex.hashCode()
        result = 31 * result + showError.hashCode()
        result = 31 * result + showConfirmation.hashCode()
        result = 31 * result + showSuccess.hashCode()
        result = 31 * result + showFailure.hashCode()
        result = 31 * result + isCompleted.hashCode()
        return result
    }

    /**
     * The identity check skips the field comparison for the same instance; otherwise all 23
     * Holders are compared with their own equals, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferFormState) return false
        return enabled == other.enabled && title == other.title && subtitle == other.subtitle && description == other.description && selection == other.selection && appTheme == other.appTheme && cardTheme == other.cardTheme && contact == other.contact && minAmount == other.minAmount && maxAmount == other.maxAmount && amountText == other.amountText && amount == other.amount && note == other.note && balance == other.balance && totalAmount == other.totalAmount && isLoading == other.isLoading && selectedIndex == other.selectedIndex && stepIndex == other.stepIndex && showError == other.showError && showConfirmation == other.showConfirmation && showSuccess == other.showSuccess && showFailure == other.showFailure && isCompleted == other.isCompleted
    }
}
