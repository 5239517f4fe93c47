/*
 * Exposes card-detail operations to a screen: each public method starts one domain use case keyed
 * by the card id and, through observe tied to this view model, folds each emitted result into the
 * shared CardDetailsState with updateState. The state is the only thing the methods share, so
 * results from separate calls land in one object as they arrive, in any order. PIN and PAN/CVV
 * display have countdown timers whose ticks and finished flags go into the same state. Cancel
 * methods stop a timer or the PAN/CVV fetch only while it is running.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardDataRequest
import domain.CardIdRequest
import domain.CardInfoRequest
import domain.CardPinRequest
import domain.CardDetailsState
import domain.CardMoreInformationContract
import domain.CheckIfCardIs3DsEnrolledUseCase
import domain.CheckPinAccessUseCase
import domain.GetCardDataUseCase
import domain.GetCardInformationUseCase
import domain.GetCardPinUseCase
import domain.GetPanAndCvvUseCase
import domain.MarkPinAsCheckedUseCase
import domain.MarkPinRequest
import domain.PanAndCvvCountDownTimerUseCase
import domain.PanAndCvvRequest
import domain.PanAndCvvTimerRequest
import domain.PinAccessRequest
import domain.PinCountDownTimerUseCase
import domain.PinTimerRequest
import domain.RequestTrxForSecureCardDetailsUseCase
import domain.TrxRequest
import domain.currentState
import domain.observe
import domain.updateState
import java.util.Date
import javax.inject.Inject

class CardMoreInformationViewModel @Inject constructor(
        private val getCardInformationUseCase: GetCardInformationUseCase,
        private val checkPinAccessUseCase: CheckPinAccessUseCase,
        private val markPinAsCheckedUseCase: MarkPinAsCheckedUseCase,
        private val getCardPinUseCase: GetCardPinUseCase,
        private val pinCountDownTimerUseCase: PinCountDownTimerUseCase,
        private val requestTrxForSecureCardDetailsUseCase: RequestTrxForSecureCardDetailsUseCase,
        private val getPanAndCvvUseCase: GetPanAndCvvUseCase,
        private val panAndCvvCountDownTimerUseCase: PanAndCvvCountDownTimerUseCase,
        private val checkIfCardIs3DsEnrolledUseCase: CheckIfCardIs3DsEnrolledUseCase,
        private val getCardDataUseCase: GetCardDataUseCase
) : DataModelViewModel<CardDetailsState>(), CardMoreInformationContract {

    override fun getCardData(cardId: String) {

        getCardInformationUseCase.read(CardInfoRequest(cardId))
                .observe(this) { options ->
                    updateState { state ->
                        // indirect call on the state with the received card information
                        CardDetailsState.dispatch(arrayOf(state, options), 868595829, -868595828, System.identityHashCode(state))
                    }
                }
    }

    override fun checkPinPermission(cardId: String) {

        // Each emitted pair is handed whole to setPinAccess, so the state, not this method,
        // decides what each element means.
        checkPinAccessUseCase.read(PinAccessRequest(cardId))
                .observe(this) { pair ->
                    updateState { state -> state.setPinAccess(pair) }
                }
    }

    override fun getCardPin(cardId: String) {

        getCardPinUseCase.read(CardPinRequest(cardId))
                .observe(this) { pin ->
                    updateState { state ->
                        // indirect call on the state with the received pin
                        CardDetailsState.dispatch(arrayOf(state, pin), -1952817149, 1952817152, System.identityHashCode(state))
                    }
                }
    }

    override fun markPinAsChecked(cardId: String) {

        markPinAsCheckedUseCase.read(MarkPinRequest(cardId))
                .observe(this) { currentState() }
    }

    override fun registerPinCountDownTimer(millisInFuture: Long) {

        // The request holds an absolute deadline, not a duration. For example, a current time of
        // 1,000,000 ms and millisInFuture of 30,000 give a deadline of 1,030,000 ms.
        pinCountDownTimerUseCase.read(PinTimerRequest(Date().time + millisInFuture))
                .observe(this) { pair ->
                    updateState { state ->
                        state.setPinCountDownTime(pair.first)
                        // A Kotlin lambda returns its last expression, so updateState receives the
                        // value of this second setter call.
                        state.setPinCountDownFinished(pair.second)
                    }
                }
    }

    override fun cancelPinCountDownTimer() {

        // The isRunning check means cancelling with no timer active does nothing, so the call can
        // be made more than once.
        if (pinCountDownTimerUseCase.isRunning) pinCountDownTimerUseCase.cancel(this)
    }

    override fun requestTrxForCardDetails(cardId: String) {

        requestTrxForSecureCardDetailsUseCase.read(TrxRequest(cardId))
                .observe(this) { trx ->
                    updateState { state -> state.setCardDetailsTrx(trx) }
                }
    }

    override fun getPanAndCvv(cardId: String, trxId: String) {

        // The trxId is separate from the card id, like the transaction that
        // requestTrxForCardDetails stores in state. Note that the request is built with trxId
        // first and cardId second.
        getPanAndCvvUseCase.read(PanAndCvvRequest(trxId, cardId))
                .observe(this) { model ->
                    updateState { state ->
                        // indirect call on the state with the received pan and cvv
                        CardDetailsState.dispatch(arrayOf(state, model), 1974644938, -1974644938, System.identityHashCode(state))
                    }
                }
    }

    override fun registerPanAndCvvCountDownTimer(timeLimit: Long) {

        // Unlike the PIN timer, timeLimit is passed through unchanged, with no current time added.
        panAndCvvCountDownTimerUseCase.read(PanAndCvvTimerRequest(timeLimit))
                .observe(this) { pair ->
                    updateState { state ->
                        state.setPanAndCvvCountDownTime(pair.first)
                        state.setPanAndCvvCountDownFinished(pair.second)
                    }
                }
    }

    override fun cancelPanAndCvvCountDownTimer() {

        if (panAndCvvCountDownTimerUseCase.isRunning) panAndCvvCountDownTimerUseCase.cancel(this)
    }

    override fun cancelGetPanAndCvvUseCase() {

        // Cancelling is guarded by isRunning, so leaving the screen after the PAN/CVV result has
        // arrived is a no-op.
        if (getPanAndCvvUseCase.isRunning) getPanAndCvvUseCase.cancel(this)
    }

    override fun isCardEnrolledIn3Ds(cardId: String) {

        checkIfCardIs3DsEnrolledUseCase.read(CardIdRequest(cardId))
                .observe(this) { enrolled ->
                    updateState { state -> state.setCardEnrolledIn3Ds(enrolled) }
                }
    }

    override fun getCurrentCard(cardId: String) {

        // The card is written to state with setCurrentCard, apart from the information that
        // getCardData dispatches.
        getCardDataUseCase.read(CardDataRequest(cardId))
                .observe(this) { card ->
                    updateState { state -> state.setCurrentCard(card) }
                }
    }
}
