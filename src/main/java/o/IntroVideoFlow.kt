/*
 * Runs 3-D Secure enrolment for a card holder in two steps, registration and then confirmation.
 * CredentialStore flags and the forced flag decide whether each step calls the repository or
 * yields SUCCESS directly. Confirmation also depends on the config being enabled. A successful
 * repository call passes through a step mapper that returns SUCCESS. Any failure in the chain is
 * converted by ErrorToState into a result code.
 */
package o

import shared.Outcomes

import domain.ParamsUseCase

class IntroVideoFlow @Injectable constructor(
    private val repository: ThreeDSRepository,
    private val ca: ThreeDSConfig,
) : ParamsUseCase<MatrixCardHolder, ThreeDSResult>() {
    /**
     * The second switchMap ignores the first step's value, so confirmation is considered whenever
     * registration succeeded or was skipped.
     */
    override fun buildUseCase(): Outcome<ThreeDSResult> =
        Outcome.fromCallable { CredentialStore.isRegistered(params().id()) && !params().isForced() }
            .switchMap { registered ->
                // Registration is skipped when it was already done and not forced
                if (registered) {
                    Outcomes.of(ThreeDSResult.SUCCESS, ValueSource.COMPUTED)
                } else {
                    // The repository is given the string that CredentialStore.dispatch returns for
                    // the holder id, not the raw id.
                    repository.register(
                        CredentialStore.dispatch(
                            arrayOf<Any?>(params().id()),
                            1096480039,
                            -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                        .map(ReportSuccessStep(params()))
                }
            }
            .switchMap {
                // Confirmation runs only when enabled and not yet done, unless forced
                if (ca.isEnabled() && (!CredentialStore.isConfirmed(params().id()) || params().isForced())) {
                    // This builds its argument with the same dispatch call as registration, and
                    // MarkSuccessStep then maps the response.
                    repository.confirm(
                        CredentialStore.dispatch(
                            arrayOf<Any?>(params().id()),
                            1096480039,
                            -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                        .map(MarkSuccessStep(params()))
                } else {
                    Outcomes.of(ThreeDSResult.SUCCESS, ValueSource.COMPUTED)
                }
            }
            .switchError(ErrorToState)
            .map(IdentityMapper)
}
