package common

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ro.fenbeto.commons.ui.model.PersonalDataModel

/**
 * Use case of PersonalDataViewModel: fetches, through [FetchOcrResultUseCase], the personal data read by OCR from the
 * ID document of the request; the view model runs it with [Check.collectWith].
 */
class CheckOcrResultUseCase @Inject constructor(private val fetchOcrResultUseCase: FetchOcrResultUseCase) {

    operator fun invoke(request: OcrRequest): Check = Check(request)

    /** The check of the OCR result for [request]. */
    inner class Check(val request: OcrRequest) {
        /** Runs the check in the scope of [viewModel] and hands the personal data read to [action]. */
        fun collectWith(viewModel: ViewModel, action: (PersonalDataModel) -> Unit) =
            fetchOcrResultUseCase.execute(request).observe(viewModel, action)
    }
}
