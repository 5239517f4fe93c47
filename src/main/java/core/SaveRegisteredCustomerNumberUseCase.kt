package core

/** Stores the customer number of the client that registered on this device. */
abstract class SaveRegisteredCustomerNumberUseCase : RequestParamsUseCase<CustomerNumber, Unit>()
