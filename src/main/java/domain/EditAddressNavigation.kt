package domain

/** What the card delivery address edit screen asks of its view model. */
interface EditAddressNavigation {
    fun shouldContinueToNextScreen()
}
