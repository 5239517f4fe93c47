/*
 * Adds two document steps to the shared camera-access view model: checking an OCR result for a
 * jmbg, and starting data extraction. The OCR and extraction use cases are kept here, and the
 * other five dependencies go straight to CameraAccessViewModel. Each step builds a request,
 * invokes its use case, collects the result with collectWith bound to this view model, and writes
 * each delivered value into the T state through updateState.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import common.CameraResultContract
import shared.CheckForNetworkUseCase
import common.CheckOcrResultUseCase
import common.ExtractionRequest
import common.IsPermissionPermanentlyDeniedUseCase as InstanceHolder
import common.ModelConsumer
import common.OcrRequest
import common.UploadImageSegmentUseCase as Outcome
import common.GetImageSegmentsUseCase as ResultFlow
import common.SetPermissionPermanentlyDeniedUseCase as ScreenLambda
import common.StartDataExtractionUseCase
import common.updateState
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel

abstract class PersonalDataCameraAccessViewModel<T>(
    resultFlow: ResultFlow,
    outcome: Outcome,
    private var checkOcrResultUseCase: CheckOcrResultUseCase,
    private var startDataExtractionUseCase: StartDataExtractionUseCase,
    screenLambda: ScreenLambda,
    instance: InstanceHolder,
    checkForNetworkUseCase: CheckForNetworkUseCase,
) : CameraAccessViewModel<T>(
    resultFlow,
    outcome,
    screenLambda,
    instance,
    checkForNetworkUseCase
), CameraResultContract<T> where T : ModelConsumer {

    override fun checkOcrResult(jmbg: String) {
        checkOcrResultUseCase(OcrRequest(jmbg)).collectWith(this) { data ->
            updateState { it.saveModel(data) }
        }
    }

    /**
     * ExtractionRequest takes jmbg first, then hash, then pin, which differs from this method's
     * parameter order, and jmbg may be null. The hash is paired with the result before submit so
     * the consumer receives both together.
     */
    override fun startDataExtraction(hash: String, jmbg: String?, pin: String) {
        startDataExtractionUseCase(
            ExtractionRequest(
                jmbg,
                hash,
                pin
            )
        ).collectWith(this) { data ->
            updateState { it.submit(Pair(data, hash)) }
        }
    }
}
