package app.pago.rca.ui.address

// Publishes the field errors (only when they should be shown) and whether submitting is allowed.
internal suspend fun AddressDetailsPageViewModel.emitFieldValidation(shouldDisplayError: Boolean, haveError: Boolean, errorList: MutableList<Pair<Int, Int>>) {
    if (shouldDisplayError && haveError) {
        _fieldErrors.emit(errorList)
    }
    // Sent even when errors stay hidden, so silent revalidation still gates submitting.
    _isSubmitEnabled.emit(!haveError)
}
