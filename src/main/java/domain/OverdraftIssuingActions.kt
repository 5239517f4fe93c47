package domain

/** What the overdraft issuing screen asks of its view model. */
interface OverdraftIssuingActions {
    /** Checks whether the overdraft has been issued. */
    fun checkOverdraftStatus()
}
