/*
 * When invoked, wraps the screen in a new CheckAndNotifyLambda and hands it to the ActionRunner's
 * read method.
 */
package o

import common.ActionRunner

internal class LaunchCheckLambda(private val module: ActionRunner,
    private val screen: PinEntryScreen,) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return launch()
    }

    fun launch() {
        this.module.read(CheckAndNotifyLambda(screen))
    }
}
