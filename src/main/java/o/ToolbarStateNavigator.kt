/*
 * For each string it receives, and ignoring its value, it copies the view's accepted flag into one
 * binding, then dispatches an agreement-changed event carrying the accepted value of the other
 * binding.
 */
package o

import common.EventDispatcher

internal class ToolbarStateNavigator(
    private val toolbarHolder: TncAgreementBinding,
    private val labelsHolder: TncAgreementView,
    private val ibanHolder: EventDispatcher,
    private val filesHolder: TncAgreementBinding
): (String) -> Unit {
    private fun navigate(it: String) {
        toolbarHolder.setAccepted(labelsHolder.isAccepted)
        ibanHolder.dispatch(AgreementChangedEvent(filesHolder.getAccepted()))
    }

    override fun invoke(p1: String) {
        navigate(p1)
    }
}
