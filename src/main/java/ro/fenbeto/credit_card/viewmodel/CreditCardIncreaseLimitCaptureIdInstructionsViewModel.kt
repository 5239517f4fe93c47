/*
 * Fixes the model type of CreditCardIncreaseLimitCameraAccessViewModel to
 * CaptureIdInstructionsModel and adds CaptureIdInstructionsHost. There is no class body, so every
 * member that interface requires must come from the parent classes or from defaults in the
 * interface.
 */
package ro.fenbeto.credit_card.viewmodel

import o.CaptureIdInstructionsHost
import common.CaptureIdInstructionsModel
import o.CapturePresenterstartLivenessProcessing2
import o.CreateDocumentOutcome
import common.ExtractIdDataUseCase
import common.FetchOcrResultUseCase
import o.PermissionsHelper
import common.GetImageSegmentsUseCase
import common.SetPermissionPermanentlyDeniedUseCase
import o.SideCallback

/**
 * All seven arguments are forwarded by position to the parent constructor, so this parameter order
 * has to keep matching the parent's.
 */
class CreditCardIncreaseLimitCaptureIdInstructionsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    launcher: GetImageSegmentsUseCase,
    outcome: CreateDocumentOutcome,
    extractIdDataUseCase: ExtractIdDataUseCase,
    fetchOcrResultUseCase: FetchOcrResultUseCase,
    requirementsCallback: SetPermissionPermanentlyDeniedUseCase,
    permissionsHelper: PermissionsHelper,
    sideCallback: SideCallback
) : CreditCardIncreaseLimitCameraAccessViewModel<CaptureIdInstructionsModel>(
    launcher,
    outcome,
    extractIdDataUseCase,
    fetchOcrResultUseCase,
    requirementsCallback,
    permissionsHelper,
    sideCallback
),
    CaptureIdInstructionsHost
