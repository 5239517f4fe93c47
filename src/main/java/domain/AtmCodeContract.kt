package domain

/** The actions of the screen that shows an ATM code (DisplayAtmCodeViewModel). */
interface AtmCodeContract {
    fun getCurrentCard(cardId: String)
    fun getCallCenterPhoneNumber()
}
