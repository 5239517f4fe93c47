/*
 * Builds RoundUpConfirmTransferViewModel instances from three injected providers. get() pulls one
 * value from each provider per call and hands them to newInstance, while create and the
 * constructor only store the providers. newInstance can also be called directly with ready use
 * cases, bypassing the providers.
 */
package ro.fenbeto.roundup.viewmodel;

import common.DisableRoundUpUseCase;
import common.GetMatrixHceCardUseCase;
import domain.InitiateRoundUpTransferUseCase;
import common.InstanceFactory;
import common.ValueProvider;

public final class RoundUpConfirmTransferViewModel_Factory implements InstanceFactory<RoundUpConfirmTransferViewModel> {
    private final ValueProvider<DisableRoundUpUseCase> disableRoundUpUseCaseProvider;
    private final ValueProvider<InitiateRoundUpTransferUseCase> initiateRoundUpTransferUseCaseProvider;
    private final ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

    /**
     * Arguments arrive in the order card, transfer, disable, which differs from the order the
     * fields are declared. get(), create and newInstance all pass them in this same parameter
     * order.
     */
    public RoundUpConfirmTransferViewModel_Factory(ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
                                                   ValueProvider<InitiateRoundUpTransferUseCase> initiateRoundUpTransferUseCaseProvider,
                                                   ValueProvider<DisableRoundUpUseCase> disableRoundUpUseCaseProvider) {
        this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
        this.initiateRoundUpTransferUseCaseProvider = initiateRoundUpTransferUseCaseProvider;
        this.disableRoundUpUseCaseProvider = disableRoundUpUseCaseProvider;
    }

    @Override
    public RoundUpConfirmTransferViewModel get() {
        // Each call queries every provider once, left to right. The view model therefore gets
        // whatever each provider returns at that moment, not values captured when the factory was
        // built.
        return newInstance(this.getMatrixHceCardUseCaseProvider.get(), this.initiateRoundUpTransferUseCaseProvider.get(), this.disableRoundUpUseCaseProvider.get());
    }

    public static RoundUpConfirmTransferViewModel_Factory create(ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider, ValueProvider<InitiateRoundUpTransferUseCase> initiateRoundUpTransferUseCaseProvider, ValueProvider<DisableRoundUpUseCase> disableRoundUpUseCaseProvider) {
        return new RoundUpConfirmTransferViewModel_Factory(getMatrixHceCardUseCaseProvider, initiateRoundUpTransferUseCaseProvider, disableRoundUpUseCaseProvider);
    }

    public static RoundUpConfirmTransferViewModel newInstance(GetMatrixHceCardUseCase getMatrixHceCardUseCase, InitiateRoundUpTransferUseCase initiateRoundUpTransferUseCase, DisableRoundUpUseCase disableRoundUpUseCase) {
        return new RoundUpConfirmTransferViewModel(getMatrixHceCardUseCase, initiateRoundUpTransferUseCase, disableRoundUpUseCase);
    }
}
