package domain

/** The data model of the overdraft issuing screen: the last status read, null until one came back. */
class OverdraftIssuingState {
    private var issued: Boolean? = null

    /** Whether the overdraft has been processed; null while no status has come back. */
    fun isIssued(): Boolean? = issued

    /** Stores the status that came back. */
    fun updateStatus(status: Boolean) {
        issued = status
    }
}
