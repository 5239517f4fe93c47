package app.pago.rca.ui.car.summary

import android.os.Bundle

/**
 * Reads and clears the leasing checkbox flag of the dialog result and applies it.
 * Dependencies: CarSummaryViewModel
 *
 * @property viewModel CarSummaryViewModel
 */
private class HandleLeasingDialogCheckboxResult(
    private val checkboxBundle: Bundle,
    private val viewModel: CarSummaryViewModel,
) {
    /**
     * Reads the flag, then clears it, so a later read of this bundle falls back to false instead
     * of the old value.
     */
    suspend operator fun invoke() {
        val checked = checkboxBundle.getBoolean("CHECKBOX_TRUTH", false)
        checkboxBundle.remove("CHECKBOX_TRUTH")
        viewModel.updateLeasing(checked)
    }
}
