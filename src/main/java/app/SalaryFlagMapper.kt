/*
 * Wraps the salary flag in a PoaDocumentSelectionScreen, and a missing flag counts as true.
 */
package app

import model.PoaDocumentSelectionScreen

fun SalaryFlagResponse.toDocumentSelectionScreen(): PoaDocumentSelectionScreen =
    PoaDocumentSelectionScreen(btSalary ?: true)
