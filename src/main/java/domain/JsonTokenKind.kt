package domain

/** The json token kind values that the app tells apart. */
enum class JsonTokenKind {
    BOOLEAN,
    NULL,
}
