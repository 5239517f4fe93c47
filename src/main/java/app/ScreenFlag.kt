package app

/** A flag of a screen that the navigation host reads from it ([DEFAULT] for most screens). */
enum class ScreenFlag {
    DEFAULT,
    STANDARD,
    PRIMARY,
    FIRST,
}
