/*
 * When performed, asks the terms view's parent to stop intercepting touch events.
 */
package domain

class Cancellable internal constructor(
    internal val terms: TermsView
) : ViewAction {

    override fun perform() {
        terms.parent.requestDisallowInterceptTouchEvent(true)
    }
}
