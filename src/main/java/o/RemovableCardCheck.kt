/*
 * Reports whether CardValidator.isEnabled holds for the whole list from CardStore.readAll.
 */
package o

import common.CardValidator

internal object RemovableCardCheck : () -> Boolean {
    override fun invoke(): Boolean = CardValidator.isEnabled(CardStore.readAll())
}
