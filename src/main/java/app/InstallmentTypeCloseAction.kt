/*
 * Closes the installment type sheet by fetching the screen's navigation function through
 * CallDispatcher and sending it the sheet-dismissed event.
 */
package app

import kotlin.jvm.internal.Lambda

internal class InstallmentTypeCloseAction(private val screen: InstallmentTypeScreen) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        close()
    }

    fun close() {
        @Suppress("UNCHECKED_CAST")
        val navigate = CallDispatcher.dispatch(
            arrayOf<Any?>(screen),
            1598841046, -1598841035, System.identityHashCode(screen)
        ) as Function1<Any?, Any?>
        navigate.invoke(InstallmentTypeEvent.Navigation.Sheet.Dismissed)
    }
}
