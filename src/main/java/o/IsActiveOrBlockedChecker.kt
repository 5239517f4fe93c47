package o

/** Tells whether a validation is in the ACTIVE or TEMPORARILY_BLOCKED state. */
internal object IsActiveOrBlockedChecker : (ValidationState) -> Boolean {
    /**
     * Temporarily blocked counts as well; every other state returns false.
     */
    override fun invoke(valid: ValidationState): Boolean =
        valid.state == FlowStep.ACTIVE.state || valid.state == FlowStep.TEMPORARILY_BLOCKED.state
}
