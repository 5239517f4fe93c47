/*
 * Derives two availabilities from a card availability and copies both into the settings state. The
 * card, rewrapped from its value alone, becomes the seventh copyDefault argument, and whether it
 * can be cancelled becomes the fifth.
 */
package ro.fenbeto.settings.viewmodel

import com.insidesecure.hce.MatrixHCECard
import domain.Availability
import domain.CardCanceller
import domain.SettingsState

private object SettingsViewModel1HandleEvent13 : (SettingsState, Availability<MatrixHCECard>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Availability<MatrixHCECard>): SettingsState {
        val available1 = Availability(available.value, null, false, null, false, 26)
        val card = available.value
        // No card means not cancellable; otherwise CardCanceller decides.
        val z = if (card != null) CardCanceller.canCancel(card) else false
        return SettingsState.copyDefault(gen, null, null, null, null,
            Availability(z, null, false, null, false, 30), null, available1, null,
            null, null, null, null, null, null, null, null, null, 130991)
    }
}
