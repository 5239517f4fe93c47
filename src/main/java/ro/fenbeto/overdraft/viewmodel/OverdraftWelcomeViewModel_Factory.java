/*
 * Builds OverdraftWelcomeViewModel instances for a dependency-injection graph. It holds one
 * provider for GetOverdraftSettingsUseCase and one for CheckOverdraftCurrentStepUseCase. On each
 * get() it asks both providers for a value and passes them to the view-model constructor through
 * newInstance. create is the static way to wire the providers, and newInstance lets a caller that
 * already holds both use cases skip the providers.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckOverdraftCurrentStepUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetOverdraftSettingsUseCase;
import o.breakIfDocTypeMissing;

public final class OverdraftWelcomeViewModel_Factory implements breakIfDocTypeMissing<OverdraftWelcomeViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftSettingsUseCase> getOverdraftSettingsUseCaseProvider;

    /**
     * The parameter order, settings first and step check second, matches newInstance and the
     * view-model constructor; the fields are assigned in the other order, which has no effect.
     */
    public OverdraftWelcomeViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftSettingsUseCase> getOverdraftSettingsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider) {
        this.getOverdraftSettingsUseCaseProvider = getOverdraftSettingsUseCaseProvider;
        this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    }

    @Override // o.CapturePresenterstartDocumentVideoRecordingTimer6
    public OverdraftWelcomeViewModel get() {
        // Both providers are queried again on every call, so each call builds a new view model;
        // whether the use cases are shared between view models depends on what the providers
        // return.
        return newInstance(this.getOverdraftSettingsUseCaseProvider.get(), this.checkOverdraftCurrentStepUseCaseProvider.get());
    }

    public static OverdraftWelcomeViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftSettingsUseCase> getOverdraftSettingsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider) {
        return new OverdraftWelcomeViewModel_Factory(getOverdraftSettingsUseCaseProvider, checkOverdraftCurrentStepUseCaseProvider);
    }

    public static OverdraftWelcomeViewModel newInstance(GetOverdraftSettingsUseCase getOverdraftSettingsUseCase, CheckOverdraftCurrentStepUseCase checkOverdraftCurrentStepUseCase) {
        return new OverdraftWelcomeViewModel(getOverdraftSettingsUseCase, checkOverdraftCurrentStepUseCase);
    }
}
