/*
 * Zero-argument callback that passes the payload's three parts, in order, to Screen.update for its
 * screen.
 */
package ui

import kotlin.jvm.internal.Lambda

internal class PayloadActionLambda(val screen: Screen, val payload: ActionPayload) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        submit()
    }

    fun submit() {
        Screen.update(screen, payload.first(), payload.second(), payload.third())
    }
}
