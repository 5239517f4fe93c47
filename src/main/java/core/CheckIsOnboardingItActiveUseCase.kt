package core

import app.FeatureFlags
import javax.inject.Inject
import javax.inject.Provider
import shared.BaseUseCase

/** Whether the server has the onboarding of foreign (Italian) clients turned on (its feature flag). */
class CheckIsOnboardingItActiveUseCase @Inject constructor(
    private val featureFlags: Provider<FeatureFlags>,
) : BaseUseCase<Unit, Boolean, Throwable> {

    override suspend fun run(params: Unit?): Boolean = featureFlags.get().getOnboardingItActive() == true
}
