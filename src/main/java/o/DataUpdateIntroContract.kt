package o

/** What the personal data update intro screen asks of its view model. */
interface DataUpdateIntroContract {
    /** Loads the links that the intro texts show. */
    fun getUrls()

    /** Sends whether the user gave [consent] to the update of the personal data. */
    fun sendConsent(consent: Boolean)
}
