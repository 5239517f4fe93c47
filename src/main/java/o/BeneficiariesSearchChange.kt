/*
 * Wraps the screen's onEvent as a text callback, sending each new query as a SearchQueryChanged
 * action; Content remembers one instance per screen.
 */
package o

internal class BeneficiariesSearchChange(
    private val stats: BeneficiariesScreen,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onQueryChanged(query)
    }

    fun onQueryChanged(query: String) {
        stats.onEvent.invoke(BeneficiariesEvent.Action.SearchQueryChanged(query))
    }
}
