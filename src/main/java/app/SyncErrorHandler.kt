package app

import java.io.IOException
import retrofit2.HttpException

/**
 * Network failures end the sync quietly; any other error is passed on.
 */
object SyncErrorHandler : Function1<Throwable, ObservableTaskSource<out Pair<MutableList<String>, RegisteredNumbersResponse>>> {

    override fun invoke(t: Throwable): ObservableTaskSource<out Pair<MutableList<String>, RegisteredNumbersResponse>> =
        when (t) {
            is IOException, is HttpException -> ObservableTask.empty()
            else -> ObservableTask.error(t)
        }
}
