/*
 * Zero-argument callback that, when invoked, sends Action.InfoClicked to the action handler of its
 * VignetteScreen.
 */
package o

import app.VignetteScreen

import kotlin.jvm.internal.Lambda

internal class InfoClickCallback(
    private val owner: VignetteScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        owner.actionHandler().invoke(
            VignetteContract.Action.InfoClicked
        )
    }
}
