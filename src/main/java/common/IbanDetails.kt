package common

/** The iban details that its callers hand on; they read none of its members. */
class IbanDetails
