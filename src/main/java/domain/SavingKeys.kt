package domain

/** What the dialog that offers to save the payment method saves. */
object SavingKeys {
    enum class Type {
        /** The payment method, kept under a key for the next payments. */
        KEY,
    }
}
