package shared

/** Actions of the screen that shows the details of a credit card offer. */
interface CreditCardDetailsContract {
    /** Checks whether the next screen can open (the device is online). */
    fun shouldNavigateToNextScreen()
}
