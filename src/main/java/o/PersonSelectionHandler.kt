/*
 * Forwards a selected BasePagoPerson, unchanged, to the fragment's onPersonSelected handling.
 */
package o

import app.pago.rca.sdkApi.models.BasePagoPerson

class PersonSelectionHandler(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke(person: BasePagoPerson) {
        BoundOfferFragment.onPersonSelected(fragment, person)
    }
}
