package common

/** What the welcome screen asks of its view model. */
interface WelcomeContract {
    fun getCreditCardDetails()

    fun getMetalCardInfo()

    fun creditCardStep()
}
