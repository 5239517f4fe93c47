/*
 * Ties the camera-access flow to the ID capture instructions screen by fixing the view type to
 * OverdraftCaptureIdInstructionsView. It adds no members, so ID extraction and OCR lookups run
 * exactly as the base class defines them.
 */
package ro.fenbeto.overdraft.viewmodel

import common.CameraPermissionChecker
import common.CameraPermissionRequester
import common.DocumentScanNavigator
import common.ExtractIdDataUseCase
import common.FetchOcrResultUseCase
import common.InjectConstructor
import common.OverdraftCaptureIdInstructionsContract
import common.OverdraftCaptureIdInstructionsView
import common.PermissionSettingsNavigator
import shared.CheckForNetworkUseCase

/**
 * Every constructor argument is forwarded to the base in the order received, so injection alone
 * supplies all collaborators.
 */
class OverdraftCaptureIdInstructionsViewModel @InjectConstructor constructor(
    cameraPermissionChecker: CameraPermissionChecker,
    cameraPermissionRequester: CameraPermissionRequester,
    extractIdDataUseCase: ExtractIdDataUseCase,
    fetchOcrResultUseCase: FetchOcrResultUseCase,
    documentScanNavigator: DocumentScanNavigator,
    permissionSettingsNavigator: PermissionSettingsNavigator,
    errorHandler: CheckForNetworkUseCase
) : OverdraftCameraAccessViewModel<OverdraftCaptureIdInstructionsView>(
    cameraPermissionChecker,
    cameraPermissionRequester,
    extractIdDataUseCase,
    fetchOcrResultUseCase,
    documentScanNavigator,
    permissionSettingsNavigator,
    errorHandler
), OverdraftCaptureIdInstructionsContract
