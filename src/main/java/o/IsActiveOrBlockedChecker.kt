package o

/** Tells whether a validation is in the ACTIVE or TEMPORARILY_BLOCKED state. */
internal object IsActiveOrBlockedChecker : (ValidationState) -> Boolean {
    /**
     * Temporarily blocked counts as well; every other state returns false.
     */
    override fun invoke(valid: ValidationState): Boolean =
        valid.state == EntryStatus.ACTIVE.value() || valid.state == EntryStatus.TEMPORARILY_BLOCKED.value()
}
