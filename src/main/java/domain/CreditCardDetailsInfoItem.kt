package domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One line of the credit card details: its label and description texts and its icon. */
data class CreditCardDetailsInfoItem(
    @StringRes val labelRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
)
