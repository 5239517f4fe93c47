package o

import com.telreno.network.error.ErrorException
import com.telreno.network.error.UnauthorizedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * Loads a result through [readBlock] and hands it to the matching callback on [dispatcher].
 * Errors are turned into an [ErrorState] for the given selection. Afterwards the outcome
 * is passed to [writeBlock] with [DocumentDetectorRange.DISK].
 */
internal class LoadResultHandler(

    /** Dispatcher the callbacks run on. */
    private val dispatcher: CoroutineDispatcher,

    /** Receives the final outcome; the state is null unless an error was handled. */
    private val writeBlock: suspend (DocumentDetectorRange, ErrorState?) -> Unit,

    /** Optional mapping of the API error before it is wrapped into a state. */
    private val errorMapper: ((ApiErrorException) -> ErrorException?)?,

    /** When set, an error state is always written. */
    private val flag: Boolean,

    /** Optional error callback; when present, the error state is written as well. */
    private val invokeBlock: (suspend (ErrorState) -> Unit)?,

    /** Produces the result to dispatch. */
    private val readBlock: () -> LoadResult,

    /** Called with a successful result. */
    private val successBlock: suspend (LoadResultSuccess) -> Unit,

    /** Called when the result carries neither data nor an error. */
    private val rememberBlock: suspend () -> Unit,
) {

    suspend operator fun invoke(selection: DocumentDetectorRange) {
        val result = withContext(ReadDispatcherProvider.dispatcher()) { readBlock() }
        when (result) {
            is LoadResultSuccess -> {
                withContext(dispatcher) { successBlock(result) }
                writeBlock(DocumentDetectorRange.DISK, null)
            }

            is LoadResultError -> {
                if (result.read()!! is UnauthorizedException) {
                    throw UnauthorizedException()
                }
                val error: ErrorException = errorMapper?.invoke(result.read()!! as ApiErrorException)
                    ?: result.read()!!
                val state = ErrorState.from(error, selection)
                // The callback wrapper runs even without an error callback.
                withContext(dispatcher) { invokeBlock?.invoke(state) }
                if (flag) {
                    writeBlock(DocumentDetectorRange.DISK, state)
                } else if (invokeBlock != null) {
                    writeBlock(DocumentDetectorRange.DISK, state)
                }
            }

            is LoadResultEmpty -> {
                withContext(dispatcher) { rememberBlock() }
                writeBlock(DocumentDetectorRange.DISK, null)
            }
        }
    }
}
