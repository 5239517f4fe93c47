package core

/** Checks the stored digest; the dependency-injection component binds the implementation. */
interface DigestChecker {

    /** Whether the check passes. */
    fun check(): Boolean
}
