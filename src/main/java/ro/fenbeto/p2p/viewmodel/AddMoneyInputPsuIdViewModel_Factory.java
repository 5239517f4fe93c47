/*
 * Builds AddMoneyInputPsuIdViewModel instances for dependency injection. get() constructs one
 * through newInstance() and then injects a NoInternetCheckUseCase taken from the stored provider,
 * so every instance it returns has that dependency set. create() wraps the constructor as a static
 * factory.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddMoneyInputPsuIdViewModel_Factory implements breakIfDocTypeMissing<AddMoneyInputPsuIdViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public AddMoneyInputPsuIdViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public AddMoneyInputPsuIdViewModel get() {
        // Construction and injection are separate steps: newInstance() only calls the no-argument
        // constructor, so code that calls it directly must inject NoInternetCheckUseCase itself.
        AddMoneyInputPsuIdViewModel newInstance = newInstance();
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    public static AddMoneyInputPsuIdViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> timer) {
        return new AddMoneyInputPsuIdViewModel_Factory(timer);
    }

    public static AddMoneyInputPsuIdViewModel newInstance() {
        return new AddMoneyInputPsuIdViewModel();
    }
}
