/*
 * Builds SubscriptionDetailsViewModel instances from four injected sources. The constructor or
 * create stores them, and each get call reads all four and passes the values to newInstance, which
 * runs the view model constructor. The fields are declared alphabetically, but everything else
 * uses one fixed order, starting with getMatrixHceCardUseCaseProvider.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.FetchActiveSubscriptionUseCase;
import common.GetMatrixHceCardUseCase;
import domain.LoadCardsUseCase;
import o.UnsubscribeFromSubscriptionUseCase;
import o.breakIfDocTypeMissing;

public final class SubscriptionDetailsViewModel_Factory implements breakIfDocTypeMissing<SubscriptionDetailsViewModel> {
    /**
     * Fields are matched by name, so their declaration order need not follow the constructor's
     * parameter order.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchActiveSubscriptionUseCase> fetchActiveSubscriptionUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<UnsubscribeFromSubscriptionUseCase> unsubscribeFromSubscriptionUseCaseProvider;

    /**
     * No null checks: a null source is stored silently and fails with a NullPointerException only
     * when get calls it.
     */
    public SubscriptionDetailsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UnsubscribeFromSubscriptionUseCase> unsubscribeFromSubscriptionUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<FetchActiveSubscriptionUseCase> fetchActiveSubscriptionUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider) {
        this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
        this.unsubscribeFromSubscriptionUseCaseProvider = unsubscribeFromSubscriptionUseCaseProvider;
        this.fetchActiveSubscriptionUseCaseProvider = fetchActiveSubscriptionUseCaseProvider;
        this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    }

    @Override
    public SubscriptionDetailsViewModel get() {
        // Sources are asked left to right in constructor order; if one throws, the rest are
        // skipped and no view model is created. Each call builds a new view model, and whether its
        // use cases are shared with earlier ones depends only on what the sources return.
        return newInstance(this.getMatrixHceCardUseCaseProvider.get(), this.unsubscribeFromSubscriptionUseCaseProvider.get(), this.fetchActiveSubscriptionUseCaseProvider.get(), this.loadCardsUseCaseProvider.get());
    }

    /**
     * Equivalent to the constructor, forwarding the four sources in the same order.
     */
    public static SubscriptionDetailsViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UnsubscribeFromSubscriptionUseCase> unsubscribeFromSubscriptionUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<FetchActiveSubscriptionUseCase> fetchActiveSubscriptionUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider) {
        return new SubscriptionDetailsViewModel_Factory(getMatrixHceCardUseCaseProvider, unsubscribeFromSubscriptionUseCaseProvider, fetchActiveSubscriptionUseCaseProvider, loadCardsUseCaseProvider);
    }

    /**
     * Takes ready use cases instead of sources and passes them unchanged to the view model
     * constructor, returning a new instance on every call.
     */
    public static SubscriptionDetailsViewModel newInstance(GetMatrixHceCardUseCase getMatrixHceCardUseCase, UnsubscribeFromSubscriptionUseCase unsubscribeFromSubscriptionUseCase, FetchActiveSubscriptionUseCase fetchActiveSubscriptionUseCase, LoadCardsUseCase loadCardsUseCase) {
        return new SubscriptionDetailsViewModel(getMatrixHceCardUseCase, unsubscribeFromSubscriptionUseCase, fetchActiveSubscriptionUseCase, loadCardsUseCase);
    }
}
