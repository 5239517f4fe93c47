package domain

/** What the card information screen asks of its view model. */
interface CardInfoContract {
    /** The data model that the screen shows. */
    fun getViewData(): CardInfoViewData
}
