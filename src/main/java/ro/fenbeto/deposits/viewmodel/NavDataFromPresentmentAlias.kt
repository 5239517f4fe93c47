/*
 * Reducer that stores the given string as the presentment value and resets the account alias to
 * the default saving-alias resource text, keeping all other fields.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountState
import domain.Field
import domain.DisplayText.Text
import domain.resourceString
import ro.fenbeto.pay.R

class NavDataFromPresentmentAlias(private val value: String) : (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {
        return state.copy(
            presentmentValue = Field(value),
            accountAlias = Field(Text(resourceString(R.string.savings_add_alias_default_saving)))
        )
    }
}
