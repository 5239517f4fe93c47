package shared

/** Why a typed e-mail address is refused. */
enum class EmailError {
    INVALID_EMAIL,
}
