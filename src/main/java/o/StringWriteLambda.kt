/*
 * Wraps an event sink as a text callback that sends each string as InputUpdated with the flag
 * true.
 */
package o

internal final class StringWriteLambda(
    private val moduleFn: Function1<match.DetailsEvent, Unit>) : Function1<String, Unit> {

    fun onTextEntered(text: String) {
        moduleFn.invoke(
            match.DetailsEvent.InputUpdated(
                text,
                true
            )
        )
    }

    override fun invoke(text: String) {
        this.onTextEntered(text)
    }
}
