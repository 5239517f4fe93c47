package app

/** One error of a failed [ValidationResult]: why the input did not pass. */
data class ValidationError(val reason: Reason) {

    /** The reasons an identity number can be rejected. */
    enum class Reason {
        INVALID_FORMAT,
        INVALID_NUMBER,
        REJECTED_NUMBER,
        INVALID_CENTURY_CODE,
        DUPLICATE_NUMBER,
        INVALID_ADULT_NUMBER,
        INVALID_PAIR,
        AGE_RESTRICTED,
    }
}
