/*
 * Confirms the sheet's choice by fetching the screen's navigation function as the close action
 * does, reading the store's current state and sending a confirmed-sheet event with the selected
 * type.
 */
package app

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel

internal class InstallmentTypeConfirmAction(private val screen: InstallmentTypeScreen) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        confirm()
    }

    fun confirm() {
        @Suppress("UNCHECKED_CAST")
        val navigate = CallDispatcher.dispatch(
            arrayOf<Any?>(screen),
            1598841046, -1598841035, System.identityHashCode(screen)
        ) as Function1<Any?, Any?>
        val store = screen.store() as InstallmentTypeStore
        val state = InstallmentTypeStore.dispatch(
            arrayOf<Any?>(store),
            -95992323, 95992323, System.identityHashCode(store)
        ) as InstallmentTypeState
        // If selectedType() returns null or another type, the cast throws and no event is sent.
        navigate.invoke(
            InstallmentTypeEvent.Navigation.Sheet.Confirmed(state.selectedType() as LoanOriginationInstallmentTypeModel)
        )
    }
}
