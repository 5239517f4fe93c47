/*
 * Restyles the fragment's next button from each collected Boolean: Primary for true, Deactivated
 * for false.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonEnabledCollector(
    private val fragment: AddressDetailsPageFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The binding is looked up again on every emission rather than cached.
        AddressDetailsPageFragment.getBinding(fragment).nextButton.setStyle(
            if (value) ActionButton.Style.Primary
            else ActionButton.Style.Deactivated
        )
    }
}
