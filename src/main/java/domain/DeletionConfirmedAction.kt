/*
 * Function object that passes a confirmed deletion on to the fragment's view model.
 */
package domain

internal class DeletionConfirmedAction(private val fragment: AddressDetailsFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.viewModel.addressDeletionConfirmed()
    }
}
