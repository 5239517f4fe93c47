/*
 * Extends the camera-access view model for the personal-data screen and adds one operation that
 * compares ID data. Seven of the collaborators are passed straight to the base class, and only the
 * compare use case is kept here. A call to compareIdData starts that use case and sends the value
 * it yields to the view's showResult.
 */
package ro.fenbeto.credit_card.viewmodel

import common.CaptureSideHelper
import common.CompareIdDataInput
import common.CompareIdDataUseCase
import common.ExtraInfoRepository
import common.ExtraInfoSecondRepository
import common.SetPermissionPermanentlyDeniedUseCase
import common.OutcomeStore
import common.PersonalDataContract
import common.PersonalDataView
import common.PersonalPermissionsHelper
import common.GetImageSegmentsUseCase
import common.dispatch
import javax.inject.Inject

class CreditCardPersonalDataViewModel @Inject constructor(
    resultStore: GetImageSegmentsUseCase,
    outcomeStore: OutcomeStore,
    extraInfoRepository: ExtraInfoRepository,
    extraInfoSecondRepository: ExtraInfoSecondRepository,
    navigationHelper: SetPermissionPermanentlyDeniedUseCase,
    personalPermissionsHelper: PersonalPermissionsHelper,
    captureSideHelper: CaptureSideHelper,
    private val compareIdDataUseCase: CompareIdDataUseCase,
) : CreditCardCameraAccessViewModel<PersonalDataView>(
    resultStore,
    outcomeStore,
    extraInfoRepository,
    extraInfoSecondRepository,
    navigationHelper,
    personalPermissionsHelper,
    captureSideHelper,
),
    PersonalDataContract {

    /**
     * The screen id is the only input. It is wrapped in CompareIdDataInput and the use case is run
     * and launched with this view model passed in. The value handed to the callback is forwarded
     * to the view through dispatch.
     */
    fun compareIdData(nextScreenId: String) {
        compareIdDataUseCase.execute(
            CompareIdDataInput(nextScreenId)
        ).launch(this) {
            dispatch { view ->
                view.showResult(it)
            }
        }
    }
}
