/*
 * Builds TransactionCancellationViewModel instances from two providers. create stores them, and
 * get pulls one value from each on every call and passes both to newInstance, which calls the
 * constructor directly. newInstance also works on its own with ready-made use cases, bypassing the
 * providers.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.CheckForNetworkUseCase;
import shared.SendTransactionCancellationUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

public final class TransactionCancellationViewModel_Factory implements ValueFactory<TransactionCancellationViewModel> {
    private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final ValueProvider<SendTransactionCancellationUseCase> sendTransactionCancellationUseCaseProvider;

    /**
     * Takes the cancellation provider first and the network-check provider second; create and
     * newInstance keep that same order.
     */
    public TransactionCancellationViewModel_Factory(ValueProvider<SendTransactionCancellationUseCase> sendTransactionCancellationUseCaseProvider2, ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider2) {
        this.sendTransactionCancellationUseCaseProvider = sendTransactionCancellationUseCaseProvider2;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider2;
    }

    @Override
    public TransactionCancellationViewModel get() {
        // Each call builds a new view model and calls get once on each provider, so any reuse of
        // the use cases depends on the providers.
        return newInstance(this.sendTransactionCancellationUseCaseProvider.get(), this.checkForNetworkUseCaseProvider.get());
    }

    public static TransactionCancellationViewModel_Factory create(ValueProvider<SendTransactionCancellationUseCase> sendTransactionCancellationUseCaseProvider2, ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider2) {
        return new TransactionCancellationViewModel_Factory(sendTransactionCancellationUseCaseProvider2, checkForNetworkUseCaseProvider2);
    }

    /**
     * Builds the view model with no providers involved; no members are injected after
     * construction.
     */
    public static TransactionCancellationViewModel newInstance(SendTransactionCancellationUseCase sendTransactionCancellationUseCase, CheckForNetworkUseCase checkForNetworkUseCase) {
        return new TransactionCancellationViewModel(sendTransactionCancellationUseCase, checkForNetworkUseCase);
    }
}
