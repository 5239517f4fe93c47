/*
 * Function object that forwards each new street number string to the view model's change handler.
 */
package domain

import app.pago.rca.ui.address.AddressDetailsPageViewModel

internal class StreetNumberChangeHandler(private val viewModel: AddressDetailsPageViewModel) : (String) -> Unit {
    override fun invoke(newNumber: String) = viewModel.onStreetNumberChange(newNumber)
}
