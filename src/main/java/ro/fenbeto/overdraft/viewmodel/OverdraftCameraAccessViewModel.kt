/*
 * Base view model for overdraft screens that use the camera. It passes the permission, scan,
 * settings and error-handling collaborators up to CameraAccessViewModel, and keeps the
 * ID-extraction and OCR use cases for itself. Each method builds a params object from its argument
 * and observes the use case's result with this view model as owner. It then forwards the value to
 * the view of type T through ViewStateUpdater.
 */
package ro.fenbeto.overdraft.viewmodel

import common.CameraPermissionChecker
import common.CameraPermissionRequester
import common.DocumentScanNavigator
import common.ExtractIdDataParams
import common.ExtractIdDataUseCase
import common.FetchOcrResultParams
import common.FetchOcrResultUseCase
import common.OverdraftCameraAccessContract
import common.OverdraftCameraAccessView
import common.PermissionSettingsNavigator
import shared.CheckForNetworkUseCase
import common.ViewStateUpdater

import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel

/**
 * Subclasses only choose the view type T. Because the use-case fields are private, subclasses
 * reach extraction and OCR only through the two open methods below.
 */
abstract class OverdraftCameraAccessViewModel<T : OverdraftCameraAccessView>(
    cameraPermissionChecker: CameraPermissionChecker,
    cameraPermissionRequester: CameraPermissionRequester,
    private var extractIdDataUseCase: ExtractIdDataUseCase,
    private var fetchOcrResultUseCase: FetchOcrResultUseCase,
    documentScanNavigator: DocumentScanNavigator,
    permissionSettingsNavigator: PermissionSettingsNavigator,
    errorHandler: CheckForNetworkUseCase
) : CameraAccessViewModel<T>(
    cameraPermissionChecker,
    cameraPermissionRequester,
    documentScanNavigator,
    permissionSettingsNavigator,
    errorHandler
), OverdraftCameraAccessContract<T> {

    /**
     * The hash is used twice: it is wrapped in ExtractIdDataParams for the request, and it is
     * paired with each Boolean result.
     */
    open fun startDataExtraction(hash: String) {
        extractIdDataUseCase.read(ExtractIdDataParams(hash))
            .observe(this) { result: Boolean ->
                // The view gets the extraction outcome together with the hash it was started for.
                ViewStateUpdater.read(this) { loadingState: T ->
                    loadingState.read(Pair(result, hash))
                }
            }
    }

    /**
     * The PersonalDataModel emitted for documentId reaches the view's onOcrResult unchanged.
     */
    open fun checkOcrResult(documentId: String) {
        fetchOcrResultUseCase.read(FetchOcrResultParams(documentId))
            .observe(this) { result: PersonalDataModel ->
                ViewStateUpdater.read(this) { loadingState: T ->
                    loadingState.onOcrResult(result)
                }
            }
    }
}
