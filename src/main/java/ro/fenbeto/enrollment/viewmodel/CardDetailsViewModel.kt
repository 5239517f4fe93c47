/*
 * Presentation logic for a card details screen, keeping one shared CardData model that each action
 * fills in. Every action builds a request from an id, subscribes to a use case with this view
 * model as owner, and writes the emitted value into CardData inside update. Some results are
 * wrapped in publish with UpdateMode.COMPUTED, while others only call update. Connection status
 * and transfer eligibility come from chained subscriptions, where one callback starts the next use
 * case. The countdown timer subscription is started by registerPanAndCvvCountDownTimer and stopped
 * by unregisterPanAndCvvCountDownTimer, so the two are meant to be called as a pair.
 */
package ro.fenbeto.enrollment.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.AccountRequest
import domain.AttachedCardsRequest
import o.CardData
import o.CardDetailsActions
import o.CardInstanceKey
import app.CardRequest
import o.CardStream
import o.CheckForNetworkUseCase
import common.CheckIfCardIs3DsEnrolledUseCase
import shared.CheckIsIncreaseOVDEnabledUseCase
import shared.CheckUserLoggedInUseCase
import o.ConnectionStatus
import o.CountDownRequest
import o.GetCardDetailsUseCase
import shared.GetPanAndCvvUseCase
import common.GetRoundUpAttachedCardsUseCase
import common.GetRoundUpBalanceUseCase
import shared.HasBalanceOnRoundupAccountUseCase
import shared.IsNonBtAccountConnectedUseCase
import o.LabelledText
import o.LoggedInRequest
import o.LoggedInState
import o.OvdRequest
import shared.PanAndCvvCountDownTimerUseCase
import domain.PanAndCvvRequest
import shared.RequestTrxForSecureCardDetailsUseCase
import o.RoundupBalance
import o.RoundupBalanceRequest
import domain.TrxRequest
import o.UpdateMode
import o.publish
import o.update
import ro.fenbeto.commons.model.PanAndCvvModel
import javax.inject.Inject

class CardDetailsViewModel @Inject constructor(
    private val getCardDetailsUseCase: GetCardDetailsUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val isNonBtAccountConnectedUseCase: IsNonBtAccountConnectedUseCase,
    private val panAndCvvCountDownTimerUseCase: PanAndCvvCountDownTimerUseCase,
    private val checkIfCardIs3DsEnrolledUseCase: CheckIfCardIs3DsEnrolledUseCase,
    private val requestTrxForSecureCardDetailsUseCase: RequestTrxForSecureCardDetailsUseCase,
    private val getPanAndCvvUseCase: GetPanAndCvvUseCase,
    private val getRoundUpBalanceUseCase: GetRoundUpBalanceUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val hasBalanceOnRoundupAccountUseCase: HasBalanceOnRoundupAccountUseCase,
    private val getRoundUpAttachedCardsUseCase: GetRoundUpAttachedCardsUseCase,
    private var checkIsIncreaseOVDEnabledUseCase: CheckIsIncreaseOVDEnabledUseCase
) : DataModelViewModel<CardData>(), CardDetailsActions {

    /**
     * Returns a new CardData built with its no-argument constructor on each call.
     */
    override fun getViewData(): CardData = CardData()

    override fun loadCard(cardId: String) {
        // Copies only the label and enabled flag from each emitted CardStream, and leaves every
        // other CardData field as it was.
        getCardDetailsUseCase.build(CardInstanceKey(cardId)).subscribe(this) { cardStream: CardStream ->
            update { cardData ->
                cardData.label = cardStream.label
                cardData.isEnabled = cardStream.isEnabled
            }
        }
    }

    override fun checkUserLoggedInForOpenBanking(cardInstanceUuid: String) {
        // Status is resolved in up to two steps. A failure publishes UNKNOWN, a logged-out user
        // gets NOT_CONNECTED, and a logged-in user is passed on to checkIfNonBtAccountIsConnected.
        checkUserLoggedInUseCase.build(LoggedInRequest(cardInstanceUuid))
            .onFailure { _: LoggedInState ->
                publish(update { it.status = ConnectionStatus.UNKNOWN }, UpdateMode.COMPUTED)
            }
            .subscribe(this) { userLoggedIn: Boolean ->
                update { cardData ->
                    if (userLoggedIn) {
                        // Leaves status unchanged in this update. The follow-up subscription sets
                        // it once the account check emits.
                        checkIfNonBtAccountIsConnected(cardInstanceUuid)
                    } else {
                        cardData.status = ConnectionStatus.NOT_CONNECTED
                    }
                }
            }
    }

    fun checkIfNonBtAccountIsConnected(cardId: String) {
        // Maps true to ACCOUNT_ASSOCIATED and false to CONNECTED, so a logged-in user always ends
        // in one of these two states.
        isNonBtAccountConnectedUseCase.build(AccountRequest(cardId)).subscribe(this) { connectedAccount: Boolean ->
            update { cardData ->
                cardData.status = if (connectedAccount) ConnectionStatus.ACCOUNT_ASSOCIATED else ConnectionStatus.CONNECTED
            }
        }
    }

    override fun registerPanAndCvvCountDownTimer() {
        // Each emitted Long overwrites cardData.value, so the model holds only the latest tick.
        panAndCvvCountDownTimerUseCase.build(CountDownRequest()).subscribe(this) { value: Long ->
            update { cardData ->
                cardData.value = value
            }
        }
    }

    override fun unregisterPanAndCvvCountDownTimer() {
        // Stops the subscription that was started with this same owner in
        // registerPanAndCvvCountDownTimer.
        panAndCvvCountDownTimerUseCase.cancel(this)
    }

    override fun isShowPanAndCvvEnabled(cardId: String) {
        // The result is a nullable Boolean and is stored as is, so a null emission sets
        // isPanAndCvvEnabled to null.
        checkIfCardIs3DsEnrolledUseCase.build(CardRequest(cardId)).subscribe(this) { cardEnrolled: Boolean? ->
            update { cardData ->
                cardData.isPanAndCvvEnabled = cardEnrolled
            }
        }
    }

    /**
     * The request takes cardId first and code second, which is the reverse of this method's
     * parameter order.
     */
    override fun getPanAndCvv(code: String, cardId: String) {
        getPanAndCvvUseCase.build(PanAndCvvRequest(cardId, code)).subscribe(this) { panAndCvv: PanAndCvvModel ->
            update { cardData ->
                cardData.panAndCvv = panAndCvv
            }
        }
    }

    override fun requestTrxForCardDetails(cardId: String) {
        // The identifier is not assigned to a field here. It is passed together with cardData to
        // CardData.dispatch.
        requestTrxForSecureCardDetailsUseCase.build(TrxRequest(cardId)).subscribe(this) { identifier: String ->
            update { cardData ->
                CardData.dispatch(
                    arrayOf<Any?>(cardData, identifier), -1414435422, 1414435424,
                    System.identityHashCode(cardData)
                )
            }
        }
    }

    override fun getRoundupBalance(account: String) {
        // Stores the value returned by invoking the emitted RoundupBalance.
        getRoundUpBalanceUseCase.build(RoundupBalanceRequest(account)).subscribe(this) { balance: RoundupBalance ->
            update { it.balance = balance.invoke() }
        }
    }

    override fun checkCanTransferMoney(cardInstanceUuid: String) {
        // Without a network, the block never runs and canTransferMoney keeps its previous value.
        // With no balance, it is set to false. With a balance and a non-empty attached card list,
        // it is set to true. With a balance and an empty list, the CardData.dispatch branch runs
        // instead.
        onInternetConnection {
            hasBalanceOnRoundupAccount(cardInstanceUuid) { hasBalance ->
                if (hasBalance) {
                    checkHasRoundupAttachedActiveCards(cardInstanceUuid) { hasAttachedActiveCards ->
                        publish(update { cardData ->
                            if (hasAttachedActiveCards) {
                                cardData.canTransferMoney = true
                            } else {
                                CardData.dispatch(
                                    arrayOf<Any?>(cardData, true), 194728169, -194728166,
                                    System.identityHashCode(cardData)
                                )
                            }
                        }, UpdateMode.COMPUTED)
                    }
                } else {
                    publish(update { cardData -> cardData.canTransferMoney = false }, UpdateMode.COMPUTED)
                }
            }
        }
    }

    /**
     * Runs the caller's block inside update, so the chained steps in checkCanTransferMoney execute
     * within an update of CardData.
     */
    private fun hasBalanceOnRoundupAccount(accountIdentification: String, block: (Boolean) -> Unit) {
        hasBalanceOnRoundupAccountUseCase.build(LabelledText(accountIdentification)).subscribe(this) { hasBalance: Boolean ->
            update { block(hasBalance) }
        }
    }

    private fun checkHasRoundupAttachedActiveCards(cardIdentification: String, block: (Boolean) -> Unit) {
        // Reduces the emitted list to whether it is non-empty. For example, one card gives true
        // and an empty list gives false.
        getRoundUpAttachedCardsUseCase.build(AttachedCardsRequest(cardIdentification)).subscribe(this) { activeCards: List<MatrixHCECard> ->
            update { block(activeCards.isNotEmpty()) }
        }
    }

    private fun onInternetConnection(block: () -> Unit) {
        // Subscribes to this use case directly, with no build call or request object.
        checkForNetworkUseCase.subscribe(this) { isNetworkAvailable: Boolean ->
            update {
                if (isNetworkAvailable) block()
            }
        }
    }

    override fun hasCardIncreaseOverdraftEnabled(accountIdentification: String) {
        // Overwrites isOverdraftEnabled with each emitted flag.
        checkIsIncreaseOVDEnabledUseCase.build(OvdRequest(accountIdentification)).subscribe(this) { isOverdraftEnabled: Boolean ->
            update { it.isOverdraftEnabled = isOverdraftEnabled }
        }
    }
}
