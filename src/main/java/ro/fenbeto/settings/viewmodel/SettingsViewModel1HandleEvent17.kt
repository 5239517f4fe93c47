/*
 * Rebuilds the current dialogState triple with its first element set to false, reusing its second
 * and third elements, and stores the result as the ninth copyDefault argument.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.SettingsState
import shared.DialogData as Triple3

private object SettingsViewModel1HandleEvent17 : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        val timer = gen.dialogState.value
        // The second element is resolved through the static dispatcher of Triple3.
        val o1 = Triple3.dispatch(arrayOf<Any?>(timer),
            -723238842, 723238842, System.identityHashCode(timer))
        // Throws NullPointerException when dialogState holds no value, even though the dispatch
        // call above already received that value.
        val o2 = gen.dialogState.value!!.third()
        val timer1 = Triple3(false, o1, o2)
        return SettingsState.copyDefault(gen, null, null, null, null, null, null, null, null,
            Availability(timer1, null, false, null, false, 30), null, null, null, null, null, null,
            null, null, 130815)
    }
}
