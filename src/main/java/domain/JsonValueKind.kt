package domain

/** The json value kind values that the app tells apart. */
enum class JsonValueKind {
    BOOLEAN,
    NULL,
}
