/*
 * Collects the amount and the transfer details for an outbound transaction that comes in the
 * launching intent, then sends the user on to a confirmation or bill-payment screen. On create it
 * builds the horizontal contact chip list, reads the flow and the transaction from the intent,
 * asks the presenter for the selected card's amount limits, and binds the model. The presenter
 * answers through showAmountLimits, which installs the min and max rules. Text watchers on both
 * inputs keep the continue button and the total (amount times contact count) current. Back
 * navigation returns the transaction, with any removed contacts, as the result. Intent and bundle
 * keys are built at runtime by the companion's string decoders.
 */
package ro.fenbeto.p2p.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import common.BaseBindingActivity
import common.BasePresenter
import common.BlockCipherState
import common.CharCipherState
import common.ContactChipsAdapter
import common.ContextDrawables
import common.DetailsTextRule
import common.DialogHandle
import common.DialogHelper
import common.DividerDecoration
import common.Injected
import common.IntentBuilder
import common.IntentParcels
import common.MaxAmountRule
import common.MaxLengthRule
import common.MenuCallbacks
import common.MinAmountRule
import common.Navigator
import common.ParcelWrapper
import common.ReflectionCache
import common.SessionManager
import common.SimpleTextWatcher
import common.TransferDestinations
import common.TransferDetailsInputFilter
import common.TransferFlow
import common.TransferMoneyDetailsBinding
import common.TransferMoneyDetailsContract
import common.ValidationRule
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * Acts both as the presenter's view and as the chip adapter's listener, so chip removals come back
 * through onRemoveContact.
 */
class TransferMoneyDetailsActivity : BaseBindingActivity(), TransferMoneyDetailsContract.DetailsView, ContactChipsAdapter.Listener {
    override val layoutId = ro.fenbeto.pay.R.layout.activity_transfer_money_details

    private lateinit var contactsAdapter: ContactChipsAdapter

    /**
     * Set only in readIntentData, and only when the intent holds the transaction extra; every
     * later use needs that to have happened.
     */
    private lateinit var transaction: OutboundTransactionModel

    @Injected
    lateinit var mPresenter: TransferMoneyDetailsContract.Presenter

    /**
     * Read from the launching intent and decides which screen proceedWithTransfer opens.
     */
    private lateinit var flow: TransferFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 33, any result that is not RESULT_OK but still carries data reloads the flow
        // and the transaction from that data, which also resets the chips and the total.
        if (requestCode == 33) {
            if (resultCode != Activity.RESULT_OK && data != null) {
                readIntentData(data)
            }
        }
    }

    override fun configureActionBar(bar: ActionBar) {
        with(bar) {
            ActivityViewModelLazyKt(true)
            read(true)
        }
    }

    override val toolbar: Toolbar
        get() = (getBinding() as TransferMoneyDetailsBinding).toolbar

    /**
     * Order matters: the adapter must exist before readIntentData calls setItems on it, and
     * readIntentData must fill transaction before it is read here, or the lateinit access throws.
     */
    private fun handleIntent(intent: Intent) {
        setupContactsList()
        readIntentData(intent)
        val selectedCardUuid = transaction.selectedCardUuid
        // With no selected card no limits are requested, so the amount field gets no min or max
        // rule.
        if (selectedCardUuid != null) {
            mPresenter.loadAmountLimits(selectedCardUuid, flow)
        }
        // Binding comes last so that the model, the flow and the listeners are attached to the
        // already loaded transaction.
        bindTransaction(transaction)
    }

    override val presenter: BasePresenter
        get() = mPresenter as BasePresenter

    // Set on back navigation so that onPause drops the exit animation
    private var backPressed = false

    /**
     * Runs on every pause, not only when leaving, so the keyboard opened for the amount field is
     * hidden each time the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        if (backPressed) {
            overridePendingTransition(0, 0)
        }
        // The service name is decoded at runtime and interned before the lookup.
        val inputMethodManager = getSystemService(decodeInts(intArrayOf(), 12).intern()) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((getBinding() as TransferMoneyDetailsBinding).amountInput.windowToken, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Enter and exit hooks are paired through try/finally, so exit runs even on the early
        // return from the home branch or if a handler throws.
        MenuCallbacks.onItemSelectedEnter(item)
        try {
            return when (item.itemId) {
                android.R.id.home -> {
                    // The toolbar up arrow is routed through onBackPressed so it also returns the
                    // transaction as a result.
                    onBackPressed()
                    return true
                }

                else -> super.onOptionsItemSelected(item)
            }
        } finally {
            MenuCallbacks.onItemSelectedExit()
        }
    }

    override fun onBackPressed() {
        // Must be set before finish so that the following onPause call turns off the exit
        // animation.
        backPressed = true
        val data = Intent()
        val outboundTransactionModel = ParcelWrapper.wrap(transaction)
        // Always reports RESULT_OK with the wrapped transaction and a boolean flag, so the caller
        // can pick up contact removals made here.
        setResult(
            Activity.RESULT_OK,
            IntentParcels.putParcel(data, decryptChars(charArrayOf(), 0).intern(), outboundTransactionModel)
                .putExtra(decodeInts(intArrayOf(), 23).intern(), true)
        )
        finish()
    }

    private fun readIntentData(intent: Intent) {
        // The cast is to a non-null TransferFlow, so an intent without this extra throws here
        // instead of leaving flow unset.
        flow = intent.getSerializableExtra(
            decodeInts(
                intArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 12
            ).intern()
        ) as TransferFlow
        // The transaction is read only if this extra is present; without it transaction stays
        // uninitialised and handleIntent fails when it reads selectedCardUuid.
        if (intent.hasExtra(
                decryptChars(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 11
                ).intern()
            )
        ) {
            // The double-bang means an extra that is present but cannot be read as a parcel throws
            // a NullPointerException.
            transaction = IntentParcels.readParcel(
                intent,
                decryptChars(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(ro.fenbeto.pay.R.string.onboarding_marketing_subtitle).substring(19, 20)
                        .codePointAt(0) - 101
                ).intern()
            )!! as OutboundTransactionModel
            // Refills the chips from the model's contact list, then recomputes the total, because
            // the multiplier is the contact count.
            contactsAdapter.setItems(transaction.contactPersons, true)
            updateTotalAmount()
        }
    }

    companion object {
        /**
         * Long seed shared by decryptChars, both directly and XORed with a constant to build the
         * prepared char buffer.
         */
        private val cipherKey: Long = -8164305140028878518L
        private val keySchedule: IntArray? = intArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes a string packed as int pairs through a 16-round Feistel network.
        private fun decodeInts(encoded: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            var keys = keySchedule
            // Each key word is passed through a reflected static int-to-int method; the Method is
            // looked up once and cached in ReflectionCache under a fixed int id.
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (index in keys.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps callee exceptions, so the cause is rethrown to surface
                        // the real error; the same pattern is used for every reflected call below.
                        throw e.cause ?: e
                    }
                }
                keys = decoded
            }
            // The round keys are a copy of the transformed schedule; because of the double-bang, a
            // null schedule throws here.
            val roundKeys = IntArray(keys!!.size)
            val source = keySchedule
            val transformed: IntArray? = if (source != null) {
                val decoded = IntArray(source.size)
                for (index in source.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded
            } else {
                source
            }
            System.arraycopy(transformed, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // The loop body never advances state.position itself; it relies on the calls that
            // receive state to move it forward.
            while (state.position < encoded.size) {
                // Each int is split into its high and low 16 bits, giving four chars per block,
                // which are then rejoined into the left and right halves.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Round keys are mixed before and after each block, so the same key array gives a
                // different key stream for each block.
                BlockCipherState.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    // One round: XOR the left half with the round key, run it through the round
                    // function, combine the result with the state through a reflected call, then
                    // shift the halves.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.round(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs round keys 16 and 17 into the halves, so
                // the schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(roundKeys)
                // Output is indexed at twice the input position: if the position moves two ints
                // per block, the block at position 2 fills chars 4 to 7.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller's length trims the padding of the last block; a length above twice the
            // input size throws.
            return String(output, 0, length)
        }

        // Decodes a string from chars that are chained with the previous positions and a key.
        private fun decryptChars(encrypted: CharArray, key: Int): String {
            val state = CharCipherState()
            // The prepared buffer holds four leading chars that serve as a chain seed and are not
            // part of the result.
            val chars = CharCipherState.prepare(cipherKey xor 0xc2633718d77256e4UL.toLong(), encrypted, key)
            state.index = 4
            while (state.index < chars.size) {
                state.previousIndex = state.index - 4
                val position = state.index
                // Each char from index 4 on is XORed with one of the four seed chars chosen by
                // index % 4, then turned into its final value together with the offset four
                // positions back and the seed.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val previous = state.previousIndex.toLong()
                val seed = cipherKey
                chars[position] = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, previous, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflected call that receives state is what moves state.index forward; the
                // loop has no increment of its own.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four seed chars, so the result is always four chars shorter than the
            // prepared buffer.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a short string from running byte sums; each byte becomes one char.
        private fun decodeBytes(sizeSeed: Int, offsetSeed: Int, valueSeed: Int): String {
            // Each seed is scaled by four; with all seeds zero, size is 1, offset is 4 and value
            // starts at 103.
            val size = 1 - sizeSeed * 4
            var value = valueSeed * 4 + 103
            var offset = offsetSeed * 4 + 4
            var index = -1
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            // With no byte table, the offset and starting value are shifted instead; any size
            // above one would then fail at the double-bang below.
            if (source == null) {
                offset++
                value += last
            }
            while (true) {
                // Each step writes the running value as a byte, then adds the next table byte; a
                // one-byte result returns before the table is read at all.
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // negative code.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source!![offset]
                offset++
                value += step
            }
        }
    }

    /**
     * Needs the model's list to really be an ArrayList, otherwise the cast throws; remove drops
     * the first equal contact, and the total and hint then follow the new count.
     */
    override fun onRemoveContact(senderTransactionContactModel: TransactionContactModel) {
        (transaction.contactPersons as ArrayList<TransactionContactModel>).remove(senderTransactionContactModel)
        updateTotalAmount()
        updateAmountHint()
    }

    /**
     * Both fields must pass their rules and also be non-empty, because an empty field can pass
     * validation while the form is still incomplete.
     */
    private fun isFormValid(): Boolean {
        val amountValid = (getBinding() as TransferMoneyDetailsBinding).amountInput.validation().isValid() &&
            !(getBinding() as TransferMoneyDetailsBinding).amountInput.inputText().isNullOrEmpty()
        val detailsValid = (getBinding() as TransferMoneyDetailsBinding).detailsInput.validation().isValid() &&
            !(getBinding() as TransferMoneyDetailsBinding).detailsInput.inputText().isNullOrEmpty()
        return amountValid && detailsValid
    }

    /**
     * Does nothing on an invalid form; without an active session it asks for authentication
     * instead of moving on.
     */
    fun onContinue(view: View) {
        if (isFormValid()) {
            if (SessionManager.Companion.getInstance().isSessionActive()) {
                proceedWithTransfer()
            } else {
                requestAuthentication(false, true)
            }
        }
    }

    private fun bindTransaction(model: OutboundTransactionModel) {
        (getBinding() as TransferMoneyDetailsBinding).let {
            it.setModel(model)
            it.setFlow(flow)
            // Focuses the amount field and then forces the keyboard open (2 is SHOW_FORCED), so
            // the user can type the amount right away.
            it.amountInput.requestFocus()

            val inputMethodManager = getSystemService(
                decodeInts(
                    intArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(ro.fenbeto.pay.R.string.pago_notification_alert_title).substring(0, 8)
                        .codePointAt(5) - 93
                ).intern()
            ) as InputMethodManager
            inputMethodManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY)

            // Returns true for every editor action, so all actions are consumed; only DONE also
            // hides the keyboard and drops focus.
            it.detailsInput.editText().setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard((getBinding() as TransferMoneyDetailsBinding).detailsInput.editText())
                    (getBinding() as TransferMoneyDetailsBinding).detailsInput.editText().clearFocus()
                }
                true
            }

            it.detailsInput.let { editText ->
                editText.addValidationRule(MaxLengthRule(100) as ValidationRule)
                editText.addValidationRule(DetailsTextRule(0.toByte()) as ValidationRule)
                editText.setFilters(TransferDetailsInputFilter())
                editText.addTextWatcher(object : SimpleTextWatcher() {
                    override fun onTextUpdated(s: String) {
                        (getBinding() as TransferMoneyDetailsBinding).setContinueEnabled(isFormValid())
                    }
                })
            }

            // Amount edits re-check the form and also refresh the total, since the total depends
            // on the amount.
            it.amountInput.amountField()
                .addTextWatcher(object : SimpleTextWatcher() {
                    override fun onTextUpdated(s: String) {
                        (getBinding() as TransferMoneyDetailsBinding).setContinueEnabled(isFormValid())
                        updateTotalAmount()
                    }
                })

            // Starts the total at zero; the amount watcher keeps it current after that.
            it.setTotalAmount(BigDecimal(0))
            updateAmountHint()
        }
    }

    private fun setupContactsList() {
        contactsAdapter = ContactChipsAdapter(false, this)
        val contactsList = (getBinding() as TransferMoneyDetailsBinding).contactsList
        contactsList.adapter = contactsAdapter
        // Orientation 0 is horizontal for both the divider and the layout manager, matching a
        // single row of chips; a missing divider drawable throws at the double-bang.
        val divider = DividerDecoration(getActivityContext(), 0)
        val drawable = ContextDrawables.getDrawable(
            getActivityContext(),
            ro.fenbeto.pay.R.drawable.recycler_vertical_item_devider
        )
        divider.setDrawable(drawable!!)
        (getBinding() as TransferMoneyDetailsBinding).contactsList.layoutManager = LinearLayoutManager(this, 0, false)
        (getBinding() as TransferMoneyDetailsBinding).contactsList.addItemDecoration(divider)
    }

    /**
     * Total is the raw amount times the number of contacts: a raw value of 12.50 with 3 contacts
     * gives 37.50. An empty field gives zero.
     */
    private fun updateTotalAmount() {
        val binding = getBinding() as TransferMoneyDetailsBinding
        if (binding.amountInput.amountField().rawValue().length == 0) {
            (getBinding() as TransferMoneyDetailsBinding).setTotalAmount(BigDecimal.ZERO)
        } else {
            val totalBinding = getBinding() as TransferMoneyDetailsBinding
            val total = try {
                BigDecimal((getBinding() as TransferMoneyDetailsBinding).amountInput.amountField().rawValue())
                    .multiply(BigDecimal(transaction.contactPersons.size))
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
            totalBinding.setTotalAmount(total)
        }
    }

    /**
     * Called by the presenter after loadAmountLimits; the max rule is told whether more than one
     * contact is selected, and the hint shows min, max and the transaction currency.
     */
    override fun showAmountLimits(minAmount: BigDecimal, maxAmount: BigDecimal) {
        (getBinding() as TransferMoneyDetailsBinding).amountInput.let {
            it.setValidationRule(
                MaxAmountRule(
                    maxAmount,
                    transaction.contactPersons.size > 1
                ) as ValidationRule
            )
            (getBinding() as TransferMoneyDetailsBinding).amountInput
                .setValidationRule(MinAmountRule(minAmount) as ValidationRule)
            (getBinding() as TransferMoneyDetailsBinding).amountInput.setLimitsInfo(
                String.format(
                    getString(ro.fenbeto.pay.R.string.send_request_money_enter_amount_limits),
                    minAmount.toString(),
                    maxAmount.toString(),
                    transaction.currency
                )
            )
        }
    }

    /**
     * The error dialog's action opens the launch screen with flags 268468224, which is
     * FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK, so the current task is
     * cleared.
     */
    override fun showInitializationError() {
        DialogHelper.showError(
            getDialogHelper() as DialogHelper,
            ro.fenbeto.pay.R.string.oops,
            ro.fenbeto.pay.R.string.app_initialization_failed
        ) { _: DialogHandle ->
            val companion = Navigator.Companion
            IntentBuilder.dispatch(
                arrayOf<Any?>(
                    Navigator.launchScreen(
                        Navigator.Companion.dispatch(
                            arrayOf<Any?>(companion, getActivityContext()),
                            457363630,
                            -457363630,
                            System.identityHashCode(companion)
                        ) as Navigator
                    ).withFlags(intArrayOf(268468224))
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * Writes the entered amount and details into the shared model before routing, so the next
     * screen receives them inside the wrapped transaction.
     */
    private fun proceedWithTransfer() {
        transaction.amount = (getBinding() as TransferMoneyDetailsBinding).amountInput.inputText()
        transaction.transferDetail.set((getBinding() as TransferMoneyDetailsBinding).detailsInput.inputText())

        // SEND_MONEY and REQUEST_BILL_PAYMENT have their own screens; every other flow goes to the
        // generic confirmation.
        when (flow) {
            TransferFlow.SEND_MONEY -> openSendMoneyConfirmation()

            TransferFlow.REQUEST_BILL_PAYMENT -> openBillPaymentRequest()

            else -> openConfirmation()
        }
    }

    /**
     * The hint changes once more than one contact is selected, because the entered amount then
     * applies to each contact.
     */
    private fun updateAmountHint() {
        with(getBinding() as TransferMoneyDetailsBinding) {
            setAmountHint(
                if (transaction.contactPersons.size > 1) {
                    getString(ro.fenbeto.pay.R.string.send_money_details_screen_edit_amount_hint_multiple)
                } else {
                    getString(ro.fenbeto.pay.R.string.send_money_details_screen_edit_amount_hint)
                }
            )
        }
    }

    /**
     * Aborts silently when the session manager refuses navigation; otherwise it sends the wrapped
     * transaction and the flow in a bundle to the confirmation destination.
     */
    private fun openSendMoneyConfirmation() {
        val context: Context = this
        if (!SessionManager.Companion.getInstance().canNavigate(context)) {
            return
        }
        val bundle = Bundle()
        val parcelable = ParcelWrapper.wrap(transaction)
        bundle.putParcelable(
            decryptChars(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.deposits_negotiated_refusal_dialog_title).substring(0, 4)
                    .length - 4
            ).intern(),
            parcelable
        )
        bundle.putSerializable(
            decodeInts(
                intArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 23
            ).intern(),
            flow
        )
        val companion = Navigator.Companion
        // Builds an intent builder for the confirmation destination through the navigator's
        // dispatch call, attaches the bundle, then starts it.
        val builder = Navigator.dispatch(
            arrayOf<Any?>(
                Navigator.Companion.dispatch(
                    arrayOf<Any?>(companion, context),
                    457363630,
                    -457363630,
                    System.identityHashCode(companion)
                ) as Navigator,
                TransferDestinations.Companion.confirmation(),
                false,
                false,
                false,
                14
            ),
            413401022,
            -413401016,
            14
        ) as IntentBuilder
        IntentBuilder.dispatch(
            arrayOf<Any?>(
                IntentBuilder.dispatch(
                    arrayOf<Any?>(builder, bundle),
                    -1390584318,
                    1390584321,
                    System.identityHashCode(builder)
                ) as IntentBuilder
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Same route as openSendMoneyConfirmation, confirmation destination with transaction and flow,
     * but with its own runtime-built bundle keys.
     */
    private fun openConfirmation() {
        val context: Context = this
        if (SessionManager.Companion.getInstance().canNavigate(context)) {
            val bundle = Bundle()
            val parcelable = ParcelWrapper.wrap(transaction)
            bundle.putParcelable(
                decryptChars(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(ro.fenbeto.pay.R.string.line_chart_date).substring(0, 3).codePointAt(2) - 97
                ).intern(),
                parcelable
            )
            bundle.putSerializable(
                decodeInts(
                    intArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 75
                ).intern(),
                flow
            )
            val companion = Navigator.Companion
            val builder = Navigator.dispatch(
                arrayOf<Any?>(
                    Navigator.Companion.dispatch(
                        arrayOf<Any?>(companion, context),
                        457363630,
                        -457363630,
                        System.identityHashCode(companion)
                    ) as Navigator,
                    TransferDestinations.Companion.confirmation(),
                    false,
                    false,
                    false,
                    14
                ),
                413401022,
                -413401016,
                14
            ) as IntentBuilder
            IntentBuilder.dispatch(
                arrayOf<Any?>(
                    IntentBuilder.dispatch(
                        arrayOf<Any?>(builder, bundle),
                        -1390584318,
                        1390584321,
                        System.identityHashCode(builder)
                    ) as IntentBuilder
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * Unlike the confirmation routes, this one runs without a canNavigate check.
     */
    private fun openBillPaymentRequest() {
        val companion = Navigator.Companion
        val builder = (Navigator.Companion.dispatch(
            arrayOf<Any?>(companion, this),
            457363630,
            -457363630,
            System.identityHashCode(companion)
        ) as Navigator).billPaymentRequestScreen()
        // Forwards a parcel read from the launching intent, not from the model, alongside the
        // current transaction.
        val parcelable = ParcelWrapper.wrap(
            IntentParcels.readParcel(
                intent,
                decryptChars(
                    charArrayOf(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(ro.fenbeto.pay.R.string.credit_card_sign_offer_not_available_dialog_title)
                        .substring(0, 2).codePointAt(1) - 102
                ).intern()
            )
        )
        val builderWithSource = builder.putExtra(
            decryptChars(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.recurrent_savings_confirmation_message_header)
                    .substring(15, 16).codePointAt(0) - 97
            ).intern(),
            parcelable
        )
        // The transaction is wrapped after proceedWithTransfer has filled in the amount and
        // details, so the bill-payment screen sees the edited values.
        val transactionParcel = ParcelWrapper.wrap(transaction)
        IntentBuilder.dispatch(
            arrayOf<Any?>(
                builderWithSource.putExtra(
                    decryptChars(
                        charArrayOf(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(ro.fenbeto.pay.R.string.pago_retry_payment).substring(0, 2).length - 2
                    ).intern(),
                    transactionParcel
                )
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }
}
