/*
 * Yields true exactly when the card availability holds a card, that is, when its value is
 * non-null.
 */
package ro.fenbeto.settings.viewmodel

import com.insidesecure.hce.MatrixHCECard
import domain.Availability

private object SettingsViewModel1HandleEvent11 : (Availability<MatrixHCECard>) -> kotlin.Boolean {
    override fun invoke(available: Availability<MatrixHCECard>): kotlin.Boolean =
        available.value != null
}
