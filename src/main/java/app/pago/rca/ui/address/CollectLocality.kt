package app.pago.rca.ui.address

// Revalidates the form, without showing errors, every time the selected locality changes.
internal suspend fun AddressDetailsPageViewModel.collectLocality() {
    // Suspends until the flow completes, so launch this in its own coroutine.
    locality.collect { validateFields(false) }
}
