/*
 * Turns a captured document hash into two use-case calls and passes each outcome to the loaded
 * target. startDataExtraction sends the hash in an ExtractIdKey and gets back a flag, which it
 * pairs with that same hash. checkOcrResult sends the hash in an OcrResultKey and gets back a
 * PersonalDataModel. Both calls give this view model to runAndRelay. Camera state, navigation and
 * permissions are passed straight to CameraAccessViewModel.
 */
package ro.fenbeto.credit_card.viewmodel

import o.CaptureResultHandler
import o.CameraResultState
import common.ExtractIdDataUseCase
import o.ExtractIdKey
import common.FetchOcrResultUseCase
import o.CaptureDataStep
import o.OcrOutcome
import o.OcrResultKey
import o.PermissionsHelper
import o.ScreenNavigation
import o.SideNavigation
import o.withLoadedTarget

import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel

abstract class CreditCardCameraAccessViewModel<T : CaptureResultHandler>(
    initialCameraUiSettingState: CameraResultState,
    initialOcrServiceState: OcrOutcome,
    private var creditCardExtractIdDataUseCase: ExtractIdDataUseCase,
    var creditCardFetchOcrResultUseCase: FetchOcrResultUseCase,
    screenNavigation: ScreenNavigation, permissionsHelper: PermissionsHelper,
    sideNavigation: SideNavigation
) : CameraAccessViewModel<T>(
    initialCameraUiSettingState,
    initialOcrServiceState,
    screenNavigation,
    permissionsHelper,
    sideNavigation
), CaptureDataStep<T> {

    //region START DATA EXTRACTION
    override fun startDataExtraction(hash: String) {
        // For example, a true result for hash "h" reaches the target as Pair(true, "h").
        creditCardExtractIdDataUseCase(ExtractIdKey(hash)).runAndRelay(this) { hasExtraction ->
            // Pass the extraction flag together with the document hash to the current target
            withLoadedTarget { it.storeExtraction(Pair(hasExtraction, hash)) }
        }
    }
    //endregion

    //region CHECK OCR RESULT
    override fun checkOcrResult(hash: String) {
        // The lambda parameter's type is written out as PersonalDataModel, which is the value
        // handed to saveOcrData.
        creditCardFetchOcrResultUseCase(OcrResultKey(hash)).runAndRelay(this) { personalDataModel: PersonalDataModel ->
            withLoadedTarget { it.saveOcrData(personalDataModel) }
        }
    }
    //endregion
}
