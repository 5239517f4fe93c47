/*
 * Screen handler that streams visibility states from its source, converts each one through
 * VisibilityResultFactory, and falls back to an empty VisibilityResult as its default.
 */
package o

import domain.VisibilityState

class VisibilityScreenHandler @CapturePresenterstartLivenessProcessing2 constructor(private val source: VisibilitySource) :
    ScreenHandler<VisibilityState, VisibilityResult>() {
    override fun flow() = source.visibilityFlow()
    override fun handleItem(state: VisibilityState): VisibilityResult = convert(state)

    override fun defaultValue() = emptyResult()

    protected fun convert(state: VisibilityState) = VisibilityResultFactory.of(state)

    protected fun emptyResult() = VisibilityResult()
}
