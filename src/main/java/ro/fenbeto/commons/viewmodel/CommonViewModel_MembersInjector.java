/*
 * Fills the NoInternetCheckUseCase of a CommonViewModel that is already built, taking the use case
 * from the provider passed to the constructor.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CommonViewModel_MembersInjector implements ZoomImageViewZoomVariables<CommonViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public CommonViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        super();
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static ZoomImageViewZoomVariables<CommonViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new CommonViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(CommonViewModel instance) {
        // The provider is asked on every call, so whether injected view models share one use case
        // depends on that provider. The assignment itself is left to
        // ComposeViewModel_MembersInjector.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
