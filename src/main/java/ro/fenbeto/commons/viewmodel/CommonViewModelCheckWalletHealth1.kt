/*
 * Returns true only if the wallet health Resource is a success; the WalletHealth value itself is
 * unused.
 */
package ro.fenbeto.commons.viewmodel

import domain.Resource
import domain.WalletHealth

internal object CommonViewModelCheckWalletHealth1 : (Resource<WalletHealth>) -> Boolean {
    override fun invoke(available: Resource<WalletHealth>): Boolean = Resource.isSuccess(available)
}
