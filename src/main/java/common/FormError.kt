package common

/** The errors that the email field of the accounts tab can show. */
enum class FormError {
    INVALID_EMAIL,
}
