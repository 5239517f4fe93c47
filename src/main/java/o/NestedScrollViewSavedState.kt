package o

/**
 * What a disposable effect returns: the clean-up to run when the effect leaves composition.
 * Implementations override one of the two names; [dispose] runs the clean-up.
 */
interface NestedScrollViewSavedState {
    /** The clean-up; does nothing unless overridden. */
    fun RemoteActionCompatParcelizer() {}

    /** Runs the clean-up. */
    fun dispose() = RemoteActionCompatParcelizer()
}
