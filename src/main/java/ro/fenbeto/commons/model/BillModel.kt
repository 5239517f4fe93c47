/*
 * Holds one bill as a parcelable list item and turns its status, due-day count and amounts into
 * display text, colors and icons. The status getters take a beneficiary-details flag; only with it
 * set does PARTIALLY_PAID get its own look, and otherwise it falls through to the shared not-paid
 * getters driven by nrOfDueDays. Text fragments used by formatAmount and toString are built at run
 * time by companion helpers. decodeStr works from CHAR_TABLE and decodeStrAlt from byteTable or
 * shortTable, and both route steps through static methods found by reflection in invokeCached.
 * Those methods are cached in ReflectionCache by int key and named by keyName, while the companion
 * tables and keys are static state shared by every instance.
 */
package ro.fenbeto.commons.model

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import java.lang.reflect.Method
import java.math.BigDecimal
import org.parceler.Parcel
import ro.fenbeto.pay.R
import shared.AmountFormatter
import shared.BillStatus
import ro.fenbeto.pay.R as CommonR
import shared.DecodeCursor
import shared.DecodeState
import shared.ListItem
import shared.ProviderAccountType
import shared.ReflectionCache
import shared.ResourceHelper

/**
 * Parceler handles the parcel form of this class. Only providerUri, isPremiumProvider, loginUuid
 * and isChecked are var, so they alone can change after construction, and isChecked alone has a
 * default of false.
 */
@Parcel
data class BillModel(
    val id: String,
    val ref: String,
    val provider: String,
    val clientNumber: String,
    val amountDue: BigDecimal,
    val amount: BigDecimal,
    val currency: String,
    val nrOfDueDays: Int?,
    val billDate: Long,
    val dueDate: Long,
    val consumptionPoint: String,
    val address: String,
    val consumptionPointIconUrl: String,
    val status: BillStatus,
    val pdfUri: String,
    val barcode: String,
    var providerUri: String,
    var isPremiumProvider: Boolean,
    val onlyScanned: Boolean,
    var loginUuid: String,
    val paidBTPay: Boolean,
    val providerAccountType: ProviderAccountType,
    var isChecked: Boolean = false
) : ListItem {

    /**
     * The when has no else, so these branches cover every BillStatus value. PAID and PENDING
     * always map to fixed strings, whatever the flag says.
     */
    fun getHumanReadableStatus(onBeneficiaryDetailsScreen: Boolean): String {
        return when (status) {
            BillStatus.PAID -> ResourceHelper.getString(CommonR.string.status_paid)
            BillStatus.PENDING -> ResourceHelper.getString(CommonR.string.status_pending)
            BillStatus.PARTIALLY_PAID -> if (onBeneficiaryDetailsScreen) {
                ResourceHelper.getString(CommonR.string.status_partially_paid)
            } else {
                notPaidHumanReadableStatus
            }
            BillStatus.REJECTED, BillStatus.NOT_PAID -> notPaidHumanReadableStatus
        }
    }

    /**
     * Follows the same branching as getHumanReadableStatus, so a status and its color always
     * agree. PARTIALLY_PAID on the details screen shares PAID's green.
     */
    fun getStatusTextColor(onBeneficiaryDetailsScreen: Boolean): Int {
        return when (status) {
            BillStatus.PAID -> ResourceHelper.getColor(R.color.strong_green)
            BillStatus.PENDING -> ResourceHelper.getColor(R.color.yellowPrincipal)
            BillStatus.PARTIALLY_PAID -> if (onBeneficiaryDetailsScreen)
                ResourceHelper.getColor(R.color.strong_green)
            else
                notPaidStatusTextColor
            BillStatus.REJECTED, BillStatus.NOT_PAID -> notPaidStatusTextColor
        }
    }

    /**
     * PENDING calls mutate() before tinting so the yellow filter stays on this drawable instance
     * and does not spread to other drawables built from the same resource. Either chain returns
     * null when the resource yields no drawable.
     */
    fun getStatusDrawable(onBeneficiaryDetailsScreen: Boolean): Drawable? {
        return when (status) {
            BillStatus.PAID -> ResourceHelper.getDrawable(R.drawable.ic_checked_green)
            BillStatus.PENDING -> ResourceHelper.getDrawable(R.drawable.ic_time)?.mutate()?.apply {
                setColorFilter(
                    PorterDuffColorFilter(ResourceHelper.getColor(R.color.yellowPrincipal), PorterDuff.Mode.SRC_IN)
                )
            }
            BillStatus.PARTIALLY_PAID -> if (onBeneficiaryDetailsScreen)
                ResourceHelper.getDrawable(R.drawable.ic_checked_green)
            else
                notPaidStatusDrawable
            BillStatus.REJECTED, BillStatus.NOT_PAID -> notPaidStatusDrawable
        }
    }

    /**
     * PAID shows the full amount, while PENDING, REJECTED and NOT_PAID show amountDue. For
     * PARTIALLY_PAID with amount 100 and amountDue 40, the details screen shows 60, the part
     * already paid, and other screens show the 40 still owed.
     */
    fun getFormattedAmount(onBeneficiaryDetailsScreen: Boolean): String {
        return when (status) {
            BillStatus.PAID -> formatAmount(amount)
            BillStatus.PARTIALLY_PAID -> {
                val valueToDisplay = if (onBeneficiaryDetailsScreen) {
                    amount.subtract(amountDue)
                } else {
                    amountDue
                }
                formatAmount(valueToDisplay)
            }
            else -> formatAmount(amountDue)
        }
    }

    /**
     * The formatted number comes first, then the text built by decodeStr, then the currency string
     * exactly as stored.
     */
    private fun formatAmount(value: BigDecimal): String {
        return "${AmountFormatter.format(value)}${decodeStr(true, byteArrayOf(
            0
        ), intArrayOf())}$currency"
    }

    /**
     * Computed on every read, so it follows nrOfDueDays. For a value of 3, the plural resource is
     * asked with 3 both as the quantity that picks the form and as the format argument.
     */
    private val notPaidHumanReadableStatus: String
        get() = if (nrOfDueDays == null) {
            ResourceHelper.getString(CommonR.string.status_not_paid)
        } else {
            ResourceHelper.getQuantityString(R.plurals.pago_nr_of_due_days, nrOfDueDays, nrOfDueDays)
        }

    /**
     * Only a positive due-day count gets greyDark2. Zero, negatives and null all get romanian_red;
     * for example 5 gives grey, and 0 or -2 gives red.
     */
    private val notPaidStatusTextColor: Int
        get() = ResourceHelper.getColor(
            if (nrOfDueDays != null && nrOfDueDays > 0) {
                R.color.greyDark2
            } else {
                R.color.romanian_red
            }
        )

    /**
     * Only a negative count tints the clock red; null, zero and positive counts all get greyDark2.
     * For 0 or null this makes the text red from notPaidStatusTextColor while the icon is grey.
     */
    private val notPaidStatusDrawable: Drawable?
        get() = ResourceHelper.getDrawable(R.drawable.ic_time)?.mutate()?.apply {
            setColorFilter(
                PorterDuffColorFilter(
                    when {
                        nrOfDueDays != null && nrOfDueDays < 0 -> ResourceHelper.getColor(R.color.romanian_red)
                        nrOfDueDays != null -> ResourceHelper.getColor(R.color.greyDark2)
                        else -> ResourceHelper.getColor(R.color.greyDark2)
                    },
                    PorterDuff.Mode.SRC_IN
                )
            )
        }

    /**
     * Bills not marked onlyScanned always have more options. A scanned bill has them when it is
     * PAID with paidBTPay, or when it is not PAID and hasBillHistory is false, so a scanned PAID
     * bill without paidBTPay gets false.
     */
    fun hasMoreOptions(hasBillHistory: Boolean): Boolean {
        return if (!onlyScanned) {
            true
        } else if (status == BillStatus.PAID && paidBTPay) {
            true
        } else status != BillStatus.PAID && !hasBillHistory
    }

    /**
     * PENDING counts as paid here, so callers treat a payment in progress like a finished one.
     */
    fun isPaid(): Boolean {
        return status == BillStatus.PAID || status == BillStatus.PENDING
    }

    /**
     * Needs paidBTPay plus any status except REJECTED and NOT_PAID.
     */
    fun canShowPaymentDetails(): Boolean {
        return (status == BillStatus.PAID || status == BillStatus.PARTIALLY_PAID || status == BillStatus.PENDING) &&
            paidBTPay
    }

    /**
     * Uses BigDecimal.compareTo, so scale is ignored: 0.00 counts as zero and returns false, and
     * so does a negative amountDue.
     */
    fun hasAmountDue(): Boolean {
        return amountDue > BigDecimal.ZERO
    }

    /**
     * The ListItem type for bills is the fixed constant 1.
     */
    override fun getItemType(): Int = 1

    /**
     * Appends every constructor field in declaration order, each after a label decoded fresh on
     * each call. decodeStr and decodeStrAlt calls alternate, so one toString runs many reflective
     * invocations.
     */
    override fun toString(): String {
        val sb = StringBuilder(decodeStr(true, byteArrayOf(), intArrayOf()))
            .append(id)
            .append(decodeStrAlt(0, -75, 0, -1875978613, 244679783))
            .append(ref)
            .append(decodeStrAlt(0, -70, 0, -1875978608, 244679783))
            .append(provider)
            .append(decodeStrAlt(0, -66, 0, -1875978598, 244679783))
            .append(clientNumber)
            .append(decodeStrAlt(0, -69, 0, -1875978584, 244679783))
            .append(amountDue)
            .append(decodeStrAlt(0, -72, 0, -1875978573, 244679783))
            .append(amount)
            .append(decodeStr(true, byteArrayOf(), intArrayOf()))
            .append(currency)
            .append(decodeStr(false, byteArrayOf(), intArrayOf()))
            .append(nrOfDueDays)
            .append(decodeStrAlt(0, -70, 0, -1875978565, 244679783))
            .append(billDate)
            .append(decodeStrAlt(0, -71, 0, -1875978555, 244679783))
            .append(dueDate)
            .append(decodeStr(false, byteArrayOf(), intArrayOf()))
            .append(consumptionPoint)
            .append(decodeStr(true, byteArrayOf(), intArrayOf()))
            .append(address)
            .append(decodeStr(false, byteArrayOf(), intArrayOf()))
            .append(consumptionPointIconUrl)
            .append(decodeStrAlt(0, -72, 0, -1875978546, 244679783))
            .append(status)
            .append(
                decodeStr(
                    true,
                    byteArrayOf(
                        0, 0, 1, 1, 1, 0, 0, 0, 0
                    ), intArrayOf()
                )
            )
            .append(pdfUri)
            .append(decodeStr(false, byteArrayOf(), intArrayOf()))
            .append(barcode)
            .append(decodeStr(
                true,
                byteArrayOf(
                    1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0
                ),
                intArrayOf()
            ))
            .append(providerUri)
            .append(decodeStr(true, byteArrayOf(), intArrayOf()))
            .append(isPremiumProvider)
            .append(decodeStr(false, byteArrayOf(), intArrayOf()))
            .append(onlyScanned)
            .append(decodeStr(true, byteArrayOf(), intArrayOf()))
            .append(loginUuid)
            .append(decodeStr(false, byteArrayOf(), intArrayOf()))
            .append(paidBTPay)
            .append(decodeStrAlt(0, -59, 0, -1875978538, 244679783))
            .append(providerAccountType)
            .append(decodeStrAlt(0, -69, 0, -1875978517, 244679783))
            .append(isChecked)
            .append(decodeStr(true, byteArrayOf(1), intArrayOf()))
        return sb.toString()
    }

    /**
     * All fields here are shared across instances, and the var tables and keys are read by both
     * decoders without any locking.
     */
    companion object {
        private const val KEY_OFFSET = 86
        /**
         * Table entries, tableOffset and tableKey are XORed with this mask as Long values and then
         * narrowed to Int, Byte or Short before use.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL
        /**
         * The primitive int class is needed so getMethod matches methods declared with int
         * parameters rather than Integer.
         */
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

        /**
         * When null, decodeString skips the per-char mapping and copies from the null reference.
         */
        private var CHAR_TABLE: CharArray? = charArrayOf()
        private var tableOffset = -1701902805
        private var tableKey = -178376945
        private var charKey = 70538395
        /**
         * decodeStringAlt reads bytes from here when set and falls back to shortTable when it is
         * null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        /**
         * Supplies the amount subtracted at each step after the first in buildKeyName.
         */
        private val ENCODED_KEY_BYTES: ByteArray = byteArrayOf()

        /**
         * Unwraps the one-slot result array that decodeString fills. intern() makes repeated
         * decodes of equal text return one shared String instance.
         */
        private fun decodeStr(reverse: Boolean, mask: ByteArray?, keys: IntArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(reverse, mask, keys, result)
            return (result[0] as String).intern()
        }

        /**
         * Same wrapper as decodeStr, for the decodeStringAlt path.
         */
        private fun decodeStrAlt(mask: Byte, lengthKey: Int, addend: Short, offset: Int, seed: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeStringAlt(mask, lengthKey, addend, offset, seed, result)
            return (result[0] as String).intern()
        }

        // Looks up a static method reflectively (cached by key) and invokes it; a failure rethrows its cause.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classIndex: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed only by the int key. On a hit the class-loading arguments and
                // the methodName lambda are ignored, so each key must always mean the same method.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classIndex, classLength) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the cached method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures from the target in InvocationTargetException;
                // rethrowing the cause gives the target's own exception, and failures without a
                // cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes a string from CHAR_TABLE; keys hold start, count, shift and rotation.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, keys: IntArray, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val start = keys[0]
            val count = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = CHAR_TABLE
            // Each CHAR_TABLE char goes through a one-int static method, and the mapped copy
            // replaces the table for this call only, leaving CHAR_TABLE itself unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(
                        26989468, '\u0000', 2057, 20, { keyName(0, 9, 0) },
                        arrayOf(INT_TYPE), table[i].code
                    ) as Char
                }
                table = mapped
            }
            var chars = CharArray(count)
            System.arraycopy(table, start, chars, 0, count)
            // The mask byte at each position picks which of two static methods combines the
            // current char with the previous decoded char. Because each output feeds the next
            // step, positions must be handled strictly in order.
            if (mask != null) {
                val decoded = CharArray(count)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < count) {
                    val position = cursor.position
                    val current = chars[cursor.position]
                    decoded[position] = if (mask[cursor.position].toInt() == 1) {
                        invokeCached(
                            1317125068, '\u0000', 1962, 56, { keyName(0, 5, 0) },
                            arrayOf(INT_TYPE, INT_TYPE), current.code, previous.code
                        ) as Char
                    } else {
                        invokeCached(
                            253592377, '\ufcc6', 1160, 42, { keyName(0, 6, 0) },
                            arrayOf(INT_TYPE, INT_TYPE), current.code, previous.code
                        ) as Char
                    }
                    // The chain carries forward the decoded char, not the raw one.
                    previous = decoded[cursor.position]
                    // advances the cursor
                    invokeCached(
                        -1571968791, '\u951e', 3067, 54, { "" },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
                    )
                }
                chars = decoded
            }
            // Rotates left by rotation, so count 5 with rotation 2 turns "abcde" into "cdeab". It
            // runs after masking and before reversal, and changing that order changes the output.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                System.arraycopy(copy, 0, chars, count - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, count - rotation)
            }
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Lowers every char code by keys[2], so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = chars[cursor.position] - keys[2]
                    cursor.position++
                }
            }
            result[0] = String(chars)
        }

        // Decodes a string from byteTable, or from shortTable when no byte table is set.
        private fun decodeStringAlt(
            mask: Byte,
            lengthKey: Int,
            addend: Short,
            offset: Int,
            seed: Int,
            result: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            // A reflective call on lengthKey and tableKey yields the length. A result of -1 means
            // the length must be read from the tables, and this also sets fromTable, which moves
            // the start index by one later.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, { keyName(0, 0, 0) },
                arrayOf(INT_TYPE, INT_TYPE), lengthKey, tableKey
            ) as Int
            val fromTable = length == -1
            // The mapped array only decides between the byte and short branches below; the length
            // byte itself is read straight from byteTable.
            if (fromTable) {
                val source = byteTable
                val mapped: ByteArray?
                if (source != null) {
                    mapped = ByteArray(source.size)
                    for (i in source.indices) {
                        mapped[i] = invokeCached(
                            26780931, '\u0000', 2057, 20, { keyName(0, 2, 0) },
                            arrayOf(INT_TYPE), source[i].toInt()
                        ) as Byte
                    }
                } else {
                    mapped = source
                }
                length = if (mapped != null) {
                    val index = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, { keyName(0, 0, 0) },
                        arrayOf(INT_TYPE, INT_TYPE), offset, tableOffset
                    ) as Int
                    ((byteTable!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (tableKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(tableOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (tableKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index is the unmasked tableOffset plus offset + length - 2, plus 1
                // when the length came from a table. For example, a base of 10, offset 4 and
                // length 3 give 15, or 16 when fromTable is set.
                val start = (tableOffset.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
                val extra = if (fromTable) 1 else 0
                state.index = extra + start
                // After this call, state.current is taken as the first character and becomes the
                // seed for the chain that follows.
                val appended = invokeCached(
                    -225920088, '\u0000', 2057, 20, { keyName(0, 8, 0) },
                    arrayOf<Class<*>>(Any::class.java, INT_TYPE, INT_TYPE, Any::class.java),
                    state, seed, charKey, builder
                ) as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                val source = byteTable
                val decoded: ByteArray? = if (source != null) {
                    ByteArray(source.size) { i -> (source[i].toLong() xor XOR_MASK).toInt().toByte() }
                } else {
                    source
                }
                // The decoded copy is never read; its null check only chooses the byte or short
                // source.
                val useBytes = decoded != null
                state.count = 1
                // The count starts at 1 because the first char is already appended. The loop walks
                // the table backwards, and each char is ((entry + addend) narrowed, XOR mask) plus
                // the previous char's code, so a previous code of 97 with a term of 2 gives 99.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current =
                            (((value + addend).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (((value + addend).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            result[0] = builder.toString()
        }

        /**
         * Names the methods that invokeCached looks up. Every call site passes keyOffset 0 and
         * length 0.
         */
        private fun keyName(keyOffset: Short, base: Short, length: Int): String {
            val result = arrayOfNulls<Any>(1)
            buildKeyName(keyOffset, base, length, result)
            return result[0] as String
        }

        private fun buildKeyName(
            keyOffset: Short,
            base: Short,
            length: Int,
            result: Array<Any?>
        ) {
            // The output holds 2 * length + 1 bytes. With length 0 the loop writes one byte and
            // returns before reading ENCODED_KEY_BYTES, so the name is the single char with code
            // base + 102.
            val size = length * 2 + 1
            var keyIndex = 4 - keyOffset * 2
            var value = base + 102
            val key: ByteArray? = ENCODED_KEY_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no key array, the first value is lowered by last and keyIndex starts one slot
            // later.
            if (key == null) {
                value += -last
                keyIndex++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(size) { i -> (bytes[i].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -key!![keyIndex]
                keyIndex++
            }
        }
    }
}
