/*
 * Injects dependencies into an already constructed AddMoneyBankListViewModel. injectMembers asks
 * the stored provider for a NoInternetCheckUseCase on every call and hands it to the shared
 * ComposeViewModel_MembersInjector helper. create() is a static factory that does the same as
 * calling the constructor.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddMoneyBankListViewModel_MembersInjector implements ZoomImageViewZoomVariables<AddMoneyBankListViewModel> {
    /**
     * The provider itself is kept rather than its value, so each injection calls get() again.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AddMoneyBankListViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static ZoomImageViewZoomVariables<AddMoneyBankListViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> timer) {
        return new AddMoneyBankListViewModel_MembersInjector(timer);
    }

    @Override // o.ZoomImageViewZoomVariables
    public void injectMembers(AddMoneyBankListViewModel addMoneyBankListViewModel) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(addMoneyBankListViewModel, this.noInternetCheckUseCaseProvider.get());
    }
}
