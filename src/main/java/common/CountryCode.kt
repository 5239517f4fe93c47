package common

/** The country codes that the app knows: [domain.CountryCode] under this name. */
typealias CountryCode = domain.CountryCode
