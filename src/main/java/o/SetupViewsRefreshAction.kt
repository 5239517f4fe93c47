/*
 * Zero-argument action that sends the screen's current callback an edit event for the
 * TRANSACTIONS_NUMBER setting.
 */
package o

import domain.SettingsScreen

import kotlin.jvm.internal.Lambda

internal class SetupViewsRefreshAction(private val screen: SettingsScreen) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        requestEdit()
    }

    fun requestEdit() {
        screen.currentCallback().invoke(SettingsEvent.Field.Edit(SettingType.TRANSACTIONS_NUMBER))
    }
}
