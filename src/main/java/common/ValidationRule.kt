package common

/** The validation rule that its callers hand on; they read none of its members. */
class ValidationRule
