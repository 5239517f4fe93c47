/*
 * Builds TransactionDetailsViewModel instances in two stages. The constructor receives the saved
 * state handle and the email and payment proof use cases. A NoInternetCheckUseCase is then
 * injected into the finished object through ComposeViewModel_MembersInjector. create stores four
 * providers, and get reads each one once per call.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.DownloadPaymentProofUseCase;
import shared.NoInternetCheckUseCase;
import shared.SendEmailUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionDetailsViewModel_Factory implements ValueFactory<TransactionDetailsViewModel> {
    private final ValueProvider<DownloadPaymentProofUseCase> downloadPaymentProofUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final ValueProvider<SavedStateHandle> savedStateHandleProvider;
    private final ValueProvider<SendEmailUseCase> sendEmailUseCaseProvider;

    /**
     * Provider order here is state handle, email, payment proof, then network check; create passes
     * them on in the same order.
     */
    public TransactionDetailsViewModel_Factory(ValueProvider<SavedStateHandle> savedStateHandleProvider2, ValueProvider<SendEmailUseCase> sendEmailUseCaseProvider2, ValueProvider<DownloadPaymentProofUseCase> downloadPaymentProofUseCaseProvider2, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider2) {
        this.savedStateHandleProvider = savedStateHandleProvider2;
        this.sendEmailUseCaseProvider = sendEmailUseCaseProvider2;
        this.downloadPaymentProofUseCaseProvider = downloadPaymentProofUseCaseProvider2;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider2;
    }

    @Override
    public TransactionDetailsViewModel get() {
        // The constructor runs before the network-check use case is set, so it cannot rely on that
        // member.
        TransactionDetailsViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.sendEmailUseCaseProvider.get(), this.downloadPaymentProofUseCaseProvider.get());
        // This step is what makes get's result complete; an object built through newInstance alone
        // lacks this member until someone injects it.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static TransactionDetailsViewModel_Factory create(ValueProvider<SavedStateHandle> savedStateHandleProvider2, ValueProvider<SendEmailUseCase> sendEmailUseCaseProvider2, ValueProvider<DownloadPaymentProofUseCase> downloadPaymentProofUseCaseProvider2, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider2) {
        return new TransactionDetailsViewModel_Factory(savedStateHandleProvider2, sendEmailUseCaseProvider2, downloadPaymentProofUseCaseProvider2, noInternetCheckUseCaseProvider2);
    }

    /**
     * Takes only the three constructor arguments, so the NoInternetCheckUseCase is left to the
     * caller.
     */
    public static TransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle, SendEmailUseCase sendEmailUseCase, DownloadPaymentProofUseCase downloadPaymentProofUseCase) {
        return new TransactionDetailsViewModel(savedStateHandle, sendEmailUseCase, downloadPaymentProofUseCase);
    }
}
