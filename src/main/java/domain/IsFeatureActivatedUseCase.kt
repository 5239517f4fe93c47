/*
 * Turns the feature flags' activation state into a use case result, read inside fromCallable.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class IsFeatureActivatedUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val digest: FeatureFlags) : UseCase<Boolean?>() {
    override fun buildUseCase(): Outcome<Boolean?> =
        Outcome.Companion.fromCallable { digest.isActivated() }
}
