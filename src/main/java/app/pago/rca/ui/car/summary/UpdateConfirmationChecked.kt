/*
 * Emits the negation of the passed value on isConfirmationChecked, so passing true publishes
 * false.
 */
package app.pago.rca.ui.car.summary

private suspend fun CarSummaryViewModel.updateConfirmationChecked(value: Boolean) {
        isConfirmationChecked.emit(value.not())
    }
