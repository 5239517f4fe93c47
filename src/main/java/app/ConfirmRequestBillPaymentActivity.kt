/*
 * Runs a screen for confirming a bill-payment request. It reads an outbound transaction and a bill
 * from the launching intent, lists the payer's cards and the recipients, and passes user actions
 * to ConfirmRequestBillPaymentViewModel. The view model publishes a
 * ConfirmRequestBillPaymentState, and render copies its cards, recipients, amount, commission and
 * receipt into the binding and the adapter. User edits come back through the
 * RecipientsAdapter.Listener callbacks and the card selector. The bound BillPaymentModel is shared
 * mutable state: loadFeeForCard and render both change it, then call notifyChange so the layout
 * re-reads it. Intent-extra names and dialog tags are built at runtime by the companion's decoding
 * helpers.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.feature_pago.model.BillPaymentModel
import ro.fenbeto.pay.R

/**
 * Implements RecipientsAdapter.Listener, so the recipient rows report amount edits, the end of
 * amount entry and country-code taps back to this activity.
 */
class ConfirmRequestBillPaymentActivity : BaseBindingActivity(), RecipientsAdapter.Listener {

    /**
     * Must be assigned by onCountryCodeClick before a result reaches the code-6 branch of
     * onActivityResult, which reads it; reading a lateinit that was never assigned throws.
     */
    private lateinit var selectedRecipient: RecipientItem
    /**
     * Created eagerly so that onBindingReady can attach it and the callbacks can read its items
     * before any state has rendered.
     */
    private var adapter: RecipientsAdapter = RecipientsAdapter(0.toByte())
    /**
     * Holds the Base64 receipt from the last state that carried one; while it is empty,
     * showRequestSentDialog shows the plain message dialog instead of the receipt.
     */
    private var encodedReceipt: String = ""

    /**
     * Runs on the main thread after a successful card update and reloads the cards, so that render
     * receives a fresh card list.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onCardUpdateSuccessEvent(event: CardUpdateSuccessEvent) {
        (getViewModel() as ConfirmRequestBillPaymentViewModel).loadCards()
    }

    /**
     * Zeroes the commission and marks the fee invalid before asking the view model for a fee on
     * the card and the current total. The new commission arrives later through render's commission
     * branch, which sets the fee valid again. If the binding has no bill payment, or it holds
     * null, only the notifyChange below runs.
     */
    private fun loadFeeForCard(card: MatrixHCECard) {
        ((getBinding() as ActivityConfirmRequestBillPaymentBinding).getBillPayment())?.let {
            it.get()?.let {
                it.comission = BigDecimal.ZERO
                (getViewModel() as ConfirmRequestBillPaymentViewModel).isFeeValid().set(false)
                (getViewModel() as ConfirmRequestBillPaymentViewModel).getFee(card, it.totalAmount)
            }
        }
        // This runs even when the block above was skipped, so the bound views always re-read the
        // model after a fee reload.
        val observable: ObservableBase? = (getBinding() as ActivityConfirmRequestBillPaymentBinding).getBillPayment()
        observable?.notifyChange()
    }

    /**
     * Shared by onConnectionError and onError. It builds an error dialog through a ScreenNavigator
     * made for this activity, tags it with a string built at runtime and hands it to
     * DialogSpec.dispatch.
     */
    private fun showErrorDialog() {
        val factory = ScreenNavigator.FACTORY
        val errorDialog = ScreenNavigator.errorDialog(
            ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator,
            null, false, 3
        )
        val dialog = DialogSpec.dispatch(arrayOf<Any?>(errorDialog), -1326221130, 1326221134, System.identityHashCode(errorDialog)) as DialogSpec
        val tag = arrayOfNulls<Any>(1)
        // The decoders return their string through element 0 of the array passed as their last
        // argument.
        decodeChars(42, 153, 46, charArrayOf(), true, tag)
        DialogSpec.dispatch(arrayOf<Any?>(dialog.withTag((tag[0] as String).intern())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * Only the cards are reloaded here; the bill payment and the request set up in onBindingReady
     * are left as they were.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (getViewModel() as ConfirmRequestBillPaymentViewModel).loadCards()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Handles the result of the screen launched with the same code 6 in
            // onCountryCodeClick.
            6 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val key = arrayOfNulls<Any>(1)
                    decodeIndexed(null, null, 127, byteArrayOf(), key)
                    // The result is JSON stored under an extra name built at runtime. Its dial
                    // code replaces the country code on the remembered recipient's phone number,
                    // and the !! throws if the dial code is null.
                    val countryCode = CountryPickerResult.fromJson(data.getStringExtra((key[0] as String).intern())).getDialCode()
                    val phoneNumber: PhoneNumber = selectedRecipient.getContact().phoneNumber
                    phoneNumber.countryCode = countryCode!!
                    // Only that recipient's row is redrawn; it is found by its position in the
                    // adapter's current item list.
                    adapter.let {
                        it.notifyItemChanged(it.getItems().indexOf(selectedRecipient))
                    }
                }
            }
            // Code 22 is the same value passed to MvvmActivity.showDialog in
            // showUnlockRequiredDialog. On an OK result, the transaction starts with the checked
            // card, the current bill payment and a copy of the recipient list.
            22 -> if (resultCode == RESULT_OK) {
                (getBinding() as ActivityConfirmRequestBillPaymentBinding).cardSelector.getCheckedCard()?.let { card ->
                    val billPayment = (getBinding() as ActivityConfirmRequestBillPaymentBinding).getBillPayment() ?: return
                    billPayment.get()?.let {
                        (getViewModel() as ConfirmRequestBillPaymentViewModel).initiateTransaction(it,
                            card, adapter.getItems().toMutableList())
                    }
                }
            }
        }
    }

    /**
     * Both helpers return null and change nothing if the binding has no completed flag;
     * onBindingReady sets one up starting at false.
     */
    private fun markCompleted() = ((getBinding() as ActivityConfirmRequestBillPaymentBinding).getCompleted())?.let {
        it.set(true)
    }

    private fun clearCompleted() = ((getBinding() as ActivityConfirmRequestBillPaymentBinding).getCompleted())?.let {
        it.set(false)
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(base: Context?) = super.attachBaseContext(base)

    override fun getLayoutId(): Int = R.layout.activity_confirm_request_bill_payment

    override fun getToolbar(): Toolbar = (getBinding() as ActivityConfirmRequestBillPaymentBinding).toolbar

    /**
     * Called for each edit in a recipient row. Text that BigDecimal cannot parse, such as "1,5" or
     * "abc", is logged and the recipient keeps its previous amount.
     */
    override fun onAmountChanged(amount: String, recipient: RecipientItem) {
        try {recipient.setAmount(BigDecimal(amount.toString()))}catch(e: Exception) {ErrorLogger.log(e.message ?: "")}
    }

    /**
     * When editing ends, the amounts are checked first, so the valid flag and error text are
     * current, and then the fee is reloaded for the selected card.
     */
    override fun onAmountChangeFinished() {
        validateAmounts()
        loadFeeForCard((getBinding() as ActivityConfirmRequestBillPaymentBinding).cardSelector.getSelectedCard())
    }

    /**
     * Remembers the row so that the code-6 result in onActivityResult knows whose phone number to
     * update; the same code 6 is passed to launch.
     */
    override fun onCountryCodeClick(recipient: RecipientItem) {
        selectedRecipient = recipient
        val factory = ScreenNavigator.FACTORY
        (ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator)
            .getSynchronousResult().launch(6)
    }

    /**
     * Row taps need no handling on this screen.
     */
    override fun onRecipientClick(recipient: RecipientItem) {
    }

    /**
     * Narrows the generic binding to this screen's binding type; any other binding type throws
     * ClassCastException here.
     */
    override fun onBindingReady(binding: BaseBinding) {
        onBindingReady(binding as ActivityConfirmRequestBillPaymentBinding)
    }

    /**
     * Attaches the list and the observable flags, then reads the transaction and bill extras. The
     * request is set up only when both extras are present, but cards are loaded in every case.
     */
    fun onBindingReady(binding: ActivityConfirmRequestBillPaymentBinding) {
        super.onBindingReady(binding)
        binding.recipientsList.layoutManager = LinearLayoutManager(this)
        binding.recipientsList.adapter = adapter
        // The binding holds the view model's own observable flags, so when the view model changes
        // them the layout updates directly.
        binding.setAmountValid((getViewModel() as ConfirmRequestBillPaymentViewModel).isAmountValid())
        binding.setTransferEnabled((getViewModel() as ConfirmRequestBillPaymentViewModel).isTransferEnabled())
        binding.setCompleted(ObservableFlag(false))

        // Extra keys are decoded at runtime from values derived from the app's own resources
        val transactionKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(R.string.bill_payment_redirect_message).substring(37, 38).codePointAt(0) + 95
        // The extra name for the outbound transaction is written into transactionKey[0]. The
        // offset comes from one character of a string resource.
        val transactionKey = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, transactionKeyOffset, byteArrayOf(), transactionKey)
        val transaction = IntentExtras.getParcelable(intent, (transactionKey[0] as String).intern()) as OutboundTransactionModel?

        val billKeyRotation = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.packageName.codePointAt(8) - 97
        // The rotation, offset and length for the bill's extra name come from the package name and
        // two string resources. Changing any of these inputs changes the name that is looked up.
        val billKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(R.string.savings_widget_roundup_title).substring(0, 8).codePointAt(4) + 75
        val billKeyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(R.string.bt_pay_kids_create_connection_o14_button_title).substring(0, 1).codePointAt(0) - 49
        val billKey = arrayOfNulls<Any>(1)
        decodeChars(billKeyRotation, billKeyOffset, billKeyLength, charArrayOf(), true, billKey)
        val bill = IntentExtras.getParcelable(intent, (billKey[0] as String).intern()) as BillModel?

        val billPayment: BillPaymentModel? = if (bill != null) BillPaymentMapper.fromBill(bill) else null
        // The block runs only when the transaction and the mapped bill payment both exist. If the
        // bill extra is missing, billPayment is null and no bill payment is bound, so the handlers
        // that read it skip their work.
        SafeLet.ifBothNotNull(transaction, billPayment) { outbound: OutboundTransactionModel, payment: BillPaymentModel ->
            binding.setBillPayment(ObservableValue(payment))
            (getViewModel() as ConfirmRequestBillPaymentViewModel).initRequest(outbound, bill)
            validateAmounts()
        }
        (getViewModel() as ConfirmRequestBillPaymentViewModel).loadCards()
    }

    override fun bindListeners(binding: BaseBinding) {
        bindListeners(binding as ActivityConfirmRequestBillPaymentBinding)
    }

    /**
     * Registers this activity as the adapter's listener and connects the card selector, the
     * continue button and the empty-state view.
     */
    fun bindListeners(binding: ActivityConfirmRequestBillPaymentBinding) {
        super.bindListeners(binding)
        adapter.setListener(this)
        val viewBinding = getBinding() as ActivityConfirmRequestBillPaymentBinding
        // Choosing a card updates the disabled flag, reloads the P2P settings for that card and
        // requests a new fee.
        viewBinding.cardSelector.setOnCardSelected { card: MatrixHCECard, _: Int ->
            (getViewModel() as ConfirmRequestBillPaymentViewModel).isSelectedCardDisabled().set(CardChecks.isCardDisabled(card))
            (getViewModel() as ConfirmRequestBillPaymentViewModel).loadP2pSettings(card)
            loadFeeForCard(card)
        }
        val continueView: View = viewBinding.continueButton
        val onContinue: () -> Unit = {
            (getViewModel() as ConfirmRequestBillPaymentViewModel).checkCanContinueRequest()
        }
        // The continue button's click handler is registered through ViewClicks.dispatch. A click
        // asks the view model whether the request may continue.
        ViewClicks.dispatch(arrayOf<Any?>(continueView, onContinue), -1391037541, 1391037541, System.currentTimeMillis().toInt())
        // A tap on the empty card state asks the router to check the secure lock screen.
        viewBinding.cardSelector.getEmptyState().setEmptyClickListener(object : ToolbarState.EmptyClickListener {
            override fun onEmptyClick() {
                getRouter().checkSecureLockScreen()
            }
        })
    }

    /**
     * Narrows the state and binding types; a mismatch throws ClassCastException.
     */
    override fun render(state: Any, diff: StateDiff, binding: BaseBinding) {
        render(state as ConfirmRequestBillPaymentState, diff, binding as ActivityConfirmRequestBillPaymentBinding)
    }

    /**
     * Applies each non-null part of the state in a fixed order: cards, recipients, amount,
     * commission, receipt, request sent, unlock required. The receipt is stored before the
     * request-sent step reads it, so a state carrying both shows the receipt dialog.
     */
    fun render(state: ConfirmRequestBillPaymentState, diff: StateDiff, binding: ActivityConfirmRequestBillPaymentBinding) {
        val cards = state.getCards()
        if (cards != null) {
            binding.cardSelector.setCards(cards.getCards(), cards.getSelectedCard())
            // A hint is shown on the selector only when there is exactly one card and it is
            // inactive.
            if (cards.getCards().size == 1 && CardChecks.isCardInactive(cards.getCards().first())) {
                val cardSelector = (getBinding() as ActivityConfirmRequestBillPaymentBinding).cardSelector
                CardSelectorHints.show(cardSelector, getString(R.string.select_the_card_receive_money), 0)
            }
        }
        val recipients = state.getRecipients()
        if (recipients != null) {
            adapter.setItems(recipients.getItems(), recipients.getMetadata())
        }
        // The total is the state amount minus the current commission. For example, an amount of
        // 100.00 with a commission of 2.50 gives a totalAmount of 97.50; with no commission yet,
        // the commission counts as zero and the total equals the amount.
        val amount = state.getAmount()
        if (amount != null) {
            val billPayment = binding.getBillPayment()?.get()
            if (billPayment != null) {
                val commission = binding.getBillPayment()?.get()?.comission ?: BigDecimal.ZERO
                billPayment.totalAmount = amount.subtract(commission)
            }
            val observable: ObservableBase? = binding.getBillPayment()
            observable?.notifyChange()
        }
        val commission = state.getCommission()
        // A new commission clears the completed flag and is stored on the bill payment. It then
        // sets the fee valid, pairing with the false set in loadFeeForCard, and the view model
        // recalculates the total from the recipients.
        if (commission != null) {
            clearCompleted()
            binding.getBillPayment()?.get()?.comission = commission
            val observable: ObservableBase? = binding.getBillPayment()
            observable?.notifyChange()
            (getViewModel() as ConfirmRequestBillPaymentViewModel).isFeeValid().set(true)
            (getViewModel() as ConfirmRequestBillPaymentViewModel).calculateTotalAmount(adapter.getItems())
        }
        val receipt = state.getEncodedReceipt()
        if (receipt != null) {
            encodedReceipt = receipt
        }
        // Only whether this value is non-null matters; the value itself is not read.
        if (state.getRequestSent() != null) {
            showRequestSentDialog()
        }
        if (state.getUnlockRequired() != null) {
            val billPayment = (getBinding() as ActivityConfirmRequestBillPaymentBinding).getBillPayment() ?: return
            val model = billPayment.get()
            if (model != null) {
                val amountText = model.totalAmount.toString()
                showUnlockRequiredDialog(amountText, model.currency.name)
            }
        }
    }

    /**
     * Extension and TransactionRequest requests reach the base handler and reset completed to
     * false. Other requests reach the base handler unless they are a BackgroundRequest, which is
     * ignored entirely, and completed is not changed.
     */
    override fun onRequestStarted(event: RequestStartedEvent) {
        val request = event.getRequest()
        if (request !is Extension && request !is TransactionRequest) {
            if (request !is BackgroundRequest) {
                super.onRequestStarted(event)
            }
            return
        }
        super.onRequestStarted(event)
        (getBinding() as ActivityConfirmRequestBillPaymentBinding).getCompleted()?.set(false)
    }

    /**
     * Only Extension and TransactionRequest requests set completed; the base class is not called
     * for any request.
     */
    override fun onRequestSuccess(event: RequestFinishedEvent) {
        val request = event.getRequest()
        if (request is Extension || request is TransactionRequest) {
            markCompleted()
        }
    }

    /**
     * Only Extension and TransactionRequest requests clear completed; other failures are ignored
     * here.
     */
    override fun onRequestFailure(event: RequestFinishedEvent) {
        val request = event.getRequest()
        if (request is Extension || request is TransactionRequest) {
            clearCompleted()
        }
    }

    override fun onConnectionError(error: ErrorEvent) {
        showErrorDialog()
    }

    override fun onError(error: ErrorEvent) {
        showErrorDialog()
    }

    /**
     * The validator returns a pair: the first value sets the view model's amount-valid flag, and
     * the second becomes the error text bound to the layout.
     */
    private fun validateAmounts() {
        val result: Pair<Boolean, String> = RecipientItemValidator.validateAmounts(adapter.getItems())
        (getViewModel() as ConfirmRequestBillPaymentViewModel).isAmountValid().set(result.first)
        (getBinding() as ActivityConfirmRequestBillPaymentBinding).setAmountError(result.second)
    }

    /**
     * The format string receives the formatted amount and the currency name, in that order. The 22
     * passed here is the code that onActivityResult checks before starting the transaction.
     */
    private fun showUnlockRequiredDialog(amount: String, currency: String) {
        val format = getString(R.string.p2p_device_unlock_required_desc)
        val message = String.format(format, AmountFormatter.format(amount.toDouble()), currency)
        MvvmActivity.showDialog(this, null, message, false, 22, null, null, null, 117)
    }

    /**
     * Shows the stored receipt if there is one, and otherwise a request-sent message dialog.
     * Either way, the dialog is tagged with a string built at runtime and dispatched.
     */
    private fun showRequestSentDialog() {
        val dialog: DialogSpec
        if (encodedReceipt.isNotEmpty()) {
            val factory = ScreenNavigator.FACTORY
            val receiptDialog = (ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator)
                .receiptDialog()
            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            val bytes = Base64.decode(encodedReceipt, 0)
            val text = TextDecoder.fromBytes(bytes).toString()
            val key = arrayOfNulls<Any>(1)
            // Called with the same arguments as the extra-name lookup in the code-6 branch of
            // onActivityResult.
            decodeIndexed(null, null, 127, byteArrayOf(), key)
            dialog = DialogSpec.dispatch(arrayOf<Any?>(receiptDialog, (key[0] as String).intern(), text), 334151375, -334151374, System.identityHashCode(receiptDialog)) as DialogSpec
        } else {
            val factory = ScreenNavigator.FACTORY
            val navigator = ScreenNavigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator
            val message = getString(R.string.pago_request_sent)
            dialog = ScreenNavigator.messageDialog(navigator, message, null, null, null, false, false, false, 222)
        }
        val tag = arrayOfNulls<Any>(1)
        decodeChars(19, 154, 32, charArrayOf(), false, tag)
        DialogSpec.dispatch(arrayOf<Any?>(dialog.withTag((tag[0] as String).intern())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * Holds the tables, keys and flags that the three decoders read. None of them is reassigned in
     * the code shown.
     */
    companion object {
        /**
         * decodeName reads this as a list of steps; its size also feeds the name arguments in
         * decodeIndexed.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 117
        /**
         * Passed as the second argument, next to each character code, to the method called for
         * each character in decodeChars.
         */
        private var charKey: Int = 661538656
        private var charTable: CharArray? = charArrayOf()
        private var indexKey: Int = -1975575446
        /**
         * decodeFromBytes takes priority when it is true; otherwise this flag chooses char input
         * over int indices.
         */
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true

        // Builds a string from shifted chars, optionally rotated and reversed
        private fun decodeChars(rotation: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean, out: Array<Any?>) {
            // The loop body never increments state.index itself, so its progress depends on the
            // call that receives state on each pass.
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // input must hold at least length chars. Each result char starts as the input char
                // plus offset, then is replaced by the method's output for its code and charKey.
                state.current = input[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val current = result[position]
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(current.code, charKey)
                    // Each method is looked up once, cached in ReflectionCache.methods under a
                    // fixed integer key and reused. An exception thrown inside the call is
                    // rethrown as its cause when it has one.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(25.toByte(), b, b.toShort(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a string by looking up the given indices, read back to front, in the char table
        private fun decodeIndexed(indices: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // First maps each char of charTable through a one-argument method into decodedTable,
            // then derives a key from indexKey. It then reads the chosen input from back to front,
            // uses each element adjusted by offset as an index into decodedTable, and subtracts
            // the key from the char found.
            val state = IndexDecodeState()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                var i = 0
                while (i < length) {
                    val current = table[i]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = NAME_BYTES.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decodedTable[i] = decoded
                    i++
                }
            } else {
                // Without a table, decodedTable stays null, and the !! below throws once any input
                // element is read; empty input never reads it.
                decodedTable = table
            }
            val key: Int
            try {
                val args = arrayOf<Any?>(indexKey)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = 3.toByte()
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1, b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(1899903855, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Byte input adds offset to each element. With bytes [1, 2] and offset 3, result[0]
            // comes from decodedTable[5] and result[1] from decodedTable[4], each minus the key.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = decodedTable!![bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(result)
                return
            }
            // Int indices subtract offset instead, and this loop advances its own index.
            if (!decodeFromChars) {
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = decodedTable!![indices[state.length - 1 - state.index] - offset] - key
                    state.index++
                }
                out[0] = String(result)
            } else {
                // Char input uses each char's code minus offset as the index.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = decodedTable!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a method name from the running differences stored in NAME_BYTES
        private fun decodeName(start: Byte, position: Byte, length: Short, out: Array<Any?>) {
            val table = NAME_BYTES
            // The first byte is start + 97. The read position starts at 3 − 3·position and moves
            // forward by one before each read, and each later byte is the previous one minus the
            // entry read. With start 1, position 1 and length 1, the result has four bytes,
            // beginning with 98, and uses table[1], table[2] and table[3].
            var value = start + 97
            var index = 3 - position * 3
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (table == null) {
                value = index + -value
            }
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val b = table[index]
                i = next
                value += -b
            }
        }
    }
}
