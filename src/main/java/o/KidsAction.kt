package o

/** What the kids' screens send to their handler. */
sealed class KidsAction {
    /** Actions of the county search screen. */
    sealed class CountySearch : KidsAction() {
        object Back : CountySearch()

        object Close : CountySearch()

        /** The search text changed to [query]. */
        data class QueryChanged(val query: String) : CountySearch()

        /** The user picked [county] from the list. */
        data class CountySelected(val county: String) : CountySearch()
    }
}
