package shared

import kotlinx.coroutines.Job

/** The run of a use case that a view model started (failing with [E], answering [R]); [job] is its coroutine. */
class UseCaseJob<E, R>(val job: Job? = null)
