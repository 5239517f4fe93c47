/*
 * Returns the card-details drawable resource id every time it is invoked as a zero-argument
 * function.
 */
package app

import ro.fenbeto.pay.R

internal object CardDetailsIconProvider : Function0<Int> {
    override fun invoke() = R.drawable.ic_card_see_details
}
