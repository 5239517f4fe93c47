/*
 * Abstract camera-access view model that adds two ID steps to CameraAccessViewModel, both keyed by
 * a file id and a hash. startDataExtraction runs the extraction use case and passes its result,
 * paired with the hash, into the data model. checkOcrResult fetches OCR personal data and hands it
 * to update. Subclasses choose the model type T.
 */
package ro.fenbeto.credit_card.viewmodel

import o.SydeVioHost
import o.ExtractIdDataRequest
import common.ExtractIdDataUseCase
import o.FetchOcrRequest
import common.FetchOcrResultUseCase
import o.CreateDocumentOutcome
import o.PermissionsHelper
import common.GetImageSegmentsUseCase
import common.SetPermissionPermanentlyDeniedUseCase
import o.SideCallback
import o.ViewModelModule
import o.observeFluent
import o.read
import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel

/**
 * Only the two use cases are kept as properties here. The other five dependencies go straight to
 * CameraAccessViewModel.
 */
abstract class CreditCardIncreaseLimitCameraAccessViewModel<T : ViewModelModule>(
    launcher: GetImageSegmentsUseCase,
    outcome: CreateDocumentOutcome,
    private var extractIdDataUseCase: ExtractIdDataUseCase,
    private var fetchOcrResultUseCase: FetchOcrResultUseCase,
    requirementsCallback: SetPermissionPermanentlyDeniedUseCase,
    permissionsHelper: PermissionsHelper,
    sideCallback: SideCallback
) : CameraAccessViewModel<T>(launcher, outcome, requirementsCallback, permissionsHelper, sideCallback),
    SydeVioHost<T> {

    /**
     * As with checkOcrResult, only onSuccess is given, so this code leaves the model as it was if
     * the request does not succeed.
     */
    override fun startDataExtraction(fileId: String, hash: String) {
        extractIdDataUseCase.read(ExtractIdDataRequest(fileId, hash)).observeFluent(
            this,
            onSuccess = { updated ->
                // Hands the extraction flag together with the hash to the data model
                read {
                    // The hash is not part of the use case result, so it is taken from the method
                    // argument and sent along in the same Pair.
                    read(Pair(updated, hash))
                }
            }
        )
    }

    override fun checkOcrResult(fileId: String, hash: String) {
        fetchOcrResultUseCase.read(FetchOcrRequest(fileId, hash)).observeFluent(
            this,
            onSuccess = { personalData ->
                read {
                    // The fetched result goes to update unchanged, inside the same kind of read
                    // block that startDataExtraction uses.
                    update(personalData)
                }
            }
        )
    }
}
