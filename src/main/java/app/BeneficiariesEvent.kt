package app

/** The events that the beneficiaries pager sends to its owner. */
sealed class BeneficiariesEvent {
    sealed class Tabs : BeneficiariesEvent() {
        /** The tab of [page] was selected. */
        data class Page(val page: Int) : Tabs()
    }
}
