package core

/** Whether the PIN validation comes after the wallet was brought back ([isCameFromResurrectWallet]). */
data class SetIsPinValidationAfterResurrectWalletParams(val isCameFromResurrectWallet: Boolean)
