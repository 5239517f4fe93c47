/*
 * Unwraps the Boolean value of a Resource, ignoring whether it reports success.
 */
package ro.fenbeto.commons.viewmodel

import domain.Resource

internal object CommonViewModelCheckIsFreezeScreenActive1 : (Resource<Boolean>) -> Boolean {
    override fun invoke(available: Resource<Boolean>): Boolean = available.value
}
