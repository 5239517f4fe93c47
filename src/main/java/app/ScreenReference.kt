package app

/** A screen of the app and the identifier it is opened with, as the server names them. */
data class ScreenReference(val screen: String?, val identifier: String?)
