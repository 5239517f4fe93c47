/*
 * Returns true only when the lock screen Resource is a success, and discards its SydeVio value.
 */
package ro.fenbeto.commons.viewmodel

import domain.SydeVio
import domain.Resource

internal object CommonViewModelCheckSecureLockScreen1 : (Resource<SydeVio>) -> Boolean {
    override fun invoke(available: Resource<SydeVio>): Boolean = Resource.isSuccess(available)
}
