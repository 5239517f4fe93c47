package o

import kotlin.coroutines.ContinuationInterceptor

/** The coroutine interceptor as [BaseContinuation] looks it up: the library's ContinuationInterceptor and its key. */
interface CoroutineInterceptor : ContinuationInterceptor {
    companion object {
        /** The key under which a coroutine context holds its interceptor. */
        @JvmField
        val KEY: ContinuationInterceptor.Key = ContinuationInterceptor.Key
    }
}
