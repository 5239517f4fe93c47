/*
 * Sets the first flag of the card pair to false but keeps the card itself, wrapping the new pair
 * in a Resource.
 */
package ro.fenbeto.settings.viewmodel

import com.insidesecure.hce.MatrixHCECard
import domain.Resource
import domain.SettingsState

internal object SettingsViewModel1HandleEvent30 : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        // The card data must already hold a Pair, or this cast throws.
        val second = (gen.card.data as Pair<Boolean, MatrixHCECard?>).second
        return gen.copy(
            card = Resource(Pair(false, second))
        )
    }
}
