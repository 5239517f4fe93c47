package core

/** Stores the error message that the onboarding shows the user. The request is the subclass's; its data source is bound by the injector. */
abstract class SetUserMessageErrorOnboardingUseCase : RequestParamsUseCase<SetUserMessageErrorOnboardingParams, Unit>()
