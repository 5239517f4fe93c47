/*
 * Flips a Boolean held by a state holder, then calls invalidate on the target.
 */
package ui

class ToggleAction(
    private val source: StateHolder,
    private val target: Invalidator
) : () -> Unit {

    override fun invoke() {
        toggle()
    }

    fun toggle() {
        val state = source
        // current() must return a Boolean, otherwise the cast throws before any update or
        // invalidation happens.
        state.update(!(state.current() as Boolean))
        target.invalidate()
    }
}
