package core

/** Counts one more failed selfie attempt of the strong customer authentication and gives the new count. The request is the subclass's; its data source is bound by the injector. */
abstract class GetAndIncrementScaFailureCounterUseCase : RequestLaunchUseCase<Int>()
