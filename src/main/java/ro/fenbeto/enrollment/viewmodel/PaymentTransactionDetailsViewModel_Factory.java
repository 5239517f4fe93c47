/*
 * Builds PaymentTransactionDetailsViewModel objects on demand. The constructor stores one
 * CapturePresenterstartDocumentVideoRecordingTimer6 that supplies a
 * GetTransactionCancellationReasonsUseCase. Each get() call asks that supplier for a use case and
 * passes it to newInstance, which calls the view model constructor. create is a static shortcut
 * for the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.GetTransactionCancellationReasonsUseCase;

public final class PaymentTransactionDetailsViewModel_Factory implements
        breakIfDocTypeMissing<
        PaymentTransactionDetailsViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionCancellationReasonsUseCase>
            getTransactionCancellationReasonsUseCaseProvider;

    public PaymentTransactionDetailsViewModel_Factory(
            CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionCancellationReasonsUseCase>
                    getTransactionCancellationReasonsUseCaseProvider) {

        this.getTransactionCancellationReasonsUseCaseProvider = getTransactionCancellationReasonsUseCaseProvider;
    }

    @Override
    public PaymentTransactionDetailsViewModel get() {
        // A new view model is built on every call; whether calls share one use case depends on
        // what the stored supplier's get() returns.
        return newInstance(getTransactionCancellationReasonsUseCaseProvider.get());
    }

    public static PaymentTransactionDetailsViewModel_Factory create(
            CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionCancellationReasonsUseCase> getTransactionCancellationReasonsUseCaseProvider) {
        return new PaymentTransactionDetailsViewModel_Factory(getTransactionCancellationReasonsUseCaseProvider);
    }

    public static PaymentTransactionDetailsViewModel newInstance(GetTransactionCancellationReasonsUseCase getTransactionCancellationReasonsUseCase) {
        return new PaymentTransactionDetailsViewModel(getTransactionCancellationReasonsUseCase);
    }
}
