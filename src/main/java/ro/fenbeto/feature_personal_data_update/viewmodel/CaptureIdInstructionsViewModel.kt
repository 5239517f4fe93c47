/*
 * Binds the ID-capture instructions screen to CaptureIdState and adds CaptureIdContract. It passes
 * all seven injected collaborators unchanged, in declaration order, to
 * PersonalDataCameraAccessViewModel. It declares no members of its own, so its whole behaviour
 * comes from that base class.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import o.BiometricDataHash
import o.CaptureIdContract
import o.CaptureIdState
import o.CapturePresenterstartLivenessProcessing2
import o.CreateDocumentOutcome
import o.DocumentBackSideLauncher
import o.MotionCaptureFlow
import common.NfcNavigator
import common.PermissionsFlowHelper
import common.StartDataExtractionUseCase as StatementInfo

class CaptureIdInstructionsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    personalDataStore: MotionCaptureFlow,
    customerConsentUseCase: CreateDocumentOutcome,
    userSessionUseCase: BiometricDataHash,
    personalDataUseCase: StatementInfo,
    nfcHandler: NfcNavigator,
    identityDocumentHandler: PermissionsFlowHelper,
    orchestrator: DocumentBackSideLauncher
) : PersonalDataCameraAccessViewModel<CaptureIdState>(
    personalDataStore,
    customerConsentUseCase,
    userSessionUseCase,
    personalDataUseCase,
    nfcHandler,
    identityDocumentHandler,
    orchestrator
), CaptureIdContract
