package domain

/** What the confirmation screens carry over from the flow that opened them. */
data class FormState(
    val policyId: FormField<String?> = FormField(null),
    val cardModel: FormField<CardModel?> = FormField(null),
    val carInsuredBlobContent: FormField<String?> = FormField(null),
    val buySellStockPackagesJsonContent: FormField<String?> = FormField(null),
    val driverLicenseSelectionAvailable: FormField<Boolean> = FormField(false),
)
