package core

/** Registers the account with the card scheme's token service again. */
abstract class ReRegisterMdesAccountUseCase : RequestLaunchUseCase<Unit>()
