/*
 * Keeps four nullable values for the offers screen (notification-dialog flag, selected location,
 * favourites count and health login), each read by its get method and written by its show method.
 * Each value stays null until its show method first runs, and the show methods take only non-null
 * values, so no value goes back to null.
 */
package o

import ro.fenbeto.repository.model.HealthLogin

/** Data model of the offers screen, which its view model fills and the screen reads. */
class OffersView {
    private var offerNotificationDialog: Boolean? = null

    fun getOfferNotificationDialog(): Boolean? = offerNotificationDialog

    fun showOfferNotificationDialog(newValue: Boolean) {
        offerNotificationDialog = newValue
    }

    private var offerSelectedLocation: String? = null

    fun getOfferSelectedLocation(): String? = offerSelectedLocation

    fun showOfferSelectedLocation(newValue: String) {
        offerSelectedLocation = newValue
    }

    private var favouritesOfferCount: Int? = null

    fun getFavouritesOfferCount(): Int? = favouritesOfferCount

    fun showFavouritesOfferCount(newValue: Int) {
        favouritesOfferCount = newValue
    }

    private var healthLogin: HealthLogin? = null

    fun getHealthLogin(): HealthLogin? = healthLogin

    fun showHealthLogin(newValue: HealthLogin) {
        healthLogin = newValue
    }
}
