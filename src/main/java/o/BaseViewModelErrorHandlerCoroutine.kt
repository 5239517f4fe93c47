/*
 * Passes each error event it receives to the captured view model's error handler.
 */
package o

import common.BaseViewModel

internal class BaseViewModelErrorHandlerCoroutine(
    private val response: BaseViewModel<*, *, *, *>,
) : suspend (ErrorEvent) -> Unit {
    override suspend fun invoke(p1: ErrorEvent) {
        response.handleError(p1)
    }
}
