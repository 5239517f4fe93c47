/*
 * Zero-argument action that opens a value picker through SettingsScreen.pickValue, starting from
 * valueRef's current value. It hands the picker a SetupViewsLongHandler that shares the same refs,
 * so the picked value flows back into valueRef.
 */
package o

import domain.SettingsScreen

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetupViewsNestedAction(
    private val screen: SettingsScreen,
    private val valueRef: Ref.LongRef,
    private val field: FieldSpec,
    private val countRef: Ref.IntRef
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        openPicker()
    }

    fun openPicker() {
        SettingsScreen.pickValue(screen, valueRef.element,
            SetupViewsLongHandler(valueRef, screen, field, countRef))
    }
}
