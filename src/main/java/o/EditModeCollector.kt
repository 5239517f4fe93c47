/*
 * Collects the view model's edit-mode flow and hands each value to VisibilityCollector.
 */
package o

class EditModeCollector(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke() {
        BoundOfferFragment.viewModelOf(fragment)
            .isEditMode
            .collect(VisibilityCollector(fragment))
    }
}
