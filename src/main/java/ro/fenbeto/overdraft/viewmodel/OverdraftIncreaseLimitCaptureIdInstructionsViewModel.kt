/*
 * Ties the overdraft camera-access flow to the capture-ID instructions screen by fixing its model
 * type to CaptureIdInstructionsModel.
 */
package ro.fenbeto.overdraft.viewmodel

import javax.inject.Inject
import common.CameraOutcome
import common.CameraPermission
import common.CameraResult
import common.CameraScreen
import common.CameraSide
import common.CaptureIdInstructionsKey
import common.CaptureIdInstructionsModel
import common.ExtractIdDataUseCase
import common.FetchOcrResultUseCase

/**
 * Declares no members. Every injected dependency is forwarded unchanged to the parent, and
 * CaptureIdInstructionsKey is implemented with nothing overridden here.
 */
class OverdraftIncreaseLimitCaptureIdInstructionsViewModel  @Inject constructor(
    context: CameraResult,
    appUtils: CameraOutcome,
    extractIdDataUseCase: ExtractIdDataUseCase,
    fetchOcrResultUseCase: FetchOcrResultUseCase,
    cameraScreen : CameraScreen,
    mainActivityNavigatorActions : CameraPermission,
    orchestratorNavigationActions: CameraSide
): OverdraftIncreaseLimitCameraAccessViewModel<CaptureIdInstructionsModel>(context,appUtils,
    extractIdDataUseCase,fetchOcrResultUseCase,
    cameraScreen, mainActivityNavigatorActions, orchestratorNavigationActions), CaptureIdInstructionsKey
