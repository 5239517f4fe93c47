/*
 * A function object that accepts any UiEvent and does nothing with it.
 */
package o


internal object IgnoreEventLambda : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        onEvent(event)
    }

    fun onEvent(event: UiEvent) {
        // Events are ignored.
    }
}
