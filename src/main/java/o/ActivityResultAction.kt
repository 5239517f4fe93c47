/*
 * Hands its stored ResultRequest to whichever dispatcher it is invoked with.
 */
package o

internal class ActivityResultAction(
    private val resultRequest: ResultRequest
) : (ActivityResultDispatcher) -> Unit {

    override fun invoke(dispatcher: ActivityResultDispatcher) {
        dispatcher.dispatch(resultRequest)
    }
}
