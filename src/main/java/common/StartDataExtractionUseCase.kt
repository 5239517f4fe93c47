package common

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Use case of the personal data view models: starts, through [ExtractIdDataUseCase], the extraction of the identity
 * data of the request and tells whether the data were extracted; the view model runs it with [Extraction.collectWith].
 */
class StartDataExtractionUseCase @Inject constructor(private val extractIdDataUseCase: ExtractIdDataUseCase) {

    operator fun invoke(request: ExtractionRequest): Extraction = Extraction(request)

    /** The extraction for [request]. */
    inner class Extraction(val request: ExtractionRequest) {
        /** Runs the extraction in the scope of [viewModel] and hands whether the data were extracted to [action]. */
        fun collectWith(viewModel: ViewModel, action: (Boolean) -> Unit) =
            extractIdDataUseCase.execute(request).observe(viewModel, action)
    }
}
