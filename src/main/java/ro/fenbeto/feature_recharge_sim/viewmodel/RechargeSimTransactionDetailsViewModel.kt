/*
 * Backs the recharge transaction details screen. Its first state wraps the offer picked earlier,
 * found in the navigation data, and its init block starts loading the enrolled cards into that
 * state. AmountEntered runs the payment availability check, passing each state to CheckCardBalance
 * and folding the accepted ones in through ReduceBalanceState. Confirmed first asks for the
 * network and, only when connected, runs the same check with SaveOfferOnConfirm as handler and no
 * change to the state. Toggled updates the state at once.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import common.CheckPaymentAvailabilityUseCase
import common.GetEnrolledCardsUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import o.LivenessChallengesDrawerFactory
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_recharge_sim.model.SelectedOfferCarrierModel
import shared.CheckForNetworkUseCase
import shared.InjectConstructor
import shared.LoadState
import shared.RechargeSimEvents
import shared.RechargeSimViewState
import shared.SaveRechargeSimOfferUseCase
import shared.ViewSideEffect

class RechargeSimTransactionDetailsViewModel @InjectConstructor constructor(
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase,
    private val checkPaymentAvailabilityUseCase: CheckPaymentAvailabilityUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    internal val saveRechargeSimOfferUseCase: SaveRechargeSimOfferUseCase
) : ComposeViewModel<RechargeSimViewState,
        RechargeSimEvents.Event,
        ViewSideEffect>() {

    init {
        // The loading state and then the result or failure each reach the predicate;
        // IsTransactionsLoaded decides which of them ApplyTransactionsState folds into the state.
        getEnrolledCardsUseCase.execute(
            subscriber = this,
            predicate = IsTransactionsLoaded,
            reducer = ApplyTransactionsState
        )
    }

    override fun setInitialState(): RechargeSimViewState {
        // When no offer is found this is null, and both amount and rechargeDetails then wrap null
        // instead of failing.
        val rechargeDetails = selectedOffer()
        return RechargeSimViewState(
            amount = LoadState(rechargeDetails?.offerDetailsModel?.ronAmount),
            rechargeDetails = LoadState(rechargeDetails)
        )
    }

    override fun handleEvent(event: RechargeSimEvents.Event) {
        super.handleEvent(event)
        when (event) {
            is RechargeSimEvents.Event.AmountEntered -> {
                // CheckCardBalance gets every state of the check, loading included, together with
                // the event; only the states IsCardBalanceLoaded accepts change the view state.
                checkPaymentAvailabilityUseCase.execute(
                    subscriber = this,
                    predicate = IsCardBalanceLoaded,
                    reducer = ReduceBalanceState(this),
                    onResult = CheckCardBalance(event, this)
                )
            }

            is RechargeSimEvents.Event.Confirmed -> {
                // An offline answer ends the handling here: nothing is checked or saved by this
                // branch.
                checkForNetworkUseCase.subscribe(this) { connected ->
                    if (connected) {
                        // Without a reducer this run leaves the state as it is; SaveOfferOnConfirm
                        // sees the loading state first, then the result or the failure.
                        checkPaymentAvailabilityUseCase.execute(
                            subscriber = this,
                            onResult = SaveOfferOnConfirm(event, this)
                        )
                    }
                }
            }

            is RechargeSimEvents.Event.Toggled -> setState(SetTermsAccepted(event))
        }
    }

    /** Replaces the view state with the one that [reducer] makes of it. */
    fun setState(reducer: (RechargeSimViewState) -> RechargeSimViewState) {
        // The base setState runs its lambda on the current state as receiver, so this overload
        // hands that state to reducer as a plain argument.
        super.setState { reducer(this) }
    }

    /** The phone number as the recharge is saved: with the Romanian prefix, as the offers were asked for it. */
    fun savePhoneNumberWithRoPrefix(phoneNumber: String): String =
        RechargeSimOffersViewModelKt.getPhoneNumberForRechargeOffers(phoneNumber)

    /** The time at which the recharge is sent, with its offset from UTC. */
    fun formattedTimestamp(): String =
        SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US).format(Date())

    /** The recharge picked on the offers screen, which the navigation data carries as a parcel. */
    private fun selectedOffer(): SelectedOfferCarrierModel? {
        val data = navData
        // Returns the parcel of the first key whose value is a LivenessChallengesDrawerFactory
        // holding a SelectedOfferCarrierModel; values of other kinds are passed over, and null
        // comes back when none matches.
        return data.keySet().firstNotNullOfOrNull { key ->
            (data.get(key) as? LivenessChallengesDrawerFactory<*>)?.parcel as? SelectedOfferCarrierModel
        }
    }

    private companion object {
        /**
         * XXX writes the offset with a colon, as +02:00, or Z when the offset is zero; Locale.US
         * keeps the digits independent of the device locale.
         */
        const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
