/*
 * A Compose screen that renders the account-currency payment content with a view model from Hilt
 * and turns the content's effects into navigation. Only the NavigateBack effect does anything: it
 * goes back through the navigator.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.PickAccountCurrencyPaymentViewModel

public class PickAccountCurrencyPaymentScreen(public val navigator: ScreenNavigator) : ComposeScreen() {

    private val items: List<ScreenFlag> = listOf(
        ScreenFlag.DEFAULT
    )

    public override fun flags(): List<ScreenFlag> = items

    @Composable
    public override fun Content() {
        val content: ScreenContent<
            PickAccountCurrencyPaymentModel,
            PickAccountCurrencyPaymentContract.State,
            PickAccountCurrencyPaymentContract.Event,
            PickAccountCurrencyPaymentContract.Event.Effect
            > = PickAccountCurrencyPaymentContent()
        // hiltViewModel reuses the instance for the current ViewModelStoreOwner, so recomposition
        // does not create a new view model.
        val viewModel: PickAccountCurrencyPaymentViewModel = hiltViewModel()

        content.Render(
            viewModel,
            { effect: PickAccountCurrencyPaymentContract.Event.Effect ->
                when (effect) {
                    is PickAccountCurrencyPaymentContract.Event.Effect.NavigateBack -> {
                        (this@PickAccountCurrencyPaymentScreen.navigator as BackNavigator).navigateBack()
                    }

                    else -> Unit
                }
            },
        )
    }
}
