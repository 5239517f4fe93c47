/*
 * Builds the travel-insurance needs-analysis view model for Hilt by combining constructor
 * injection with field injection. The factory holds three providers. get() asks two of them for
 * use cases to pass to the constructor, then injects the no-internet check through the shared
 * ComposeViewModel injector before it returns the instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetAnalysisNeedsUseCase;
import shared.NoInternetCheckUseCase;
import shared.SendTravelInsuranceQuestionsUseCase;

public final class TravelInsuranceAnalysisNeedsViewModel_Factory implements breakIfDocTypeMissing<TravelInsuranceAnalysisNeedsViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAnalysisNeedsUseCase> getAnalysisNeedsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceQuestionsUseCase> sendTravelInsuranceQuestionsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public TravelInsuranceAnalysisNeedsViewModel_Factory(
            CapturePresenterstartDocumentVideoRecordingTimer6<GetAnalysisNeedsUseCase> getAnalysisNeedsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceQuestionsUseCase> sendTravelInsuranceQuestionsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getAnalysisNeedsUseCaseProvider = getAnalysisNeedsUseCaseProvider;
        this.sendTravelInsuranceQuestionsUseCaseProvider = sendTravelInsuranceQuestionsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public TravelInsuranceAnalysisNeedsViewModel get() {
        // Each get() call resolves the providers again and constructs a new view model, so
        // instances are never shared between calls.
        TravelInsuranceAnalysisNeedsViewModel instance = newInstance(
                getAnalysisNeedsUseCaseProvider.get(),
                sendTravelInsuranceQuestionsUseCaseProvider.get());
        // Injection runs after construction, so the no-internet check is not yet set while the
        // constructor runs, and code in the constructor cannot rely on it.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance,
                noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static TravelInsuranceAnalysisNeedsViewModel_Factory create(
            CapturePresenterstartDocumentVideoRecordingTimer6<GetAnalysisNeedsUseCase> getAnalysisNeedsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceQuestionsUseCase> sendTravelInsuranceQuestionsUseCaseProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new TravelInsuranceAnalysisNeedsViewModel_Factory(getAnalysisNeedsUseCaseProvider,
                sendTravelInsuranceQuestionsUseCaseProvider,
                noInternetCheckUseCaseProvider);
    }

    /**
     * This only calls the constructor; a caller that uses it directly gets a view model without
     * the no-internet check unless it injects it the way get() does.
     */
    public static TravelInsuranceAnalysisNeedsViewModel newInstance(
            GetAnalysisNeedsUseCase getAnalysisNeedsUseCase, SendTravelInsuranceQuestionsUseCase sendTravelInsuranceQuestionsUseCase) {
        return new TravelInsuranceAnalysisNeedsViewModel(getAnalysisNeedsUseCase, sendTravelInsuranceQuestionsUseCase);
    }
}
