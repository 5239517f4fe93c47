/*
 * Returns true only when Consumable.dispatch yields false for the consumable and the consumable's
 * own invoke also returns false.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.Unit
import common.Consumable

internal object HandleEvent24Part1 : (
    Consumable<Unit>
) -> Boolean {

    override fun invoke(
        consumable: Consumable<Unit>
    ): Boolean {
        return !(Consumable.dispatch(
            arrayOf<Any?>(consumable), 324526967, -324526966, System.identityHashCode(consumable)
        ) as Boolean) && !consumable.invoke()
    }
}
