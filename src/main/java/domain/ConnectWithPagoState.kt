package domain

/** The data model of the connect-with-Pago screen: the result of the last login, null until one came back. */
class ConnectWithPagoState {
    private var loginResult: Boolean? = null

    /** Whether the last login connected the Pago account; null while none has come back. */
    fun loginResult(): Boolean? = loginResult

    /** Stores the result of a login. */
    fun setConnected(connected: Boolean) {
        loginResult = connected
    }
}
