package core

/** Sets the count of failed selfie attempts of the strong customer authentication back to zero. The request is the subclass's; its data source is bound by the injector. */
abstract class ResetScaFailureCounterUseCase : RequestLaunchUseCase<Unit>()
