package common

/** What the overdraft contact details screen shows: the state it is given and the end of the face-check process. */
interface ContactDetailsView {
    fun write(state: Any?)

    fun onProcessStopped()
}
