/*
 * Zero-argument callback: each invoke asks CallRouter.route for a handler, keyed on the held
 * CardSettingsScreen, a key pair and the screen's identity hash, then passes it the workflow Entry
 * route.
 */
package o

import app.CardSettingsScreen
import kotlin.jvm.internal.Lambda

internal class CardSettingsScreenRouteLambda internal constructor(
    internal val screen: CardSettingsScreen
) : Lambda<Unit>(0), Function0<Unit> {

    fun sendEntryRoute() {
        val owner = screen
        val handler = CallRouter.route(
            arrayOf<Any?>(owner),
            1598841046, -1598841035, System.identityHashCode(owner)
        ) as (Any?) -> Any?
        handler.invoke(EnrollmentConstants.Routes.Workflow.Entry.INSTANCE)
    }

    override fun invoke() {
        sendEntryRoute()
    }
}
