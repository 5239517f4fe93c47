package shared

/** The screen that the dashboard opens when its navigation data asks for one, by constant name. */
enum class RedirectTarget {
    NO_REDIRECT,
    DESIGNATED_HOLDER_CARD_BENEFITS,
}
