/*
 * Builds FeedbackViewModel instances from five providers. Each get call asks all five providers
 * once. It passes the two get-reasons use cases and the two send-reason use cases to the
 * constructor through newInstance. It then sets the NoInternetCheckUseCase with the same
 * ComposeViewModel_MembersInjector call that CommonViewModel_MembersInjector uses. create only
 * wraps the providers in a new factory, and newInstance constructs the view model without that
 * injection step.
 */
package ro.fenbeto.commons.viewmodel;

import shared.SendNegDepositRejectionReasonUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.GetFxRejectionReasonsUseCase;
import shared.NoInternetCheckUseCase;
import shared.SendFxRejectionReasonUseCase;
import o.breakIfDocTypeMissing;
import shared.GetNegDepositRejectionReasonsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FeedbackViewModel_Factory implements breakIfDocTypeMissing<FeedbackViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFxRejectionReasonsUseCase> getFxRejectionReasonsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetNegDepositRejectionReasonsUseCase> getNegDepositRejectionReasonsUseCaseProvider;
    /**
     * This use case is not a constructor argument of FeedbackViewModel; get supplies it after
     * construction.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SendFxRejectionReasonUseCase> sendFxRejectionReasonUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<SendNegDepositRejectionReasonUseCase> sendNegDepositRejectionReasonUseCaseProvider;

    /**
     * The parameter order differs from the field order: the two send providers come before the
     * NoInternetCheckUseCase provider. create follows the same order, so callers must match it by
     * position.
     */
    public FeedbackViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetFxRejectionReasonsUseCase> getFxRejectionReasonsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetNegDepositRejectionReasonsUseCase> getNegDepositRejectionReasonsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendFxRejectionReasonUseCase> sendFxRejectionReasonUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendNegDepositRejectionReasonUseCase> sendNegDepositRejectionReasonUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        super();
        this.getFxRejectionReasonsUseCaseProvider = getFxRejectionReasonsUseCaseProvider;
        this.getNegDepositRejectionReasonsUseCaseProvider = getNegDepositRejectionReasonsUseCaseProvider;
        this.sendFxRejectionReasonUseCaseProvider = sendFxRejectionReasonUseCaseProvider;
        this.sendNegDepositRejectionReasonUseCaseProvider = sendNegDepositRejectionReasonUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public FeedbackViewModel get() {
        // The arguments follow the constructor's order: the GetFx and GetNegDeposit reasons use
        // cases, then the matching send use cases. All four have distinct types, so swapping them
        // fails to compile instead of mixing them up.
        FeedbackViewModel feedbackViewModel = FeedbackViewModel_Factory.newInstance(this.getFxRejectionReasonsUseCaseProvider.get(), this.getNegDepositRejectionReasonsUseCaseProvider.get(), this.sendFxRejectionReasonUseCaseProvider.get(), this.sendNegDepositRejectionReasonUseCaseProvider.get());
        // This runs only after the constructor returns, so code in the FeedbackViewModel
        // constructor cannot count on this use case being set.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(feedbackViewModel, this.noInternetCheckUseCaseProvider.get());
        // Each call returns a new view model; the factory itself keeps no instance.
        return feedbackViewModel;
    }

    /**
     * Allocates a new factory on every call, unlike create in the key factory, which returns one
     * shared instance.
     */
    public static FeedbackViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetFxRejectionReasonsUseCase> getFxRejectionReasonsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetNegDepositRejectionReasonsUseCase> getNegDepositRejectionReasonsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendFxRejectionReasonUseCase> sendFxRejectionReasonUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendNegDepositRejectionReasonUseCase> sendNegDepositRejectionReasonUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new FeedbackViewModel_Factory(getFxRejectionReasonsUseCaseProvider, getNegDepositRejectionReasonsUseCaseProvider, sendFxRejectionReasonUseCaseProvider, sendNegDepositRejectionReasonUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Skips the NoInternetCheckUseCase injection, so a view model built here directly needs that
     * use case set separately.
     */
    public static FeedbackViewModel newInstance(GetFxRejectionReasonsUseCase getFxRejectionReasonsUseCase, GetNegDepositRejectionReasonsUseCase getNegDepositRejectionReasonsUseCase, SendFxRejectionReasonUseCase sendFxRejectionReasonUseCase, SendNegDepositRejectionReasonUseCase sendNegDepositRejectionReasonUseCase) {
        return new FeedbackViewModel(getFxRejectionReasonsUseCase, getNegDepositRejectionReasonsUseCase, sendFxRejectionReasonUseCase, sendNegDepositRejectionReasonUseCase);
    }
}
