package core

import common.WalletInitializationResult

/** Initializes the wallet of payment cards on this device. */
abstract class InitializeWalletUseCase : RequestLaunchUseCase<WalletInitializationResult>()
