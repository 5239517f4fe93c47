/*
 * Forwards each new query text to onEvent as Event.QueryChanged.
 */
package app

internal class SearchHintCallback(private val onEvent: (SearchContract.Event) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) = onEvent(SearchContract.Event.QueryChanged(p1))
}
