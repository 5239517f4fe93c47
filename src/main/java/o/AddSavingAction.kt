/*
 * Sends an AddSaving action through the screen's action callback. The action pairs a string read
 * from the current SavingsListState with the Regular kind. Both the callback and the state come
 * from BaseFragment2.dispatch calls on the screen and are cast to their expected types.
 */
package o

import shared.ValueState

internal class AddSavingAction(
    private val screen: SavingsListScreen
) : () -> Unit {

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val onAction = BaseFragment2.dispatch(arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?
        val state = BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState
        // The value is cast to String, so this line throws if the state holds null or any
        // non-String value.
        val text = (SavingsListState.dispatch(arrayOf<Any>(state), 1903515470, -1903515470, System.identityHashCode(state)) as ValueState).value() as String
        val kind: SavingKind = SavingKind.Regular
        onAction(SavingsListContract.Event.Ui.Action.AddSaving(text, kind))
    }
}
