package core

/** Why a value that the user typed was refused. */
enum class ValidationError {
    INVALID_TRANSFER_SCOPE,
}
