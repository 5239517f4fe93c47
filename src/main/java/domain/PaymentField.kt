package domain

/** The field of the recurring payment form that the user is editing. */
enum class PaymentField {
    Amount,
    Date,
    Frequency,
    Recurrence,
}
