/*
 * Invoking it passes a RedirectActionLambda for the same screen and model to the screen's
 * runAction instead of redirecting directly.
 */
package o

import ro.fenbeto.businessmodel.promo.PromoInfoModel

internal class RedirectLauncherLambda(private val stream: PromoScreen, private val model: PromoInfoModel) : () -> Unit {
    fun launchRedirect() {
        stream.runAction(RedirectActionLambda(stream, model))
    }

    override fun invoke() {
        launchRedirect()
    }
}
