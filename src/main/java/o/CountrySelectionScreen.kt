/*
 * Use case that takes a DocumentSelectionHostFragment, builds a CountrySelection from its
 * countryCode() and documentType(), and returns the Flow of Outcome<Void> from
 * SelectionRepository.selectCountry; initialValue and transform do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class CountrySelectionScreen @InjectConstructor constructor(private val selectionRepository: SelectionRepository) :
    MRZData<DocumentSelectionHostFragment, Void, Unit>() {
    protected override fun initialValue() {}
    protected override fun execute(documentSelectionHostFragment: DocumentSelectionHostFragment): Flow<Outcome<Void>> {
        return selectionRepository.selectCountry(
            CountrySelection(
                documentSelectionHostFragment.countryCode(),
                documentSelectionHostFragment.documentType()
            )
        )
    }

    protected override fun transform(data: Void) {}

    companion object {
        /**
         * Reading initMarker makes SelectionRepository's class initialize when this class does.
         */
        init {
            SelectionRepository.initMarker
        }
    }
}
