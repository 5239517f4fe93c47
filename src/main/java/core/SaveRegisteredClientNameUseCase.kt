package core

/** Stores the name of the client that registered on this device. */
abstract class SaveRegisteredClientNameUseCase : RequestParamsUseCase<ClientName, Unit>()
