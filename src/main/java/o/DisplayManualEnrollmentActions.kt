package o

/** What the manual enrollment screen asks its view model to do. */
interface DisplayManualEnrollmentActions {
    fun markBiometricsToNotBeDisplayed()
    fun markEnrollOwnedCardsToNotBeDisplayed()
    fun markEnrollUnownedCardsToNotBeDisplayed()
    fun markManualEnrollmentAsShown()
}
