package shared

import androidx.annotation.StringRes

/** What the amount field of the kids' money requests tells about the typed amount. */
sealed class AmountInfo {
    /** No amount yet: the field shows [placeholder] with the [currency]. */
    data class Placeholder(val currency: String, @StringRes val placeholder: Int) : AmountInfo()

    data class Valid(val value: String, val currency: String) : AmountInfo()

    /** The amount is below [minAmount]. */
    data class BelowMinimum(val value: String, val minAmount: String, val currency: String) : AmountInfo()

    /** The amount is above [maxAmount]. */
    data class AboveMaximum(val value: String, val maxAmount: String, val currency: String) : AmountInfo()
}
