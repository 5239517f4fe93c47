package domain

/** What the transfer screen does next after a check. */
object TransferAction {
    enum class Step {
        /** Read the result that the check brought and go on with it. */
        Read,
    }
}
