package shared

/** A feature of a [ComposeScreen] that the navigation host applies. */
enum class ScreenFeature {
    DEFAULT,
    PRIMARY,
    PENSION_CLAIM,
    SETTINGS,
}
