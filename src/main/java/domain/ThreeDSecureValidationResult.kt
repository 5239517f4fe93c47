package domain

/** The outcome of a 3-D Secure validation that the app reports back to the server as a warning. */
class ThreeDSecureValidationResult
