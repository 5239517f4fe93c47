package core

/** Whether the Ixsafen identity check of the client passed. The request is the subclass's; its data source is bound by the injector. */
abstract class GetIxsafenStatusCheckUseCase : RequestLaunchUseCase<Boolean>()
