package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs this use case for [params] in the scope of [viewModel] (a view model that keeps no compose state) and hands
 * the result to [onResult] once it succeeds; a failure goes to [onError] when one is given.
 */
fun <P, R> BaseUseCase<P, R, *>.launchFor(
    viewModel: ViewModel,
    params: P?,
    onError: ((Throwable) -> Unit)? = null,
    onResult: (R) -> Unit,
) {
    viewModel.viewModelScope.launch {
        val result = try {
            run(params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError?.invoke(e)
            return@launch
        }
        onResult(result)
    }
}
