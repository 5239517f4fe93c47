/*
 * Produces RoundUpTransferInputViewModel instances from providers of the card, round-up balance
 * and network-check use cases. The constructor and create only store the providers. Each get()
 * resolves all three and forwards them to newInstance, which calls the view model constructor in
 * card, balance, network order.
 */
package ro.fenbeto.roundup.viewmodel;

import domain.CheckForNetworkUseCase;
import common.GetMatrixHceCardUseCase;
import common.GetRoundUpBalanceUseCase;
import common.InstanceFactory;
import common.ValueProvider;

public final class RoundUpTransferInputViewModel_Factory implements InstanceFactory<RoundUpTransferInputViewModel> {
    private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final ValueProvider<GetRoundUpBalanceUseCase> getRoundUpBalanceUseCaseProvider;
    private final ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

    /**
     * Parameters arrive in card, balance, network order, while the fields are declared in the
     * reverse order. Only the parameter order matters to callers of this constructor and of
     * create.
     */
    public RoundUpTransferInputViewModel_Factory(ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
                                                 ValueProvider<GetRoundUpBalanceUseCase> getRoundUpBalanceUseCaseProvider,
                                                 ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
        this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
        this.getRoundUpBalanceUseCaseProvider = getRoundUpBalanceUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    }

    @Override
    public RoundUpTransferInputViewModel get() {
        // Arguments are evaluated left to right, so the card provider is asked first and the
        // network provider last, on every call.
        return newInstance(this.getMatrixHceCardUseCaseProvider.get(), this.getRoundUpBalanceUseCaseProvider.get(), this.checkForNetworkUseCaseProvider.get());
    }

    public static RoundUpTransferInputViewModel_Factory create(ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider, ValueProvider<GetRoundUpBalanceUseCase> getRoundUpBalanceUseCaseProvider, ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
        return new RoundUpTransferInputViewModel_Factory(getMatrixHceCardUseCaseProvider, getRoundUpBalanceUseCaseProvider, checkForNetworkUseCaseProvider);
    }

    public static RoundUpTransferInputViewModel newInstance(GetMatrixHceCardUseCase getMatrixHceCardUseCase, GetRoundUpBalanceUseCase getRoundUpBalanceUseCase, CheckForNetworkUseCase checkForNetworkUseCase) {
        return new RoundUpTransferInputViewModel(getMatrixHceCardUseCase, getRoundUpBalanceUseCase, checkForNetworkUseCase);
    }
}
