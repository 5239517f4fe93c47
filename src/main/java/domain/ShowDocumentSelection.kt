package domain

/** The show document selection values that the app tells apart. */
enum class ShowDocumentSelection {
    EMPTY,
}
