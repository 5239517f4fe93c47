@file:JvmName("DocumentTypeUIModels")

package o

import android.content.Context
import android.content.res.Configuration
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import java.util.Locale
import shared.DateFormatter

/** Configuration of [context] localised for [languageCode]; also makes that locale the default. */
fun createLocalizedConfiguration(context: Context, languageCode: String): Configuration {
    val locale: Locale = DateFormatter.localeFor(languageCode)
    Locale.setDefault(DateFormatter.localeFor(languageCode))
    val updated = Configuration(context.resources.configuration)
    updated.setLocale(locale)
    return updated
}

/** Sets the default locale, applies [languageCode] to the resources of [context] and returns a Context with that configuration. */
fun createLocalizedContext(context: Context, languageCode: String): Context {
    val configuration: Configuration = createLocalizedConfiguration(context, languageCode)
    Locale.setDefault(DateFormatter.localeFor(languageCode))
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    return context.createConfigurationContext(configuration)
}

/**
 * NFC card-emulation service, or null when the device has no NFC adapter.
 */
fun getCardEmulation(context: Context): CardEmulation? {
    val adapter = NfcAdapter.getDefaultAdapter(context)
    return adapter?.let { CardEmulation.getInstance(it) }
}
