/*
 * Reducer that sets the negotiated deposit alias to a text field built from the given value.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.DisplayText.Text
import domain.Field
import domain.resourceString
import ro.fenbeto.pay.R

class NavDataFromPresentmentDefaultAlias(private val value: String?) : (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {
        // A null value falls back to the default alias resource string, while an empty string is
        // kept as is.
        return state.copy(
            negotiatedDepositAlias = Field(
                Text(
                    value
                        ?: resourceString(R.string.negotiated_deposit_alias_default_value)
                )
            )
        )
    }
}
