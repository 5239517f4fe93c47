/*
 * Wraps an event callback as an action emitting ShowProvinces with the model's items.
 */
package app

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

internal class ItemsCallback(private val callback: (ForeignCountryContract.Event) -> Unit, private val model: OnboardingForeignCountryProvincesModel): () -> Unit {
    override fun invoke() {
        // Items are read from the model on each call, not at construction.
        callback(ForeignCountryContract.Event.ShowProvinces(model.items))
    }
}
