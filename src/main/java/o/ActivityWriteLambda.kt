/*
 * Wraps an event sink as a text callback that sends TextChanged events only while the Boolean
 * holder reads false.
 */
package o

internal final class ActivityWriteLambda(
    private val searchPlatformSpecificSearchModuleFn: ValueHolder<Boolean>,
    private val moduleFn: Function1<match.DetailsEvent, Unit>) : Function1<String, Unit> {

    override fun invoke(text: String) {
        this.onTextChanged(text)
    }

    fun onTextChanged(searchQuery: String) {
        // The holder is read on every call, so while it reads true each text change is dropped,
        // not deferred.
        if (!searchPlatformSpecificSearchModuleFn.read()) {
            moduleFn.invoke(
                match.DetailsEvent.TextChanged(
                    searchQuery
                )
            )
        }
    }
}
