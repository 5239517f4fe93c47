/*
 * Each invocation returns the state's current value.
 */
package o

internal class ViewModelsAccessor(
    private val state: ScreenState
) : () -> Any? {
    override fun invoke(): Any? = state.current()
}
