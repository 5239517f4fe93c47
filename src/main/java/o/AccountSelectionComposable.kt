/*
 * Draws the savings "select account" button from a DataState holding the account list. Its click
 * callback is built from the selector, the action guard and the selection index.
 */
package o

import common.ButtonState
import ui.ScopedContent

import domain.DataState

import androidx.compose.runtime.Composable
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class AccountSelectionComposable(private val available: DataState<List<SavingAccountModel>>,
                                          private val map: SavingsAccountSelector,
                                          private val module: ActionGuard,
                                          private val selector: SelectionIndexState
) : ScopedContent {

    /**
     * The flag argument is ignored, so both invoke overloads render the same content.
     */
    @Composable
    override operator fun invoke(scope: ContentScope, flag: Boolean) {
        invoke(scope)
    }

    @Composable
    fun invoke(scope: ContentScope) {
        // The button is emitted only when this indirect check on the account data returns false;
        // otherwise nothing is drawn.
        if (!(DataState.invokeIndirect(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)) {
            var buttonText: String
            // The button gets 20 units of padding around an empty base modifier.
            val buttonModifier = ModifierUtils.padded(
                BaseModifier.EMPTY,
                Spacing.of(20.0f)
            )
            buttonText =
                TextResources.stringResource(ro.fenbeto.pay.R.string.savings_select_account_button)

            PrimaryButtons.primaryButton(
                buttonText,
                buttonModifier,
                if (!available.getData().isEmpty()) {
                    ButtonState.Enabled.INSTANCE
                } else {
                    ButtonState.Disabled.INSTANCE
                },
                AccountSelectionCallback(
                    map,
                    module,
                    selector
                )
            )
        }
    }
}
