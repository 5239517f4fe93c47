package common

/** Outcome of checking the biometric credentials at start-up; the callback only hands it on. */
class CredentialsCheckResult
