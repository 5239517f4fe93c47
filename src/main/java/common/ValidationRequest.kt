package common

/** The request of validation. */
class ValidationRequest
