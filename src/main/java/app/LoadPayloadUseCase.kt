/*
 * Loads a payload by passing the unwrapped request parameter straight to the repository.
 */
package app

class LoadPayloadUseCase @InjectConstructor constructor(private val repository: PayloadRepository) :
    UseCase<PayloadRequest, Payload>() {
    override fun execute(): Outcome<Payload> =
        repository.load(params().value())
}
