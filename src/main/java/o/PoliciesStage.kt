package o

/** The policies stage as its callbacks see it: where its events go. */
interface PoliciesStage {
    /** Takes the events of the stage. */
    fun eventHandler(): (StageEvent) -> Unit
}
