package core

/** The number of selfie attempts that the strong customer authentication allows. The request is the subclass's; its data source is bound by the injector. */
abstract class GetMaxNumberOfSelfieRetriesUseCase : RequestLaunchUseCase<Int>()
