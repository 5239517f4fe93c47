/*
 * Smoothly scrolls the scroll view to y offset 2000, then clicks the next button.
 */
package o

import domain.PersonDetailFragment

internal class ScrollToBottomAction(
    private val fragment: PersonDetailFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.scrollView.smoothScrollTo(0, 2000)
        fragment.binding.nextButton.performClick()
    }
}
