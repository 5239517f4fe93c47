package domain

/** The params of a credit card offer status check: the application, the client, the product and the request. */
class LoanOriginationApplicationStatusBindsModule(
    private val applicationId: String,
    private val clientId: String,
    private val productCode: String,
    private val requestId: String,
) {
    fun applicationId(): String = applicationId

    fun clientId(): String = clientId

    fun productCode(): String = productCode

    fun requestId(): String = requestId
}
