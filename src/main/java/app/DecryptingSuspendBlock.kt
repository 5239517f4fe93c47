/*
 * Runs the fetch in the work context, then branches on the kind of result. Success, error and
 * empty each get their own callback on the given dispatcher, and onFinished is then reported with
 * DataSource.DISK. Unauthorized errors are rethrown instead of being reported. Other errors may be
 * remapped and become an ErrorState tied to the selection passed to invoke.
 */
package app

import com.telreno.network.error.ErrorException
import com.telreno.network.error.UnauthorizedException
import kotlinx.coroutines.CoroutineDispatcher
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * Fetches a result in the work context, hands it to the matching callback on [dispatcher]
 * and then reports completion through [onFinished].
 */
internal class DecryptingSuspendBlock(
    private val dispatcher: CoroutineDispatcher,
    private val onFinished: suspend (DataSource, ErrorState?) -> Unit,
    private val errorMapper: ((ApiErrorException) -> ErrorException?)?,
    private val forceFinishOnError: Boolean,
    private val onError: (suspend (ErrorState) -> Unit)?,
    private val fetch: () -> ApiResult,
    private val invokeBlock: suspend (SuccessResult) -> Unit,
    private val onEmpty: suspend () -> Unit
) : suspend (DataSource) -> Unit {

    override suspend fun invoke(selection: DataSource) {
        val response = ContextRunner.runIn(WorkContext.get()) { fetch() }
        when (response) {
            is SuccessResult -> {
                ContextRunner.runIn(dispatcher) { invokeBlock(response) }
                // Completion is reported as DISK whatever selection was passed in.
                onFinished(DataSource.DISK, null)
            }
            is ErrorResult -> {
                val error = response.error()!!
                // An unauthorized error leaves as a new UnauthorizedException, so neither onError
                // nor onFinished runs for it.
                if (error is UnauthorizedException) {
                    throw UnauthorizedException()
                }
                // The mapper may replace the error; a null result keeps the original one
                val mapped: ErrorException = if (errorMapper != null) {
                    // When a mapper is given, the cast requires the error to be an
                    // ApiErrorException.
                    errorMapper.invoke(response.error()!! as ApiErrorException) ?: response.error()!!
                } else {
                    response.error()!!
                }
                val state = ErrorState.fromError(mapped, selection)
                ContextRunner.runIn(dispatcher) { onError?.invoke(state) }
                // With no onError handler, finish is reported only if forceFinishOnError is set.
                // For example, with onError null and the flag false, onFinished never runs for
                // this error.
                if (forceFinishOnError || onError != null) {
                    onFinished(DataSource.DISK, state)
                }
            }
            is EmptyResult -> {
                ContextRunner.runIn(dispatcher) { onEmpty() }
                onFinished(DataSource.DISK, null)
            }
        }
    }
}
