package o

import shared.AsyncResult
import app.RequestParams

import core.ConstructorInjected

/**
 * Emits true when the request succeeds; the response itself is discarded.
 */
class CallSucceedsUseCase @ConstructorInjected constructor(private val repository: DataRepository) :
    UseCase<RequestParams, Boolean>() {
    // Any failure of the request is reported as false.
    override fun execute(): AsyncResult<Boolean> =
        repository.request(params().value()).map { true }
            .switchError { AsyncResult.fromCallable { false } }
}
