package o

internal class ToggleBooleanState(
    private val state: ValueHolder<Boolean>
) : Function1<Boolean, Unit> {

    fun toggle() {
        state.value = !state.value
    }

    override fun invoke(p1: Boolean) { toggle() }
}
