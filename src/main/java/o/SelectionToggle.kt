package o

internal class SelectionToggle(
    private val selection: SelectionState<Int>,
    private val index: Int
) : Function0<Unit> {

    // Selecting the already selected index clears the selection (-1).
    override operator fun invoke() {
        val current = selection.value

        selection.value = if (current == index) -1 else index
    }
}
