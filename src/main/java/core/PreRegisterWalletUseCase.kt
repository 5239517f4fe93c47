package core

/** Pre-registers the wallet of this device; the result says whether it is pre-registered. */
abstract class PreRegisterWalletUseCase : RequestParamsUseCase<PreRegisterWalletParams, Boolean>()
