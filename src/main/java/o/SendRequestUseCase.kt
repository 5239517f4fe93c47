/*
 * Sends the current params' body to the repository under the params' id and maps any response to
 * true, discarding its contents.
 */
package o

import shared.AsyncResult
import app.RequestParams

class SendRequestUseCase @InjectConstructor constructor(
    private val repository: Repository
) : UseCase<RequestParams, Boolean>() {

    override fun buildUseCase(): AsyncResult<Boolean> {
        return repository.send(
            params().id(),
            RequestBody(with(params()) { body() })
        )
            .map(AlwaysTrue)
    }

    private object AlwaysTrue : Function1<Response, Boolean> {
        override fun invoke(response: Response): Boolean = true
    }
}
