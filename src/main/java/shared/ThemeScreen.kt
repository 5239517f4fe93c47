package shared

/** The theme screens of the kids accounts. */
enum class ThemeScreen {
    PARENT_CHILD_U14_APP,
    PARENT_CHILD_U14_CARD,
}
