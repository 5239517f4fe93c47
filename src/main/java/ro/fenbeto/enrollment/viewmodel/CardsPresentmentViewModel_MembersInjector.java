/*
 * Injects a NoInternetCheckUseCase into an already constructed CardsPresentmentViewModel. It takes
 * the use case from the stored provider and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class CardsPresentmentViewModel_MembersInjector implements ZoomImageViewZoomVariables<CardsPresentmentViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public CardsPresentmentViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static ZoomImageViewZoomVariables<CardsPresentmentViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new CardsPresentmentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(CardsPresentmentViewModel cardsPresentmentViewModel) {
        // The provider's get() is called on every injection, not once at construction, so each
        // view model receives whatever the provider returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(cardsPresentmentViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
