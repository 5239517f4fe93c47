package o

import java.math.BigDecimal

/** The receipt form's actions, as its callbacks hand them on (`AmountWriteLambda`). */
interface ReceiptFormat {

    /** A value written into the form. */
    sealed interface Write {

        /** The amount text that the user typed, with the amount and fee that it was typed for. */
        data class Amount(val text: String, val amount: BigDecimal, val fee: BigDecimal) : Write
    }
}
