/*
 * Maps a Caption field to a Boolean by calling its read method with false.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.Caption
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent51 : Function1<Field<Caption>, Boolean> {
    override fun invoke(
        available: Field<Caption>
    ): Boolean {
        return available.read(false)
    }
}
