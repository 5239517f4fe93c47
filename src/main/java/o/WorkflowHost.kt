package o

/** The host of a workflow screen: its callbacks hand their events to its handler. */
interface WorkflowHost {

    /** Takes the screen's events. */
    fun eventHandler(): (ProofOfPossession) -> Unit
}
