package domain

/** The data model of the card delivery address edit screen: whether the screen may go on to the next one. */
class EditAddressView {

    private var continueToNextScreen: Boolean = false

    fun continuesToNextScreen(): Boolean = continueToNextScreen

    /** Keeps whether the screen may go on to the next one. */
    fun shouldContinueToNextScreen(continueToNextScreen: Boolean) {
        this.continueToNextScreen = continueToNextScreen
    }
}
