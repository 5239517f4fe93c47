/*
 * Drives a peer-to-peer money transfer screen: each action shows the view's loading state, runs a
 * view-model task on the io background scheduler, switches back to the main thread, and then
 * reports the result to the view or hides loading. Loading a transaction remembers its id, so
 * resume() reloads it, and respondToTransaction reloads it after a failed response. Received
 * transfers that are INITIATED and are not money requests are acknowledged automatically when a
 * reflectively read wallet state is ACTIVE_REGISTERED. Payment preparation chains the fee lookup,
 * the fee arithmetic and an optional balance check into one summary.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel

abstract class BaseP2pPresenter<V, R>(
    private val view: V,
    val viewModel: R
) : BaseRxPresenter<V, R>(view, viewModel),
    P2pContract.Presenter
    where V : P2pContract.View, R : P2pViewModel {

    /**
     * The last requested transaction id, loaded again on resume
     */
    private var pendingString: String? = null

    // Created on first use, then reused by every contact lookup in resolveContact.
    private val cipher: ContactLookup by lazy { ContactLookup() }

    override fun resume() {
        super.resume()
        // Reloads only after loadTransaction has run at least once; before that the id is null and
        // nothing happens.
        pendingString?.let(::loadTransaction)
    }

    override fun loadTransaction(transactionId: String) {
        // Stored before the request starts, so a resume during this load or after a failed one
        // retries the same id.
        pendingString = transactionId
        boundView().showLoading()
        val loading = boundViewModel().getTransaction(transactionId)
            //@formatter:off
            .flatMap { transaction ->
                when {
                    // All three conditions must hold for the auto-acknowledge path; for example a
                    // RECEIVED, INITIATED REQUEST_MONEY transaction takes the outer else branch
                    // unchanged.
                    transaction.status() == TransactionStatus.INITIATED &&
                            transaction.direction() == TransactionDirection.RECEIVED &&
                            transaction.type() != TransactionType.REQUEST_MONEY -> {
                        // The wallet state is read through reflectively resolved members
                        val holder = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                        // Each reflectively resolved Method is cached in ReflectionCache.methods
                        // under a fixed key, so it is looked up once and then reused; the instance
                        // getter's key is shared with handleSessionError.
                        val state = try {
                            var getInstance = ReflectionCache.methods[1846808193]
                            if (getInstance == null) {
                                getInstance = (ReflectionCache.resolveClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                                ReflectionCache.methods[1846808193] = getInstance
                            }
                            val instance = (getInstance as Method).invoke(holder)
                            var getState = ReflectionCache.methods[-229965962]
                            if (getState == null) {
                                getState = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("supportInvalidateOptionsMenu")
                                ReflectionCache.methods[-229965962] = getState
                            }
                            (getState as Method).invoke(instance)
                        } catch (e: Throwable) {
                            // A reflective invoke wraps the target's failure in an
                            // InvocationTargetException; rethrowing the cause passes the target
                            // method's own exception into the task chain.
                            throw e.cause ?: e
                        }
                        when (state) {
                            WalletState.ACTIVE_REGISTERED -> {
                                // Uses the constructor's viewModel property rather than
                                // boundViewModel(); on success the transaction's status is changed
                                // in place to ACKNOWLEDGED before the same object is emitted.
                                viewModel
                                    .sendAcknowledgement(transaction.id())
                                    .map { _ ->
                                        transaction.changeStatus(TransactionStatus.ACKNOWLEDGED)
                                        transaction
                                    }.toValueTask()
                            }

                            else -> {
                                // Any other wallet state, null included, passes the transaction
                                // through without acknowledging it.
                                ValueTask.of(transaction)
                            }
                        }
                    }
                    else -> {
                        ValueTask.of(transaction)
                    }
                }
            }
            //@formatter:on
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doFinally {
                // doFinally hides loading on success and on error alike.
                boundView().hideLoading()
            }
        subscribeValue(loading) {
            // A transaction without a counterpart phone is shown with an empty string instead.
            boundView().showTransaction(it, it.counterpartPhone()?.contactPhoneNumber ?: "")
        }
    }

    override fun preparePayment(
        card: MatrixHCECard,
        amount: BigDecimal,
        direction: TransactionDirection,
        type: TransactionType,
        deductFee: Boolean,
        feeOption: Boolean
    ) {
        boundView().showLoading()
        val payment = boundViewModel().getFees(
            card,
            CardUtils.buildFeeRequest(card, direction, type),
            amount,
            feeOption
        )
            //@formatter:off
            .flatMap { fees ->
                val fee = FeeCalculator.calculateFee(fees, amount, deductFee)
                // With deductFee the fee is taken out of the amount, otherwise it is added: an
                // amount of 100 with a fee of 2 gives a total of 98 when deducting and 102
                // otherwise.
                val total = if (deductFee) amount.subtract(fee) else amount.add(fee)
                when {
                    // Cards that skip the check, and any deducted-fee payment, count as having
                    // enough balance without a balance request.
                    CardUtils.skipsBalanceCheck(card) || deductFee -> {
                        ResultTask.of(
                            BalanceCheck(true)
                        )
                    }
                    else -> {
                        // The balance is checked against the total including the fee, not against
                        // the bare amount.
                        boundViewModel().fetchBalanceCheck(card, total)
                    }
                }.map {
                    PaymentSummary(fee, total, it.checkedBalance)
                }
            }
            //@formatter:on
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnError {
                // Only the error path hides loading here; on success showPaymentSummary is called
                // without a hideLoading call in this method.
                boundView().hideLoading()
                boundView().onPaymentPreparationFailed()
            }
        subscribeResult(payment) {
            // The summary pairs a string returned by a hidden call on the card with the computed
            // fee, total and balance flag.
            boundView().showPaymentSummary(
                Pair(
                    CardUtils.invokeHidden(
                        arrayOf<Any?>(card),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String,
                    it
                )
            )
        }
    }

    override fun checkBalance(card: MatrixHCECard, amount: BigDecimal) {
        boundView().showLoading()
        // For cards where skipsBalanceCheck holds, onBalanceSufficient is called directly, leaving
        // loading shown, as in the true branch below.
        if (CardUtils.skipsBalanceCheck(card)) {
            boundView().onBalanceSufficient()
        } else {
            val balance = boundViewModel().fetchBalanceCheck(card, amount)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnError {
                    boundView().hideLoading()
                }
            subscribeResult(balance) {
                // Only the insufficient case hides loading before telling the view.
                when (it.checkedBalance) {
                    true -> {
                        boundView().onBalanceSufficient()
                    }
                    false -> {
                        boundView().hideLoading()
                        boundView().showInsufficientBalance()
                    }
                }
            }
        }
    }

    override fun acknowledgeTransaction(transaction: P2pTransaction) {
        boundView().showLoading()
        val acknowledgement = boundViewModel().sendAcknowledgement(transaction.id())
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doFinally {
                boundView().hideLoading()
            }
        // The callback changes the passed transaction object in place; the view is not told about
        // the new status here.
        subscribeOptional(acknowledgement) {
            transaction.changeStatus(TransactionStatus.ACKNOWLEDGED)
        }
    }

    override fun closeTransaction(transactionId: String) {
        boundView().showLoading()
        val closing = boundViewModel().requestClose(transactionId)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doFinally {
                boundView().hideLoading()
            }
        subscribeAction(closing) {
            boundView().onTransactionClosed()
        }
    }

    override fun respondToTransaction(transactionId: String, message: String) {
        boundView().showLoading()
        // Set by doOnError and read by doFinally, so only a failed response triggers a fresh load
        // of the transaction, after loading is hidden.
        var failed = false
        val response = boundViewModel().sendResponse(transactionId, TransactionResponse(message))
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doFinally {
                boundView().hideLoading()
                // loadTransaction also overwrites pendingString with this id, so later resumes
                // reload this transaction.
                if (failed) loadTransaction(transactionId)
            }
            .doOnError {
                failed = true
            }
        subscribeAction(response) {
            boundView().onTransactionResponded()
        }
    }

    override fun resolveContact(
        lookupContact: Boolean,
        transaction: P2pTransaction,
        phone: String,
        contactName: String
    ) {
        // The phone is split once into a country code and the remaining national number, and both
        // parts go into every contact model built below.
        val countryCode = PhoneNumberFormatter.getInstance().extractCountryCode(phone)
        val nationalNumber = PhoneNumberFormatter.getInstance().stripCountryCode(phone, countryCode)

        when {
            lookupContact -> {
                // The lookup from cipher is attached to the view model's contact source in that
                // source's default mode.
                val lookup = OptionalTask.from(cipher.findContact(phone, contactName))
                val contact = boundViewModel().contactSource()
                    .attach(lookup, boundViewModel().contactSource().defaultMode())
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiSchedulers.mainThread())
                    .map {
                        TransactionContactModel(it, PhoneNumber(nationalNumber, countryCode))
                    }
                subscribeOptionalWithError(
                    contact,
                    {
                        boundView().showContact(transaction, it)
                    },
                    {
                        // On error the contact is still shown, with null in place of looked-up
                        // data and the same phone number, matching the no-lookup branch.
                        boundView().showContact(transaction, TransactionContactModel(null, PhoneNumber(nationalNumber, countryCode)))
                    }
                )
            }

            else -> {
                boundView().showContact(transaction, TransactionContactModel(null, PhoneNumber(nationalNumber, countryCode)))
            }
        }
    }

    fun buildDetailItems(
        value: ItemValue,
        direction: TransactionDirection,
        type: TransactionType
    ): List<ListItem> {
        // Always returns exactly two items in fixed order: the value row first, then the direction
        // and type row.
        val items = ArrayList<ListItem>()
        items.add(ValueListItem.create(ValueListItem.DEFAULT, value))
        items.add(TypeListItem.create(direction, type))
        return items
    }

    override fun findCard(transaction: P2pTransaction): MatrixHCECard? {
        // Looks up the card linked to the transaction
        val cardId = P2pTransaction.invokeHidden(
            arrayOf<Any?>(transaction),
            -1180076163,
            1180076164,
            System.identityHashCode(transaction)
        ) as String?
        return if (cardId != null) {
            // The repository is queried only when the transaction yields a card id; a null id, or
            // a null result from the repository call, gives null.
            val repository = CardRepository.getInstance()
            CardRepository.invokeHidden(
                arrayOf<Any?>(repository, cardId),
                -476370552,
                476370555,
                System.identityHashCode(repository)
            ) as MatrixHCECard?
        } else {
            null
        }
    }

    override fun syncIfNeeded() {
        // Sync starts only while the done flag is false, and the flag is set right after startSync
        // is called, not when sync finishes, so later calls here never start it again.
        when (boundViewModel().syncState().isDone()) {
            false -> {
                boundViewModel().startSync()
                boundViewModel().syncState().markDone()
            }
        }
    }

    override fun handleSessionError(onEvent: (ErrorEvent) -> Unit) {
        when {
            // Runs only when no error is currently displayed; calls made while one is shown do
            // nothing.
            ErrorState.getInstance().isDisplayed().not() -> {
                // The state is updated through reflectively resolved members
                val holder = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    var getInstance = ReflectionCache.methods[1846808193]
                    if (getInstance == null) {
                        getInstance = (ReflectionCache.resolveClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods[1846808193] = getInstance
                    }
                    val instance = (getInstance as Method).invoke(holder)
                    // Reuses the cached instance getter from loadTransaction; a separate cache key
                    // holds the boolean method, which is invoked with false before the session
                    // error is shown.
                    var setFlag = ReflectionCache.methods[1718479670]
                    if (setFlag == null) {
                        setFlag = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("onMenuOpened", Boolean::class.javaPrimitiveType)
                        ReflectionCache.methods[1718479670] = setFlag
                    }
                    (setFlag as Method).invoke(instance, false)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                BaseContract.View.showSessionError(boundView(), onEvent)
            }
        }
    }

    override fun release() {
        // Releasing the presenter resets the view model's session.
        boundViewModel().session()
            .reset()
    }

    override fun hasPendingWork(): Boolean =
        boundViewModel().isProcessing()

    override fun handleApiError(
        error: ApiError?,
        onEvent: (ErrorEvent) -> Unit
    ) {
        // The comparison is written value-first, so a null error, body or code simply fails the
        // match and falls through to the base handler.
        if (ErrorCode.P2P_BAD_WALLET_EXCEPTION.value() == error?.body()?.code()) {
            boundView().showBadWalletError()
        } else
            super.handleApiError(error, onEvent)
    }
}
