package model

/** What the proof-of-address document selection screen is opened with: the salary flag of [app.SalaryFlagResponse]. */
data class PoaDocumentSelectionScreen(val btSalary: Boolean) {
    fun read(): Boolean = btSalary
}
