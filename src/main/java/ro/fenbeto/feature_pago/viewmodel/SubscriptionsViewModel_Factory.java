/*
 * Builds SubscriptionsViewModel instances from three injected sources. The constructor or create
 * stores them, and each get call reads all three and hands the values to newInstance, which runs
 * the view model constructor. No other state is kept, so the factory can be reused for any number
 * of view models.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.EnrollSubscriptionUseCase;
import o.RetrieveSubscriptionsUseCase;
import o.UnsubscribeFromSubscriptionUseCase;
import o.breakIfDocTypeMissing;

public final class SubscriptionsViewModel_Factory implements breakIfDocTypeMissing<SubscriptionsViewModel> {
    /**
     * Declared alphabetically, while the constructor takes the retrieve source first; the fields
     * are matched by name, so the order difference has no effect.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<EnrollSubscriptionUseCase> enrollSubscriptionUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveSubscriptionsUseCase> retrieveSubscriptionsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<UnsubscribeFromSubscriptionUseCase> unsubscribeFromSubscriptionUseCaseProvider;

    /**
     * Arguments are stored without validation, so a null source fails only when get calls it.
     */
    public SubscriptionsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveSubscriptionsUseCase> retrieveSubscriptionsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UnsubscribeFromSubscriptionUseCase> unsubscribeFromSubscriptionUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<EnrollSubscriptionUseCase> enrollSubscriptionUseCaseProvider) {
        this.retrieveSubscriptionsUseCaseProvider = retrieveSubscriptionsUseCaseProvider;
        this.unsubscribeFromSubscriptionUseCaseProvider = unsubscribeFromSubscriptionUseCaseProvider;
        this.enrollSubscriptionUseCaseProvider = enrollSubscriptionUseCaseProvider;
    }

    @Override
    public SubscriptionsViewModel get() {
        // Left-to-right evaluation asks the retrieve, unsubscribe and enroll sources in that
        // order, and an exception in any of them aborts the build.
        // UnsubscribeFromSubscriptionUseCase is also a dependency of
        // SubscriptionDetailsViewModel_Factory; whether the two view models share one instance
        // depends only on what their sources return.
        return newInstance(this.retrieveSubscriptionsUseCaseProvider.get(), this.unsubscribeFromSubscriptionUseCaseProvider.get(), this.enrollSubscriptionUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor with the same parameter order.
     */
    public static SubscriptionsViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveSubscriptionsUseCase> retrieveSubscriptionsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UnsubscribeFromSubscriptionUseCase> unsubscribeFromSubscriptionUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<EnrollSubscriptionUseCase> enrollSubscriptionUseCaseProvider) {
        return new SubscriptionsViewModel_Factory(retrieveSubscriptionsUseCaseProvider, unsubscribeFromSubscriptionUseCaseProvider, enrollSubscriptionUseCaseProvider);
    }

    /**
     * Skips the sources and passes the three use cases straight to the view model constructor.
     */
    public static SubscriptionsViewModel newInstance(RetrieveSubscriptionsUseCase retrieveSubscriptionsUseCase, UnsubscribeFromSubscriptionUseCase unsubscribeFromSubscriptionUseCase, EnrollSubscriptionUseCase enrollSubscriptionUseCase) {
        return new SubscriptionsViewModel(retrieveSubscriptionsUseCase, unsubscribeFromSubscriptionUseCase, enrollSubscriptionUseCase);
    }
}
