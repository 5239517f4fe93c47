package app.pago.rca.ui.address

// Revalidates the form, without showing errors, every time the selected county changes.
internal suspend fun AddressDetailsPageViewModel.collectCounty() {
    // Does not return while the flow keeps emitting; run it separately.
    county.collect { validateFields(false) }
}
