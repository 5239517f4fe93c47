/*
 * Builds PickAccountCurrencyPaymentViewModel objects in two steps. newInstance constructs the view
 * model with a CheckAccountCurrencyUseCase. get() then sets a NoInternetCheckUseCase on it through
 * ComposeViewModel_MembersInjector before returning it. Both use cases come from suppliers stored
 * by the constructor, which create also calls.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import common.CheckAccountCurrencyUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PickAccountCurrencyPaymentViewModel_Factory implements
        breakIfDocTypeMissing<
        PickAccountCurrencyPaymentViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckAccountCurrencyUseCase>
            checkAccountCurrencyUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>
            noInternetCheckUseCaseProvider;

    public PickAccountCurrencyPaymentViewModel_Factory(
            CapturePresenterstartDocumentVideoRecordingTimer6<CheckAccountCurrencyUseCase> checkAccountCurrencyUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {

        this.checkAccountCurrencyUseCaseProvider = checkAccountCurrencyUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public PickAccountCurrencyPaymentViewModel get() {
        // The constructor's supplier is read first, so checkAccountCurrencyUseCaseProvider.get()
        // always runs before noInternetCheckUseCaseProvider.get().
        PickAccountCurrencyPaymentViewModel instance = newInstance(checkAccountCurrencyUseCaseProvider.get());
        // The NoInternetCheckUseCase is not a constructor argument, so it is set after
        // construction; newInstance alone does not supply it, and callers that bypass get() must
        // inject it themselves.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static PickAccountCurrencyPaymentViewModel_Factory create(
            CapturePresenterstartDocumentVideoRecordingTimer6<CheckAccountCurrencyUseCase> checkAccountCurrencyUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new PickAccountCurrencyPaymentViewModel_Factory(checkAccountCurrencyUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    public static PickAccountCurrencyPaymentViewModel newInstance(CheckAccountCurrencyUseCase checkAccountCurrencyUseCase) {
        return new PickAccountCurrencyPaymentViewModel(checkAccountCurrencyUseCase);
    }
}
