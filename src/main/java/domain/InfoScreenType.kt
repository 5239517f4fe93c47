package domain

/** The info screen type values that the app tells apart. */
enum class InfoScreenType {
    PHONE_NUMBER_NOT_VALIDATED_IN_BANK,
}
