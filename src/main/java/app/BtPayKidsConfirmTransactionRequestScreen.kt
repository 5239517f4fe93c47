/*
 * Shows the confirm-transaction-request content with a Hilt-provided view model and turns its
 * navigation effects into host navigation: Back leaves the screen, Success opens a success screen.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsConfirmTransactionRequestViewModel
import ro.fenbeto.pay.R

class BtPayKidsConfirmTransactionRequestScreen(
    val dao: ScreenHost
) : ComposeScreen() {

    /**
     * Built once per screen instance and returned by items() unchanged.
     */
    private val itemList: List<ScreenFeature> = listOf(ScreenFeatures.DEFAULT)

    override fun items(): List<ScreenFeature> = itemList

    @Composable
    override fun Content() {
        val content: ScreenContent<ConfirmTransactionRequestState, ConfirmTransactionRequestContract.Action, ConfirmTransactionRequestContract.Effect, ConfirmTransactionRequestContract.Effect.Navigation> =
            ConfirmTransactionRequestContent()
        // The view model is handed to the content, which renders from it and emits the effects
        // handled below.
        val viewModel = hiltViewModel<BtPayKidsConfirmTransactionRequestViewModel>()

        // Only Back and Success are acted on; any other navigation effect is ignored.
        content.Content(viewModel) { event ->
            when (event) {
                is ConfirmTransactionRequestContract.Effect.Navigation.Back -> {
                    // The host must also be a Navigator here, or the cast throws.
                    NavigatorExtensions.navigateBack(dao as Navigator, null, null, 3)
                }

                is ConfirmTransactionRequestContract.Effect.Navigation.Success -> {
                    val factory = SuccessScreen.FACTORY
                    // Builds the success screen from the factory and the host's screen arguments,
                    // then sets its message to the success string resource before showing it.
                    ScreenDispatcher.show(arrayOf<Any?>(SuccessScreen.copyWith(SuccessScreen.Factory.create(arrayOf<Any?>(factory, dao.screenArguments()), 457363630, -457363630, System.identityHashCode(factory)) as SuccessScreen, UiText.fromResource(R.string.bt_pay_kids_transaction_with_success), null, null, null, true, false, false, 478)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
                }

                else -> {}
            }
        }
    }
}
