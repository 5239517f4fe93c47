/*
 * Runs the screen where the user picks a card and an amount and gets an ATM withdrawal code after
 * a balance check, a fee confirmation and an authorization step. The view model pushes view states
 * into render, and each non-null group of fields there sets off one reaction. User actions go back
 * to the view model as calls. The flow is: onGenerateCodeClicked, then checkBalance, then a fee
 * dialog, then authorization (request 44), then generateCode, then onCodeGenerated stores
 * pendingCode and opens a status screen (request 55), and on OK the code screen opens.
 * recipientName and pendingCode carry state between these separate callbacks.
 */
package app

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import ro.fenbeto.atm.viewmodel.GenerateAtmCodeViewModel
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.AtmDataModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Implements the carousel's action-button listener so onActionButtonClick can toggle the balance
 * display.
 */
class GenerateAtmCodeActivity :
    BaseBindingActivity<GenerateAtmCodeViewModel, GenerateAtmCodeViewState, GenerateAtmCodeBinding>(),
    CardCarouselView.OnActionButtonClickListener {

    override fun getToolbar() = getBinding().toolbar


    override fun getLayoutId(): Int = layoutId

    private val layoutId = R.layout.activity_generate_atm_code

    /**
     * Holds the name shown on the code screen. It is set from the owner's name in render or from a
     * picked contact's display name, and it stays empty until one of them arrives.
     */
    private var recipientName = ""

    /**
     * Holds the generated code details between onCodeGenerated and the status-screen result (55).
     * While it is null, a 55 result does nothing.
     */
    private var pendingCode: AtmCodeDetails? = null

    /**
     * Each block below is checked on its own, so one state can trigger several reactions in the
     * order written.
     */
    override fun render(
        state: GenerateAtmCodeViewState,
        event: ViewEvent,
        viewModel: GenerateAtmCodeBinding
    ) {
        // The carousel updates only when both the card list and the selected id are present. An
        // empty list sets hasCards to false.
        NullSafe.ifNotNull(state.cards, state.selectedCardId) { cards, selectedCardId ->
            getBinding().cardCarousel.setCards(cards, selectedCardId)
            getBinding().setHasCards(cards.isNotEmpty())
            attachPageListener()
        }

        // A stepper model arriving ends the initial loading state. hasStepperModel later uses its
        // presence to decide whether page changes animate the balance.
        state.stepperModel?.let { model ->
            getBinding().setStepperModel(model)
            hideLoading()
        }

        // With both owner fields present, the recipient view shows the localized "me" label with
        // the owner's phone, while recipientName keeps the real name for the code screen.
        NullSafe.ifNotNull(state.ownerName, state.ownerPhoneNumber) { name, phoneNumber ->
            getViewModel().getStepperViewModel()

            setOwnerAsSender(name, phoneNumber)
        }

        // showBalance drops the balance when its cardId no longer matches the selected card, but
        // the collapse animation still runs.
        state.cardBalance?.let { balance ->
            showBalance(balance, balance.cardId)
            animateBalance(false)
        }

        // Outlined state getter: whether the selected card covers the requested amount.
        NullSafe.ifNotNull(
            GenerateAtmCodeViewState.dispatch(
                arrayOf<Any>(state), -729809339, 729809339, System.identityHashCode(state)
            ) as Boolean?,
            state.checkedAmount
        ) { hasFunds, amount ->
            if (hasFunds) {
                // Funds suffice, so the fee dialog opens with the checked amount as text. Its
                // continue button leads to requestAuthorization.
                showFeeDialog(amount.toString())
            } else {
                // Not enough funds shows an information dialog only; the flow stops there.
                showInsufficientFundsDialog(amount.toString())
            }
        }

        // The generated-code reaction needs all four values at once, so a state with any of them
        // null opens nothing. They are forwarded to onCodeGenerated in the order written.
        NullSafe.ifNotNull(
            GenerateAtmCodeViewState.dispatch(
                arrayOf<Any>(state), 1045432943, -1045432942, System.identityHashCode(state)
            ) as String?,
            state.codeValidity,
            state.transactionReference,
            state.withdrawalAmount
        ) { fee, validity, transactionReference, amount ->
            onCodeGenerated(transactionReference, fee, amount, validity)
        }

        // An error message turns into a navigation request built from the message. The view
        // model's view data is cleared after the hand-off.
        state.errorMessage?.let { message ->
            val navigatorCompanion = AppNavigator.Companion
            val navigator = AppNavigator.Companion.dispatch(
                arrayOf<Any>(navigatorCompanion, this),
                457363630, -457363630, System.identityHashCode(navigatorCompanion)
            ) as AppNavigator

            NavigationRequest.dispatch(
                arrayOf<Any>(
                    AppNavigator.dispatchRequest(
                        arrayOf<Any>(navigator, message),
                        -1101020110, 1101020137, System.identityHashCode(navigator)
                    ) as NavigationRequest
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )

            getViewModel().clearViewData()
        }
    }

    /**
     * Starts three loads in order: cards, the view model's onUploadDocumentFailed call, and the
     * wallet phone number. Their results arrive later through render and the process callbacks.
     */
    override fun initData(activity: GenerateAtmCodeBinding) {
        super.initData(activity)

        getViewModel().apply {
            getCards()
            onUploadDocumentFailed()
            loadPhoneNumberForRegisteredWallet()
        }
    }

    override fun initViews(activity: GenerateAtmCodeBinding) {
        with(activity) {
            super.initViews(activity)

            cardCarousel.setOnActionButtonClickListener(this@GenerateAtmCodeActivity)

            // The contact picker opens with request code 54, and onActivityResult reads its
            // result.
            recipientView.setOnModifyClickListener {
                val navigatorCompanion = AppNavigator.Companion
                (AppNavigator.Companion.dispatch(
                    arrayOf<Any>(navigatorCompanion, this@GenerateAtmCodeActivity),
                    457363630, -457363630, System.identityHashCode(navigatorCompanion)
                ) as AppNavigator)
                    .contactPicker()
                    .startForResult(54)
            }

            // Interaction tracking wraps each click handler.
            infoButton.setOnClickListener { view ->
                UserActionTracker.onClickEnter(view)
                // The try/finally keeps each onClickEnter paired with onClickExit even if the body
                // throws.
                try {
                    infoBanner.bannerView.visibility = View.VISIBLE
                } finally {
                    UserActionTracker.onClickExit()
                }
            }

            // Tapping the banner hides it again. The view argument is nullable, hence the check.
            infoBanner.bannerView.setOnClickListener { view ->
                UserActionTracker.onClickEnter(view)
                try {
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                } finally {
                    UserActionTracker.onClickExit()
                }
            }
        }
    }

    /**
     * The second argument is compared with the selected card's identifier from CardInfo.dispatch.
     * If the user swiped from card A to card B while A's balance was loading, A's balance is
     * dropped here. Credit cards show balance, currency and formatted points; debit cards show
     * balance and currency; other card types leave the view unchanged.
     */
    private fun showBalance(
        relationshipModel: CardBalance,
        phoneNumber: String
    ) {
        val card = getBinding().cardCarousel.getSelectedCard() ?: return
        if (phoneNumber != CardInfo.dispatch(
                arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String?
        ) return

        when (CardInfo.cardType(card)) {
            CardType.CREDIT -> {
                val balanceView: TextView = getBinding().cardCarousel.getBalanceView()
                val text = String.format(
                    getString(R.string.balance_with_bt_points),
                    relationshipModel.balanceText,
                    CardInfo.currency(card),
                    PointsFormatter.format(relationshipModel.points)
                )
                // The formatted string is parsed as HTML and turned back into plain text, so
                // markup in the resource is stripped before display.
                ViewTexts.setText(balanceView, HtmlText.fromHtml(text).toString())
            }
            CardType.DEBIT -> {
                val balanceView: TextView = getBinding().cardCarousel.getBalanceView()
                val text = String.format(
                    getString(R.string.balance_without_bt_points),
                    relationshipModel.balanceText,
                    CardInfo.currency(card)
                )
                ViewTexts.setText(balanceView, HtmlText.fromHtml(text).toString())
            }
            else -> Unit
        }
    }

    /**
     * The first parameter, despite its name, is the owner's name stored in recipientName. The
     * displayed contact is a ContactPerson built from an empty string and given the "me" label.
     */
    private fun setOwnerAsSender(code: String, phoneNumber: PhoneNumber) {
        recipientName = code

        ContactPerson("").apply { displayName = ResourceStrings.get(R.string.me) }.also {
            RecipientViews.setContact(getBinding().recipientView, it)
            RecipientViews.setPhoneNumber(getBinding().recipientView, phoneNumber)
        }
    }

    /**
     * Disables generation and stops the loading indicator before asking. Retry reloads the phone
     * number, and a repeated failure brings this dialog back through onProcessError. Cancel closes
     * the screen.
     */
    private fun showProfileErrorDialog() {
        getBinding().apply {
            generateButton.isEnabled = false
            setIsLoading(false)
        }

        ConfirmDialog(
            this,
            getString(R.string.oops),
            getString(R.string.failed_to_retrieve_client_profile),
            getString(R.string.retry),
            getString(R.string.cancel)
        )
            .onPositive {
                getViewModel().loadPhoneNumberForRegisteredWallet()
            }
            .onNegative { finish() }
            .invoke()
    }

    /**
     * The details are stored before the status screen starts, because they are read only when that
     * screen returns through request 55. The parameters take render's values in the order passed
     * there.
     */
    private fun onCodeGenerated(
        transactionReference: String,
        fee: String,
        totalWithFee: BigDecimal,
        phoneNumber: Long
    ) {
        pendingCode = AtmCodeDetails(
            transactionReference,
            fee,
            totalWithFee,
            phoneNumber
        )

        val navigatorCompanion = AppNavigator.Companion
        (AppNavigator.Companion.dispatch(
            arrayOf<Any>(navigatorCompanion, this),
            457363630, -457363630, System.identityHashCode(navigatorCompanion)
        ) as AppNavigator)
            .statusScreen(
                message = ResourceStrings.get(R.string.code_sent_success),
                showSecondaryButton = false
            )
            .startForResult(55)
    }

    /**
     * Only onPageSelected acts. It animates the balance away once the stepper model exists, so
     * swipes before the first load finishes do nothing.
     */
    private fun attachPageListener() {
        getBinding().cardCarousel.getPager().addPageChangeListener(object : CardPager.PageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // no-op
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                UserActionTracker.onPageSelectedEnter()
                try {
                    if (hasStepperModel()) {
                        animateBalance(true)
                    }
                } finally {
                    UserActionTracker.onPageSelectedExit()
                }
            }
        })
    }

    /**
     * The parameter receives the checked amount's string from render. It fills the message
     * resource, and the result is parsed as HTML. Only the continue button has an action, which is
     * to request authorization.
     */
    private fun showFeeDialog(currency: String) {
        (MvvmActivity.dispatch(
            arrayOf<Any>(this), -93122445, 93122445, System.identityHashCode(this)
        ) as DialogHelper)
            .showConfirmDialog(
                getString(R.string.generate_atm_withdrawal_code_fee_dialog_title),
                HtmlText.fromHtml(
                    ResourceStrings.format(R.string.generate_atm_withdrawal_code_fee_dialog_message, currency)
                ),
                getString(R.string.continue_label),
                getString(R.string.cancel),
                { requestAuthorization() }
            )
    }

    private fun showInsufficientFundsDialog(currency: String) {
        (MvvmActivity.dispatch(
            arrayOf<Any>(this), -93122445, 93122445, System.identityHashCode(this)
        ) as DialogHelper).showInfoDialog(
            getString(R.string.generate_atm_withdrawal_code_insufficient_funds_title),
            getString(R.string.generate_atm_withdrawal_code_insufficient_funds_message, currency),
            getString(R.string.confirm)
        )
    }

    private fun hasStepperModel() = getBinding().getStepperModel() != null

    /**
     * Works as a toggle. When the balance view shows the "display balance" label, the selected
     * card's identifier goes to retrieveBalance, and the answer comes back through render as
     * cardBalance. Any other text means a balance is showing, so it animates and clears the text.
     * With no selected card the first branch does nothing.
     */
    override fun onActionButtonClick() {
        with(getBinding()) {
            if (ViewTexts.getText(cardCarousel.getBalanceView()) == getString(R.string.card_details_display_balance_button)) {
                cardCarousel.getSelectedCard()?.let { card ->
                    getViewModel().retrieveBalance(
                        CardInfo.dispatch(
                            arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
                        ) as String
                    )
                }
            } else {
                animateBalance(true)
                ViewTexts.setText(cardCarousel.getBalanceView(), "")
            }
        }
    }

    private fun showCardsLoading() {
        getBinding().cardCarousel.setLoading(true)
    }

    private fun hideCardsLoading() {
        getBinding().cardCarousel.setLoading(false)
    }

    private fun isCardsLoading() = getBinding().cardCarousel.isLoading()

    /**
     * Used as the general busy state: the generate button is disabled and the loading flag is
     * raised.
     */
    private fun onUploadDocumentFailed() {
        getBinding().generateButton.isEnabled = false
        getBinding().setIsLoading(true)
    }

    /**
     * Reverses onUploadDocumentFailed. It runs when the stepper model arrives and when generic or
     * balance-check processes finish.
     */
    private fun hideLoading() {
        getBinding().generateButton.isEnabled = true
        getBinding().setIsLoading(false)
    }

    /**
     * Shown when balance retrieval fails, after the carousel spinner is hidden.
     */
    private fun onCheckContractStatusError() {
        GenericErrorDialog(this).invoke()
    }

    /**
     * Request code 44 ties the authorization result to the first branch of onActivityResult.
     */
    private fun requestAuthorization() {
        startAuthorization(
            title = getString(R.string.generate_atm_withdrawal_code_authorization_title),
            requestCode = 44
        )
    }

    /**
     * Generic and balance-check processes block the generate button. Balance retrieval shows only
     * the carousel's own spinner.
     */
    override fun onProcessStarted(videoCaptureResult: ProcessEvent) {
        super.onProcessStarted(videoCaptureResult)
        when (videoCaptureResult.processType) {

            is GenericProcess -> {
                onUploadDocumentFailed()
            }
            is CheckBalanceProcess -> {
                onUploadDocumentFailed()
            }
            is RetrieveBalanceProcess -> {
                showCardsLoading()
            }
        }
    }

    /**
     * Balance retrieval has no branch here: its spinner ends in onProgressChanged or
     * onProcessError.
     */
    override fun onProcessFinished(videoCaptureResult: ProcessEvent) {
        super.onProcessFinished(videoCaptureResult)
        when (videoCaptureResult.processType) {

            is GenericProcess -> {
                hideLoading()
            }
            is CheckBalanceProcess -> {
                hideLoading()
            }
        }
    }

    /**
     * Balance retrieval and phone loading have their own error handling. Every other process error
     * goes to the base class.
     */
    override fun onProcessError(processError: ProcessError) {
        val uiError = processError.processType
        when (uiError) {

            is RetrieveBalanceProcess -> {
                hideCardsLoading()
                onCheckContractStatusError()
            }
            is LoadPhoneNumberProcess -> {
                showProfileErrorDialog()
            }
            else -> {
                super.onProcessError(processError)
            }
        }
    }

    override fun setupActionBar(actionBar: androidx.appcompat.app.ActionBar) {
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * While the carousel spinner is showing, a progress update with scanned false hides it.
     */
    override fun onProgressChanged(
        scanned: Boolean,
        matched: Boolean,
        isPostAuthFlow: Boolean
    ) {
        super.onProgressChanged(scanned, matched, isPostAuthFlow)
        if (isCardsLoading()) {
            if (!scanned) {
                hideCardsLoading()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result is ignored for every request code, so cancelling authorization, the
        // picker or the status screen changes nothing.
        if (resultCode != RESULT_OK) return

        // After successful authorization, the code is requested only when a card, a stepper model
        // and a recipient phone number are all present. The amount is turned into a BigDecimal
        // through its string form.
        if (requestCode == 44) {
            NullSafe.ifNotNull(
                getBinding().cardCarousel.getSelectedCard(),
                StepperViews.getModel(getBinding().amountStepper)
            ) { card, model ->
                val phoneNumber = RecipientViews.getPhoneNumber(getBinding().recipientView)
                if (phoneNumber != null) {
                    getViewModel().generateCode(
                        CardInfo.dispatch(
                            arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
                        ) as String,
                        BigDecimal(model.value.amount.toString()),
                        phoneNumber
                    )
                }
                phoneNumber
            }
            // Returning here keeps request 44 out of the when below.
            return
        }

        when (requestCode) {
            // The picker result is read only if the intent carries the extra whose key decrypt
            // produces. A null display name keeps the previous recipientName, while the contact
            // and phone are passed to the recipient view as they are, possibly null.
            54 -> {
                if (data != null) {
                    val keyHolder = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), 14, keyHolder)
                    if (data.hasExtra((keyHolder[0] as String).intern())) {
                        val extraKeyHolder = arrayOfNulls<Any>(1)
                        decrypt(charArrayOf(), 14, extraKeyHolder)
                        val model = IntentExtras.getParcelable(
                            data,
                            (extraKeyHolder[0] as String).intern()
                        ) as TransactionContactModel?

                        model?.contactPerson?.displayName?.let { recipientName = it }

                        RecipientViews.setContact(getBinding().recipientView, model?.contactPerson)
                        RecipientViews.setPhoneNumber(getBinding().recipientView, model?.phoneNumber)
                    }
                }
            }
            // Needs the details stored by onCodeGenerated. It records the tracked flow and then
            // opens the code screen with those details, the current recipientName and the
            // recipient phone, or an empty string when none is set.
            55 -> {
                val details = pendingCode ?: return
                MvvmActivity.trackFlow(this, TrackedFlow.ATM_CASH_CODE_WITHDRAWAL)

                val navigatorCompanion = AppNavigator.Companion
                val navigator = AppNavigator.Companion.dispatch(
                    arrayOf<Any>(navigatorCompanion, this),
                    457363630, -457363630, System.identityHashCode(navigatorCompanion)
                ) as AppNavigator

                val contactPhoneNumber =
                    RecipientViews.getPhoneNumber(getBinding().recipientView)?.contactPhoneNumber ?: ""

                NavigationRequest.dispatch(
                    arrayOf<Any>(
                        navigator.atmCodeScreen(
                            AtmDataModel(
                                details.transactionReference,
                                details.fee,
                                details.totalWithFee,
                                recipientName,
                                contactPhoneNumber,
                                details.timestamp
                            )
                        )
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
        }
    }

    /**
     * Starts the whole flow. When either the selected card or the stepper model is missing,
     * nothing happens. The view argument is not read.
     */
    fun onGenerateCodeClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        with(getBinding()) {
            NullSafe.ifNotNull(
                cardCarousel.getSelectedCard(),
                StepperViews.getModel(amountStepper)
            ) { card, model ->
                getViewModel().checkBalance(card, BigDecimal(model.value.amount.toString()))
            }
        }
    }

    fun onCallSupportClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        getViewModel().getCallCenterPhone()
    }

    /**
     * The stretch animation runs first. Its listener gets the add flag and the expand animation,
     * so any follow-up happens when stretch ends.
     */
    private fun animateBalance(add: Boolean) {
        val stretch = AnimationUtils.loadAnimation(this, R.anim.horizontal_stretch)
        val expand = AnimationUtils.loadAnimation(this, R.anim.horizontal_expand)
        stretch.setAnimationListener(BalanceAnimationListener(this, add, expand))
        getBinding().cardCarousel.getBalanceContainer().startAnimation(stretch)
    }

    companion object {
        /**
         * Byte differences read by decodeName to rebuild a name one character at a time.
         */
        private val nameTable = byteArrayOf()

        /**
         * These four keys and KEY_MASK supply the key terms mixed into each round of decrypt.
         */
        private const val FIRST_ROUND_KEY = '\u46e6'
        private const val FIRST_ROUND_EXTRA_KEY = '\u2b43'
        private const val SECOND_ROUND_KEY = '\ueca7'
        private const val SECOND_ROUND_EXTRA_KEY = '\u0f12'
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes an obfuscated string two chars at a time; each cipher round goes through
        // a reflectively resolved helper, and the position is advanced the same way.
        private fun decrypt(chars: CharArray, length: Int, out: Array<Any?>) {
            // The position lives in a DecoderIndex object so the reflective helper below can move
            // it forward. The loop ends only through that helper.
            val index = DecoderIndex()
            val decoded = CharArray(chars.size)
            index.position = 0
            val block = CharArray(2)
            // Each pass reads two characters, position and position + 1, so the input is handled
            // in pairs.
            while (index.position < chars.size) {
                block[0] = chars[index.position]
                block[1] = chars[index.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val first = block[0].code
                    // The first half is mixed from its own value plus sum, XORed with its left
                    // shift by 4 plus a masked key term. The helper then combines it with the
                    // other half.
                    val firstMixed = (first + sum) xor
                        ((first shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    try {
                        val args = arrayOf<Any?>(block[1].code, firstMixed, first ushr 5, FIRST_ROUND_EXTRA_KEY.code)
                        // The resolved Method is cached under an integer key, so the class load
                        // and lookup happen only on the first call.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        block[1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap exceptions, so the cause is rethrown to surface
                        // the helper's own exception.
                        throw e.cause ?: e
                    }

                    // This reads the half just updated above, so the two steps of a round must
                    // stay in this order.
                    val second = block[1].code
                    val secondMixed = (second + sum) xor
                        ((second shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    try {
                        val args = arrayOf<Any?>(block[0].code, secondMixed, second ushr 5, SECOND_ROUND_EXTRA_KEY.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        block[0] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // After all 16 rounds the pair is written to the same positions in the output.
                decoded[index.position] = block[0]
                decoded[index.position + 1] = block[1]
                try {
                    // The index object is passed twice to the cached helper, which advances the
                    // position for the next pair.
                    val args = arrayOf<Any?>(index, index)
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The helper's method name is rebuilt by decodeName from the companion
                        // table rather than held as a literal.
                        decodeName(first.toInt(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters of the decoded buffer become the result.
            out[0] = String(decoded, 0, length)
        }

        // Rebuilds a short name from the running differences stored in the table.
        private fun decodeName(start: Int, seed: Short, size: Byte, out: Array<Any?>) {
            val table = nameTable
            // The first character code is 72 minus twice the seed.
            var value = 72 - seed * 2
            // The output always has an odd length: a size of 2 gives 5 characters, drawn from the
            // start value and 4 table bytes.
            val length = size * 2 + 1
            // The index is incremented before each read, so the first table byte used is at start
            // + 5.
            var index = start + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xFF maps each byte to a character code from 0 to 255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position = next
                // Each next character code is the previous one minus the current table byte.
                value -= table[index]
            }
        }
    }
}
