package com.onfido.android.sdk.capture.utils

import java.util.Locale

/** Issuing countries, by their ISO 3166 alpha-2 code. */
enum class CountryCode {
    DE,
    FR,
    IT,
    ZA;

    /** The country's name in the user's language, or null when the platform does not know it. */
    val localeName: String?
        get() = Locale("", name).displayCountry.takeIf { it.isNotEmpty() && it != name }

    /** The country's name in its own language, or null when no locale of the platform is from that country. */
    val nativeName: String?
        get() = Locale.getAvailableLocales()
            .firstOrNull { it.country == name && it.language.isNotEmpty() }
            ?.let { Locale("", name).getDisplayCountry(it) }
            ?.takeIf { it.isNotEmpty() && it != name }
}
