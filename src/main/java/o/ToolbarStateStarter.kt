/*
 * When invoked, focuses the agreement text, then opens and shows the terms dialog for the stored
 * code and title, passing a result listener built from its fields and a reset that closes the
 * dialog.
 */
package o

internal class ToolbarStateStarter(
    private val toolbarHolder: AgreementTextView,
    private val labelsHolder: TncAgreementView,
    private val onDisplay: (() -> Unit)?,
    private val tncCode: String,
    private val tncTitle: String,
    private val showMessagesInTncWebViewDialog: Boolean,
    private val uriStringHolder: Boolean,
    private val observerFactoryLegacy2: ((List<String>) -> Unit)?,
): () -> Unit {
    private fun start() {
        toolbarHolder.requestFocus()
        labelsHolder.openTnc(
            onDisplay,
            tncCode,
            tncTitle,
            ToolbarStateListener(toolbarHolder, labelsHolder, showMessagesInTncWebViewDialog, uriStringHolder, observerFactoryLegacy2),
            ToolbarStateReset
        ).show()
    }

    override fun invoke() {
        start()
    }
}
