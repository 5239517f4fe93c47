/*
 * Ties the camera-access personal-data flow to PersonalDataConsumer state and to
 * PersonalDataContract, and declares no members of its own. All seven constructor dependencies are
 * passed unchanged and in order to PersonalDataCameraAccessViewModel. That class keeps the OCR and
 * extraction use cases and hands the rest to the camera base.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import shared.CheckForNetworkUseCase
import common.CheckOcrResultUseCase
import common.InjectConstructor
import common.IsPermissionPermanentlyDeniedUseCase as InstanceHolder
import common.PersonalDataConsumer
import common.PersonalDataContract
import common.GetImageSegmentsUseCase as ResultFlow
import common.SetPermissionPermanentlyDeniedUseCase as ScreenLambda
import common.StartDataExtractionUseCase
import common.UploadImageSegmentUseCase as Outcome

class PersonalDataViewModel @InjectConstructor constructor(
    resultFlow: ResultFlow,
    outcome: Outcome,
    checkOcrResultUseCase: CheckOcrResultUseCase,
    startDataExtractionUseCase: StartDataExtractionUseCase,
    screenLambda: ScreenLambda,
    instance: InstanceHolder,
    checkForNetworkUseCase: CheckForNetworkUseCase
) : PersonalDataCameraAccessViewModel<PersonalDataConsumer>(
    resultFlow,
    outcome,
    checkOcrResultUseCase,
    startDataExtractionUseCase,
    screenLambda,
    instance,
    checkForNetworkUseCase
),
    PersonalDataContract
