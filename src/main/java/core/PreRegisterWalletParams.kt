package core

/** The params of the wallet's pre-registration: the page the app starts on. */
data class PreRegisterWalletParams(val startPage: String)
