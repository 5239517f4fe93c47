/*
 * Supplies RoundUpTransferDetailsViewModel instances by holding providers for the
 * delete-transaction and transfer-details use cases. get() reads both providers on each call and
 * passes the results to newInstance in delete, details order, which matches both the constructor
 * and the field order. create simply wraps the constructor, and newInstance builds the view model
 * directly from ready use cases.
 */
package ro.fenbeto.roundup.viewmodel;

import domain.DeleteRoundUpTransactionUseCase;
import domain.GetRoundUpTransferDetailsUseCase;
import common.InstanceFactory;
import common.ValueProvider;

public final class RoundUpTransferDetailsViewModel_Factory implements InstanceFactory<RoundUpTransferDetailsViewModel> {
    private final ValueProvider<DeleteRoundUpTransactionUseCase> deleteRoundUpTransactionUseCaseProvider;
    private final ValueProvider<GetRoundUpTransferDetailsUseCase> getRoundUpTransferDetailsUseCaseProvider;

    public RoundUpTransferDetailsViewModel_Factory(ValueProvider<DeleteRoundUpTransactionUseCase> deleteRoundUpTransactionUseCaseProvider, ValueProvider<GetRoundUpTransferDetailsUseCase> getRoundUpTransferDetailsUseCaseProvider) {
        this.deleteRoundUpTransactionUseCaseProvider = deleteRoundUpTransactionUseCaseProvider;
        this.getRoundUpTransferDetailsUseCaseProvider = getRoundUpTransferDetailsUseCaseProvider;
    }

    @Override
    public RoundUpTransferDetailsViewModel get() {
        // Java evaluates arguments left to right, so the delete provider is queried before the
        // details provider on every call. Any work a provider does inside get() happens in that
        // order.
        return newInstance(this.deleteRoundUpTransactionUseCaseProvider.get(), this.getRoundUpTransferDetailsUseCaseProvider.get());
    }

    public static RoundUpTransferDetailsViewModel_Factory create(ValueProvider<DeleteRoundUpTransactionUseCase> deleteRoundUpTransactionUseCaseProvider, ValueProvider<GetRoundUpTransferDetailsUseCase> getRoundUpTransferDetailsUseCaseProvider) {
        return new RoundUpTransferDetailsViewModel_Factory(deleteRoundUpTransactionUseCaseProvider, getRoundUpTransferDetailsUseCaseProvider);
    }

    public static RoundUpTransferDetailsViewModel newInstance(DeleteRoundUpTransactionUseCase deleteRoundUpTransactionUseCase, GetRoundUpTransferDetailsUseCase getRoundUpTransferDetailsUseCase) {
        return new RoundUpTransferDetailsViewModel(deleteRoundUpTransactionUseCase, getRoundUpTransferDetailsUseCase);
    }
}
