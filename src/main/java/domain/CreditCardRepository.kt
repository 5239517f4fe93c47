package domain

/** The status checks of a credit card application; its data source is bound by the injector. */
interface CreditCardRepository {

    /** The status of the limit increase request of the application. */
    fun checkLimitIncreaseStatus(
        applicationId: String,
        clientId: String,
        productCode: String,
        requestId: String,
    ): Operation<LimitIncreaseStatusResponse>

    /** The status of the application's card. */
    fun checkCardStatus(applicationId: String, clientId: String, productCode: String): Operation<CardStatusResponse>

    /** The status of the application's offer. */
    fun checkOfferStatus(
        applicationId: String,
        clientId: String,
        productCode: String,
        requestId: String,
    ): Operation<OfferStatusResponse>
}
