/*
 * Builds SelectProvidersViewModel instances from twelve injected sources, one for each use case
 * the view model takes. The constructor or create stores the sources, and every get call asks all
 * twelve for a value and passes them to newInstance, which runs the view model constructor. The
 * constructor, create, get and newInstance share one parameter order, which differs from the order
 * the fields are declared in. Fields are matched to arguments by name in the assignments, not by
 * position.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckForProvidersInConnectingStateUseCase;
import domain.CheckHasAddedProvidersUseCase;
import domain.CheckPagoSetupUseCase;
import domain.FetchProvidersUseCase;
import domain.FetchProvidersWithFavoritesUseCase;
import common.GetCurrentSubscriptionAndBillPaymentLimitsUseCase;
import domain.GetLocalProvidersUseCase;
import domain.GetProviderByUriUseCase;
import domain.RequestProvidersBillsUseCase;
import domain.SendBillScanResultUseCase;
import domain.SetSelectedProvidersUseCase;
import domain.UpdatePagoSetupStatusUseCase;
import o.breakIfDocTypeMissing;

/**
 * Holds nothing but its twelve sources, so one factory can serve any number of get calls, and each
 * call produces a separate view model because newInstance always uses new.
 */
public final class SelectProvidersViewModel_Factory implements breakIfDocTypeMissing<SelectProvidersViewModel> {
    /**
     * Fields are declared alphabetically by use case type rather than in constructor order;
     * reordering them changes nothing, because every read in get and every write in the
     * constructor goes by name.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForProvidersInConnectingStateUseCase> checkForProvidersInConnectingStateUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckHasAddedProvidersUseCase> checkHasAddedProvidersUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckPagoSetupUseCase> checkPagoSetupUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchProvidersUseCase> fetchProvidersUseCaseProvider;
    /**
     * Kept apart from fetchProvidersUseCaseProvider; the element types differ, so each position in
     * the view model constructor accepts only its own source's use case.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchProvidersWithFavoritesUseCase> fetchProvidersWithFavoritesUseCaseProvider;
    /**
     * Its use case type comes from the common package while most of the others come from domain;
     * the factory treats it no differently.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentSubscriptionAndBillPaymentLimitsUseCase> getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLocalProvidersUseCase> getLocalProvidersUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderByUriUseCase> getProviderByUriUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestProvidersBillsUseCase> requestProvidersBillsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SetSelectedProvidersUseCase> setSelectedProvidersUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePagoSetupStatusUseCase> updatePagoSetupStatusUseCaseProvider;

    /**
     * Takes the sources in view model constructor order. Because all twelve element types differ,
     * swapping two arguments is a compile error rather than a silent mix-up. Nothing is validated
     * here, so a null source shows up only as a NullPointerException inside get.
     */
    public SelectProvidersViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<FetchProvidersUseCase> fetchProvidersUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<FetchProvidersWithFavoritesUseCase> fetchProvidersWithFavoritesUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetSelectedProvidersUseCase> setSelectedProvidersUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetLocalProvidersUseCase> getLocalProvidersUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RequestProvidersBillsUseCase> requestProvidersBillsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForProvidersInConnectingStateUseCase> checkForProvidersInConnectingStateUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderByUriUseCase> getProviderByUriUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentSubscriptionAndBillPaymentLimitsUseCase> getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePagoSetupStatusUseCase> updatePagoSetupStatusUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckPagoSetupUseCase> checkPagoSetupUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckHasAddedProvidersUseCase> checkHasAddedProvidersUseCaseProvider) {
        // The assignment order does not matter; each final field must be set exactly once before
        // the constructor ends, which these twelve lines do.
        this.fetchProvidersUseCaseProvider = fetchProvidersUseCaseProvider;
        this.sendBillScanResultUseCaseProvider = sendBillScanResultUseCaseProvider;
        this.fetchProvidersWithFavoritesUseCaseProvider = fetchProvidersWithFavoritesUseCaseProvider;
        this.setSelectedProvidersUseCaseProvider = setSelectedProvidersUseCaseProvider;
        this.getLocalProvidersUseCaseProvider = getLocalProvidersUseCaseProvider;
        this.requestProvidersBillsUseCaseProvider = requestProvidersBillsUseCaseProvider;
        this.checkForProvidersInConnectingStateUseCaseProvider = checkForProvidersInConnectingStateUseCaseProvider;
        this.getProviderByUriUseCaseProvider = getProviderByUriUseCaseProvider;
        this.getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider = getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider;
        this.updatePagoSetupStatusUseCaseProvider = updatePagoSetupStatusUseCaseProvider;
        this.checkPagoSetupUseCaseProvider = checkPagoSetupUseCaseProvider;
        this.checkHasAddedProvidersUseCaseProvider = checkHasAddedProvidersUseCaseProvider;
    }

    /**
     * Called once per view model wanted; it caches neither the view model nor the use cases, so
     * whether two view models share a use case depends only on what each source returns.
     */
    @Override
    public SelectProvidersViewModel get() {
        // Arguments are evaluated left to right, so fetchProvidersUseCaseProvider is asked first
        // and checkHasAddedProvidersUseCaseProvider last; an exception from any source stops the
        // remaining calls and no view model is built. With twelve sources, one get call makes
        // twelve source calls before the constructor runs.
        return newInstance(this.fetchProvidersUseCaseProvider.get(), this.sendBillScanResultUseCaseProvider.get(), this.fetchProvidersWithFavoritesUseCaseProvider.get(), this.setSelectedProvidersUseCaseProvider.get(), this.getLocalProvidersUseCaseProvider.get(), this.requestProvidersBillsUseCaseProvider.get(), this.checkForProvidersInConnectingStateUseCaseProvider.get(), this.getProviderByUriUseCaseProvider.get(), this.getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider.get(), this.updatePagoSetupStatusUseCaseProvider.get(), this.checkPagoSetupUseCaseProvider.get(), this.checkHasAddedProvidersUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor that forwards all twelve sources in the same order,
     * with no checks or caching, so each call yields a new factory.
     */
    public static SelectProvidersViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<FetchProvidersUseCase> fetchProvidersUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<FetchProvidersWithFavoritesUseCase> fetchProvidersWithFavoritesUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetSelectedProvidersUseCase> setSelectedProvidersUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetLocalProvidersUseCase> getLocalProvidersUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RequestProvidersBillsUseCase> requestProvidersBillsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForProvidersInConnectingStateUseCase> checkForProvidersInConnectingStateUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderByUriUseCase> getProviderByUriUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentSubscriptionAndBillPaymentLimitsUseCase> getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePagoSetupStatusUseCase> updatePagoSetupStatusUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckPagoSetupUseCase> checkPagoSetupUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckHasAddedProvidersUseCase> checkHasAddedProvidersUseCaseProvider) {
        return new SelectProvidersViewModel_Factory(fetchProvidersUseCaseProvider, sendBillScanResultUseCaseProvider, fetchProvidersWithFavoritesUseCaseProvider, setSelectedProvidersUseCaseProvider, getLocalProvidersUseCaseProvider, requestProvidersBillsUseCaseProvider, checkForProvidersInConnectingStateUseCaseProvider, getProviderByUriUseCaseProvider, getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider, updatePagoSetupStatusUseCaseProvider, checkPagoSetupUseCaseProvider, checkHasAddedProvidersUseCaseProvider);
    }

    /**
     * Builds a view model directly from use cases the caller already holds, without touching any
     * source. The parameters follow the order get supplies them in, and each value reaches the
     * view model constructor unchanged.
     */
    public static SelectProvidersViewModel newInstance(FetchProvidersUseCase fetchProvidersUseCase, SendBillScanResultUseCase sendBillScanResultUseCase, FetchProvidersWithFavoritesUseCase fetchProvidersWithFavoritesUseCase, SetSelectedProvidersUseCase setSelectedProvidersUseCase, GetLocalProvidersUseCase getLocalProvidersUseCase, RequestProvidersBillsUseCase requestProvidersBillsUseCase, CheckForProvidersInConnectingStateUseCase checkForProvidersInConnectingStateUseCase, GetProviderByUriUseCase getProviderByUriUseCase, GetCurrentSubscriptionAndBillPaymentLimitsUseCase getCurrentSubscriptionAndBillPaymentLimitsUseCase, UpdatePagoSetupStatusUseCase updatePagoSetupStatusUseCase, CheckPagoSetupUseCase checkPagoSetupUseCase, CheckHasAddedProvidersUseCase checkHasAddedProvidersUseCase) {
        return new SelectProvidersViewModel(fetchProvidersUseCase, sendBillScanResultUseCase, fetchProvidersWithFavoritesUseCase, setSelectedProvidersUseCase, getLocalProvidersUseCase, requestProvidersBillsUseCase, checkForProvidersInConnectingStateUseCase, getProviderByUriUseCase, getCurrentSubscriptionAndBillPaymentLimitsUseCase, updatePagoSetupStatusUseCase, checkPagoSetupUseCase, checkHasAddedProvidersUseCase);
    }
}
