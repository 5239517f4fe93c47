/*
 * Use case that converts the input's mrzExtraction() and blurDetection() through
 * MrzExtraction.toExtraction and BlurDetectionMapper.toBlurDetection, then returns the Flow of
 * Outcome<Void> from SelectionRepository.selectDocument; initialValue and transform do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class CountrySelectionScreenCreator @InjectConstructor constructor(private val selectionRepository: SelectionRepository) :
    MRZData<RestrictedDocumentSelectionHostNavigationModule_ProvideOnfidoNavigationFactory, Void, Unit>() {
    protected override fun initialValue() {}
    protected override fun execute(documentSelectionHostNavigationModule_ProvideOnfidoNavigationFactory: RestrictedDocumentSelectionHostNavigationModule_ProvideOnfidoNavigationFactory): Flow<Outcome<Void>> {
        return selectionRepository.selectDocument(
            MrzExtraction.toExtraction(documentSelectionHostNavigationModule_ProvideOnfidoNavigationFactory.mrzExtraction()),
            BlurDetectionMapper.toBlurDetection(
                documentSelectionHostNavigationModule_ProvideOnfidoNavigationFactory.blurDetection()
            )
        )
    }

    protected override fun transform(data: Void) {}

    companion object {
        /**
         * Reading initMarker makes SelectionRepository's class initialize whenever this class is
         * initialized.
         */
        init {
            SelectionRepository.initMarker
        }
    }
}
