/*
 * Turns an (Int, String) pair into Action.ItemSelected for the wrapped handler, carrying only the
 * Int and discarding the String.
 */
package ui

internal class PairReadCallback(
    private val callback: (action: ScreenContract.Action) -> Unit
) : (kotlin.Pair<Int, String>) -> Unit {

    override fun invoke(p1: Pair<Int, String>) {
        dispatch(p1)
    }

    fun dispatch(pair: kotlin.Pair<Int, String>) {
        callback(
            ScreenContract.Action.ItemSelected(
                pair.first
            )
        )
    }
}
