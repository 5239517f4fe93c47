/*
 * Reports whether a load succeeds: it records that back handling started, pairs that with the
 * configured settings in one request, and maps repository success to true and any error to false.
 */
package o

import shared.BaseUseCase

class BackStateUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: Repository,
    private val backHandler: BackHandler
) : BaseUseCase<ExponentiationRequest, Boolean>() {

    override fun execute(): Outcome<Boolean> {
        val backStarted = backHandler.handleOnBackStarted()
        val settings = config().settings()
        return repository.load(ExponentiationRequest(backStarted, settings))
            .switchMap { Outcome.success { true } }
            .switchError { Outcome.success { false } }
    }
}
