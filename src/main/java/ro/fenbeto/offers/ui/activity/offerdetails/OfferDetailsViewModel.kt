/*
 * Holds the offer details screen's observable state: the dark-theme flag is read from the
 * preferences repository once, when the view model is built, while title, expiration date and
 * details all start empty.
 */
package ro.fenbeto.offers.ui.activity.offerdetails

import androidx.lifecycle.ViewModel

import androidx.compose.runtime.MutableState as StateHolder
import app.CommonPreferences as PrefsRepository
import o.StateFactory

class OfferDetailsViewModel(var fastPrefsRepository: PrefsRepository): ViewModel() {
    var isDarkTheme: StateHolder<Boolean> = StateFactory.of(fastPrefsRepository.isDarkThemeEnabled())
    var title: StateHolder<String> = StateFactory.of("")
    var expirationDate: StateHolder<String> = StateFactory.of("")
    var details: StateHolder<String> = StateFactory.of("")
}
