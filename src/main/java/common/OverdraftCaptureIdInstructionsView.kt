package common

/** The overdraft capture id instructions view that its callers take in; they call none of its members. */
interface OverdraftCaptureIdInstructionsView
