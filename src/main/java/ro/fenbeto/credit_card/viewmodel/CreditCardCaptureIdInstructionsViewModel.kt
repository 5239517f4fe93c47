/*
 * Provides an injectable, concrete form of the credit-card camera view model whose target type is
 * IdConsentHandler.
 */
package ro.fenbeto.credit_card.viewmodel

import o.CameraResultState
import o.ConsentKeyStep
import common.ExtractIdDataUseCase
import common.FetchOcrResultUseCase
import o.IdConsentHandler
import o.Inject
import o.OcrOutcome
import o.PermissionsHelper
import o.ScreenNavigation
import o.SideNavigation

/**
 * The class has no body, so all its behaviour comes from CreditCardCameraAccessViewModel and
 * ConsentKeyStep, and every constructor argument is passed straight to the base.
 */
class CreditCardCaptureIdInstructionsViewModel @Inject constructor(
    initialCameraUiSettingState: CameraResultState, initialOcrServiceState: OcrOutcome,
    extractIdDataUseCase: ExtractIdDataUseCase, fetchOcrResultUseCase: FetchOcrResultUseCase,
    screenNavigation: ScreenNavigation, permissionsHelper: PermissionsHelper,
    sideNavigation: SideNavigation
) : CreditCardCameraAccessViewModel<IdConsentHandler>(
    initialCameraUiSettingState, initialOcrServiceState,
    extractIdDataUseCase, fetchOcrResultUseCase,
    screenNavigation, permissionsHelper, sideNavigation
), ConsentKeyStep
