/*
 * Opens a promotion: on invoke it sends a PromoClicked event through the manager, builds a
 * WebNavigator for the manager's host and passes the opened promo URL to WorkflowRunner.dispatch.
 */
package o

import domain.CardEvent

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.promo.PromoInfoModel

internal class PromoDialogLambda(
    private val manager: CardActionsManager,
    private val promo: PromoInfoModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        openPromo()
    }

    fun openPromo() {
        manager.getNavigate().invoke(CardEvent.Navigation.PromoClicked.INSTANCE)
        val factory = WebNavigator.FACTORY
        val navigator = WebNavigator.Factory.dispatch(
            arrayOf<Any?>(factory, manager.getHost()), 457363630, -457363630,
            System.identityHashCode(factory)
        ) as WebNavigator
        // A null promo URL is opened as an empty string.
        val url = promo.url
        WorkflowRunner.dispatch(
            arrayOf<Any?>(navigator.openUrl(url ?: "")), -1674834824, 1674834826,
            System.currentTimeMillis().toInt()
        )
    }
}
