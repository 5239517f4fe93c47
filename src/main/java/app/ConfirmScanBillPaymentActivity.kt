/*
 * Confirms payment of a scanned bill: the scanned bill and an optional provider are read from the
 * launching intent, the user picks a card and edits the amount, and the view model does the work.
 * Card selection, the pay button and the editor's done action each ask the view model to check
 * funds for the selected card and the typed amount. render turns each new state into hints,
 * errors, an authorization request or the success route. When authorization returns RESULT_OK,
 * onActivityResult starts the payment with the selected card, the stored bill and the current
 * amount. The companion's dispatch chooses among several actions from two integer keys, and its
 * private decoders rebuild intent keys, route destinations and a service name at run time through
 * helper methods looked up by reflection and kept in ReflectionCache.methodCache.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import java.math.BigDecimal
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.feature_pago.model.ProviderModel
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel
import ro.fenbeto.feature_pago.viewmodel.ConfirmScanBillPaymentViewModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.PagoBillAlreadyPaidException
import ro.fenbeto.repository.error.api.PagoPaymentsFailedException

/**
 * The binding, view model and state types passed to BindingMvvmActivity fix the parameter types of
 * the initViews, initListeners and render overrides below.
 */
class ConfirmScanBillPaymentActivity :
    BindingMvvmActivity<ActivityConfirmScanBillPaymentBinding, ConfirmScanBillPaymentViewModel, ConfirmScanBillPaymentState>() {

    /**
     * Set once in initViews from the intent and read by the card listener, the pay click and
     * onActivityResult. While it is null, card selection skips the funds check, the pay click does
     * not update a total, and safeLet in onActivityResult starts no payment.
     */
    private var scannedBill: ScannedBillPaymentModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_scan_bill_payment
    }

    override fun getToolbar(): Toolbar {
        return getViewBinding().toolbar
    }

    // True when the amount reaches the upper payment limit
    private fun validateAmountValue(value: String): Boolean {
        // Both sides are BigDecimal, so the comparison is numeric: "150.00" gives false and
        // "99999.99" gives true. Text that is not a decimal number makes the BigDecimal
        // constructor throw NumberFormatException, so callers must pass parsed amount text.
        return BigDecimal(value) >= BigDecimal(99999.99)
    }

    /**
     * Reads the bill and provider extras under keys decoded at run time, binds the bill, stores
     * the provider as a favorite, copies the payment-enabled flag into the binding and starts the
     * first card fetch. The fetched cards reach the screen later through render.
     */
    override fun initViews(binding: ActivityConfirmScanBillPaymentBinding) {
        super.initViews(binding)

        val intent = getIntent()
        // The application context is obtained by reflectively calling
        // ActivityThread.currentApplication. substring(0, 2).length is 2 for any resource text of
        // two or more characters, so keyLength is 2 + 18 = 20. Shorter text would throw
        // StringIndexOutOfBoundsException.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_add_address).substring(0, 2).length + 18
        // substring(9, 10).length is 1 for resource text of at least ten characters, so the offset
        // is 1 + 16 = 17, narrowed to a byte.
        val keyOffset = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_change_sub).substring(9, 10).length + 16).toByte()
        val out = arrayOfNulls<Any>(1)
        // The decoders return their string through out[0], so the one-element array acts as an
        // output parameter.
        decodeString(keyLength, charArrayOf(), keyOffset, out)
        // intern() gives the canonical copy of the decoded key. The lookup yields null when the
        // intent has no extra under that key.
        val model = IntentExtras.getParcelable(intent, (out[0] as String).intern()) as ScannedBillPaymentModel?
        scannedBill = model
        if (model != null) {
            // The binding gets the bill only when one was found, so the layout keeps its default
            // state otherwise.
            getViewBinding().setScannedBill(model)
        }

        val providerIntent = getIntent()
        // Unlike the lengths above, this seed uses the code point of the sixth character of the
        // resource text plus 52401. It therefore depends on that string as resolved for the
        // current locale and configuration.
        val providerKeySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_continue_with_scan_provider).substring(0, 7).codePointAt(5) + 52401
        val providerOut = arrayOfNulls<Any>(1)
        decodeLongString(charArrayOf(), providerKeySeed, providerOut)
        val provider = IntentExtras.getParcelable(providerIntent, (providerOut[0] as String).intern()) as ProviderModel?
        if (provider != null) {
            // The provider is stored as a favorite only when the intent carries one. A missing
            // provider is not an error.
            getViewModel().storeProviderAsFavorite(provider)
        }

        // Takes the view model's flag once, at setup. Later changes arrive through validateAmount,
        // which sets the binding flag directly.
        binding.setPaymentEnabled(getViewModel().getMIsPaymentEnabled())
        getViewModel().fetchCards()
    }

    override fun initListeners(binding: ActivityConfirmScanBillPaymentBinding) {
        super.initListeners(binding)

        // The second listener argument is ignored. Nothing happens until scannedBill is set, so a
        // selection made with no bill triggers neither the active flag nor a funds check.
        binding.cardPicker.setOnCardSelectedListener { card, _ ->
            if (scannedBill != null) {
                // The card counts as active exactly when MatrixCards.isBlocked reports it not
                // blocked. The funds check below runs under the same condition.
                getViewModel().getMIsCardActive().setValue(!MatrixCards.isBlocked(card))
                if (!MatrixCards.isBlocked(card)) {
                    // The card is turned into the String identifier that checkCardFunds takes. The
                    // amount is parsed from the input's current text, so non-numeric text throws
                    // here.
                    getViewModel().checkCardFunds(
                        MatrixCards.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                        BigDecimal(binding.amountInput.invoke())
                    )
                }
            }
        }
        // With no cards listed, tapping the empty state leads into the card navigator's secure
        // lock screen check.
        binding.cardPicker.getEmptyStateView().setEmptyClickListener(object : EmptyStateView.OnEmptyClickListener {
            override fun onEmptyClick() {
                this@ConfirmScanBillPaymentActivity.getCardNavigator().checkSecureLockScreen()
            }
        })

        val button = binding.payButton
        // Checks run in order. An amount equal to the decoded constant shows the below-zero error.
        // An amount under the limit shows the pick-card hint, runs the funds check for a selected
        // card, copies the amount onto the bill, then asks whether the payment can go ahead. Any
        // other amount shows the limit error. BigDecimal equality also compares scale, so 1.0 and
        // 1.00 count as different.
        val onPayClick: () -> Unit = {
            val amount = getViewBinding().amountInput.invoke()
            val decimal = BigDecimal(amount)
            val out = arrayOfNulls<Any>(1)
            decodeShifted(false, 4, charArrayOf(), 4, 108, out)
            if (decimal == BigDecimal((out[0] as String).intern())) {
                showBelowZeroError()
            } else if (!validateAmountValue(getViewBinding().amountInput.invoke())) {
                // The hint is shown before the funds check. A later render with hasSufficientFunds
                // false replaces it with the insufficient-funds error.
                showPickCardHint()
                val card = getViewBinding().cardPicker.getSelectedCard()
                if (card != null) {
                    getViewModel().checkCardFunds(
                        MatrixCards.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                        BigDecimal(getViewBinding().amountInput.invoke())
                    )
                }
                // The bill's total is updated before checkCanDoBillPayment runs, and
                // onActivityResult later hands the same bill object to initiatePayment.
                val model = scannedBill
                if (model != null) {
                    model.setTotalAmount(BigDecimal(getViewBinding().amountInput.invoke()))
                }
                getViewModel().checkCanDoBillPayment()
            } else {
                // Reached when validateAmountValue is true, i.e. the amount is at or above
                // 99999.99.
                showLimitExceededError()
            }
        }
        // Hands the pay button and the click lambda to ClickUtils.dispatch, which chooses its
        // action from the two keys. The salt is the current time truncated to an Int.
        ClickUtils.dispatch(arrayOf<Any?>(button, onPayClick), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    /**
     * Runs for every state change and reapplies the whole screen, so each step below must be safe
     * to repeat on the same views.
     */
    override fun render(state: ConfirmScanBillPaymentState, change: StateChange, binding: ActivityConfirmScanBillPaymentBinding) {
        val scannedAmountEdt = getViewBinding().amountInput.getEditText()
        getViewModel().getPagoPartialPaymentsFlag()

        // State's dispatch, selected by the two keys with the state's identity hash as salt, must
        // return a Boolean. That value decides whether the amount field can be edited.
        val isAmountEnabled = ConfirmScanBillPaymentState.dispatch(
            arrayOf<Any?>(state), -489834374, 489834375, System.identityHashCode(state)
        ) as Boolean
        getViewBinding().amountInput.getInputField().setEnabled(isAmountEnabled)
        // Turns the funds-check indicator on at every render. Only onLoadingFinished with a
        // FundsCheckLoading event turns it off again.
        getViewBinding().setCheckingFunds(true)

        val cardsData = state.getCardsData()
        if (cardsData != null) {
            // Both the card list and the card to select come from the state, so the picker follows
            // the view model rather than keeping its own choice.
            getViewBinding().cardPicker.setCards(cardsData.getCards(), cardsData.getSelectedCard())
        }

        // A three-way flag. Null shows nothing new. True shows the below-zero error when the
        // field's text equals the decoded constant and the pick-card hint otherwise. False shows
        // the insufficient-funds error.
        val hasSufficientFunds = state.getHasSufficientFunds()
        if (hasSufficientFunds != null) {
            if (hasSufficientFunds) {
                val out = arrayOfNulls<Any>(1)
                decodeString(4, charArrayOf(), 1, out)
                if (scannedAmountEdt.text.toString() == (out[0] as String).intern()) {
                    showBelowZeroError()
                } else {
                    showPickCardHint()
                }
            } else {
                showInsufficientFundsError()
            }
        }

        // These input rules are added each time render runs, in the order decimal, separator,
        // limit.
        getViewBinding().amountInput.getInputField().addInputRule(DecimalInputRule())
        getViewBinding().amountInput.getInputField().addInputRule(SeparatorInputRule())
        getViewBinding().amountInput.getInputField().addInputRule(LimitInputRule(BigDecimal("")))

        // setFilters replaces the field's whole filter array, so any filters set elsewhere on this
        // EditText are dropped on every render.
        val filters = arrayOfNulls<InputFilter>(2)
        val decimal = BigDecimal.ZERO
        // Typed input is held between BigDecimal.ZERO and 99999.99, the same bound that
        // validateAmountValue checks on the pay click.
        filters[0] = AmountRangeFilter(decimal, BigDecimal(99999.99))
        filters[1] = AmountDecimalsFilter()
        scannedAmountEdt.filters = filters
        // The listener gets both the EditText and the activity, which the companion's editor
        // handling uses to reach the binding and the view model.
        scannedAmountEdt.setOnEditorActionListener(AmountEditorActionListener(scannedAmountEdt, this))

        // Any non-null payment result counts as success. The success path calls finish, so this
        // screen does not stay on after a completed payment.
        if (state.getPaymentResult() != null) {
            showPaymentSuccess()
        }

        // Only an explicit true starts authorization. Null and false leave the screen as it is.
        val authorizationRequired = state.getAuthorizationRequired()
        if (authorizationRequired != null) {
            if (authorizationRequired) {
                requestAuthorization()
            }
        }
    }

    private fun requestAuthorization() {
        // The request code is REQUEST_AUTHORIZATION (109), the only code onActivityResult acts on.
        startAuthorization(requestCode = REQUEST_AUTHORIZATION)
    }

    private fun showPickCardHint() {
        val cardPicker = getViewBinding().cardPicker
        // The hint is attached to the card picker, the same place the error messages below use, so
        // a later message replaces what is shown.
        CardPickerMessages.showHint(cardPicker, getString(R.string.pago_confirm_bill_payment_pick_card))
    }

    private fun showInsufficientFundsError() {
        val cardPicker = getViewBinding().cardPicker
        CardPickerMessages.showError(cardPicker, getString(R.string.insufficient_funds_for_this_card), R.drawable.ic_error)
    }

    private fun showBelowZeroError() {
        val cardPicker = getViewBinding().cardPicker
        CardPickerMessages.showError(cardPicker, getString(R.string.pago_scanned_bill_below_zero), R.drawable.ic_error)
    }

    private fun showLimitExceededError() {
        // In the companion's dispatch the keys add up to -1109901294 + 1109901296 = 2, which
        // selects showLimitExceeded. The identity-hash salt has no effect on the choice.
        dispatch(arrayOf<Any?>(this), -1109901294, 1109901296, System.identityHashCode(this))
    }

    private fun openSessionRoute() {
        dispatch(arrayOf<Any?>(this), 221438463, -221438463, System.identityHashCode(this))
    }

    private fun showPaymentSuccess() {
        var bundle: Bundle? = null
        // finish() only asks the system to close the activity. The rest of this method still runs
        // and builds the success route.
        finish()

        val navigatorCompanion = Navigator.Companion
        val navigator = Navigator.Companion.dispatch(
            arrayOf<Any?>(navigatorCompanion, this), 457363630, -457363630, System.identityHashCode(navigatorCompanion)
        ) as Navigator
        val string = getString(R.string.pago_confirm_bill_payment_success)
        // The success route shows the success string and no close button.
        val route = navigator.successRoute(string, showCloseButton = false)
        val intent = getIntent()
        if (intent != null) {
            // The extras come from the current intent. When there is no intent, the bundle passed
            // along stays null.
            bundle = intent.extras
        }
        // NavigationRoute's dispatch, keyed by the two numbers, receives the route and the bundle
        // and must return a NavigationRoute.
        val routeWithExtras = NavigationRoute.dispatch(
            arrayOf<Any?>(route, bundle), -1390584318, 1390584321, System.identityHashCode(route)
        ) as NavigationRoute
        val out = arrayOfNulls<Any>(1)
        // The destination name is decoded from length 32 with offset 4 and then interned before
        // use.
        decodeString(32, charArrayOf(), 4, out)
        NavigationRoute.dispatch(
            arrayOf<Any?>(routeWithExtras.withDestination((out[0] as String).intern())),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only the cards are refetched. getIntent() still returns the first intent unless
        // setIntent is called, so the bill and provider read in initViews stay as they were.
        getViewModel().fetchCards()
    }

    private fun hideKeyboard(editText: EditText) {
        // The seed is the code point of the fourth character of the resource text plus 47738.
        // decodeLongString turns it into the system service name, and the cast assumes that
        // service is an InputMethodManager.
        val serviceKeySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_it_agreements_description_second).substring(3, 4).codePointAt(0) + 47738
        val out = arrayOfNulls<Any>(1)
        decodeLongString(charArrayOf(), serviceKeySeed, out)
        val systemService = getSystemService((out[0] as String).intern())
        (systemService as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Sticky delivery on the main thread lets a card update posted before this screen subscribed
     * still trigger a refetch.
     */
    @EventSubscriber(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCardUpdateSuccessEvent(event: CardUpdateSuccessEvent) {
        // The sticky event is removed before refetching so the same update is handled once, not
        // again on a later subscription.
        EventHub.getDefault().removeStickyEvent(event)
        getViewModel().fetchCards()
    }

    /**
     * Acts only on RESULT_OK for REQUEST_AUTHORIZATION. A cancelled or other result returns
     * without starting a payment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_AUTHORIZATION) {
                // safeLet runs the block only when both the selected card and scannedBill are
                // non-null. The amount is parsed again from the input at this moment, so edits
                // made during authorization are used.
                safeLet(getViewBinding().cardPicker.getSelectedCard(), scannedBill) { card, bill ->
                    getViewModel().initiatePayment(
                        MatrixCards.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                        bill,
                        BigDecimal(getViewBinding().amountInput.invoke())
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The already-paid and payments-failed exceptions both show the error dialog with the confirm
     * button. All other errors go to the base handler.
     */
    override fun onError(throwable: ErrorEvent) {
        val error = throwable.getError()
        when (error) {
            is PagoBillAlreadyPaidException -> {
                MvvmActivity.showErrorDialog(this, throwable, R.string.confirm)
            }
            is PagoPaymentsFailedException -> {
                MvvmActivity.showErrorDialog(this, throwable, R.string.confirm)
            }
            else -> {
                super.onError(throwable)
            }
        }
    }

    /**
     * Each loading type drives its own binding flag. Types other than these three are ignored, and
     * onLoadingFinished below clears the matching flag.
     */
    override fun onLoadingStarted(event: LoadingEvent) {
        val loadingType = event.getLoadingType()
        if (loadingType is CardsLoading) {
            getViewBinding().setCardsLoading(true)
        } else if (loadingType is PaymentLoading) {
            getViewBinding().setPaymentLoading(true)
        } else if (loadingType is FundsCheckLoading) {
            getViewBinding().setCheckingFunds(true)
        }
    }

    override fun onLoadingFinished(event: LoadingEvent) {
        val loadingType = event.getLoadingType()
        if (loadingType is CardsLoading) {
            getViewBinding().setCardsLoading(false)
        } else if (loadingType is PaymentLoading) {
            getViewBinding().setPaymentLoading(false)
        } else if (loadingType is FundsCheckLoading) {
            getViewBinding().setCheckingFunds(false)
        }
    }

    /**
     * The keys add up to 221438463 - 221438463 = 0, so dispatch takes its default branch and
     * builds a route with a decoded destination and this activity's extras.
     */
    override fun onSessionEnded(event: SessionEvent) {
        dispatch(arrayOf<Any?>(this), 221438463, -221438463, System.identityHashCode(this))
    }

    /**
     * Same keys as onSessionEnded, so an expired session takes the same default branch.
     */
    override fun onSessionExpired(event: SessionEvent) {
        dispatch(arrayOf<Any?>(this), 221438463, -221438463, System.identityHashCode(this))
    }

    companion object {
        /**
         * Shared by requestAuthorization and onActivityResult. Both must use this value for the
         * authorization result to be recognised.
         */
        private const val REQUEST_AUTHORIZATION = 109
        /**
         * Given as the second Int to the character-mixing method in decodeShifted for every
         * character.
         */
        private const val SHIFT_KEY = 661538587

        /**
         * Running byte deltas that decodeMethodName adds up. When the reference is null, that
         * method starts from a different value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val lambdaNameBytes: ByteArray? = byteArrayOf()
        /**
         * charTable, charSeed and longKey are filled by initDecoderKeys and read by decodeString
         * and decodeLongString.
         */
        private var charTable: CharArray? = null
        private var charSeed: Char = '\u0000'
        private var longKey: Long = 0L

        init {
            // Runs when the companion is first initialised, so the keys are set before any decoder
            // is called.
            initDecoderKeys()
        }

        internal fun initDecoderKeys() {
            charTable = charArrayOf()
            charSeed = '\u54b2'
            longKey = -1961238119098051548L
        }

        // Selects one of the merged actions from the two keys
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val result: Any?
            val selector = first * 477 + second * -475 +
                (((first.inv() or second).inv()) or ((second.inv() or first or salt).inv())) * -476 +
                ((second.inv() or first or salt).inv()) * 952 +
                ((second.inv() or salt.inv() or first).inv()) * 476
            // 1 handles the editor action, 2 shows the limit error, and every other sum, 0
            // included, takes the navigation branch.
            when (selector) {
                1 -> result = handleEditorAction(args)
                2 -> result = showLimitExceeded(args)
                else -> {
                    // The default branch needs the activity at args[0]. Any other argument fails
                    // this cast with ClassCastException.
                    val activity: Activity = args[0] as ConfirmScanBillPaymentActivity
                    val navigatorCompanion = Navigator.Companion
                    val route = (Navigator.Companion.dispatch(
                        arrayOf<Any?>(navigatorCompanion, activity), 457363630, -457363630,
                        System.identityHashCode(navigatorCompanion)
                    ) as Navigator).route()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(43, charArrayOf(), 8, out)
                    // The route gets the decoded destination and the activity's intent extras, and
                    // this branch returns null.
                    route.withDestination((out[0] as String).intern()).withExtras(activity.intent.extras)
                    result = null
                }
            }
            return result
        }

        @JvmStatic
        fun onAmountEditorAction(text: EditText, activity: ConfirmScanBillPaymentActivity, actionId: Int): Boolean {
            // actionId doubles as the salt, which does not affect the selector. The keys add up to
            // 1, which routes to handleEditorAction, and the result must be a Boolean.
            return dispatch(arrayOf<Any?>(text, activity, actionId), 1955715011, -1955715010, actionId) as Boolean
        }

        private fun handleEditorAction(args: Array<Any?>): Any? {
            // Argument order must be EditText, activity, action id, matching the array built in
            // onAmountEditorAction.
            val text = args[0] as EditText
            val activity = args[1] as ConfirmScanBillPaymentActivity
            val actionId = (args[2] as Number).toInt()
            return validateAmount(text, activity, actionId)
        }

        /**
         * Selected by sum 2. It shows the limit-exceeded title on the card picker with the error
         * icon and returns null because dispatch returns Any?.
         */
        private fun showLimitExceeded(args: Array<Any?>): Any? {
            val activity = args[0] as ConfirmScanBillPaymentActivity
            val cardPicker = activity.getViewBinding().cardPicker
            CardPickerMessages.showError(
                cardPicker,
                activity.getString(R.string.alias_pay_p2p_limit_exceeded_dialog_title),
                R.drawable.ic_error
            )
            return null
        }

        /**
         * Every path returns true, so the editor action counts as handled whatever the action id.
         * Only the done action changes the text, the button state, the funds check and focus.
         */
        private fun validateAmount(edtPagoScannedBillContractNr: EditText, activity: ConfirmScanBillPaymentActivity, i: Int): Boolean {
            // 6 is EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                // Empty text is replaced by the decoded constant. Other text is parsed and
                // reformatted with formatAmount, so non-numeric text throws NumberFormatException
                // here.
                if (edtPagoScannedBillContractNr.text.toString() == "") {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(4, charArrayOf(), 1, out)
                    edtPagoScannedBillContractNr.setText((out[0] as String).intern())
                } else {
                    edtPagoScannedBillContractNr.setText(formatAmount(BigDecimal(edtPagoScannedBillContractNr.text.toString())))
                }

                val out = arrayOfNulls<Any>(1)
                decodeString(4, charArrayOf(), 1, out)
                // Payment is enabled only when the normalised text equals that decoded constant
                // and disabled for every other amount.
                if (edtPagoScannedBillContractNr.text.toString() == (out[0] as String).intern()) {
                    activity.getViewBinding().setPaymentEnabled(true)
                } else {
                    activity.getViewBinding().setPaymentEnabled(false)
                }

                // With a selected card, the funds check reruns for the normalised amount. Its
                // result comes back through render's hasSufficientFunds handling.
                val card = activity.getViewBinding().cardPicker.getSelectedCard()
                if (card != null) {
                    activity.getViewModel().checkCardFunds(
                        MatrixCards.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                        BigDecimal(edtPagoScannedBillContractNr.text.toString())
                    )
                }

                // The keyboard is hidden before focus is cleared, using the same EditText for
                // both.
                activity.hideKeyboard(edtPagoScannedBillContractNr)
                EditTextUtils.clearFocus(edtPagoScannedBillContractNr, true)
                return true
            }
            // Non-done actions also return true, so the editor skips its default handling for them
            // too.
            return true
        }

        // Decodes a string whose characters were mixed with a 64-bit key
        private fun decodeLongString(chars: CharArray, key: Int, out: Array<Any?>) {
            // LongCipherState carries the key and the loop index between this method and the
            // reflective helpers it calls.
            val state = LongCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The first pass fills values. Nothing in the loop body changes state.index directly,
            // so the loop ends only because the second reflective call advances it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val mixed: Long
                try {
                    // Each helper is found once by getMethod on a class from
                    // ReflectionCache.loadClass and then cached under a fixed Int. Later calls
                    // reuse the cached Method.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    mixed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException. Rethrowing the
                    // cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // Each mixed value is XORed with longKey XORed with a fixed 64-bit constant, so
                // changing longKey changes every decoded character.
                values[index] = mixed xor (longKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(values.size)
            // The second pass restarts from index 0 and again depends on the same advancing helper
            // to end.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long as the character.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a string from character pairs looked up in the key table
        private fun decodeString(length: Int, chars: CharArray, offset: Byte, out: Array<Any?>) {
            // Decodes in pairs against an alphabet laid out in rows of width seed.code, where cell
            // (row, column) sits at row * width + column. Each output char is then XORed with
            // 0x359a.
            var size = length
            val state = PairCipherState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                // The alphabet is charTable with each char passed through the cached reflective
                // mapping. With a null charTable the alphabet stays null and any table lookup
                // below fails.
                alphabet = CharArray(table.size)
                for (k in table.indices) {
                    val c = table[k]
                    val mapped: Char
                    try {
                        var method = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val start: Byte = -1
                            val half = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start.toInt(), half.toShort(), (half.toInt() or 0x35).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        mapped = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    alphabet[k] = mapped
                }
            } else {
                alphabet = table
            }

            // charSeed goes through the same mapping, and the resulting char code is the row width
            // used by every index calculation below.
            val seedChar = charSeed
            val seed: Char
            try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val start: Byte = -1
                    val half = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start.toInt(), half.toShort(), (half.toInt() or 0x35).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                seed = (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(size)
            // An odd length leaves the last char without a partner. It is decoded alone by
            // subtracting the offset: length 5 gives pairs at 0 and 2, and index 4 decoded alone.
            if (size % 2 != 0) {
                size--
                result[size] = (chars[size].code - offset).toChar()
            }

            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical chars skips the table, and both are shifted down by the
                    // offset.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val start: Byte = -1
                                val half = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(start.toInt(), half.toShort(), half, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            // The helper gets state and the row width repeatedly and returns a
                            // column. The branches below read state's row and column fields, which
                            // this method does not assign before use.
                            column = (method as Method).invoke(
                                null,
                                state, state, seed.code,
                                state, state, seed.code,
                                state, state, seed.code,
                                state, state, seed.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Same column: the first index comes from another reflective helper, and
                        // the second stays at secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val start: Byte = -1
                                    val half = (start + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(start.toInt(), half.toShort(), (half + 2).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, seed.code,
                                    seed.code, state, state,
                                    seed.code, seed.code,
                                    state, seed.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * seed.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * seed.code + state.secondColumn
                            val secondIndex = state.secondRow * seed.code + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Same row: both columns move one step left and wrap around. Width 5,
                            // column 0 gives (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + seed.code - 1) % seed.code
                            state.secondColumn = (state.secondColumn + seed.code - 1) % seed.code
                            val firstIndex = state.firstRow * seed.code + state.firstColumn
                            val secondIndex = state.secondRow * seed.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Steps over both chars of the pair. size is even here, so position + 1 never
                    // passes the paired range.
                    state.position += 2
                }
            }

            for (k in result.indices) {
                // Every output char, including the lone odd one, gets this XOR as the last step.
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the running byte deltas
        private fun decodeMethodName(start: Int, half: Short, base: Byte, out: Array<Any?>) {
            // size = half * 2 + 1. Every call here passes half 0, so size is 1 and last is 0.
            val size = half * 2 + 1
            var value = base + 65
            val bytes = nameBytes
            var index = -1
            var cursor = start + 4
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                // With null nameBytes the start value becomes cursor + last instead of base + 65.
                value = cursor + last
            }
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                // The loop returns as soon as the last byte is written. With size 1 it stores only
                // the initial value and never reads nameBytes.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus the next delta, read from nameBytes
                // starting at index start + 5.
                value += bytes!![cursor]
            }
        }

        // Decodes a string by offsetting, mixing, rotating and optionally reversing its characters
        private fun decodeShifted(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = ShiftCipherState()
            // Three stages run in order: add the offset and mix each char with SHIFT_KEY, rotate
            // left by shift, then reverse if asked. The mixing loop ends only through the
            // reflective call that advances state.index.
            val buffer = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Adding the offset wraps within 16 bits when it goes past the largest char value.
                buffer[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val c = buffer[index]
                val key = SHIFT_KEY
                val mixed: Char
                try {
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeLambdaMethodName(first.toShort(), second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    mixed = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[index] = mixed
                try {
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left: with length 4, shift 1, abcd becomes bcda. When shift equals length,
            // as in the pay click's call with 4 and 4, the second copy moves nothing and the order
            // stays the same. A shift greater than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, buffer, 0, length - state.shift)
            }

            val result: CharArray
            // When reverse is true, the rotated buffer is read back to front into a new array.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = buffer[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without reversal, the rotated buffer itself becomes the result.
                result = buffer
            }
            out[0] = String(result)
        }

        // Builds the reflective method name used by decodeShifted
        private fun decodeLambdaMethodName(start: Short, cursorStart: Short, sizeSeed: Byte, out: Array<Any?>) {
            val bytes = lambdaNameBytes
            // cursor starts at cursorStart * 2 + 4 and value at start * 3 + 122. size is 1 -
            // sizeSeed * 3, so the only caller's zero gives size 1.
            var cursor = cursorStart * 2 + 4
            var value = start * 3 + 122
            val size = 1 - sizeSeed * 3
            val result = ByteArray(size)
            var index: Int
            // With null lambdaNameBytes the cursor moves one step and size is added to the start
            // value.
            if (bytes == null) {
                cursor++
                value += size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // Returns once size bytes are written. With size 1 that happens before
                // lambdaNameBytes is read.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next delta from lambdaNameBytes to the running value.
                val delta = bytes!![cursor]
                cursor++
                value += delta
                index = next
            }
        }
    }
}
