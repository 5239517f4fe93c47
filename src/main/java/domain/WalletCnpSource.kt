package domain

/** The GetWalletCnpUseCase of package common under the name that these callers import. */
typealias WalletCnpSource = common.GetWalletCnpUseCase
