package o

import kotlinx.coroutines.flow.Flow

class CountrySelectionScreenCreator @InjectConstructor constructor(private val selectionRepository: SelectionRepository) :
    MRZData<RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory, Void, Unit>() {
    protected override fun initialValue() {}
    protected override fun execute(documentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory: RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory): Flow<Outcome<Void>> {
        return selectionRepository.selectDocument(
            MrzExtraction.toExtraction(documentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory.mrzExtraction()),
            BlurDetectionMapper.toBlurDetection(
                documentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory.blurDetection()
            )
        )
    }

    protected override fun transform(data: Void) {}

    companion object {
        init {
            SelectionRepository.initMarker
        }
    }
}
