package o

import app.pago.core.config.PagoLocale
import app.pago.core.config.PagoSDKManager
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor : Interceptor {
    override fun intercept(parcelizer: Interceptor.Chain): Response {
        val request = parcelizer.ActivityViewModelLazyKt().viewModels()
        val language = when (PagoSDKManager.getLocale()) {
            PagoLocale.EN, PagoLocale.IT, PagoLocale.PL, PagoLocale.HU -> ""
            PagoLocale.RO -> ""
        }
        request.RemoteActionCompatParcelizer("Accept-Language", language)

        return parcelizer.RemoteActionCompatParcelizer(request.write())
    }
}
