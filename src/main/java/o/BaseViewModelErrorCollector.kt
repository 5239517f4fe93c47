package o

import common.BaseViewModel

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelErrorCollector(
    private val response: BaseViewModel<*, *, *, *>,
) : suspend (CoroutineScope) -> Unit {
    suspend fun collectState() {
        val flow = response.errorFlow
        // Every emitted item is handed to the view model while the flow is collected.
        flow.ActivityViewModelLazyKt(BaseViewModelErrorHandlerCoroutine(response)).write()
    }

    override suspend fun invoke(p1: CoroutineScope) = collectState()
}
