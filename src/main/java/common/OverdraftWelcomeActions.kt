package common

/** The overdraft welcome actions that its callers take in; they call none of its members. */
interface OverdraftWelcomeActions
