/*
 * Int callback that passes each value it receives, together with the held selection state, to
 * SelectionStore.select.
 */
package o

internal class ResultAction(
    private val domException: SelectionState,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        result(p1)
    }
    fun result(result: Int) {
        SelectionStore.select(domException, result)
    }
}
