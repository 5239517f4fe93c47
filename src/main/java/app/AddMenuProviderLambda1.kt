/*
 * Sends a menu item click event to the owner's event handler when called with no arguments.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AddMenuProviderLambda1(
    private val `owner`: AppContent
) : Lambda<Unit>(0), Function0<Unit> {
    fun dispatch() {
        owner.access001().invoke(AppEvent.`Menu`.`ItemClicked`.INSTANCE)
    }

    override fun invoke() {
        dispatch()
    }
}
