/*
 * Opens the promo model's url. Invoking it reports an event through the screen's callback, builds
 * a UrlNavigator from the screen's host, and dispatches the navigator's result for that url.
 */
package o

import o.IssuerAndSerialNumber
import ro.fenbeto.businessmodel.promo.PromoInfoModel

internal class RedirectStartLambda(private val stream: PromoScreen, private val model: PromoInfoModel) : () -> Unit {
    fun openUrl() {
        stream.eventCallback().invoke(IssuerAndSerialNumber.write.addOnContextAvailableListener.write)
        val companion: UrlNavigator.Companion = UrlNavigator.Companion
        val navigator: UrlNavigator = UrlNavigator.Companion.dispatch(arrayOf<Any?>(companion, stream.host()), 457363630, -457363630, System.identityHashCode(companion)) as UrlNavigator
        var url: String? = model.url
        // A null url is passed on as an empty string, so navigation still runs rather than being
        // skipped.
        if (url == null) {
            url = ""
        }
        WorkflowComponentCompanion.dispatch(arrayOf<Any?>(navigator.forUrl(url)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    override fun invoke() {
        openUrl()
    }
}
