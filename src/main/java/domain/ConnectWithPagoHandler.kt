package domain

/** What the connect-with-Pago screen asks of its view model. */
interface ConnectWithPagoHandler {
    /** Logs in to Pago with the code and password the user typed. */
    fun loginWithPago(username: String, password: String)
}
