package o

/** Tells whether a validation is in the ACTIVE state. */
internal object IsActiveStateChecker : (ValidationState) -> Boolean {
    /**
     * Compares raw state values, so only ACTIVE's value matches.
     */
    override fun invoke(valid: ValidationState): Boolean = valid.state == EntryStatus.ACTIVE.value()
}
