package core

/** Whether the Onfido identity check of the client passed. The request is the subclass's; its data source is bound by the injector. */
abstract class GetOnfidoStatusCheckUseCase : RequestLaunchUseCase<Boolean>()
