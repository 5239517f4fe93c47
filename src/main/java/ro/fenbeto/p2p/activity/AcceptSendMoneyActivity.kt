/*
 * Shows one peer-to-peer transaction and lets the user accept it onto a chosen card, reject it
 * with a reason, delete it, or open a send-money flow prefilled from it. All network work goes
 * through an injected AcceptSendMoneyContract.Presenter. The presenter calls back into the View
 * methods here (showTransaction, showCards, onAmountCalculated, onTransactionAccepted and others),
 * which write state into the data-binding object; that binding holds the transaction, card-list
 * flags and accept state that every other method reads. Sensitive actions start authentication
 * with a request code and resume in onActivityResult, which branches on that code. Some navigation
 * actions and extra keys are strings decoded at run time by the companion's helpers.
 */
package ro.fenbeto.p2p.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableField
import com.insidesecure.hce.MatrixHCECard
import domain.AcceptSendMoneyContract
import domain.ActivityAcceptSendMoneyBinding
import domain.ActivityExtras
import domain.AmountUpdate
import domain.BaseBindingActivity
import domain.BasePresenter
import domain.CardExtensions
import domain.CardListAdapter
import domain.ConfirmationDialogBuilder
import domain.DecodeCursor
import domain.InputDialog
import domain.NavigationRequest
import domain.Navigator
import domain.P2pOperation
import domain.P2pTransaction
import domain.PairCursor
import domain.ReflectionCache
import domain.TransactionStatus
import domain.TransactionStatusStyle
import domain.TransferDirection
import domain.safeLet
import o.RcaActivityViewModelloadInitialData21
import o.startBarcodeProcessingTimeoutlambda0
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Arrays
import javax.inject.Inject

/**
 * No field stores the transaction id; each method that needs it calls ActivityExtras.dispatch with
 * this activity again.
 */
class AcceptSendMoneyActivity : BaseBindingActivity<ActivityAcceptSendMoneyBinding>(), AcceptSendMoneyContract.View {
    /**
     * Written by onRejectClick just before authentication with code 23, and read by
     * onActivityResult when that code returns OK. It keeps the last typed reason until the next
     * input.
     */
    private var rejectReason: String? = null
    @Inject
    lateinit var mPresenter: AcceptSendMoneyContract.Presenter
    /**
     * Set to true only in goToMainScreen. onTransactionAccepted passes it to toResultScreen as
     * clearTask, so clearTask is true only if the dashboard was opened earlier from this instance.
     */
    private var isRemoteActionPending: Boolean = false

    /**
     * The injected presenter must also be a BasePresenter, or this cast throws ClassCastException.
     */
    override fun getPresenter(): BasePresenter = requirePresenter() as BasePresenter

    /**
     * Reads the lateinit field, so a call before injection throws
     * UninitializedPropertyAccessException.
     */
    protected fun requirePresenter(): AcceptSendMoneyContract.Presenter = mPresenter

    override fun getToolbar(): Toolbar = getBinding().toolbar

    /**
     * Reports authenticated exactly when the presenter says authentication is not required, so the
     * answer changes as soon as the presenter's flag does.
     */
    override fun isAuthenticated() = !requirePresenter().isAuthenticationRequired()

    override fun getLayoutId(): Int {
        return R.layout.activity_accept_send_money
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupViews runs before the id check, so the binding gets its view state even on the path
        // that finishes at once.
        super.onCreate(savedInstanceState)
        setupViews()
        // A null or empty id leaves nothing to show, so the activity finishes without further
        // setup.
        val transactionId = ActivityExtras.dispatch(arrayOf<Any>(this), -926834416, 926834416, System.identityHashCode(this)) as String?
        if (TextUtils.isEmpty(transactionId)) {
            finish()
            return
        }
    }

    /**
     * Runs on every return to the foreground, so the card name and fee are requested again each
     * time. onStop unsubscribes the presenter to match.
     */
    override fun onStart() {
        super.onStart()
        refreshTransaction()
    }

    override fun onStop() {
        // The presenter unsubscribes before the superclass stop, pairing with refreshTransaction
        // in onStart.
        requirePresenter().unsubscribe()
        super.onStop()
    }

    /**
     * Installs two listeners on the card selector: one for a tap on the empty list and one for
     * card selection. showTransaction calls it each time a transaction is shown.
     */
    private fun setupCardSelector() {
        getBinding().cardSelector.getAdapter().setEmptyClickListener(object : CardListAdapter.OnEmptyClickListener {
            override fun onEmptyClick() {
                // The security check applies only when there is no parent screen; with a parent,
                // the tap goes straight to goToMainScreen.
                if (!hasParentScreen()) {
                    val settings = CommonApp.component().securitySettings()
                    // Looked up reflectively and cached by key
                    val enabled = try {
                        // The Method is resolved once and stored in ReflectionCache.methods under
                        // a fixed key; later taps reuse the cached object.
                        var method = ReflectionCache.methods[2101429696]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModels")
                            ReflectionCache.methods[2101429696] = method
                        }
                        (method as Method).invoke(settings) as Boolean
                    } catch (t: Throwable) {
                        // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                        // surface the original error. With no cause, the throwable itself is
                        // rethrown.
                        throw t.cause ?: t
                    }
                    // When both the settings flag and the presenter ask for it, code 153 is
                    // started, and onActivityResult calls goToMainScreen after success.
                    if (enabled && requirePresenter().isAuthenticationRequired()) {
                        authenticate(153)
                        return
                    }
                }
                goToMainScreen()
            }
        })
        // Each selection recomputes the accept flag for the new card and reports the received
        // transaction again for that card.
        getBinding().cardSelector.setOnCardSelectedListener { card: MatrixHCECard, _ ->
            getBinding().setCanAccept(canAcceptWith(card))
            trackReceivedTransaction()
        }
    }

    /**
     * Marks that the dashboard was opened from here, then dispatches a dashboard request that
     * carries an action string decoded at run time.
     */
    private fun goToMainScreen() {
        isRemoteActionPending = true
        val navigatorFactory = Navigator.Companion
        val request = (Navigator.Companion.dispatch(arrayOf<Any>(navigatorFactory, this), 457363630, -457363630, System.identityHashCode(navigatorFactory)) as Navigator).toDashboard()
        // The three decode arguments come from app resource strings and the package name, read
        // through ActivityThread.currentApplication. Editing those resources or renaming the
        // package changes the decoded action.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                .getString(R.string.onboarding_foreign_country_signing_pre_contract_documents_description).substring(5, 6).length - 1
        val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                .getString(R.string.pago_notification_alert_title).substring(0, 8).codePointAt(3) + 57550).toChar()
        val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext
                .packageName.codePointAt(0) - 79
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, key, length, out)
        NavigationRequest.dispatch(arrayOf<Any>(request.withAction((out[0] as String).intern())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun trackReceivedTransaction() {
        // safeLet skips the block unless both a selected card and a bound transaction exist.
        // Tracking is then sent only for a received transaction, with its amount turned into a
        // BigDecimal.
        safeLet(getBinding().cardSelector.getSelectedCard(), getBinding().getTransaction()?.get()) { card, transaction ->
            if (transaction.isReceived()) {
                requirePresenter().trackTransaction(card, BigDecimal(transaction.getAmount()), TransferDirection.RECEIVED, P2pOperation.SEND_MONEY)
            }
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        // Up navigation is always shown. The icon is a back arrow when there is a parent screen
        // and a close icon otherwise.
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) {
            supportActionBar!!.IconCompatParcelizer(if (hasParentScreen()) R.drawable.ic_arrow_back else R.drawable.ic_black_close)
        }
    }

    /**
     * Continues whichever action started authentication or authorization, chosen by request code.
     * Any non-OK result re-enables the accept button, which authorizeTransaction, openSendMoney
     * and the 149 branch disable before leaving.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 22) {
                // Code 22: even after success, acceptance is refused when the current card is
                // neither tokenized nor pending tokenization.
                if (isSelectedCardNotDigitized()) {
                    showMessage(R.string.receive_money_at_lest_one_card_digitized)
                    return
                }

                // Acceptance needs both a current card and a bound transaction. The card becomes a
                // token string, and a null fee is sent as zero.
                safeLet(getBinding().cardSelector.getCurrentCard(), getBinding().getTransaction()?.get()) { card, transaction ->
                    val presenter = requirePresenter()
                    val transactionId = ActivityExtras.dispatch(arrayOf<Any>(this), -926834416, 926834416, System.identityHashCode(this)) as String?
                    val cardToken = CardExtensions.dispatch(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                    presenter.acceptTransaction(transactionId!!, cardToken, BigDecimal(transaction.getRequestedAmount()), transaction.getFee() ?: BigDecimal.ZERO)
                }
            } else if (requestCode == 23) {
                // Code 23: rejection needs both the reason stored by onRejectClick and a
                // transaction id; if either is null, nothing happens.
                val transactionId = ActivityExtras.dispatch(arrayOf<Any>(this), -926834416, 926834416, System.identityHashCode(this)) as String?
                if (rejectReason != null && transactionId != null) {
                    requirePresenter().rejectTransaction(transactionId, rejectReason!!)
                }
            } else if (requestCode == 153) {
                goToMainScreen()
            } else if (requestCode == 149) {
                // Code 149: disables accept and requests authorization with the amount text and
                // currency code, the same call authorizeTransaction makes.
                getBinding().getTransaction()?.get()?.let { transaction ->
                    getBinding().acceptButton.setEnabled(false)
                    requestAuthorization(transaction.getAmount().toString(), transaction.getCurrency().getCode())
                }
            } else if (requestCode == 150) {
                (ActivityExtras.dispatch(arrayOf<Any>(this), -926834416, 926834416, System.identityHashCode(this)) as String?)?.let {
                    // Code 150 is started by the delete confirmation when authentication was
                    // needed. The id is re-read here, and deletion is skipped if it is null.
                    requirePresenter().deleteTransaction(it)
                }
            } else if (requestCode == 151) {
                // Code 151 is started by back or up navigation when authentication was needed, so
                // success leads home instead of the default back action.
                goHome()
            }
        } else {
            // Covers every cancelled or failed result, so a dismissed authentication leaves the
            // accept button usable again.
            getBinding().acceptButton.setEnabled(true)
        }
    }

    /**
     * Builds a result screen with the confirmation text, adds two true boolean extras under
     * decoded keys, attaches a decoded action, dispatches it, then closes this activity.
     */
    override fun onTransactionAccepted() {
        val navigatorFactory = Navigator.Companion
        val navigator = Navigator.Companion.dispatch(arrayOf<Any>(navigatorFactory, this), 457363630, -457363630, System.identityHashCode(navigatorFactory)) as Navigator
        val string = getString(R.string.send_money_confirmation_done)
        val request = navigator.toResultScreen(string, clearTask = isRemoteActionPending)
        val firstOut = arrayOfNulls<Any>(1)
        // Unlike goToMainScreen, these decode arguments are fixed literals. The result is read
        // from out[0].
        decodeString(35, '\u3d18', 14, firstOut)
        val firstRequest = request.putBoolean((firstOut[0] as String).intern(), true)
        val secondOut = arrayOfNulls<Any>(1)
        decodeGridString(18, charArrayOf(), 122, secondOut)
        val secondRequest = firstRequest.putBoolean((secondOut[0] as String).intern(), true)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeGridString(32, charArrayOf(), 22, thirdOut)
        NavigationRequest.dispatch(arrayOf<Any>(secondRequest.withAction((thirdOut[0] as String).intern())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    /**
     * A new intent with a non-empty string under a decoded key replaces the current intent and
     * rebuilds the activity. Any other new intent only reloads cards and possibly acknowledges the
     * bound transaction.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // These decode arguments are derived from resource text in the same way as in
        // goToMainScreen, so they depend on those strings staying the same.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                .getString(R.string.bic_code).substring(0, 4).length + 45
        val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                .getString(R.string.receive_money_selected_card).substring(0, 4).codePointAt(1) + 19706).toChar()
        val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                .getString(R.string.pago_invoice_left_body_1).substring(1, 2).codePointAt(0) - 81
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, key, length, out)
        if (!TextUtils.isEmpty(intent.getStringExtra((out[0] as String).intern()))) {
            setIntent(intent)
            // Posting recreate through a Handler queues it until after onNewIntent returns,
            // instead of rebuilding in the middle of the callback.
            Handler().postDelayed({ recreate() }, 0L)
        } else {
            getBinding().getTransaction()?.get()?.let {
                requirePresenter().loadCards(it)
                // Cards are reloaded regardless of status, but acknowledgement is sent only while
                // the status is INITIATED.
                if (it.getStatus() == TransactionStatus.INITIATED) {
                    requirePresenter().acknowledgeTransaction(it)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The aNS_ call here and read in the finally block bracket the whole handler, so read runs
        // on both return paths and when an exception escapes.
        RcaActivityViewModelloadInitialData21.aNS_(item)
        try {
            if (android.R.id.home == item.itemId) {
                // Home is always consumed. Without a parent screen and with authentication
                // required, code 151 starts and later leads to goHome. Otherwise onBackPressed
                // runs, and it may apply its own check.
                if (!hasParentScreen()) {
                    val settings = CommonApp.component().securitySettings()
                    // Looked up reflectively and cached by key
                    val enabled = try {
                        var method = ReflectionCache.methods[2101429696]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModels")
                            ReflectionCache.methods[2101429696] = method
                        }
                        (method as Method).invoke(settings) as Boolean
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    if (enabled && requirePresenter().isAuthenticationRequired()) {
                        authenticate(151)
                    } else {
                        onBackPressed()
                    }
                } else {
                    onBackPressed()
                }
                return true
            }

            return super.onOptionsItemSelected(item)
        } finally {
            RcaActivityViewModelloadInitialData21.read()
        }
    }

    /**
     * Reached after authentication code 151 succeeds. It dispatches the home request built with
     * false, then finishes.
     */
    private fun goHome() {
        val navigatorFactory = Navigator.Companion
        val navigator = Navigator.Companion.dispatch(arrayOf<Any>(navigatorFactory, this), 457363630, -457363630, System.identityHashCode(navigatorFactory)) as Navigator
        NavigationRequest.dispatch(arrayOf<Any>(navigator.toHome(false)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    private fun setupViews() {
        // Gives the binding the base activity's view state and tints the progress spinner. This
        // runs from onCreate before the transaction id is checked.
        getBinding().setViewState(getViewState())
        getBinding().progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, R.color.romanian_yellow), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Called when the presenter has a transaction. It binds the transaction first, then loads
     * cards only if the selector holds none; when cards are already present it only reports
     * tracking. setupCardSelector runs after binding, so its listeners read the new transaction.
     */
    override fun showTransaction(transaction: P2pTransaction, contact: TransactionContactModel?) {
        bindTransaction(transaction, contact)
        if (hasNoCards())
            requirePresenter().loadCards(transaction) else
            trackReceivedTransaction()
        setupCardSelector()
    }

    override fun refreshTransaction() {
        // Does nothing until a transaction is bound. Otherwise it copies the name of the
        // presenter's matching card, if any, onto the transaction. It then asks for a fee for the
        // selected card's token, or for null when no card is selected.
        getBinding().getTransaction()?.get()?.let { transaction ->
            requirePresenter().findCardFor(transaction)?.let { card ->
                transaction.setCardName(card.getCardName())
            }

            val presenter = requirePresenter()
            val selectedCard = getBinding().cardSelector.getSelectedCard()
            val cardToken = if (selectedCard != null) {
                CardExtensions.dispatch(arrayOf<Any>(selectedCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?
            } else {
                null
            }
            presenter.requestFee(transaction, cardToken)
        }
    }

    override fun onBackPressed() {
        // The authentication gate applies only when this activity is the task root and has no
        // parent screen. In every other case, or when the gate is not needed, normal back handling
        // runs.
        if (isTaskRoot) {
            if (!hasParentScreen()) {
                val settings = CommonApp.component().securitySettings()
                // Looked up reflectively and cached by key
                val enabled = try {
                    var method = ReflectionCache.methods[2101429696]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModels")
                        ReflectionCache.methods[2101429696] = method
                    }
                    (method as Method).invoke(settings) as Boolean
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                if (enabled && requirePresenter().isAuthenticationRequired()) {
                    authenticate(151)
                    // Returning here keeps the activity open; after success, goHome finishes it.
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun showCards(cards: List<MatrixHCECard>, selection: String?) {
        // Passes the list and the preferred selection to the selector. It then updates the empty
        // and loaded flags, and evaluates the accept and card-info flags for whichever card the
        // selector picked. With no selected card, those two flags keep their previous values.
        getBinding().cardSelector.setCards(cards, selection)

        // cardListEmpty is set before canAcceptWith runs below, because that method reads it.
        getBinding().setCardListEmpty(cards.isEmpty())
        getBinding().setCardsLoaded(true)

        getBinding().cardSelector.getSelectedCard()?.let { card ->
            getBinding().setCanAccept(canAcceptWith(card))
            getBinding().setShowCardInfo(shouldShowCardInfo(card))
        }
    }

    override fun onCardsLoadFailed() {
        // Marks cards as not loaded and leaves the other flags untouched.
        getBinding().setCardsLoaded(false)
    }

    override fun onAmountCalculated(data: Pair<String, Any>) {
        // The pair's first value is a card token. The update is applied only when it matches the
        // current card's token, so a reply for card A that arrives after the user switched to card
        // B is dropped and the progress indicator stays.
        super.onAmountCalculated(data)

        val card = getBinding().cardSelector.getCurrentCard()
        if (card != null && (CardExtensions.dispatch(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?) == data.first) {
            hideProgress()
            // The second value must be an AmountUpdate, or this cast throws.
            val update = data.second as AmountUpdate
            updateAmount(update.getAmount().toDouble(), update.getFee())
        }
    }

    override fun onInvalidOperation() {
        // Blocks acceptance and resets the transaction to its own amount with zero fee before
        // showing a long toast.
        getBinding().setCanAccept(false)
        getBinding().getTransaction()?.get()?.let { transaction ->
            updateAmount(transaction.getAmount(), BigDecimal.ZERO)
        }

        Toast.makeText(this, getString(R.string.invalid_p2p_operation), Toast.LENGTH_LONG).show()
    }

    override fun authorizeTransaction(transaction: P2pTransaction) {
        // The enabled state of the accept button acts as the guard. When enabled, it is disabled
        // and authorization is requested; when already disabled, the user is told why no card can
        // be used. A non-OK result in onActivityResult re-enables it.
        if (getBinding().acceptButton.isEnabled) {
            getBinding().acceptButton.setEnabled(false)
            requestAuthorization(transaction.getAmount().toString(), transaction.getCurrency().getCode())
        } else {
            showCardRequirementMessage()
        }
    }

    override fun openSendMoney(transaction: P2pTransaction) {
        // Uses the same button guard as authorizeTransaction. It wraps the transaction and the
        // bound contact in an OutboundTransactionModel, turns that into a Parcelable, and
        // dispatches a send-money flow request carrying the Parcelable and a true flag under two
        // decoded keys.
        if (getBinding().acceptButton.isEnabled) {
            getBinding().acceptButton.setEnabled(false)
            // Wrapping the single, possibly null, contact gives a one-element list.
            val contacts = Arrays.asList(getBinding().getContact())
            val model = OutboundTransactionModel(transaction, contacts)
            val navigatorFactory = Navigator.Companion
            val request = (Navigator.Companion.dispatch(arrayOf<Any>(navigatorFactory, this), 457363630, -457363630, System.identityHashCode(navigatorFactory)) as Navigator)
                    .toP2pFlow(P2pOperation.SEND_MONEY)
            val parcelable: Parcelable = startBarcodeProcessingTimeoutlambda0.bNO_(model)
            // All six decode arguments below are derived from resource strings and the package
            // name, so they change if those do.
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext
                    .packageName.codePointAt(1) - 32
            val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(R.string.pago_connection_only_scan).substring(0, 4).length - 4).toChar()
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(R.string.pago_delete_card_confirmation_question).substring(21, 22).codePointAt(0)
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, key, length, out)
            val requestWithModel = request.putParcelable((out[0] as String).intern(), parcelable)
            val secondOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(R.string.payment_error_screen_no_enrolled_cards).substring(11, 12).length + 110
            val secondKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(R.string.pago_payment_amount).substring(0, 8).codePointAt(5) + 60996).toChar()
            val secondLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext
                    .packageName.codePointAt(1) - 87
            val secondOut = arrayOfNulls<Any>(1)
            decodeString(secondOffset, secondKey, secondLength, secondOut)
            NavigationRequest.dispatch(arrayOf<Any>(requestWithModel.putBoolean((secondOut[0] as String).intern(), true)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else {
            showCardRequirementMessage()
        }
    }

    /**
     * Does nothing when no transaction id is available. Confirming either deletes at once or,
     * without a parent screen and with authentication required, starts code 150 so
     * onActivityResult deletes after success. The dialog is dismissed on every confirm path, and
     * cancel does nothing.
     */
    override fun onDeleteClicked(view: View) {
        (ActivityExtras.dispatch(arrayOf<Any>(this), -926834416, 926834416, System.identityHashCode(this)) as String?)?.let { transactionId ->
            ConfirmationDialogBuilder(this).setOnConfirm {
                if (!hasParentScreen()) {
                    val settings = CommonApp.component().securitySettings()
                    // Looked up reflectively and cached by key
                    val enabled = try {
                        var method = ReflectionCache.methods[2101429696]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModels")
                            ReflectionCache.methods[2101429696] = method
                        }
                        (method as Method).invoke(settings) as Boolean
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    if (enabled && requirePresenter().isAuthenticationRequired()) {
                        authenticate(150)
                    } else {
                        requirePresenter().deleteTransaction(transactionId)
                    }
                } else {
                    requirePresenter().deleteTransaction(transactionId)
                }

                it.dismiss()
            }
                    .setOnCancel { }
                    .show()
        }
    }

    private fun showCardRequirementMessage() {
        // Explains a disabled accept button. An empty card list takes priority over an undigitized
        // card, and if neither applies no message is shown.
        if (getBinding().getCardListEmpty()) {
            Toast.makeText(this, getString(R.string.receive_money_at_lest_one_card_added), Toast.LENGTH_LONG).show()
        } else if (isSelectedCardNotDigitized()) {
            Toast.makeText(this, getString(R.string.receive_money_at_lest_one_card_digitized), Toast.LENGTH_LONG).show()
        }
    }

    private fun statusTitle(transactionState: TransactionStatus): String {
        // INITIATED and ACKNOWLEDGED share the receive title, and any status not listed gives an
        // empty title.
        return when (transactionState) {
            TransactionStatus.INITIATED, TransactionStatus.ACKNOWLEDGED -> getString(R.string.receive_money)
            TransactionStatus.ACCEPTED       -> getString(R.string.transaction_details_received)
            TransactionStatus.DECLINED       -> getString(R.string.rejected_transaction)
            TransactionStatus.FAILED         -> getString(R.string.failed_transaction)
            TransactionStatus.CANCELED       -> getString(R.string.cancelled_transaction)
            TransactionStatus.EXPIRED        -> getString(R.string.expired_transaction)
            else                             -> ""
        }
    }

    private fun statusMessage(transactionState: TransactionStatus): String {
        // Only the four listed statuses get a subtitle. Others, including ACCEPTED, get an empty
        // string, which bindTransaction replaces with missing-card text when an ACCEPTED
        // transaction has no matching card.
        return when (transactionState) {
            TransactionStatus.EXPIRED  -> getString(R.string.transaction_is_expired)
            TransactionStatus.FAILED   -> getString(R.string.transaction_is_failed)
            TransactionStatus.CANCELED -> getString(R.string.transaction_is_canceled)
            TransactionStatus.DECLINED -> getString(R.string.transaction_was_rejected)
            else                       -> ""
        }
    }

    fun onRejectClick(view: View) {
        // The reason is stored before authentication with code 23, because onActivityResult reads
        // it from the field when authentication returns.
        showInputDialog(getString(R.string.reject_transaction), getString(R.string.reject_reason), object : InputDialog.OnInputListener {
            override fun onInput(reason: String) {
                rejectReason = reason
                authenticate(23)
            }
        })
    }

    /**
     * Every authentication start in this activity passes through here with the code that
     * onActivityResult later branches on: 23 reject, 150 delete, 151 home, 153 dashboard.
     */
    private fun authenticate(requestCode: Int) {
        startAuthentication(requestCode = requestCode)
    }

    override fun onTransactionRejected() {
        // Shows the success message and closes the screen.
        showMessage(R.string.reject_transaction_successfully)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun canAcceptWith(card: MatrixHCECard): Boolean {
        // Checks run in order: the binding's canReceive flag, a non-empty card list, then that the
        // card is not suspended. The first failing check returns false.
        if (getBinding().getCanReceive().not()) {
            return false
        }

        if (getBinding().getCardListEmpty()) {
            return false
        }

        return !CardExtensions.isSuspended(card)
    }

    private fun shouldShowCardInfo(card: MatrixHCECard): Boolean {
        // Cards whose product code equals a decoded string never show info. Other cards show it
        // for a received transaction, and otherwise only when the status is ACCEPTED; with no
        // bound transaction, both of those checks are false.
        val productCode = CardExtensions.getProductInfo(card).productCode
        val out = arrayOfNulls<Any>(1)
        decodeGridString(4, charArrayOf(), 61, out)
        if (productCode == (out[0] as String).intern()) {
            return false
        }
        if (getBinding().getTransaction()?.get()?.isReceived() == true) {
            return true
        }
        return getBinding().getTransaction()?.get()?.getStatus() == TransactionStatus.ACCEPTED
    }

    private fun updateAmount(amount: Double, fee: BigDecimal) {
        // Changes the transaction object in place. notifyChange is called on the ObservableField
        // because mutating the held object does not notify bound views. With no bound transaction,
        // nothing is set and the null-safe call skips notifyChange.
        getBinding().getTransaction()?.get()?.let {
            it.setAmount(amount)
            it.setFee(fee)
        }
        getBinding().getTransaction()?.notifyChange()
    }

    private fun bindTransaction(transaction: P2pTransaction, contact: TransactionContactModel?) {
        val status = transaction.getStatus()
        // cardMissing is true only for an ACCEPTED transaction whose card the presenter cannot
        // find. In that case the subtitle reports the missing card instead of a status message.
        val cardMissing = transaction.getStatus() == TransactionStatus.ACCEPTED && requirePresenter().findCardFor(transaction) == null
        val binding = getBinding()
        binding.setTitleText(statusTitle(status))
        val subtitle = if (cardMissing) {
            getString(R.string.transaction_details_card_does_not_exist)
        } else {
            statusMessage(status)
        }
        binding.setSubtitleText(subtitle)
        // A new ObservableField is installed for each bind, and updateAmount and the other readers
        // go through whichever field is current.
        binding.setTransaction(ObservableField(transaction))
        binding.setStatusStyle(TransactionStatusStyle.forStatus(transaction.getStatus()))
        binding.setContact(contact)
        // Received amounts use one text style and all others use the second.
        TextViewCompat.setTextAppearance(binding.amountView, if (transaction.isReceived()) R.style.F15B else R.style.F15R)
        binding.setPresenter(requirePresenter())
    }

    private fun isSelectedCardNotDigitized(): Boolean {
        // With no current card this returns false, so callers show no digitization message. A card
        // counts as undigitized only if it is neither tokenized nor pending tokenization.
        val card = getBinding().cardSelector.getCurrentCard() ?: return false
        return !CardExtensions.isTokenized(card) && !CardExtensions.isTokenizationPending(card)
    }

    private fun hasNoCards(): Boolean {
        val cards = getBinding().cardSelector.getCards()
        // A null list from the selector is treated the same as an empty one.
        return cards == null || cards.isEmpty()
    }

    /**
     * Holds the tables and keys that the three decoders read. Each decoded string is returned
     * through out[0] and interned by callers before use as an extra key, action or product code.
     */
    companion object {
        /**
         * decodeName reads these bytes, subtracting each one in turn from a running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * decodeGridString maps each of these chars through a reflective call to build a new grid
         * on every call.
         */
        private val gridChars: CharArray? = charArrayOf()
        /**
         * The reflective call maps this char to the grid width used in decodeGridString.
         */
        private val gridKey: Char = '\u54b2'
        /**
         * decodeString reads this table at offset plus position.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * decodeString passes this unchanged to the combining call for every character.
         */
        private val charKey: Long = 5898090764197928282L

        // Decodes a string from the shared encoded character table
        private fun decodeString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // Works in two passes over length positions. First, the char at encodedChars[offset +
            // i] goes through one reflective call, and that result is combined with i, charKey and
            // key by a second call. Then each combined Long becomes a char. For offset 35 and
            // length 14, positions 35 through 48 are read.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in the loop body changes cursor.index except the reflective call at the end
            // of each pass, so the loop depends on that call to advance it.
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed = try {
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0x2f, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.java)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val position = cursor.index.toLong()
                val value = try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, mixed, position, charKey, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The result is stored at the index captured before the advancing call ran.
                values[index] = value
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0x33, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0x33, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string by character pairs against the shared grid
        private fun decodeGridString(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            // Decodes length chars of input in pairs against a grid whose width comes from
            // gridKey, then XORs every char with a fixed mask. Pairs of equal chars, and a
            // leftover final char, are only shifted down by shift; other pairs are replaced from
            // the grid according to where their two cells lie.
            var size = length
            val cursor = PairCursor()
            val source = gridChars
            val grid: CharArray?
            if (source != null) {
                // The grid is rebuilt on each call from gridChars through the cached reflective
                // method, and gridChars itself is never modified.
                grid = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    grid[i] = try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0x35, 0, names)
                            method = owner.getMethod(names[0] as String, Int::class.java)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    i++
                }
            } else {
                grid = source
            }
            // Every row and column index below is turned into a grid position as row * width.code
            // + column.
            val width = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, names)
                    method = owner.getMethod(names[0] as String, Int::class.java)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, gridKey.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val result = CharArray(size)
            // An odd length handles its last char alone. For example, length 5 leaves positions 0
            // to 3 for pairs and sets result[4] to input[4] minus shift.
            if (size % 2 != 0) {
                size--
                result[size] = (input[size].code - shift).toChar()
            }
            if (size > 1) {
                cursor.position = 0
                while (cursor.position < size) {
                    cursor.firstChar = input[cursor.position]
                    cursor.secondChar = input[cursor.position + 1]
                    if (cursor.firstChar == cursor.secondChar) {
                        result[cursor.position] = (cursor.firstChar.code - shift).toChar()
                        result[cursor.position + 1] = (cursor.secondChar.code - shift).toChar()
                    } else {
                        // The reflective call receives the cursor and width and returns a column.
                        // The branches below then read the cursor's row and column fields for both
                        // chars.
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, cursor, cursor, width.code, cursor, cursor, width.code, cursor,
                                    cursor, width.code, cursor, cursor, width.code, cursor) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        if (column == cursor.secondColumn) {
                            // Same column: the first output index comes from a further reflective
                            // call, and the second is secondRow * width + secondColumn.
                            val firstIndex = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameKey = (-nameBytes[1]).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, nameKey.toInt(), (nameKey - 2).toByte().toInt(), names)
                                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                            Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                            Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                            Any::class.java)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, cursor, cursor, width.code, width.code, cursor, cursor,
                                        width.code, width.code, cursor, width.code, cursor) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = grid!![firstIndex]
                            result[cursor.position + 1] = grid[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Same row: both columns move one step left with wrap-around, and
                            // adding width − 1 before the modulus avoids a negative result. With
                            // width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = grid!![firstIndex]
                            result[cursor.position + 1] = grid[secondIndex]
                        } else {
                            // Different row and column: each char takes the cell in its own row
                            // and the other char's column. With width 5, cells (1,2) and (3,4)
                            // give indexes 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                            result[cursor.position] = grid!![firstIndex]
                            result[cursor.position + 1] = grid[secondIndex]
                        }
                    }
                    // size is even at this point, so stepping by two keeps position + 1 inside the
                    // range.
                    cursor.position += 2
                }
            }
            var i = 0
            while (i < result.size) {
                // The mask is applied last, to every char, including the ones only shifted above.
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(result)
        }

        // Builds a member name from the shared byte table
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(count: Short, start: Int, base: Int, out: Array<Any?>) {
            // Produces count*4 + 1 bytes. The first byte is start + 65, and each later byte
            // subtracts the next entry of nameBytes from the running value, starting at position 4
            // − base*4. For count 0, only the first byte is produced and the table is not read.
            var value = start + 65
            val source = nameBytes
            var position = 4 - base * 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                position++
                value += -last
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value, from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = source[position]
                position++
                value += -delta
            }
        }
    }
}
