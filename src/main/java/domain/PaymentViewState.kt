package domain

/**
 * The state of the confirmation of an RCA insurance payment: the dialogs it shows, the amount to pay and what
 * the payment SDK needs to show its own view.
 */
data class PaymentViewState(
    val paymentAmount: Available<Amount?> = Available(null),
    val errorDialog: Available<Boolean> = Available(false),
    val enrollmentDialog: Available<Boolean> = Available(false),
    val cnpValidatorDialog: Available<Int> = Available(0),
    val phoneValidatorDialog: Available<Int> = Available(0),
    val savePaymentMethodDialog: Available<SavingKeys.Type?> = Available(null),
    val manufactureYearVisibility: Available<Boolean> = Available(false),
    val shouldGenerateTokenAfterVerify: Available<Boolean> = Available(false),
    val viewPortRequirement: Available<ViewPortRequirement?> = Available(null),
    val shouldShowToSDK: Boolean = false,
)
