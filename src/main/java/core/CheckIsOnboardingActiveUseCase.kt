package core

import app.FeatureFlags
import javax.inject.Inject
import javax.inject.Provider
import shared.BaseUseCase

/** Whether the server has the onboarding of Romanian clients turned on (its feature flag). */
class CheckIsOnboardingActiveUseCase @Inject constructor(
    private val featureFlags: Provider<FeatureFlags>,
) : BaseUseCase<Unit, Boolean, Throwable> {

    override suspend fun run(params: Unit?): Boolean = featureFlags.get().getOnboardingActive() == true
}
