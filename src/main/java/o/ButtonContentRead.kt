/*
 * Click callback: takes a function from curves and calls it with ScreenAction.Group.Item.value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ButtonContentRead(private val curves: ActionScreen) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        val navOptions = curves.access001()
        navOptions.invoke(ScreenAction.Group.Item.value)
    }
}
