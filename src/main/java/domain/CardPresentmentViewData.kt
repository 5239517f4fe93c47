package domain

/**
 * The data model of the cards presentment screen: whether the virtual card tooltip is to be shown, whether the
 * virtual card is active and whether the kids dashboard was displayed; each is null until its check came back.
 */
class CardPresentmentViewData {
    private var tooltipShown: Boolean? = null
    private var virtualCardActive: Boolean? = null
    private var kidsDashboardDisplayed: Boolean? = null

    fun isTooltipShown(): Boolean? = tooltipShown

    fun setTooltipShown(shown: Boolean) {
        tooltipShown = shown
    }

    fun isVirtualCardActive(): Boolean? = virtualCardActive

    fun setVirtualCardActive(active: Boolean) {
        virtualCardActive = active
    }

    fun isKidsDashboardDisplayed(): Boolean? = kidsDashboardDisplayed

    fun setKidsDashboardDisplayed(displayed: Boolean) {
        kidsDashboardDisplayed = displayed
    }
}
