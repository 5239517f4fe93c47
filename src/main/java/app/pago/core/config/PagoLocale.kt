package app.pago.core.config

import java.util.Locale

/** The languages that the Pago screens speak: [value] is the language code, [region] the country code. */
enum class PagoLocale(val value: String, val region: String) {
    RO("ro", "RO"),
    EN("en", "US"),
    HU("hu", "HU"),
    IT("it", "IT"),
    PL("pl", "PL");

    val locale: Locale
        get() = Locale(value, region)
}
