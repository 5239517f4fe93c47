/*
 * Holds the screen state for choosing an amount to add to an account and for editing a free-text
 * details field. onCreate reads an AccountDetails parcel from the navigation bundle and marks the
 * account as loaded. handleEvent sends amount edits through a validator, a pattern match and an
 * eight-character limit before validateInputField rebuilds the parsed amount with
 * AmountFieldFactory. Details edits pass through CallDispatcher, a pattern replacement and a
 * 100-length limit, and a details text with no letter or digit is flagged as an error. The
 * companion object holds decoder tables, flags and step counters shared by every instance; each
 * counter is kept in 0..127 by taking the sum modulo 128.
 */
package ro.fenbeto.p2p.viewmodel

import domain.AccountDetails
import domain.AmountFieldFactory
import domain.AmountInputValidator
import domain.BundleParcels
import domain.CallDispatcher
import domain.ChooseAmountContract
import domain.ChooseAmountViewState
import domain.DataWrapper
import domain.DecodeCursor
import domain.KeyedDecodeCursor
import domain.MethodCache
import domain.TextFieldState
import domain.TextLength
import domain.TextPattern
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal

class AddMoneyAccountChooseAmountViewModel @CapturePresenterstartLivenessProcessing2 constructor(
) : ComposeViewModel<ChooseAmountViewState, ChooseAmountContract.Event>() {

    override fun onCreate() {
        // Example: with flowState 0 the step is 87, so flowStep becomes 87 and, because 87 is odd,
        // the key below is decoded with offset 127 rather than 85.
        val step = flowState + 87
        flowStep = step % 128
        super.onCreate()
        val bundle = navData
        // The bundle key is decoded at run time and interned, so equal keys share one String
        // instance.
        val key = decodeString(null, if (step % 2 == 0) 85 else 127, null, byteArrayOf()).intern()
        // The cast is to a nullable type, so a missing entry yields null and the state is left as
        // setInitialState built it.
        val creationData = BundleParcels.readParcelable(bundle, key) as AccountDetails?
        creationData?.let { data ->
            setState {
                // Wrapping with isLoading = false marks the account as loaded; validateInputField
                // later reads this account back out of the state.
                it.copy(account = DataWrapper(data, isLoading = false))
            }
        }
        val next = flowState + 73
        flowStep = next % 128
    }

    override fun handleEvent(event: ChooseAmountContract.Event) {
        // The base class handles the event first; events other than the two cases below are
        // ignored here.
        super.handleEvent(event)
        when (event) {
            is ChooseAmountContract.Event.AmountChanged -> {
                // Three gates must all pass, in this order: the validator accepts the raw input,
                // the decoded pattern matches it, and it is at most 8 characters long. For example
                // "123456789" (9 characters) is dropped and the amount state keeps its previous
                // text.
                if (AmountInputValidator.isAcceptedInput(event.amount)) {
                    val input: CharSequence = event.amount
                    val pattern = decodeString(null, 127, null, byteArrayOf()).intern()
                    if (TextPattern(pattern).matches(input)) {
                        val step = flowStep + 29
                        flowState = step % 128
                        if (event.amount.length <= 8) {
                            validateInputField(
                                amountText = event.amount,
                            )
                        }
                    }
                }
            }

            is ChooseAmountContract.Event.DetailsChanged -> {
                val step = flowState + 41
                flowStep = step % 128
                // While editing, the text is transformed and stored; otherwise the existing text
                // is only checked, and only when no finish-error dialog is flagged.
                if (event.isEditing) {
                    setState {
                        // The dispatcher result must be a CharSequence, or the cast throws
                        // ClassCastException.
                        val orderId = (
                            CallDispatcher.dispatch(
                                arrayOf<Any?>(event.text),
                                -1916829610,
                                1916829615,
                                System.currentTimeMillis().toInt(),
                            ) as CharSequence
                            ).toString()
                        val pattern = decodeDetailsString(charArrayOf(), 52667).intern()
                        val textPattern = TextPattern(pattern)
                        // Matches of the decoded pattern are replaced with a decoded one-character
                        // string, and the result is then capped at 100 by TextLength.limit before
                        // validation.
                        val inputField = textPattern.replace(orderId, decodeDetailsString(charArrayOf('\u1ca0'), 30293).intern())
                        val maxLength = TextLength.limit(inputField, 100)
                        val isValid = AmountInputValidator.isAcceptedText(maxLength)
                        // Accepted text is stored with its error cleared. Rejected text leaves
                        // detailsField unchanged, so the field keeps its last accepted value; both
                        // paths reset the finish-error dialog flag.
                        if (isValid) {
                            val updated = it.copy(
                                detailsField = DataWrapper(
                                    TextFieldState(text = maxLength, isError = false),
                                ),
                                finishErrorDialog = DataWrapper(false),
                            )
                            val next = detailsFlowState + 29
                            detailsFlowStep = next % 128
                            return@setState updated
                        }
                        it.copy(
                            finishErrorDialog = DataWrapper(false),
                        )
                    }
                } else if (!viewState.read().finishErrorDialog.mwData) {
                    val check = flowState + 115
                    flowStep = check % 128
                    if (check % 2 == 0) {
                        AmountInputValidator.hasLetterOrDigit(viewState.read().detailsField.mwData.text)
                        throw NullPointerException()
                    }
                    // Example: "a!" contains a letter, so nothing changes; "!!!" does not, so the
                    // field keeps its text and is marked with the letter-or-digit error message.
                    if (AmountInputValidator.hasLetterOrDigit(viewState.read().detailsField.mwData.text)) {
                        return
                    }
                    val next = flowStep + 97
                    flowState = next % 128
                    setState {
                        it.copy(
                            detailsField = DataWrapper(
                                TextFieldState(
                                    text = it.detailsField.mwData.text,
                                    isError = true,
                                    errorId = R.string.at_least_one_letter_or_digit_error,
                                ),
                            ),
                        )
                    }
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Reads the current values through viewState.read() rather than the lambda's argument and
     * writes the new parsed field together with the raw text. The account must already be loaded:
     * the cast of mwData to the non-null AccountDetails type throws if the value is null or of
     * another type.
     */
    private fun validateInputField(
        amountText: String,
    ) {
        setState {
            val current = viewState.read()
            // The account is read through the state's generated accessor
            val accountName = (
                (
                    ChooseAmountViewState.dispatch(
                        arrayOf<Any?>(current),
                        31718416,
                        -31718416,
                        System.identityHashCode(current),
                    ) as DataWrapper<*>
                    ).mwData as AccountDetails
                ).displayName
            val currentField = viewState.read().amountParsedText.mwData
            // Going through the string form keeps the printed digits; if selectedAmount is a
            // Double, 0.1 becomes exactly 0.1 rather than the binary expansion that
            // BigDecimal(Double) would give.
            val amountBigDecimal = BigDecimal(viewState.read().selectedAmount.toString())
            // The factory receives the account's display name, the new text, the previous parsed
            // field and the selected amount; the remaining positional arguments are fixed here.
            val amountField = AmountFieldFactory.create(
                accountName, null, false, null, amountText, currentField, true, amountBigDecimal, null, false, false,
                null, false, false, R.string.savings_minimum_amount_update_message, 0, null, 0, 488718,
            )
            it.copy(
                amountParsedText = DataWrapper(amountField),
                amountText = amountText,
            )
        }
        val step = flowStep + 7
        flowState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Supplies the default ChooseAmountViewState; the account is filled in later by onCreate.
     */
    override fun setInitialState(): ChooseAmountViewState {
        val initialState = ChooseAmountViewState()
        val step = flowState + 83
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return initialState
    }

    /**
     * Every member here is static, so the counters and decoder settings are shared by all view
     * model instances and are never reset between screens.
     */
    companion object {
        private var useCharCodes = false
        private var charTable: CharArray? = null
        private var decodeKey = 0
        private var useByteCodes = false
        /**
         * Empty seed bytes; methodName only reads from it when it produces more than one
         * character.
         */
        private val methodNameSeed = byteArrayOf()
        private const val METHOD_NAME_BASE = 52

        // Branch counters of the protected control flow
        private var decodeFlow = 0
        private var decodeStep = 1
        private var flowState = 0
        private var flowStep = 1
        private var detailsDecodeFlow = 0
        private var detailsDecodeStep = 1
        private var detailsFlowState = 0
        private var detailsFlowStep = 1
        /**
         * Mixed by xor with a fixed constant in decodeDetailsString to form the per-character
         * mask.
         */
        private var detailsDecodeKey = 61282735665317198L

        /**
         * Runs initDecoder once, when the companion class is first loaded, so the table, key and
         * flags are set before any instance calls decodeString.
         */
        init {
            initDecoder()
            val step = flowStep + 69
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Setting both flags to true makes decodeString take the byte-array path; the chars and
         * codes paths are reached only if useByteCodes is cleared again.
         */
        internal fun initDecoder() {
            charTable = charArrayOf()
            decodeKey = -1975575305
            useCharCodes = true
            useByteCodes = true
        }

        // Decodes a protected string constant through the shared character table
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Works in three stages: each table character is mapped through a method resolved by
            // reflection, decodeKey is mapped through a second method, and the input array is read
            // from last to first to pick characters out of the mapped table. Each output character
            // is the picked table character minus the key. Example with bytes [2, 5]: result[0]
            // uses bytes[1] = 5 and picks source[5 + offset]; result[1] uses bytes[0] = 2.
            val cursor = DecodeCursor()
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val decoded = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    val step = decodeStep + 11
                    decodeFlow = step % 128
                    decoded[position] = try {
                        // The Method is cached in MethodCache under a fixed id, so the class load
                        // and lookup happen only on the first call in the process.
                        var method = MethodCache.methods[678113782]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            method = owner.getMethod(methodName(0, 0, methodNameSeed.size.toByte()), Int::class.javaPrimitiveType)
                            MethodCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (error: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing its
                        // cause lets callers see the exception raised by the invoked method.
                        throw error.cause ?: error
                    }
                    position++
                }
                source = decoded
            } else {
                source = table
            }
            val key = try {
                var method = MethodCache.methods[1899903855]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 3), Int::class.javaPrimitiveType)
                    MethodCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            if (useByteCodes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeStep + 109
                    decodeFlow = step % 128
                    result[cursor.index] = (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // advance must raise cursor.index on each pass, or this loop never ends; the
                    // codes path below increments the index directly instead.
                    advance(cursor)
                }
                return String(result)
            }
            if (useCharCodes) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeStep + 67
                    decodeFlow = step % 128
                    result[cursor.index] = (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (source!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(result)
        }

        private fun advance(cursor: DecodeCursor) {
            try {
                var method = MethodCache.methods[-1584789702]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        // Builds the name of a decoder method from the seed bytes
        private fun methodName(seed: Byte, shift: Int, base: Byte): String {
            // With seed 0 the size is 1 and last is 0, so the loop stores the single byte base +
            // 97 and returns before reading the seed array. A larger size would add the seed bytes
            // one by one to the running value.
            var position = 4 - shift * 4
            val size = 1 - seed * 2
            val source: ByteArray? = methodNameSeed
            var current = base + 97
            val bytes = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            if (source == null) {
                current = last + position
                position++
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = source!![position]
                index++
                current += delta
                position++
            }
        }

        // Decodes a protected string constant of the details input
        private fun decodeDetailsString(chars: CharArray, key: Int): String {
            // Each input character is passed, together with the keyed cursor, to a reflectively
            // resolved method that returns a Long. That Long is masked and then reduced to a Char
            // in a second pass. An empty input skips both loops and yields an empty result.
            val cursor = KeyedDecodeCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            val step = detailsDecodeStep + 45
            detailsDecodeFlow = step % 128
            while (cursor.index < chars.size) {
                val position = cursor.index
                val code = chars[cursor.index]
                val value = try {
                    var method = MethodCache.methods[1402162071]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\ue275', 3643, 40) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, code.code, cursor, cursor) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // The mask is the same for every character, because it depends only on the two
                // constants and not on the position.
                values[position] = value xor (detailsDecodeKey xor -0x11e10fedc38ae632L)
                advanceDetails(cursor)
            }
            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val next = detailsDecodeFlow + 73
                detailsDecodeStep = next % 128
                // Only the low 16 bits of each masked value survive, through toInt() and then
                // toChar().
                result[cursor.index] = values[cursor.index].toInt().toChar()
                advanceDetails(cursor)
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
            return String(result)
        }

        private fun advanceDetails(cursor: KeyedDecodeCursor) {
            // Moves the keyed cursor forward through a cached reflective call; both loops in
            // decodeDetailsString depend on it raising cursor.index.
            try {
                var method = MethodCache.methods[-1754542114]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u951e', 3067, 54) as Class<*>
                    method = owner.getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
    }
}
