/*
 * Exposes one composable lambda, built when the object initializes, through a mutable static field
 * and an accessor that returns whatever that field holds.
 */
package app

import androidx.compose.runtime.Composable
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.advanceruntime_release
import o.hasObservers
import ro.fenbeto.pay.R

// Holds the composable that draws the card settings delete icon
object DeleteIconComposables {
    @JvmField
    var deleteIconLambda: @Composable () -> Unit =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-1371425324, false) {
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_card_settings_delete),
                null)
        }

    /**
     * Reads the field on each call, so reassigning deleteIconLambda changes what later callers
     * receive.
     */
    fun deleteIcon(): @Composable () -> Unit {
        return deleteIconLambda
    }
}
