package app

import app.MoneyRequestContract.Navigator
import app.MoneyRequestContract.NavigatorAware
import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm

/**
 * Presenter for one money request. Each server call shows the loading indicator first and delivers
 * its result on the main scheduler, so navigator calls run on the UI thread.
 */
class MoneyRequestPresenter(
    navigator: Navigator,
    state: StoreState,
) : BaseFlow<Navigator, StoreState>(navigator, state),
    NavigatorAware {

    /**
     * The store's subscriptions are cleared before the base class detaches the view.
     */
    override fun detachView() {
        state.subscriptions().clear()
        super.detachView()
    }

    /**
     * Loads accounts first. The result then opens a web page built from the request, opens card
     * selection, or closes the screen. A null trackingId falls back to the analytics default.
     */
    override fun openRequest(
        currentResult: MoneyRequest,
        trackingId: String?,
    ) {
        navigator.showLoading()
        val call = state.loadAccounts()
            .runOn(WorkSchedulers.background())
            .deliverOn(UiSchedulers.main())
            .onFinish {
                navigator.hideLoading()
            }
        execute(call) { accounts: AccountsResult ->
            val hasAccount = accounts.entries().any { it.identifier() == currentResult.accountIdentifier() }

            val validTracking = trackingId ?: state.analytics().defaultTrackingId()

            val card = findCard(currentResult)

            if (currentResult.usesWebFlow()) {
                // The request is marked viewed before the page is opened.
                currentResult.markViewed()

                // The parameters go to the link builder in this order. The flag is true when the
                // request is not incoming.
                val list = mutableListOf<LinkParameter>(
                    AmountParameter.create(
                        AmountParameter.KEY,
                        currentResult.amount()
                    ),
                    DirectionParameter.create(
                        TransferDirection.RECEIVED,
                        TransferType.REQUEST_MONEY
                    ),
                    FlagParameter(!currentResult.isIncoming()),
                    ChannelParameter.create()
                )

                // The own-account parameter is appended last, and only when an account matched.
                if (hasAccount) {
                    list.add(OwnAccountParameter.create())
                }

                navigator.openPage(
                    LinkBuilder.getInstance().build(list),
                    validTracking
                )
            } else {
                // Card selection needs both an accepted status and a card found for this request;
                // every other case closes the screen.
                if (currentResult.status() == RequestStatus.ACCEPTED
                    && card != null
                ) {
                    Navigator.openCardSelection(
                        navigator,
                        listOf(card)
                    )
                } else {
                    navigator.closeScreen()
                }
            }
        }
    }

    override fun declineRequest(
        requestId: String,
        number: String
    ) {
        navigator.showLoading()
        // On failure the same request is reloaded.
        val call = state.declineRequest(requestId, DeclineRequestForm(number))
            .runOn(WorkSchedulers.background())
            .deliverOn(UiSchedulers.main())
            .onError {
                reloadRequest(requestId)
            }
            .onFinish {
                navigator.hideLoading()
                // Hidden call: reads a static holder and passes 0L to a method of the resolved object.
                val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    // Resolved methods are cached under numeric keys, so later calls reuse the
                    // lookup.
                    var getter = ReflectionCache.methods.get(1846808193)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods.put(1846808193, getter)
                    }
                    val target = (getter as Method).invoke(holder)
                    var setter = ReflectionCache.methods.get(-1876039282)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1876039282, setter)
                    }
                    (setter as Method).invoke(target, 0L)
                } catch (e: Throwable) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper; a throwable with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
        execute(call) { _: EmptyResponse ->
            navigator.onRequestDeclined()
        }
    }

    override fun acceptRequest(
        amount: String,
        phoneNumber: String,
        fee: BigDecimal,
        amountCurrency: BigDecimal
    ) {
        navigator.showLoading()
        val call = state
            .acceptRequest(
                amount, AcceptMoneyForm(
                    phoneNumber,
                    fee,
                    amountCurrency
                )
            )
            .runOn(WorkSchedulers.background())
            .deliverOn(UiSchedulers.main())
            .onError {
                reloadRequest(amount)
            }
            .onFinish {
                navigator.hideLoading()
                // Hidden call: reads a static holder and passes 0L to a method of the resolved object.
                val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    var getter = ReflectionCache.methods.get(1846808193)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods.put(1846808193, getter)
                    }
                    val target = (getter as Method).invoke(holder)
                    var setter = ReflectionCache.methods.get(-1876039282)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1876039282, setter)
                    }
                    (setter as Method).invoke(target, 0L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            .onError {
                navigator.hideLoading()
            }
        // On success the cached requests are invalidated before the navigator is told the request
        // was accepted.
        execute(call) { _: EmptyResponse ->
            state.invalidateRequests()
            navigator.onRequestAccepted()
        }
    }


    /**
     * True only when the request's owner id equals the value read from the current session. The
     * check uses equals, so a null owner id matches only a null session value.
     */
    override fun isOwnRequest(currentResult: MoneyRequest): Boolean {
        val ownerId = currentResult.ownerId()
        // The compared value is read by reflection from a class resolved at runtime.
        val session = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as SessionHolder.Accessor).instance()
        val sessionValue: Any?
        try {
            var getter = ReflectionCache.methods.get(1260456391)
            if (getter == null) {
                getter = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                ReflectionCache.methods.put(1260456391, getter)
            }
            sessionValue = (getter as Method).invoke(session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return ownerId == sessionValue
    }

    /**
     * A ready card starts 3-D Secure to accept the request, with a form built from the card and
     * amount. Otherwise a page is opened from a Double read from the request and the currency of
     * the request amount.
     */
    override fun payWithCard(cnp: MatrixHCECard, country: MoneyRequest, amount: BigDecimal) {
        if (HceCardHelper.isReady(cnp)) {
            navigator.startThreeDSecure(
                P2PThreeDSecureOperation.AcceptRequestMoney(
                    country.requestId(),
                    AcceptMoneyForm(
                        // Indirect static dispatch returning a String.
                        HceCardHelper.dispatch(
                            arrayOf<Any>(cnp), 1096480039,
                            -1096480036, System.currentTimeMillis().toInt()
                        ) as String,
                        amount
                    )
                )
            )
        } else {
            navigator.openPage(
                // Indirect static dispatch returning a Double.
                (MoneyRequest.dispatch(
                    arrayOf<Any>(country), -781802057,
                    781802059, System.identityHashCode(country)
                ) as Double).toString(),
                country.amount().currency()
            )
        }
    }

    override fun handleError(
        exceptionMap: ApiError?,
        callback: (RetryAction) -> Unit
    ) {
        // A null error or null details give a null code, which matches neither branch and falls
        // through to the base handler.
        when (exceptionMap?.details()?.code()) {
            P2PErrorCode.LIMIT_RESET_TRIGGER_ERR.code() -> {
                navigator.showLimitResetError()
            }

            P2PErrorCode.P2P_BAD_WALLET_EXCEPTION.code() -> {
                navigator.showBadWalletError()
            }

            else -> {
                super.handleError(exceptionMap, callback)
            }
        }
    }
}
