/*
 * Callable that stores its captured document status on an AnafDocumentStatus, passing a null
 * status through unchanged.
 */
package ro.fenbeto.overdraft.viewmodel

import common.AnafDocumentStatus
import common.DocumentStatus

internal class DocumentStatusUpdate(
    private val status: DocumentStatus?
) : (AnafDocumentStatus) -> Unit {
    override fun invoke(module: AnafDocumentStatus) {
        module.setDocumentStatus(status)
    }
}
