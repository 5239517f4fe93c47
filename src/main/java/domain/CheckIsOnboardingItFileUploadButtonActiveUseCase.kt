package domain

import shared.BaseUseCase

/**
 * Whether the file upload button of the onboarding of customers abroad is turned on. The flag's source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
abstract class CheckIsOnboardingItFileUploadButtonActiveUseCase : BaseUseCase<Unit, Boolean, Throwable>
