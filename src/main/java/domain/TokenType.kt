package domain

/** The token type values that the app tells apart. */
enum class TokenType {
    BOOLEAN,
    NULL,
}
