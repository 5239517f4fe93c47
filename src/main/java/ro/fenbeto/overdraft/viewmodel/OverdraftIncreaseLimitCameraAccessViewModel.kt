/*
 * Adds ID document processing on top of the shared camera-access view model. One call asks a use
 * case to extract data from a captured side of the ID. The other fetches the OCR result for that
 * side. Each result is pushed into the model T, which must be a CameraAccessModel.
 */
package ro.fenbeto.overdraft.viewmodel

import common.CameraAccessActions
import common.CameraAccessModel
import common.CameraOutcome
import common.CameraPermission
import common.CameraResult
import common.CameraScreen
import common.CameraSide
import common.DataExtractionRequest
import common.ExtractIdDataUseCase
import common.FetchOcrResultUseCase
import common.OcrRequest
import common.updateModel
import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel

/**
 * Abstract, so each concrete screen fixes T. The camera collaborators are passed through unchanged
 * to CameraAccessViewModel.
 */
abstract class OverdraftIncreaseLimitCameraAccessViewModel<T : CameraAccessModel>(
    context: CameraResult,
    appUtils: CameraOutcome,
    private var extractIdDataUseCase: ExtractIdDataUseCase,
    private var fetchOcrResultUseCase: FetchOcrResultUseCase,
    cameraScreen : CameraScreen,
    mainActivityNavigatorActions : CameraPermission,
    orchestratorNavigationActions: CameraSide
) : CameraAccessViewModel<T>(context, appUtils,cameraScreen,mainActivityNavigatorActions,orchestratorNavigationActions),
    CameraAccessActions<T> {


    override fun startDataExtraction(code: String, side : String) {
        extractIdDataUseCase.execute(DataExtractionRequest(code, side))
            .launch(this) { isExtractedStatus ->
                updateModel { model -> model.submitExtraction(Pair(isExtractedStatus, side)) }
            }
    }

    override fun checkOcrResult(code: String, side: String) {
        fetchOcrResultUseCase.execute(OcrRequest(code, side))
            .launch(this) { personalData: PersonalDataModel ->
                updateModel { model -> model.showPersonalData(personalData) }
            }
    }
}
