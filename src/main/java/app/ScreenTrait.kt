package app

/** A trait of a screen that the navigation host reads from it ([DEFAULT] for most screens). */
enum class ScreenTrait {
    DEFAULT,
    STANDARD,
    ONBOARDING,
}
