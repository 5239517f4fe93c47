package domain

/** What the cards presentment screen asks of its view model. */
interface CardPresentmentContract {
    fun checkIfVirtualCardTooltipWasShown()
    fun checkIfVirtualCardIsActive()
    fun markVirtualCardTooltipAsShown()
    fun getKidsDashboardDisplayedFlag()
}
