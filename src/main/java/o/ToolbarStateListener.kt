/*
 * Runs with the terms dialog once documents are chosen: it shows the selected documents in the
 * agreement text, hands them to an optional listener, and refreshes the accepted state of the
 * agreement binding.
 */
package o

internal class ToolbarStateListener(
    private val toolbarHolder: AgreementTextView,
    private val labelsHolder: TncAgreementView,
    private val disableToolbarActionsOnTncLoading: Boolean,
    private val uriStringHolder: Boolean,
    private val documentsLabel: ((List<String>) -> Unit)?,
): (TncDialog) -> Unit {
    private fun onDocumentsAccepted(it: TncDialog) {
        val documents = it.getSelectedDocuments()
        AgreementTextBinder.showDocuments(toolbarHolder, FormatUtils.Companion.joinDocuments(documents))
        documentsLabel?.invoke(documents.toList())
        labelsHolder.binding.setAccepted(labelsHolder.isAccepted)
        // The current state is applied again only when this constructor flag is true.
        if (disableToolbarActionsOnTncLoading) {
            labelsHolder.applyState(labelsHolder.currentState)
        }
        // The highlight effect on the terms view runs only when uriStringHolder is true.
        if (uriStringHolder) {
            ViewEffects.highlight(labelsHolder.binding.termsView, labelsHolder.highlightEffect)
        }
    }

    override fun invoke(p1: TncDialog) {
        onDocumentsAccepted(p1)
    }
}
