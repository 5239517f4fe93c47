package domain

/** The phone format values that the app tells apart. */
enum class PhoneFormat {
    NATIONAL,
}
