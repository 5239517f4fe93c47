/*
 * Renders a deposit's details screen and turns its click events into navigation. handleEvent lets
 * the base class handle each event first, then forwards transaction history, details and close
 * events as navigation targets that carry the deposit model read from state. Content builds a
 * scaffold: the top bar shows the account description, and the body is drawn only when the deposit
 * is loaded. That body stacks the header, a clickable balance, action buttons and a details
 * summary.
 */
package app

import o.AppTopBar
import o.ScreenScaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.pay.R

class DepositDetailsScreen : BaseComposeScreen<DepositDetailsState, DepositDetailsContract.Action, DepositDetailsContract.Action.Event, DepositDetailsContract.Action.Event.Navigation>() {
	/**
	 * Events not matched below reach the else branch and get only the base handling from the super
	 * call.
	 */
	override suspend fun handleEvent(event: DepositDetailsContract.Action.Event) {
		super.handleEvent(event)
		when (event) {
			is DepositDetailsContract.Action.Event.TransactionHistoryClicked -> {
				// The screen-view analytics action is sent before the navigation, so the view is
				// recorded before the screen is left.
				onAction.invoke(
					DepositDetailsContract.Action.TrackEvent(ScreenViewEvent(AnalyticsScreen.TRXHIST_TABDEPOSITS)))
				// The deposit is cast from state at the moment the event arrives, so the target
				// gets the current model.
				onNavigation.invoke(DepositDetailsContract.Action.Event.Navigation.TransactionHistory(state.deposit.data as DepositAccountModel))
			}
			is DepositDetailsContract.Action.Event.DetailsClicked -> {
				onNavigation.invoke(DepositDetailsContract.Action.Event.Navigation.Details(state.deposit.data as DepositAccountModel))
			}
			is DepositDetailsContract.Action.Event.CloseClicked -> {
				onNavigation.invoke(DepositDetailsContract.Action.Event.Navigation.Close(state.deposit.data as DepositAccountModel))
			}
			else -> Unit
		}
	}

	@Composable
	override fun Content() {
		// The loading flag is cast to Boolean and passed to the scaffold as isLoading.
		val loading = state.loading.value as Boolean
		val backgroundColor = appColors(AppTheme).background
		val scaffoldState = scaffoldState()
		ScreenScaffold(
			topBar = {
				val accountDescription = (state.deposit.data as DepositAccountModel).accountDescription
				val onBack = remember(this@DepositDetailsScreen) { DepositDetailsBackClick(this@DepositDetailsScreen) }
				AppTopBar(
					R.string.deposits_list_title,
					accountDescription,
					onNavigationClick = onBack,
					colors = topBarColors(appColors(AppTheme).background),
				)
			},
			content = {
				// The deposit content is only shown once the deposit data is available
				if (!state.deposit.isEmpty()) {
					VerticalSpacer()
					DepositHeader(state.deposit.data as DepositAccountModel)
					VerticalSpacer()
					Column(
						modifier = Modifier.fullWidth(),
						verticalArrangement = Arrangement.Center,
						horizontalAlignment = Alignment.CenterHorizontally,
					) {
						// The balance is shown in the deposit's currency. Its click handler is
						// remembered with the screen instance as the key, so it is rebuilt only
						// when that instance changes, not on every recomposition.
						BalanceAmount(
							state.balance,
							(state.deposit.data as DepositAccountModel).currency,
							clickable = true,
							onClick = remember(this@DepositDetailsScreen) { DepositDetailsBalanceClick(this@DepositDetailsScreen) },
						)
					}
					VerticalSpacer()
					Column(horizontalAlignment = Alignment.CenterHorizontally) {
						// DepositActions gets the raw onAction callback, so its buttons send
						// actions directly rather than through a click wrapper.
						DepositActions(onAction, state.deposit.data as DepositAccountModel)
					}
					SectionTitle(
						stringResource(R.string.savings_close_deposit_details_summary_title),
						Modifier.padding(horizontal = 20.dp),
					)
					SmallVerticalSpacer()
					DepositDetails(state.deposit.data as DepositAccountModel)
					VerticalSpacer()
				}
			},
			isLoading = loading,
			backgroundColor = backgroundColor,
			scaffoldState = scaffoldState,
		)
	}
}
