/*
 * Callback on a card-balance load made when the user confirms. If the balance covers the offer, it
 * starts the save use case with the view model as subscriber; otherwise it records the
 * balance-check result in state. The request combines the current recharge details with the phone
 * and permission carried by the Confirmed event. CanRetrySave and SaveLoadingReducer are handed to
 * the use case to govern the save's state updates.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.CardBalance
import shared.LoadState
import shared.RechargeSimEvents
import shared.RechargeSimEvents.Event.Confirmed
import shared.SaveOfferParams
import shared.SaveOfferRequest

internal class SaveOfferOnConfirm(
	private val event: RechargeSimEvents.Event,
	private val viewModel: RechargeSimTransactionDetailsViewModel
) : (LoadState<CardBalance>) -> Unit {
	override fun invoke(available: LoadState<CardBalance>) {
		// The save runs only when a successful balance is at or above the offer's RON amount.
		if (available.isSuccess &&
			available().value >= viewModel.viewState.value.rechargeDetails().offerDetailsModel.ronAmount
		) {
			// The cast throws if the event is not Confirmed, and after it event.permit compiles
			// through the smart cast. Each field rereads viewModel.viewState.value, so all values
			// come from the state at call time. The recipient number passes through
			// savePhoneNumberWithRoPrefix. A balance of 50 against an amount of 50 reaches this
			// call.
			viewModel.saveRechargeSimOfferUseCase.execute(
				subscriber = viewModel,
				request = SaveOfferRequest(
					params = SaveOfferParams(
						amount = viewModel.viewState.value.rechargeDetails().offerDetailsModel.ronAmount,
						providerID = (event as Confirmed).phone,
						requestPermission = event.permit,
						productDescription = viewModel.viewState.value.rechargeDetails().offerDetailsModel.descriptionLong,
						productID = viewModel.viewState.value.rechargeDetails().offerDetailsModel.id,
						productName = viewModel.viewState.value.rechargeDetails().offerDetailsModel.offerTitle,
						recipientID = viewModel.savePhoneNumberWithRoPrefix(viewModel.viewState.value.rechargeDetails().phoneNumber),
						vendor = viewModel.viewState.value.rechargeDetails().providerType,
						xTimeSent = viewModel.formattedTimestamp()
					)
				),
				predicate = CanRetrySave,
				reducer = SaveLoadingReducer
			)
		} else {
			// A balance below the amount lands here, as do loading and failed balances.
			viewModel.setState(SetBalanceCheckedState(available, viewModel))
		}
	}
}
