/*
 * Wraps an event sink as a no-argument callback that sends DetailsEvent.ActionClicked on each
 * call.
 */
package o

internal final class ActivityViewModelIconLambda(
    private val modifier: Function1<match.DetailsEvent, Unit>) : Function0<Unit> {

    override fun invoke() {

        modifier.invoke(
            match.DetailsEvent.ActionClicked
        )
    }
}
