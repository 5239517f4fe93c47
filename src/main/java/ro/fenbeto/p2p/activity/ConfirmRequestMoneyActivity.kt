/*
 * Runs a confirmation screen for requesting money from one or more contacts, with an optional
 * split-costs mode. onCreate reads the route transaction and the request type from the intent and
 * asks the presenter for daily usage. The first onFeesLoaded callback creates the contacts
 * adapter, binds the transaction, and loads cards and contacts. After that, card page changes,
 * contact removals and amount edits ask the presenter to recalculate fees, and its callbacks write
 * totals, fee visibility, validity and messages into the ConfirmRequestMoneyBinding. Intent keys
 * and a screen action are built at runtime by the companion decoders, which share
 * ReflectionCache.methodCache.
 */
package ro.fenbeto.p2p.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.insidesecure.hce.MatrixHCECard
import shared.AppLogger
import o.BaseItemsAdapter
import o.BaseMvpActivity
import o.CardsPager
import o.ConfirmRequestMoneyBinding
import o.ConfirmRequestMoneyContract
import o.ContactAmountItem
import o.ContactAmountValidator
import o.CountryCodeParser
import o.DailyUsage
import shared.DateFormatter
import o.FeeInfo
import shared.IntentExtras
import o.LocaleMapper
import o.NullSafeInvokers
import o.PageSelectionTracker
import o.PairCipherState
import o.PresenterInjection
import o.ReflectionCache
import o.RequestMoneyContactsAdapter
import o.RequestMoneyType
import app.ScreenNavigator
import o.ShiftCipherState
import o.SplitAmountView
import o.TransactionParcels
import o.isInactive
import o.isMultipleP2pRestricted
import o.publicCardNumberAndHceId
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.OutboundTransactionModel
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Calendar

/**
 * Acts as the MVP view for the presenter, as the listener for contact rows, and as the remove
 * listener for the split amount view, so all three feed back into this one activity.
 */
class ConfirmRequestMoneyActivity : BaseMvpActivity(), ConfirmRequestMoneyContract.View,
    RequestMoneyContactsAdapter.Listener, SplitAmountView.OnRemoveClickListener {

    /**
     * Transaction received through the intent. Removing a contact also removes it from
     * contactPersons here, and onBackPressed returns this model, so the caller sees the edited
     * list.
     */
    private lateinit var routeModel: OutboundTransactionModel
    /**
     * Created only in the first onFeesLoaded call. Any method that reads it before then throws,
     * because Kotlin lateinit access fails while the property is unset.
     */
    private lateinit var contactsAdapter: RequestMoneyContactsAdapter

    @PresenterInjection
    lateinit var mPresenter: ConfirmRequestMoneyContract.Presenter
    /**
     * Set in onCountryCodeClicked and read back when the country picker result with request code 6
     * arrives.
     */
    private lateinit var selectedContact: ContactAmountItem
    private lateinit var requestType: RequestMoneyType
    /**
     * Becomes true in onRequestSent. onResume then opens the success status screen again whenever
     * the activity comes back to the foreground.
     */
    private var requestSucceeded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The click handler is attached to the binding before any extras are read, so it is in
        // place even if reading the extras throws.
        bindClickHandler()
        // The extra key is produced at runtime by decodeString into a one-element holder and
        // interned. onBackPressed repeats the same arguments, so both places use the same key.
        val routeKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 32, 107, routeKey)
        // The !! and the cast make the screen fail at creation if the transaction extra is missing
        // or has a different type.
        routeModel =
            IntentExtras.parcelable(
                intent,
                (routeKey[0] as String).intern())!! as OutboundTransactionModel
        val typeKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 23, 101, typeKey)
        requestType = intent.getSerializableExtra((typeKey[0] as String).intern()) as RequestMoneyType

        // Only split-costs requests show the split amount view. The same condition is passed as
        // the flag to loadDailyUsage, loadCards and loadContacts.
        if (RequestMoneyType.SPLIT_COSTS == requestType) {
            (binding() as ConfirmRequestMoneyBinding).splitAmountView.setVisibility(View.VISIBLE)
            presenter().loadDailyUsage(true)

        } else {
            presenter().loadDailyUsage(false)

        }
    }

    override fun providePresenter() = presenter()

    protected fun presenter() = mPresenter

    override fun provideToolbar() =
        (binding() as ConfirmRequestMoneyBinding).toolbar


    override fun provideLayoutId() = ro.fenbeto.pay.R.layout.activity_confirm_request_money

    /**
     * Disposes the presenter before the superclass stops the activity, so presenter work does not
     * outlive the visible screen.
     */
    override fun onStop() {
        presenter().dispose()
        super.onStop()
    }

    /**
     * Makes a completed request always end on the status screen, even if the user leaves and comes
     * back before it has launched.
     */
    override fun onResume() {
        super.onResume()
        if (requestSucceeded) {
            onRequestSent()
        }
    }

    override fun setupActionBar(bar: ActionBar) {
        super.setupActionBar(bar)

        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Handles two request codes. Code 6 is the country picker started in onCountryCodeClicked.
     * Code 22 with RESULT_OK sends the request. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the country picker opened for the selected contact
        if (requestCode == 6) {
            if (resultCode == RESULT_OK && data != null) {
                val countryKey = arrayOfNulls<Any>(1)
                // The key for the picked-country extra is decoded at runtime in the same way as
                // the transaction key.
                decodeString(charArrayOf(), 18, 107, countryKey)
                // Turns the returned extra into a dial code. The !! below throws if no dial code
                // is produced.
                val countryCode =
                    CountryCodeParser.parse(
                            data.getStringExtra((countryKey[0] as String).intern()))
                        .dialCode()
                selectedContact.contact().phoneNumber.countryCode = countryCode!!
                // Only the edited row is redrawn. Its position is found by identity in the
                // adapter's current items.
                contactsAdapter.notifyItemChanged(contactsAdapter.items().indexOf(selectedContact))
            }
        } else if (requestCode == 22 && resultCode == RESULT_OK) {
            // Without a current card the method returns quietly and nothing is sent.
            val card = (binding() as ConfirmRequestMoneyBinding).cardsView.currentCard()
                ?: return
            // Sends a copy of the adapter items, so later changes to the adapter do not alter the
            // list handed to the presenter.
            presenter().sendRequest(
                (binding() as ConfirmRequestMoneyBinding).getTransaction()!!,
                card, contactsAdapter.items().toMutableList())
        }
    }

    /**
     * Returns RESULT_CANCELED with an intent for the request-money screen of the same type. The
     * intent carries the possibly edited routeModel under the same decoded key that onCreate
     * reads.
     */
    override fun onBackPressed() {
        val screen =
            ScreenNavigator.from(this).requestMoneyScreen(requestType)
        val transaction = TransactionParcels.toParcelable(routeModel)
        val routeKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 32, 107, routeKey)

        setResult(
            RESULT_CANCELED,
            screen.putParcelable((routeKey[0] as String).intern(), transaction)
                .build())
        super.onBackPressed()
    }

    /**
     * Preselects the card whose UUID the route model carries and refreshes the confirm button
     * before deciding whether to show the fee.
     */
    override fun showCards(cards: List<MatrixHCECard>) {
        (binding() as ConfirmRequestMoneyBinding).cardsView.setCards(
            cards, routeModel.selectedCardUuid)
        (binding() as ConfirmRequestMoneyBinding).setHasCards(cards.isNotEmpty())
        updateConfirmButton()
        // The fee flag is set only when both a selected card and a bound transaction exist. It is
        // true for a restricted card on a transaction that has not been initiated yet.
        NullSafeInvokers.safeLet(
            (binding() as ConfirmRequestMoneyBinding).cardsView.selectedCard(),
            (binding() as ConfirmRequestMoneyBinding).getTransaction()) { card: MatrixHCECard, transaction: OutboundTransactionModel ->
            (binding() as ConfirmRequestMoneyBinding).setShowFee(
                !transaction.isTransactionInitiated && card.isMultipleP2pRestricted())

        }
    }

    /**
     * Does nothing until a transaction is bound, which happens in bindTransaction.
     */
    override fun reloadCards() {
        val transaction = (binding() as ConfirmRequestMoneyBinding).getTransaction() ?: return
        presenter().loadCards(
            transaction.selectedCardUuid, RequestMoneyType.SPLIT_COSTS == requestType)

    }

    /**
     * The first value of the pair identifies a card. Results for any card other than the current
     * one are dropped, so a late result from a previously shown card cannot overwrite the totals.
     */
    override fun onFeeCalculated(pair: Pair<String?, FeeInfo?>) {

        val selectedCard = (binding() as ConfirmRequestMoneyBinding).cardsView.currentCard()
            ?: return
        if (selectedCard.publicCardNumberAndHceId == pair.first) {
            val paymentResult = pair.second as FeeInfo
            val totalAmount = paymentResult.totalAmount()
            // Stores the total and the counterpart fee, updates fee visibility and revalidates the
            // amounts through applyFees.
            applyFees(
                totalAmount, (pair.second as FeeInfo).counterpartFee())

            // Net P2P amount is the total minus the counterpart fee. For example, a total of
            // 105.00 with a fee of 5.00 gives 100.00.
            val p2pTotalAmount =
                (pair.second as FeeInfo).totalAmount().subtract((pair.second as FeeInfo).counterpartFee())
            // The number of contact rows is passed to calculateTotal along with the net amount and
            // the card.
            val feePayer = contactsAdapter.getItemCount()


            presenter().calculateTotal(
                p2pTotalAmount, feePayer, selectedCard)
        }
    }

    /**
     * Disables confirm and resets the total to the plain transaction amount with a zero fee.
     * Through applyFees, the zero fee also hides the fee row before the toast appears.
     */
    override fun onInvalidOperation() {
        (binding() as ConfirmRequestMoneyBinding).setConfirmEnabled(false)

        (binding() as ConfirmRequestMoneyBinding).getTransaction()?.run {
            applyFees(BigDecimal(this.amount), BigDecimal.ZERO)
        }
        Toast.makeText(this, getString(ro.fenbeto.pay.R.string.invalid_p2p_operation),
                Toast.LENGTH_LONG)
            .show()
    }

    /**
     * The flag is set before navigation so that onResume can relaunch this screen. The status
     * screen is a success screen and cannot be cancelled.
     */
    override fun onRequestSent() {

        requestSucceeded = true
        val screen = ScreenNavigator.from(this)
            .statusScreen(
                getString(ro.fenbeto.pay.R.string.request_money_success_message),
                isSuccess = true,
                isCancelable = false)
        val successKey = arrayOfNulls<Any>(1)
        // Builds the key for a boolean extra that is set to true on the status screen intent.
        decodeShifted(8, 227, 14, charArrayOf(), true, successKey)
        val withFlag = screen.putBoolean((successKey[0] as String).intern(), true)
        val actionKey = arrayOfNulls<Any>(1)
        // Builds the action string attached to the status screen intent before it starts.
        decodeString(charArrayOf(), 32, 94, actionKey)
        withFlag.withAction((actionKey[0] as String).intern()).start()

    }

    /**
     * Separates the first load from later updates by checking whether the lateinit adapter is set.
     * Later calls only push new fee values into the existing rows.
     */
    override fun onFeesLoaded(p2pFee: BigDecimal, p2pTotalAmount: BigDecimal) {

        if (this::contactsAdapter.isInitialized) {
            contactsAdapter.updateFees(p2pFee, p2pTotalAmount)

        } else {
            // The first call builds the adapter with the fees, binds everything, and then loads
            // contacts. The split flag is read from the current visibility of the split amount
            // view.
            contactsAdapter = RequestMoneyContactsAdapter(p2pFee, p2pTotalAmount)
            bindTransaction(routeModel)
            presenter().loadContacts(
                routeModel,
                (binding() as ConfirmRequestMoneyBinding).splitAmountView.getVisibility() == View.VISIBLE)
        }
    }

    /**
     * Order matters here. Items must be in the adapter before the single-contact collapse, the fee
     * request and the card message, because all three read the adapter.
     */
    override fun showContacts(cards: List<ContactAmountItem>) {
        BaseItemsAdapter.setItems(contactsAdapter, cards.toMutableList())
        collapseSingleContact()
        recalculateFees(false)
        updateCardMessage()
    }

    override fun showTotalAmount(totalAmount: BigDecimal) {
        (binding() as ConfirmRequestMoneyBinding).splitAmountView.setAmount(totalAmount.toString())
    }

    /**
     * Removes the contact from both the adapter and the route model, then recalculates fees and
     * refreshes the single-contact state and the card message.
     */
    override fun onContactRemoved(card: ContactAmountItem) {

        contactsAdapter.removeItem(card)
        routeModel.contactPersons.remove(card.contact())
        recalculateFees(false)
        collapseSingleContact()
        updateCardMessage()
    }

    /**
     * Text that BigDecimal cannot parse, such as an empty field, is logged and leaves the previous
     * amount unchanged. Fees are recalculated from onAmountsChanged, not here.
     */
    override fun onContactAmountChanged(amount: String, card: ContactAmountItem) {
        try {
            card.updateAmount(BigDecimal(amount))
        } catch (e: Exception) {
            AppLogger.logError(e.message ?: "")
        }
    }

    override fun onAmountsChanged() {
        recalculateFees(false)
    }

    /**
     * Remembers the row first, because the picker result arriving in onActivityResult does not say
     * which contact it belongs to.
     */
    override fun onCountryCodeClicked(card: ContactAmountItem) {
        this.selectedContact = card

        ScreenNavigator.from(hostActivity())
            .countryPicker().startForResult(6)
    }

    override fun onRemoveClicked() {
        (binding() as ConfirmRequestMoneyBinding).splitAmountView.setVisibility(View.GONE)
    }

    /**
     * The binding may not provide a loading view, in which case only the base class loading state
     * changes. hideLoading follows the same rule.
     */
    override fun showLoading() {
        super.showLoading()

        val bar = (binding() as ConfirmRequestMoneyBinding).getLoadingView() ?: return
        bar.showProgress(true)
    }

    override fun hideLoading() {
        super.hideLoading()

        val bar = (binding() as ConfirmRequestMoneyBinding).getLoadingView() ?: return
        bar.showProgress(false)
    }

    /**
     * Runs once, from the first onFeesLoaded call. It wires the list, adapter, listeners and
     * presenter into the binding, loads cards and registers the card page listener.
     */
    private fun bindTransaction(routeModel: OutboundTransactionModel) {
        (binding() as ConfirmRequestMoneyBinding).setTransaction(routeModel)

        DateFormatter.format(
            Calendar.getInstance().time,
            locale = LocaleMapper.fromLanguage(CommonApp.instance().language()))

        (binding() as ConfirmRequestMoneyBinding).contactsList.setLayoutManager(LinearLayoutManager(this))
        (binding() as ConfirmRequestMoneyBinding).contactsList.setAdapter(contactsAdapter)
        (binding() as ConfirmRequestMoneyBinding).splitAmountView.setOnRemoveClickListener(this)

        // The adapter reports removals, amount changes and country-code taps back to this activity
        // through this listener.
        contactsAdapter.attachListener(this)

        (binding() as ConfirmRequestMoneyBinding).setPresenter(presenter())
        (binding() as ConfirmRequestMoneyBinding).setShowCards(true)

        // Loads cards for the route model's selected card. The presenter answers through showCards
        // and onCardsReady or onCardsFailed.
        presenter().loadCards(
            routeModel.selectedCardUuid, RequestMoneyType.SPLIT_COSTS == requestType)

        // Each call adds another page listener. Because bindTransaction runs only on the first
        // onFeesLoaded, only one listener is registered.
        observeCardPages()

    }

    /**
     * Switches the adapter into its single-contact presentation only when exactly one row remains,
     * for example after removing one of two contacts.
     */
    private fun collapseSingleContact() {
        if (contactsAdapter.getItemCount() == 1) {
            contactsAdapter.onSingleContactLeft()
        }
    }

    /**
     * Writes the total and the counterpart fee into the bound transaction. Nothing happens if no
     * transaction is bound yet.
     */
    private fun applyFees(totalAmount: BigDecimal, counterpartFee: BigDecimal) {

        val transaction = (binding() as ConfirmRequestMoneyBinding).getTransaction() ?: return


        transaction.totalAmount.set(totalAmount)
        transaction.counterpartFee.set(counterpartFee)

        // compareTo ignores scale, so a fee of 0.00 is treated the same as zero and hides the fee
        // row.
        if (counterpartFee.compareTo(BigDecimal.ZERO) > 0) {
            (binding() as ConfirmRequestMoneyBinding).setShowFee(true)
        } else {
            (binding() as ConfirmRequestMoneyBinding).setShowFee(false)
        }

        validateAmounts()
    }

    /**
     * The validator returns a pair. The first value drives the valid flag and the second is the
     * message shown in the binding.
     */
    private fun validateAmounts() {

        val data = ContactAmountValidator.validate(contactsAdapter.items())

        (binding() as ConfirmRequestMoneyBinding).setAmountsValid(data.first)
        (binding() as ConfirmRequestMoneyBinding).setAmountsMessage(data.second)
    }

    private fun bindClickHandler() {
        (binding() as ConfirmRequestMoneyBinding).setClickHandler(clickHandler())
    }

    private fun refreshSelectedCardState() {
        val card = (binding() as ConfirmRequestMoneyBinding).cardsView.selectedCard()
        if (card != null) {
            card.isInactive()
        }
    }


    /**
     * Of the three page callbacks, only selection does any work. Scroll progress and scroll state
     * are ignored.
     */
    private fun observeCardPages() {

        (binding() as ConfirmRequestMoneyBinding).cardsView.pager()
            .addPageChangeListener(object : CardsPager.PageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {

                    // Enter and exit are paired through finally, so onExit runs even if one of the
                    // refresh steps throws.
                    PageSelectionTracker.onEnter()
                    try {
                        refreshSelectedCardState()

                        // A newly selected card may have different limits, so daily usage is
                        // reloaded before the button, the message and the fees are refreshed.
                        presenter().loadDailyUsage(
                            RequestMoneyType.SPLIT_COSTS == requestType)

                        updateConfirmButton()
                        updateCardMessage()
                        // Page selection is the only caller that passes true to the fee
                        // calculation. Contact and amount changes pass false.
                        recalculateFees(true)
                    } finally {
                        PageSelectionTracker.onExit()
                    }
                }
            })
    }

    /**
     * Confirm is enabled only for a selected, active card with a valid form. A card restricted for
     * multiple P2P also needs exactly one contact; with two contacts it stays disabled even when
     * the form is valid.
     */
    private fun updateConfirmButton() {

        val card = (binding() as ConfirmRequestMoneyBinding).cardsView.selectedCard()
        val flag = when {
            card == null -> false
            card.isMultipleP2pRestricted() ->
                !card.isInactive() && (binding() as ConfirmRequestMoneyBinding).isFormValid() &&
                    contactsAdapter.items().size == 1
            else -> !card.isInactive() && (binding() as ConfirmRequestMoneyBinding).isFormValid()
        }

        (binding() as ConfirmRequestMoneyBinding).setConfirmEnabled(flag)
    }

    /**
     * The restriction warning with an error icon appears only with more than one contact and a
     * restricted card. Every other case shows the default card prompt with icon 0.
     */
    private fun updateCardMessage() {

        val adapter = contactsAdapter

        if (adapter.items().size > 1) {
            val card =
                (binding() as ConfirmRequestMoneyBinding).cardsView.selectedCard()

            if (card == null) {
                (binding() as ConfirmRequestMoneyBinding).setCardMessage(
                    getString(ro.fenbeto.pay.R.string.select_the_card_receive_money))
                (binding() as ConfirmRequestMoneyBinding).setCardMessageIcon(0)
                return
            }

            if (card.isMultipleP2pRestricted()) {
                (binding() as ConfirmRequestMoneyBinding).setCardMessage(getString(ro.fenbeto.pay.R.string.multiple_p2p_restricted))
                (binding() as ConfirmRequestMoneyBinding).setCardMessageIcon(ro.fenbeto.pay.R.drawable.ic_error)
                return
            }
        }
        (binding() as ConfirmRequestMoneyBinding).setCardMessage(
            getString(ro.fenbeto.pay.R.string.select_the_card_receive_money))
        (binding() as ConfirmRequestMoneyBinding).setCardMessageIcon(0)
    }

    /**
     * Does nothing without a selected card. The presenter answers through onFeeCalculated or
     * onInvalidOperation.
     */
    private fun recalculateFees(enabled: Boolean) {

        val selectedCard =
            (binding() as ConfirmRequestMoneyBinding).cardsView.selectedCard() ?: return
        presenter().calculateFees(
            selectedCard, contactsAdapter.items(), enabled)
    }

    /**
     * A failed card load hides the card section and refreshes the button, which turns it off when
     * no card is selected.
     */
    override fun onCardsFailed() {
        hideLoading()
        (binding() as ConfirmRequestMoneyBinding).setShowCards(false)
        updateConfirmButton()
    }

    override fun onCardsReady() {
        hideLoading()

        (binding() as ConfirmRequestMoneyBinding).setShowCards(true)
        updateConfirmButton()
    }

    /**
     * Confirm is disabled first. Then one of three messages is chosen: the amount is used up, no
     * transactions remain, or a general limit message. Each branch also shows the remaining amount
     * and opens an error dialog.
     */
    override fun showLimitExceeded(dailyUsage: DailyUsage) {
        (binding() as ConfirmRequestMoneyBinding).setConfirmEnabled(false)
        // BigDecimal == compares with equals, which also compares scale.
        if (dailyUsage.remainingAmount() == BigDecimal.ZERO) {
            val message = String.format(
                getString(ro.fenbeto.pay.R.string.request_money_details_screen_daily_amount_exceeded),
                dailyUsage.amountLimit(),
                (binding() as ConfirmRequestMoneyBinding).getTransaction()!!.currency.displayCode())

            val title = getString(ro.fenbeto.pay.R.string.send_money_details_screen_daily_limits_title_error)

            (binding() as ConfirmRequestMoneyBinding).setAvailableAmount(dailyUsage.remainingAmount())
            showErrorDialog(title, message)
        } else if (dailyUsage.remainingTransactions() == 0) {
            // The plural form is chosen by the transaction limit, and that limit is also passed
            // twice as a format argument.
            val message = resources.getQuantityString(ro.fenbeto.pay.R.plurals.transaction_count_exceeded, dailyUsage.transactionLimit(),
                dailyUsage.transactionLimit(), dailyUsage.transactionLimit()).run {
                String.format(this)
            }

            val title = getString(ro.fenbeto.pay.R.string.send_money_details_screen_transactions_number_exceeded_title)

            (binding() as ConfirmRequestMoneyBinding).setAvailableAmount(dailyUsage.remainingAmount())
            showErrorDialog(title, message)

        } else {
            // The general message is filled with the amount limit, the remaining amount, the
            // remaining transaction count and the currency display code.
            val message = getString(ro.fenbeto.pay.R.string.request_money_details_screen_daily_limits_error).run {
                String.format(this, dailyUsage.amountLimit(), dailyUsage.remainingAmount(), dailyUsage.remainingTransactions(), (binding() as ConfirmRequestMoneyBinding).getTransaction()!!.currency.displayCode())
            }

            val title = getString(ro.fenbeto.pay.R.string.send_money_details_screen_daily_limits_title_error)

            (binding() as ConfirmRequestMoneyBinding).setAvailableAmount(dailyUsage.remainingAmount())
            showErrorDialog(title, message)
        }
    }

    companion object {
        /**
         * Passed as the second argument to the reflected per-character method in decodeShifted.
         */
        private const val SHIFT_KEY = 661538650
        /**
         * Passed through the reflected single-argument method in decodeString. The returned
         * character code becomes the grid width.
         */
        private const val CIPHER_WIDTH = '\u54b2'
        /**
         * Source characters for the alphabet that decodeString builds by passing each entry
         * through a reflected method.
         */
        private val CIPHER_TABLE = charArrayOf()
        /**
         * Step values read by decodeMethodName. decodeString also derives a name-length argument
         * from the size of this table.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes shifted characters through a reflected helper, then optionally rotates and reverses them.
        private fun decodeShifted(
            rotation: Int,
            shift: Int,
            length: Int,
            encoded: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The loop index and current character live in this state object and not in locals,
            // because the reflected advance call below receives the state.
            val state = ShiftCipherState()
            val shifted = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The first pass adds the shift to each character code. The result is then
                // replaced by the reflected method's output for that code.
                shifted[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                val c = shifted[position]
                val charValue = try {
                    // The method is looked up in the shared cache by a fixed integer key. On a
                    // miss, its class is loaded and its name decoded, then it is cached for later
                    // calls.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, SHIFT_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present and the original error reaches the caller.
                    throw e.cause ?: e
                }
                shifted[position] = charValue
                try {
                    // The loop never increments state.index itself. It depends on this reflected
                    // call, which receives the state object twice, to move to the next character.
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions. For example, length 5 and rotation 2 turn
            // "abcde" into "cdeab". Rotation must not exceed length, or arraycopy gets a negative
            // count.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation)
            }
            val result: CharArray
            // When reverse is set, the output is read back to front. The same reflected call
            // advances state.index in this loop too.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = shifted[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = shifted
            }
            out[0] = String(result)
        }

        // Decodes character pairs against a lookup table, then unmasks every character.
        private fun decodeString(encoded: CharArray, length: Int, offset: Byte, out: Array<Any?>) {
            // Kept mutable because an odd final character is decoded separately and removed from
            // the pair count.
            var size = length
            val state = PairCipherState()
            val table = CIPHER_TABLE
            // The alphabet has one entry per table character, each produced by the reflected
            // method. Both this lookup and the width lookup share cache key 592732776.
            val alphabet = CharArray(table.size)
            for (index in table.indices) {
                val c = table[index]
                alphabet[index] = try {
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameLength = NAME_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, nameLength, (nameLength - 4).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val width = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameLength = NAME_BYTES.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, nameLength, (nameLength - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, CIPHER_WIDTH.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output keeps the full requested length even when the pair loop covers one
            // character less.
            val decoded = CharArray(size)
            // For an odd length, the last character is only shifted down by offset. For length 5,
            // index 4 is handled here and the pairs are (0,1) and (2,3).
            if (size % 2 != 0) {
                size--
                decoded[size] = (encoded[size].code - offset).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    // The row and column fields of the state are read below but never assigned
                    // here. They are filled by the reflected calls that receive the state object.
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two identical characters bypass the alphabet and are each shifted down by
                    // offset.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflected call computes a column value from the state and the width.
                        // Comparing it with secondColumn selects one of the three pair cases
                        // below.
                        val column = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0x39, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case, the first index comes from another
                        // reflected call, while the second is computed from the second row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0x37, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java,
                                        Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state,
                                    state, width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indexes are row-major: row times width plus column. With width 5,
                            // row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every character is XORed with the same mask at the end, including the odd last one
            // and the equal pairs.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflected method from the name byte table.
        private fun decodeMethodName(base: Byte, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // The byte count depends only on lengthSeed. A seed of 0 gives one byte, and a seed of
            // -2 gives 1+8 = 9 bytes.
            val size = 1 - lengthSeed * 4
            // The first byte is 122 minus start. Each later byte adds the next table entry,
            // starting at position base*3+4.
            var value = 122 - start
            var position = base * 3 + 4
            val table = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has exactly
                    // size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table[position]
                position++
                value += step
            }
        }
    }

}
