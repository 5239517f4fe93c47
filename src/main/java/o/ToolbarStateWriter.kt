/*
 * On each call, whatever the string, sets the binding's accepted value from the view's isAccepted.
 */
package o

internal class ToolbarStateWriter(
    private val toolbarHolder: TncAgreementBinding,
    private val documentsLabel: TncAgreementView
): (String) -> Unit {
    private fun write(it: String) {
        toolbarHolder.setAccepted(documentsLabel.isAccepted)
    }

    override fun invoke(p1: String) {
        write(p1)
    }
}
