package common

/** The overdraft personal data actions that its callers take in; they call none of its members. */
interface OverdraftPersonalDataActions
