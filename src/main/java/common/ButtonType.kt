package common

/** The buttons of the dialogs and banners: the positive and negative answers and the banner actions. */
enum class ButtonType {
    POSITIVE,
    NEGATIVE,
    INCREASE_OVERDRAFT,
}
