/*
 * Reduces a Boolean availability result to its flag alone.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available

internal object HandleEvent23 :
    (Available<Boolean>) -> Boolean {
    override operator fun invoke(available: Available<Boolean>): Boolean = available.flag
}
