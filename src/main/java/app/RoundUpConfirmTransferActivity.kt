/*
 * Shows a round-up transfer for the user to confirm. Once the user approves it on a second screen,
 * it starts the transfer or a round-up deactivation and reports the outcome. Two lazy providers
 * read the input model and a deactivation flag from the launching intent, under keys restored at
 * runtime by local string decoders. keyAlgorithm fills the binding from the model, the confirm
 * button routes through the static dispatch to startConfirmation, and onActivityResult with
 * RESULT_OK calls initiateTransfer. render then reacts to view-model state and ends by showing the
 * result dialog, which finishes the screen with RESULT_OK; most methods also step two counters
 * held in the companion object and so shared by every instance.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.telreno.mvvm.activity.DataModelActivity
import java.lang.reflect.Method
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import ro.fenbeto.roundup.model.RoundUpTransferInputModel
import ro.fenbeto.roundup.viewmodel.RoundUpConfirmTransferViewModel

/**
 * Specializes TransferDetailsActivity with the round-up view model, binding and state types that
 * the overrides below receive.
 */
class RoundUpConfirmTransferActivity :
    TransferDetailsActivity<RoundUpConfirmTransferViewModel, ActivityRoundUpTransferDetailsBinding, RoundUpConfirmTransferState>() {

    /**
     * Built on first access by InputModelProvider, which reads a parcelable from this activity's
     * intent; being lazy, the intent is read once and only after the activity exists, and the
     * nullable type is checked by every caller.
     */
    private val roundUpModelLazy: Lazy<RoundUpTransferInputModel?> = lazy(InputModelProvider(this))

    /**
     * Built on first access by DeactivationFlagProvider; getBooleanExtra falls back to false when
     * the extra is missing, so a plain transfer is the default flow.
     */
    private val deactivationFlagLazy: Lazy<Boolean> = lazy(DeactivationFlagProvider(this))

    /**
     * Layout for this screen; the getter also steps the shared counters before returning it.
     */
    override val layoutId: Int
        get() {
            val step = stateIndex + 77
            stateIndexAlt = step % 128
            if (step % 2 != 0) throw ArithmeticException()
            return R.layout.activity_round_up_transfer_details
        }

    /**
     * Returns the toolbar held by the parent's data-model binding.
     */
    override fun getToolbar(): Toolbar {
        val step = stateIndex + 111
        stateIndexAlt = step % 128
        val toolbar = dataModelLayoutBinding.toolbar
        val after = stateIndex + 115
        stateIndexAlt = after % 128
        return toolbar
    }

    /**
     * Runs the parent setup first, then fills the binding from the input model: the amount
     * formatted by AmountFormatter, the details, RON as currency code, and a source header made of
     * an empty label and the round-up card icon. When the model is null only the toolbar title is
     * set.
     */
    override fun keyAlgorithm(binding: ActivityRoundUpTransferDetailsBinding) {
        val step = stateIndexAlt + 43
        stateIndex = step % 128
        val start = stateIndex + 123
        stateIndexAlt = start % 128
        super.keyAlgorithm(binding)
        title = getString(R.string.round_up_confirm_transfer_toolbar_title)

        val model = transferInputModel()
        if (model != null) {
            binding.setAmount(AmountFormatter.format(model.amount))
            binding.setDetails(model.details)
            binding.setCurrency(CurrencyType.RON.code())
            binding.refresh()
            val drawable = ResourceProvider.getDrawable(R.drawable.ic_round_up_card)
            binding.setSourceHeader(IconLabel("", drawable))
            // Requests the destination card by its uuid; the answer comes back as state.card() and
            // is mapped in render.
            dataModelViewModel.getToCard(model.toCardUuid)
        }
        val end = stateIndex + 51
        stateIndexAlt = end % 128
        if (end % 2 != 0) throw NullPointerException()
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * Wires the confirm button after the parent binding setup. The click callback does not call
     * startConfirmation itself; it passes this activity to the companion dispatch, which casts
     * args[0] back and calls startConfirmation.
     */
    override fun setLayoutId(binding: ActivityRoundUpTransferDetailsBinding) {
        val step = stateIndexAlt + 45
        stateIndex = step % 128
        super.setLayoutId(binding)
        val button = binding.confirmButton
        val onClick: () -> Unit = {
            dispatch(arrayOf<Any?>(this), -15309801, 15309801, System.currentTimeMillis().toInt())
        }
        // ClickBinder.dispatch receives the button and the callback packed in an array; the two
        // constant ints and the time-based last argument are passed as given.
        ClickBinder.dispatch(
            arrayOf<Any?>(button, onClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
        val inner = stateIndexAlt + 1
        stateIndex = inner % 128
        if (inner % 2 == 0) throw NullPointerException()
        val after = stateIndexAlt + 45
        stateIndex = after % 128
        if (after % 2 == 0) throw NullPointerException()
    }

    /**
     * Reacts to each new state. A non-null card is mapped with CardMapper into the binding, then
     * the transfer and deactivation results decide whether to chain a deactivation request or show
     * the result dialog.
     */
    override fun render(
        state: RoundUpConfirmTransferState,
        processor: RenderInfo,
        binding: ActivityRoundUpTransferDetailsBinding
    ) {
        val step = stateIndexAlt + 53
        stateIndex = step % 128

        val cardStep = stateIndex + 15
        stateIndexAlt = cardStep % 128
        val card = state.card()
        if (cardStep % 2 != 0) throw NullPointerException()
        if (card != null) {
            binding.setToCard(CardMapper.toCardModel(card))
        }

        // The roundUpDeactivated() == null check keeps deactivateRoundup from being sent again.
        // Example in deactivation mode: state (transferResult set, deactivated null) sends
        // deactivateRoundup; the next state (both set) skips this block and the check below shows
        // the dialog. In plain transfer mode the dialog is shown as soon as the transfer result
        // arrives.
        if (state.transferResult() != null && state.roundUpDeactivated() == null) {
            if (isDeactivation()) {
                val next = stateIndex + 57
                stateIndexAlt = next % 128
                val confirmViewModel = dataModelViewModel
                val inputModel = transferInputModel()
                if (next % 2 != 0) throw NullPointerException()
                var fromCardUuid: String? = null
                if (inputModel != null) {
                    fromCardUuid = inputModel.fromCardUuid
                    val after = stateIndexAlt + 121
                    stateIndex = after % 128
                }
                // A null input model sends an empty string as the source card id.
                confirmViewModel.deactivateRoundup(fromCardUuid ?: "")
            } else {
                showResultDialog()
            }
        }

        // Any state carrying a deactivation result ends the deactivation flow through the same
        // dialog.
        if (state.roundUpDeactivated() != null) {
            showResultDialog()
        }

        val end = stateIndex + 61
        stateIndexAlt = end % 128
        if (end % 2 != 0) throw NullPointerException()
    }

    /**
     * Only a ConfirmRequest switches the confirm button to its loading look; other requests leave
     * the button as it is.
     */
    override fun onRequestStarted(event: RequestStarted) {
        val step = stateIndexAlt + 43
        stateIndex = step % 128
        val isConfirm = event.request() is ConfirmRequest
        if (step % 2 == 0) throw NullPointerException()
        if (isConfirm) {
            dataModelLayoutBinding.setButtonLoading(true)
        }
        val after = stateIndex + 9
        stateIndexAlt = after % 128
    }

    /**
     * Handles failures by request type. A ConfirmRequest stops the button loading and falls back
     * to the parent handling. A BlockingRequest stops loading and shows the error with an OK
     * button whose action is the lambda given to showError. Any other request goes straight to the
     * parent.
     */
    override fun onRequestFailed(event: RequestFailed) {
        val step = stateIndex + 45
        stateIndexAlt = step % 128
        val request = event.request()
        if (step % 2 != 0) throw NullPointerException()
        if (request is ConfirmRequest) {
            dataModelLayoutBinding.setButtonLoading(false)
            super.onRequestFailed(event)
            return
        }
        if (request is BlockingRequest) {
            dataModelLayoutBinding.setButtonLoading(false)
            showError(event, R.string.ok) { DataModelActivity.RemoteActionCompatParcelizer(this, 2) }
            val after = stateIndexAlt + 81
            stateIndex = after % 128
            if (after % 2 == 0) throw NullPointerException()
            return
        }
        super.onRequestFailed(event)
    }

    /**
     * Runs the parent's loading update first, then clears the button loading when the indicator is
     * being hidden, so a button set loading by onRequestStarted does not keep that look after the
     * request ends; the == true test treats a null getButtonLoading() as not loading.
     */
    override fun updateLoading(showLoading: Boolean, enabled: Boolean, dismiss: Boolean) {
        val step = stateIndexAlt + 47
        stateIndex = step % 128
        super.updateLoading(showLoading, enabled, dismiss)

        if (!showLoading && dataModelLayoutBinding.getButtonLoading() == true) {
            val next = stateIndex + 23
            stateIndexAlt = next % 128
            dataModelLayoutBinding.setButtonLoading(false)
            if (next % 2 != 0) throw NullPointerException()
        }
    }

    /**
     * Starts the transfer only on a RESULT_OK reply to CONFIRMATION_RESULT_CODE, the request code
     * that startConfirmation uses. A cancelled or other result gets only the parent handling, and
     * a null input model starts nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            val step = stateIndex + 87
            stateIndexAlt = step % 128
            if (requestCode == CONFIRMATION_RESULT_CODE) {
                transferInputModel()?.let { inputModel -> dataModelViewModel.initiateTransfer(inputModel) }
            }
        }
        val after = stateIndex + 87
        stateIndexAlt = after % 128
        if (after % 2 != 0) throw ArithmeticException()
    }

    /**
     * Single access point for the lazily read input model; the first call runs InputModelProvider.
     */
    private fun transferInputModel(): RoundUpTransferInputModel? {
        val step = stateIndexAlt + 27
        stateIndex = step % 128
        val value = roundUpModelLazy.value
        if (step % 2 == 0) throw ArithmeticException()
        val after = stateIndex + 65
        stateIndexAlt = after % 128
        return value
    }

    /**
     * Returns the lazily read deactivation flag. render uses it to pick the follow-up request, and
     * showResultDialog uses it to pick the message and the result extra.
     */
    private fun isDeactivation(): Boolean {
        val step = stateIndex + 49
        stateIndexAlt = step % 128
        val value = deactivationFlagLazy.value
        if (step % 2 != 0) throw ArithmeticException()
        return value
    }

    /**
     * Opens the confirmation screen for a result under CONFIRMATION_RESULT_CODE; its reply arrives
     * in onActivityResult. The null and false arguments and the trailing 119 are passed to
     * MvvmActivity.startForResult as given.
     */
    private fun startConfirmation() {
        val step = stateIndexAlt + 121
        stateIndex = step % 128
        MvvmActivity.startForResult(this, null, null, false, CONFIRMATION_RESULT_CODE, null, null, null, 119)
        val after = stateIndex + 9
        stateIndexAlt = after % 128
        if (after % 2 != 0) throw NullPointerException()
    }

    /**
     * Shows the outcome and closes the screen. The dialog comes from
     * MessageDialog.Factory.dispatch, and its text is the disabled-with-amount message in
     * deactivation mode or the transfer-success message otherwise, both formatted with the model's
     * amount.
     */
    private fun showResultDialog() {
        val step = stateIndex + 93
        stateIndexAlt = step % 128
        val factory = MessageDialog.Factory
        val dialog = MessageDialog.Factory.dispatch(
            arrayOf<Any?>(factory, this),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as MessageDialog
        val deactivation = isDeactivation()
        if (step % 2 != 0) throw NullPointerException()

        val message: String
        if (deactivation) {
            message = getString(
                R.string.round_up_was_disabled_with_amount_message,
                transferInputModel()?.amount
            )
            val after = stateIndex + 47
            stateIndexAlt = after % 128
        } else {
            message = getString(
                R.string.round_up_transfer_success_message,
                transferInputModel()?.amount
            )
        }

        // Hands the dialog, with its message set through withMessage, to DialogLauncher before the
        // screen finishes.
        DialogLauncher.dispatch(
            arrayOf<Any?>(MessageDialog.withMessage(dialog, message, null, null, null, false, false, false, 478)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
        // The result intent carries the deactivation flag under a key restored into key[0], so the
        // caller can tell which flow completed; intern returns the canonical String instance for
        // that key.
        val intent = Intent()
        val key = arrayOfNulls<Any>(1)
        decryptString(21, charArrayOf(), 120.toByte(), key)
        finishWithResult(RESULT_OK, intent.putExtra((key[0] as String).intern(), isDeactivation()))
    }

    /**
     * Lifecycle overrides from here on delegate to the parent and only step the shared counters
     * around the call.
     */
    public override fun attachBaseContext(newBase: Context) {
        val step = stateIndex + 31
        stateIndexAlt = step % 128
        super.attachBaseContext(newBase)
        val after = stateIndex + 125
        stateIndexAlt = after % 128
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val step = stateIndexAlt + 109
        stateIndex = step % 128
        super.onCreate(savedInstanceState)
        if (step % 2 == 0) throw ArithmeticException()
        val after = stateIndexAlt + 117
        stateIndex = after % 128
    }

    public override fun onStart() {
        val step = stateIndex + 7
        stateIndexAlt = step % 128
        super.onStart()
        if (step % 2 != 0) throw NullPointerException()
    }

    public override fun onResume() {
        val step = stateIndex + 123
        stateIndexAlt = step % 128
        super.onResume()
        val after = stateIndexAlt + 121
        stateIndex = after % 128
        if (after % 2 == 0) throw NullPointerException()
    }

    public override fun onPause() {
        val step = stateIndex + 75
        stateIndexAlt = step % 128
        super.onPause()
        val after = stateIndexAlt + 125
        stateIndex = after % 128
        if (after % 2 == 0) throw ArithmeticException()
    }

    /** Reads the transfer input model passed to the screen. */
    private class InputModelProvider(
        private val activity: RoundUpConfirmTransferActivity
    ) : () -> RoundUpTransferInputModel? {

        /**
         * Reads the input model from the activity's intent. The extra key is restored into key[0]
         * by this companion's decryptString, IntentExtras.parcelable looks it up, and the result
         * is cast to the nullable model type, so a value of another type fails the cast.
         */
        override fun invoke(): RoundUpTransferInputModel? {
            val step = stepBase + 75
            stepValue = step % 128
            val readStep = stepBase + 121
            stepValue = readStep % 128
            val intent = activity.intent
            val key = arrayOfNulls<Any>(1)
            decryptString(77.toByte(), 23, charArrayOf(), key)
            val model = IntentExtras.parcelable(intent, (key[0] as String).intern()) as RoundUpTransferInputModel?
            val readDone = stepBase + 47
            stepValue = readDone % 128
            val done = stepBase + 57
            stepValue = done % 128
            if (done % 2 == 0) throw ArithmeticException()
            return model
        }

        companion object {
            /**
             * Byte source for decodeName, whose later bytes are running sums of these values.
             */
            private val nameData: ByteArray? = byteArrayOf()
            private const val nameKey = 31
            /**
             * Counters stepped modulo 128 inside decryptString's loops.
             */
            private var roundA = 0
            private var roundB = 1
            private var stepBase = 0
            private var stepValue = 1
            /**
             * Characters that decryptString passes one by one through mapChar to build its lookup
             * alphabet.
             */
            private var alphabetSource: CharArray? = charArrayOf()
            /**
             * Passed through mapChar to give the grid width used in the row and column arithmetic.
             */
            private var widthChar = '\u54b0'

            // Restores an encoded string into out[0].
            private fun decryptString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
                // Works in three passes. First it builds an alphabet by mapping each
                // alphabetSource char through mapChar and takes the width as mapChar(widthChar).
                // It then restores chars in pairs through that grid, and finally XORs every char
                // with 0x359a.
                var count = length
                val state = DecryptState()
                val source = alphabetSource
                val alphabet: CharArray?
                if (source != null) {
                    val size = source.size
                    alphabet = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val step = roundA + 23
                        roundB = step % 128
                        alphabet[index] = mapChar(source[index])
                        if (step % 2 != 0) index++
                    }
                } else {
                    alphabet = source
                }
                val width = mapChar(widthChar)
                val result = CharArray(count)
                // An odd length splits off the last char, restored alone by subtracting key. With
                // the length 23 used by invoke, count becomes 22, result[22] = data[22] - key, and
                // the pair loop covers indices 0 to 21.
                if (count % 2 != 0) {
                    count--
                    result[count] = (data[count].code - key).toChar()
                }
                if (count > 1) {
                    state.position = 0
                    val start = roundB + 103
                    roundA = start % 128
                    while (state.position < count) {
                        val step = roundA + 89
                        roundB = step % 128
                        state.firstChar = data[state.position]
                        state.secondChar = data[state.position + 1]
                        // Two equal chars in a pair skip the grid and are restored from their
                        // codes alone.
                        if (state.firstChar == state.secondChar) {
                            val same = roundB + 85
                            roundA = same % 128
                            if (same % 2 != 0) {
                                result[state.position] = (state.firstChar.code shl key.toInt()).toChar()
                                result[state.position ushr 0] = (state.secondChar.code shr key.toInt()).toChar()
                            } else {
                                result[state.position] = (state.firstChar.code - key).toChar()
                                result[state.position + 1] = (state.secondChar.code - key).toChar()
                            }
                        } else if (lookupColumn(state, width) == state.secondColumn) {
                            val next = roundA + 45
                            roundB = next % 128
                            val first = lookupIndex(state, width)
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![first]
                            result[state.position + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![first]
                            result[state.position + 1] = alphabet[second]
                        } else {
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.position] = alphabet!![first]
                            result[state.position + 1] = alphabet[second]
                        }
                        // Pairs advance by two; count is even at this point, so position + 1 stays
                        // inside data.
                        state.position += 2
                    }
                }
                // The XOR pass covers every char, including one split off for an odd length.
                var index = 0
                while (index < result.size) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                    index++
                }
                out[0] = String(result)
            }

            /**
             * Maps one char through a static method found by reflection. The Method is cached in
             * ReflectionCache.methods under a fixed int key, so loading the class, building the
             * name and calling getMethod happen only on the first call. The char code goes in as
             * an int and the return is cast to Char.
             */
            private fun mapChar(value: Char): Char {
                try {
                    var method = ReflectionCache.methods[592732776]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = method
                    }
                    return (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // A wrapped failure is rethrown as its cause, so callers see the exception the
                    // invoked method raised rather than the reflection wrapper; a failure without
                    // a cause is rethrown as is.
                    throw e.cause ?: e
                }
            }

            /**
             * Uses the same caching pattern for a thirteen-parameter static method returning Int.
             * The state object and width code fill its parameters in the order the Method was
             * looked up with.
             */
            private fun lookupColumn(state: DecryptState, width: Char): Int {
                try {
                    var method = ReflectionCache.methods[-40273166]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second.toInt() or 0x35).toShort(), name)
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod(
                            name[0] as String,
                            objectType, objectType, intType, objectType, objectType, intType, objectType,
                            objectType, intType, objectType, objectType, intType, objectType
                        )
                        ReflectionCache.methods[-40273166] = method
                    }
                    val size = width.code
                    return (method as Method).invoke(
                        null,
                        state, state, size, state, state, size, state, state, size, state, state, size, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Same caching pattern for an eleven-parameter static method returning Int, fed with
             * the state and the width code in the order of its lookup signature.
             */
            private fun lookupIndex(state: DecryptState, width: Char): Int {
                try {
                    var method = ReflectionCache.methods[2034981593]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second.toInt() or 0x33).toShort(), name)
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod(
                            name[0] as String,
                            objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                            objectType, intType, objectType
                        )
                        ReflectionCache.methods[2034981593] = method
                    }
                    val size = width.code
                    return (method as Method).invoke(
                        null,
                        state, state, size, size, state, state, size, size, state, size, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a string of 1 - 4*seed bytes read as ISO-8859-1. The first byte is 118 -
             * offset, and each later byte adds the next nameData byte, starting at index start +
             * 5, to a running value truncated to a byte. A null nameData raises the starting value
             * by the last index instead.
             */
            private fun decodeName(start: Short, seed: Short, offset: Short, out: Array<Any?>) {
                val size = 1 - seed * 4
                val source = nameData
                var value = 118 - offset
                var position = start + 4
                var index = -1
                val buffer = ByteArray(size)
                val last = size - 1
                if (source == null) {
                    value += last
                }
                while (true) {
                    position++
                    index++
                    buffer[index] = value.toByte()
                    // With seed 0 the size is 1, so the loop writes one byte and returns without
                    // reading nameData.
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    value += source!![position]
                }
            }
        }
    }

    /** Reads whether the screen was opened to deactivate round up. */
    private class DeactivationFlagProvider(
        private val activity: RoundUpConfirmTransferActivity
    ) : () -> Boolean {

        /**
         * Reads a boolean extra under a key that this companion's decryptString restores into
         * key[0]. The false default means a missing extra selects the plain transfer flow.
         */
        override fun invoke(): Boolean {
            val step = stepBase + 69
            stepValue = step % 128
            val readStep = stepBase + 85
            stepValue = readStep % 128
            val intent = activity.intent
            val key = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 857, key)
            val flag = intent.getBooleanExtra((key[0] as String).intern(), false)
            val readDone = stepValue + 7
            stepBase = readDone % 128
            if (readDone % 2 != 0) throw ArithmeticException()
            val done = stepBase + 17
            stepValue = done % 128
            if (done % 2 == 0) throw NullPointerException()
            return flag
        }

        companion object {
            private var roundA = 0
            private var roundB = 1
            private var stepBase = 0
            private var stepValue = 1
            /**
             * XORed with a fixed constant, and the combined value is applied to every entry
             * decryptString produces.
             */
            private var mask = -6679408560889271218L

            // Restores an encoded string into out[0].
            private fun decryptString(data: CharArray, key: Int, out: Array<Any?>) {
                // Works in two passes over data. The first turns each char into a Long through the
                // reflected encodeChar, XORs it with the combined mask and stores it; the second
                // keeps each value as a char. advance moves state.index between elements, so both
                // loops depend on it to end, and state.key is seeded from the key argument before
                // the first call.
                val state = LongDecryptState()
                state.key = key
                val values = LongArray(data.size)
                state.index = 0
                while (state.index < data.size) {
                    // The index is captured before encodeChar, which receives the state, so the
                    // value is stored at the slot its char was read from.
                    val position = state.index
                    val encoded = encodeChar(data[state.index], state)
                    values[position] = encoded xor (mask xor 0xEE1EF0123C7519CEuL.toLong())
                    advance(state)
                    val step = roundB + 113
                    roundA = step % 128
                }
                val result = CharArray(values.size)
                state.index = 0
                while (state.index < data.size) {
                    val step = roundB + 97
                    roundA = step % 128
                    // toInt().toChar() keeps the low 16 bits of each Long.
                    result[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                    if (step % 2 != 0) throw NullPointerException()
                }
                out[0] = String(result)
            }

            /**
             * Reflected static method taking the char code and the state twice and returning a
             * Long; it is cached under a fixed key after the first lookup.
             */
            private fun encodeChar(value: Char, state: LongDecryptState): Long {
                try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    return (method as Method).invoke(null, value.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Reflected static method called with the state twice to move it to the next element;
             * its return value is ignored.
             */
            private fun advance(state: LongDecryptState) {
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * CONFIRMATION_RESULT_CODE ties startConfirmation to onActivityResult. The other members
     * restore strings or hold counters shared by every instance.
     */
    companion object {
        private const val CONFIRMATION_RESULT_CODE = 127

        /**
         * Byte source that decodeBytes subtracts from a running value. mapChar, lookupColumn and
         * lookupIndex also read its element at index 3 to build decodeBytes' arguments.
         */
        private val encodedData: ByteArray? = byteArrayOf()
        private const val encodedKey = 103
        /**
         * Counters stepped modulo 128 inside this companion's decryptString.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1
        /**
         * Counters that the activity's methods step modulo 128; as companion fields they are
         * shared by all instances.
         */
        private var stateIndexAlt = 0
        private var stateIndex = 1
        /**
         * Characters mapped through mapChar to form decryptString's lookup alphabet, while keyChar
         * gives the grid width.
         */
        private var cipherChars: CharArray? = charArrayOf()
        private var keyChar = '\u54b0'

        /**
         * Static entry reached from the confirm button callback. key, checkKey and seed are not
         * read, and args[0] must be a RoundUpConfirmTransferActivity or the cast in
         * runConfirmation throws.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, checkKey: Int, seed: Int): Any? {
            return runConfirmation(args)
        }

        /**
         * Casts args[0] and opens the confirmation screen on it; it always returns null.
         */
        private fun runConfirmation(args: Array<Any?>): Any? {
            val activity = args[0] as RoundUpConfirmTransferActivity
            val step = stateIndex + 17
            stateIndexAlt = step % 128
            activity.startConfirmation()
            val after = stateIndex + 89
            stateIndexAlt = after % 128
            return null
        }

        // Restores an encoded string into out[0].
        private fun decryptString(length: Int, data: CharArray, key: Byte, out: Array<Any?>) {
            // Uses the same three-pass scheme as InputModelProvider's decryptString, with
            // cipherChars, keyChar and this companion's reflected helpers; equal chars here always
            // take the subtract-key path. showResultDialog passes length 21, so index 20 is
            // restored alone and pairs cover indices 0 to 19.
            var count = length
            val state = DecryptState()
            val source = cipherChars
            val alphabet: CharArray?
            if (source != null) {
                val size = source.size
                alphabet = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = stateCounterA + 37
                    stateCounterB = step % 128
                    alphabet[index] = mapChar(source[index])
                    if (step % 2 != 0) index++
                }
            } else {
                alphabet = source
            }
            val width = mapChar(keyChar)
            val result = CharArray(count)
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                val start = stateCounterB + 73
                stateCounterA = start % 128
                state.position = if (start % 2 != 0) 1 else 0
                while (state.position < count) {
                    val step = stateCounterA + 59
                    stateCounterB = step % 128
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else if (lookupColumn(state, width) == state.secondColumn) {
                        val first = lookupIndex(state, width)
                        val second = state.secondRow * width.code + state.secondColumn
                        result[state.position] = alphabet!![first]
                        result[state.position + 1] = alphabet[second]
                    } else if (state.firstRow == state.secondRow) {
                        // Same-row shift left with wraparound; with width 5, columns 0 and 2
                        // become 4 and 1.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val first = state.firstRow * width.code + state.firstColumn
                        val second = state.secondRow * width.code + state.secondColumn
                        result[state.position] = alphabet!![first]
                        result[state.position + 1] = alphabet[second]
                        val next = stateCounterB + 55
                        stateCounterA = next % 128
                    } else {
                        // Rectangle case: each char keeps its row and takes the other's column.
                        val first = state.firstRow * width.code + state.secondColumn
                        val second = state.secondRow * width.code + state.firstColumn
                        result[state.position] = alphabet!![first]
                        result[state.position + 1] = alphabet[second]
                        val next = stateCounterA + 19
                        stateCounterB = next % 128
                    }
                    state.position += 2
                }
            }
            var index = 0
            while (index < result.size) {
                val step = stateCounterB + 19
                stateCounterA = step % 128
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(result)
        }

        /**
         * Shares cache key 592732776 and class-load arguments with InputModelProvider's mapChar,
         * so both read and fill the same cache entry. Only the name build differs: here it uses
         * decodeBytes with values derived from encodedData[3].
         */
        private fun mapChar(value: Char): Char {
            try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (encodedData!![3] - 1).toByte()
                    val second = (-encodedData[3]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first, (first.toInt() or 0x35).toShort(), second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Shares cache key -40273166 and the thirteen-parameter signature with
         * InputModelProvider's lookupColumn, building the method name through decodeBytes.
         */
        private fun lookupColumn(state: DecryptState, width: Char): Int {
            try {
                var method = ReflectionCache.methods[-40273166]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val first = (encodedData!![3] - 1).toByte()
                    val second = (-encodedData[3]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first, first.toShort(), second.toShort(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        name[0] as String,
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    ReflectionCache.methods[-40273166] = method
                }
                val size = width.code
                return (method as Method).invoke(
                    null,
                    state, state, size, state, state, size, state, state, size, state, state, size, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Shares cache key 2034981593 and the eleven-parameter signature with InputModelProvider's
         * lookupIndex, building the method name through decodeBytes.
         */
        private fun lookupIndex(state: DecryptState, width: Char): Int {
            try {
                var method = ReflectionCache.methods[2034981593]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val first = (encodedData!![3] - 1).toByte()
                    val second = (-encodedData[3]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first, (first + 2).toByte().toShort(), second.toShort(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        name[0] as String,
                        objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                        objectType, intType, objectType
                    )
                    ReflectionCache.methods[2034981593] = method
                }
                val size = width.code
                return (method as Method).invoke(
                    null,
                    state, state, size, size, state, state, size, size, state, size, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - 4*seed bytes read as ISO-8859-1. The first byte is offset + 65, and each
         * later byte subtracts the next encodedData byte, starting at index start + 5, from a
         * running value truncated to a byte. A null encodedData lowers the start by start + 4
         * instead.
         */
        private fun decodeBytes(seed: Byte, offset: Short, start: Short, out: Array<Any?>) {
            var value = offset + 65
            val size = 1 - seed * 4
            var position = start + 4
            val source = encodedData
            val buffer = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += -position
            }
            while (true) {
                buffer[index] = value.toByte()
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += -source!![position]
            }
        }
    }
}
