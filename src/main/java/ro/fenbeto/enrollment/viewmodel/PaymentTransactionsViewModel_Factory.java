/*
 * Builds PaymentTransactionsViewModel objects from six use cases, each held behind its own
 * CapturePresenterstartDocumentVideoRecordingTimer6 supplier. The constructor, or the static
 * create that only forwards to it, stores the six suppliers. get() then pulls one value from each
 * supplier and hands them to newInstance, which calls the view model constructor. The use cases
 * load payment transactions, the most recent transactions and transaction limits, and check, set
 * and reset whether limits are shown.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CheckShouldShowTrxLimitsUseCase;
import shared.GetMostRecentTransactionsUseCase;
import domain.GetPaymentTransactionsUseCase;
import shared.GetTransactionLimitsUseCase;
import shared.ResetTrxLimitsUseCase;
import shared.SetShouldShowTrxLimitsUseCase;

public final class PaymentTransactionsViewModel_Factory implements
        breakIfDocTypeMissing<
        PaymentTransactionsViewModel> {
    /**
     * The six supplier fields are final and set once in the constructor, so one factory always
     * builds from the same suppliers, and get() is the only place that reads them.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentTransactionsUseCase>
            getPaymentTransactionsUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMostRecentTransactionsUseCase>
            getMostRecentTransactionsUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionLimitsUseCase>
            getTransactionLimitsUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckShouldShowTrxLimitsUseCase>
            checkShouldShowTrxLimitsUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetShouldShowTrxLimitsUseCase>
            setShouldShowTrxLimitsUseCaseProvider;

    private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetTrxLimitsUseCase>
            resetTrxLimitsUseCaseProvider;

    /**
     * Parameters come in the same order as the view model constructor's parameters, and create and
     * newInstance keep that order. All six types differ, so swapping two arguments fails to
     * compile rather than silently wiring the wrong use case.
     */
    public PaymentTransactionsViewModel_Factory(
            CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentTransactionsUseCase> getPaymentTransactionsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<GetMostRecentTransactionsUseCase> getMostRecentTransactionsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionLimitsUseCase> getTransactionLimitsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<CheckShouldShowTrxLimitsUseCase> checkShouldShowTrxLimitsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<SetShouldShowTrxLimitsUseCase> setShouldShowTrxLimitsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<ResetTrxLimitsUseCase> resetTrxLimitsUseCaseProvider) {

        this.getPaymentTransactionsUseCaseProvider = getPaymentTransactionsUseCaseProvider;
        this.getMostRecentTransactionsUseCaseProvider = getMostRecentTransactionsUseCaseProvider;
        this.getTransactionLimitsUseCaseProvider = getTransactionLimitsUseCaseProvider;
        this.checkShouldShowTrxLimitsUseCaseProvider = checkShouldShowTrxLimitsUseCaseProvider;
        this.setShouldShowTrxLimitsUseCaseProvider = setShouldShowTrxLimitsUseCaseProvider;
        this.resetTrxLimitsUseCaseProvider = resetTrxLimitsUseCaseProvider;
    }

    @Override
    public PaymentTransactionsViewModel get() {
        // The six get() calls run left to right in argument order, once per supplier per view
        // model; if any supplier throws, no view model is built and the exception reaches the
        // caller.
        return newInstance(getPaymentTransactionsUseCaseProvider.get(), getMostRecentTransactionsUseCaseProvider.get(), getTransactionLimitsUseCaseProvider.get(), checkShouldShowTrxLimitsUseCaseProvider.get(), setShouldShowTrxLimitsUseCaseProvider.get(), resetTrxLimitsUseCaseProvider.get());
    }

    /**
     * Only wraps the six suppliers in a new factory and calls none of them, so no use case is
     * created until get() runs.
     */
    public static PaymentTransactionsViewModel_Factory create(
            CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentTransactionsUseCase> getPaymentTransactionsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<GetMostRecentTransactionsUseCase> getMostRecentTransactionsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionLimitsUseCase> getTransactionLimitsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<CheckShouldShowTrxLimitsUseCase> checkShouldShowTrxLimitsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<SetShouldShowTrxLimitsUseCase> setShouldShowTrxLimitsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<ResetTrxLimitsUseCase> resetTrxLimitsUseCaseProvider) {
        return new PaymentTransactionsViewModel_Factory(getPaymentTransactionsUseCaseProvider, getMostRecentTransactionsUseCaseProvider, getTransactionLimitsUseCaseProvider, checkShouldShowTrxLimitsUseCaseProvider, setShouldShowTrxLimitsUseCaseProvider, resetTrxLimitsUseCaseProvider);
    }

    /**
     * Builds a view model directly from ready use cases and bypasses the suppliers; get()
     * delegates here, so construction happens in one place.
     */
    public static PaymentTransactionsViewModel newInstance(GetPaymentTransactionsUseCase getPaymentTransactionsUseCase, GetMostRecentTransactionsUseCase getMostRecentTransactionsUseCase, GetTransactionLimitsUseCase getTransactionLimitsUseCase, CheckShouldShowTrxLimitsUseCase checkShouldShowTrxLimitsUseCase, SetShouldShowTrxLimitsUseCase setShouldShowTrxLimitsUseCase, ResetTrxLimitsUseCase resetTrxLimitsUseCase) {
        return new PaymentTransactionsViewModel(getPaymentTransactionsUseCase, getMostRecentTransactionsUseCase, getTransactionLimitsUseCase, checkShouldShowTrxLimitsUseCase, setShouldShowTrxLimitsUseCase, resetTrxLimitsUseCase);
    }
}
