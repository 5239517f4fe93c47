/*
 * Sets the no-internet check on an OnboardingProgressVerificationViewModel that already exists. A
 * provider of NoInternetCheckUseCase is stored at construction. Each injectMembers call asks that
 * provider for a value and hands it, with the instance, to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OnboardingProgressVerificationViewModel_MembersInjector implements ZoomImageViewZoomVariables<OnboardingProgressVerificationViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public OnboardingProgressVerificationViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Static entry point that does the same as the constructor but returns the
     * ZoomImageViewZoomVariables interface type.
     */
    public static ZoomImageViewZoomVariables<OnboardingProgressVerificationViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new OnboardingProgressVerificationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(OnboardingProgressVerificationViewModel instance) {
        // get() is called again on every injection, so whether two view models share one use case
        // depends on the provider supplied.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
