/*
 * When invoked, sends an ActionSelected event carrying CONTRACT_SIGN to the PDF screen's current
 * event listener.
 */
package app

import kotlin.jvm.internal.Lambda

internal class PdfDocumentScreenSignAction(
    private val format: PdfDocumentScreen,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        format.eventListener().invoke(
            PdfScreenContract.UiEvent.ActionSelected(
                ContractAction.CONTRACT_SIGN,
            ),
        )
    }
}
