package domain

/** The params of a credit card status check: the application, the client and the product. */
class LoanOriginationApplicationStatusKeyModule(
    private val applicationId: String,
    private val clientId: String,
    private val productCode: String,
) {
    fun applicationId(): String = applicationId

    fun clientId(): String = clientId

    fun productCode(): String = productCode
}
