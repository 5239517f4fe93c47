/*
 * Adds an Accept-Language header, chosen from the SDK's current locale, to each outgoing request.
 */
package o

import app.pago.core.config.PagoLocale
import app.pago.core.config.PagoSDKManager
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor : Interceptor {
    override fun intercept(parcelizer: Interceptor.Chain): Response {
        val request = parcelizer.request().newBuilder()
        // With no else branch, any new PagoLocale value must be listed here for this to compile.
        val language = when (PagoSDKManager.locale) {
            PagoLocale.EN, PagoLocale.IT, PagoLocale.PL, PagoLocale.HU -> ""
            PagoLocale.RO -> ""
        }
        request.addHeader("Accept-Language", language)

        return parcelizer.proceed(request.build())
    }
}
