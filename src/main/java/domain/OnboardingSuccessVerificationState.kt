package domain

import common.FeatureFlags
import core.AppSettings
import java.util.Optional

/**
 * The onboarding success verification state: the SCA [provider] that the wallet is registered with and the app's
 * settings with the feature flags ([mappings]), absent until they are loaded.
 */
data class OnboardingSuccessVerificationState(
    val provider: String = "",
    val mappings: Optional<Pair<AppSettings, FeatureFlags>> = Optional.empty(),
) : shared.ViewState
