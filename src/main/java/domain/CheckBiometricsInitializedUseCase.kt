package domain

import javax.inject.Inject

/** Tells whether biometric authentication has been set up. */
class CheckBiometricsInitializedUseCase @Inject constructor() : BindableUseCase<Unit, Boolean>() {
    override suspend fun execute(params: Unit?): Boolean = MissingDataSource.fail("the biometrics SDK state")
}
