package ro.fenbeto.overdraft.viewmodel;

import o.CaptureDocumentHelperstartScanNfcFlowAndSubmitTaskCompletion1;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.GOST3410KeyParameters;
import o.breakIfDocTypeMissing;

public final class OverdraftWelcomeViewModel_Factory implements breakIfDocTypeMissing<OverdraftWelcomeViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperstartScanNfcFlowAndSubmitTaskCompletion1> checkOverdraftCurrentStepUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GOST3410KeyParameters> getOverdraftSettingsUseCaseProvider;

    public OverdraftWelcomeViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GOST3410KeyParameters> getOverdraftSettingsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperstartScanNfcFlowAndSubmitTaskCompletion1> checkOverdraftCurrentStepUseCaseProvider) {
        this.getOverdraftSettingsUseCaseProvider = getOverdraftSettingsUseCaseProvider;
        this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    }

    @Override // o.CapturePresenterstartDocumentVideoRecordingTimer6
    public OverdraftWelcomeViewModel get() {
        return newInstance(this.getOverdraftSettingsUseCaseProvider.get(), this.checkOverdraftCurrentStepUseCaseProvider.get());
    }

    public static OverdraftWelcomeViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GOST3410KeyParameters> getOverdraftSettingsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperstartScanNfcFlowAndSubmitTaskCompletion1> checkOverdraftCurrentStepUseCaseProvider) {
        return new OverdraftWelcomeViewModel_Factory(getOverdraftSettingsUseCaseProvider, checkOverdraftCurrentStepUseCaseProvider);
    }

    public static OverdraftWelcomeViewModel newInstance(GOST3410KeyParameters getOverdraftSettingsUseCase, CaptureDocumentHelperstartScanNfcFlowAndSubmitTaskCompletion1 checkOverdraftCurrentStepUseCase) {
        return new OverdraftWelcomeViewModel(getOverdraftSettingsUseCase, checkOverdraftCurrentStepUseCase);
    }
}
