/*
 * Ignores the string it receives and copies the view's current accepted flag into the binding.
 */
package o

internal class ToolbarStateUpdater(
    private val toolbarHolder: TncAgreementBinding,
    private val documentsLabel: TncAgreementView
): (String) -> Unit {
    private fun onValue(it: String) {
        toolbarHolder.setAccepted(documentsLabel.isAccepted)
    }

    override fun invoke(p1: String) {
        onValue(p1)
    }
}
