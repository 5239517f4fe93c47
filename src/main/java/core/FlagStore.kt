package core

/**
 * Keeps the flag that the reset use case sets back. Its storage is not in the tree, so the dependency-injection
 * component binds the implementation.
 */
interface FlagStore {
    /** Stores [flag] as the new value of the flag. */
    fun updateFlag(flag: Boolean)
}
