/*
 * Sends the provider's current value as SetValue, then sets the step to 1.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.readKeys(
    owner: KeyScreenModel,
    valueProvider: ValueProvider<Int>,
) {
    val index = valueProvider.current().toInt()
    owner.actions(KeyScreen.Action.SetValue(index))
    owner.actions(KeyScreen.Action.SetStep(1))
}
