package domain

/** What the screen asks of the virtual card view model. */
interface VirtualCardContract {
    fun checkInternetConnection()
    fun getCards(args: Boolean?, pollVirtualCards: Boolean)
    fun getScaCompletedStatus()
    fun saveScaResultRedirectScreen(screen: RedirectTarget)
}
