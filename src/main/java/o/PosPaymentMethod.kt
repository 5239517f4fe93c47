package o

/** The payment method to use at the point of sale, by its name ([value]). */
data class PosPaymentMethod(val value: String)
