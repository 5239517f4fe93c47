package domain

/** The WalletHealth of package app under the name that these callers import. */
typealias WalletHealth = app.WalletHealth
