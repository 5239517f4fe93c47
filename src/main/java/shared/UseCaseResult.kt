package shared

import domain.ExecutableTask
import kotlinx.coroutines.Job

/** The work of a use case for one request, as the compiled view models get it back from `read`. */
interface UseCaseResult : ExecutableTask<Any?> {

    companion object {
        /** The result that runs [block]. */
        fun of(block: suspend () -> Any?): UseCaseResult = object : UseCaseResult {
            override suspend fun run(): Any? = block()
        }

        /**
         * Runs [result] in the scope of [owner]: its value goes to [onSuccess], a failure to [onError].
         * [mask] is the default-argument mask of the compiled call (2: no [onError]).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> subscribe(
            result: UseCaseResult,
            owner: UiModelOwner,
            onError: ((Throwable) -> Unit)?,
            onSuccess: ((T) -> Any?)?,
            mask: Int,
        ): Job = ExecutableTask.execute(
            result as ExecutableTask<T>, owner, onError, onSuccess?.let { handler -> { value: T -> handler(value); Unit } }, mask,
        )
    }
}
