package domain

/** The json token values that the app tells apart. */
enum class JsonToken {
    BOOLEAN,
    NULL,
}
