package common

/** Outcome of initializing the wallet at start-up; the start-up view model keeps it in its data model. */
class WalletInitializationResult
