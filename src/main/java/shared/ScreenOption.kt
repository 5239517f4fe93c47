package shared

/** An option that a [ComposeScreen] asks of the navigation host. */
enum class ScreenOption {
    DEFAULT,
    PRIMARY,
    FULL_SCREEN
}
