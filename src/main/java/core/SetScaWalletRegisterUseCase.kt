package core

/** Registers the wallet of this device once the strong customer authentication is done. */
abstract class SetScaWalletRegisterUseCase : RequestLaunchUseCase<Unit>()
