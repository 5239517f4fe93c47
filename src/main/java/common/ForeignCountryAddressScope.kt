package common

/** The addresses of the foreign-country onboarding. */
enum class ForeignCountryAddressScope {
    RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE,
    MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE,
}
