/*
 * Moves focus to one of two footer views each time requestFocus emits.
 */
package o

import domain.PersonDetailFragment

internal class RequestFocusCollector(
    private val fragment: PersonDetailFragment,
) {
    suspend fun run() {
        fragment.viewModel.requestFocus.collect { focus ->
            if (focus) {
                fragment.binding.footerShown.update()
                fragment.requestFocus(fragment.binding.footerShown)
            } else {
                fragment.binding.footerHidden.update()
                fragment.requestFocus(fragment.binding.footerHidden)
            }
        }
    }
}
