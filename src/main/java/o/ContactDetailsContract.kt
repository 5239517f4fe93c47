package o

/** What the contact details screen asks of its view model. */
interface ContactDetailsContract {
    fun getContactInfo()
    fun checkForNetwork()
}
