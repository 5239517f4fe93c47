package domain

/** What the screen asks of the physical card view model. */
interface CardContract {
    fun checkInternetConnection(onConnected: () -> Unit)
    fun getCards(args: Boolean?, pollVirtualCards: Boolean)
    fun getScaCompletedStatus()
    fun saveScaResultRedirectScreen(screen: RedirectTarget)
}
