package app

/** A page of a [ComposeScreen]: the screens list the pages that they show. */
enum class ScreenPage {
    DEFAULT,
    MAIN,
    FX_INFO,
    FX_OPEN_ACCOUNT_TNC,
    INSURANCE_DETAILS,
}
