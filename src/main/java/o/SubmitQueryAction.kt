/*
 * A no-argument action that first sends a tracking event through the screen's event handler and
 * then submits the input's current query and filter as a search navigation event.
 */
package o

import kotlin.jvm.internal.Lambda

class SubmitQueryAction(
    private val screen: SearchScreen,
    private val input: SearchInput,
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        submitSearch()
    }

    fun submitSearch() {
        // The tracking event goes out first, so it is sent even if the handler lookup or submit
        // below throws.
        screen.eventHandler().invoke(
            SearchEvent.Analytics.Track(
                TrackedEvent(TrackingKey.TRXHISTSEARCH_TABCARDS),
            ),
        )

        (
            HandlerDispatch.dispatch(
                arrayOf<Any?>(screen),
                1598841046,
                -1598841035,
                System.identityHashCode(screen),
            ) as (Any?) -> Any?
        ).invoke(
            SearchEvent.Navigation.Search.Submit(
                input.query(),
                input.filter(),
            ),
        )
    }
}
