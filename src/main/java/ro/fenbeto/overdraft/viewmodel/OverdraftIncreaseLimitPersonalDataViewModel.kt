/*
 * Adds identity-data comparison to the camera-access flow of the overdraft limit-increase screen.
 * compareIdData sends the OCR-extracted and eKYC JSON strings to a compare use case and stores the
 * match result in OverdraftIncreaseLimitPersonalDataState.
 */
package ro.fenbeto.overdraft.viewmodel

import shared.CheckForNetworkUseCase
import common.CompareIdDataRequest
import common.CompareIdDataUseCase
import common.DefaultParameters
import common.ExtractParameters
import common.InjectConstructor
import common.MotionFlowProcessor
import common.NfcCreateDocumentOutcome
import common.NfcNavigator
import common.OverdraftIncreaseLimitPersonalDataContract
import common.OverdraftIncreaseLimitPersonalDataState
import common.PermissionsFlowHelper
import common.modify

/**
 * Only the compare use case is kept as a property. The other seven parameters go unchanged to the
 * superclass in declaration order.
 */
class OverdraftIncreaseLimitPersonalDataViewModel @InjectConstructor constructor(
    motionParametersMapper: MotionFlowProcessor,
    motionIntegrityChecker: NfcCreateDocumentOutcome,
    motionAnalyser: ExtractParameters,
    cameraAccessResultMapper: DefaultParameters,
    permissionsFlowHelper: NfcNavigator,
    cameraActionResultMapper: PermissionsFlowHelper,
    checkForNetworkUseCase: CheckForNetworkUseCase,
    private val overdraftIncreaseLimitCompareIdDataUseCase: CompareIdDataUseCase
) : OverdraftIncreaseLimitCameraAccessViewModel<OverdraftIncreaseLimitPersonalDataState>(
    motionParametersMapper,
    motionIntegrityChecker,
    motionAnalyser,
    cameraAccessResultMapper,
    permissionsFlowHelper,
    cameraActionResultMapper,
    checkForNetworkUseCase
), OverdraftIncreaseLimitPersonalDataContract {

    /**
     * The named arguments map the first parameter to ocrDataJson and the second to ekycDataJson,
     * so callers must pass OCR data first.
     */
    fun compareIdData(extractedIdData: String, ekycData: String) {
        overdraftIncreaseLimitCompareIdDataUseCase.execute(
            CompareIdDataRequest(
                ekycDataJson = ekycData,
                ocrDataJson = extractedIdData
            )
        ).launch(this) {
            modify { setIdMatch(it) }
        }
    }
}
