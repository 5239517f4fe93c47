package domain

/** The selection mode values that the app tells apart. */
enum class SelectionMode {
    COMPUTED,

    /** Only one item can be chosen. */
    Single,
}
