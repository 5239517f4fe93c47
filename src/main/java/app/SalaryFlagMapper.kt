package app

fun SalaryFlagResponse.toDocumentSelectionScreen(): PoaDocumentSelectionScreen =
    PoaDocumentSelectionScreen(btSalary ?: true)
