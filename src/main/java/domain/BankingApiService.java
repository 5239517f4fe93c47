package domain;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import o.SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1;
import o.SydeVioDelayTransformergetImageProcessingTransformedFlow2;
import o.SydeVioDelayTransformerpassportDelayTimerFinishedObservable2;
import o.hideConfirmationStep;
import o.observeCaptureResult;
import o.observeViewModel;
import o.onNfcScanSucceeded;

// Remote API endpoints; each call returns a flow of wrapped responses.
public interface BankingApiService {
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/creditinsurance/questions")
    Flow<onNfcScanSucceeded<CreditInsuranceQuestions>> getCreditInsuranceQuestions();
    /**
     * Each braced placeholder must equal the write value of one parameter annotation exactly. If
     * only one side is renamed, the placeholder is left unfilled. With flowUuid "f-1" the path
     * becomes v1/designatedholder/details/f-1.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/designatedholder/details/{flowUuid}")
    Flow<onNfcScanSucceeded<DesignatedHolderDetails>> getDesignatedHolderDetails(@observeCaptureResult(write = "flowUuid") String flowUuid);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/sca/verification/status")
    Flow<onNfcScanSucceeded<ScaVerificationStatus>> getScaVerificationStatus();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/accounts/class/fees")
    Flow<onNfcScanSucceeded<List<AccountClassFee>>> getAccountClassFees();
    /**
     * This call uses its own annotation and gives the path through RemoteActionCompatParcelizer.
     * Its payload type is Void, so there is no response object to read, only the wrapper.
     */
    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "v1/accounts/beneficiaries/{accountUuid}")
    Flow<onNfcScanSucceeded<Void>> deleteBeneficiary(@observeCaptureResult(write = "accountUuid") String accountUuid);
    /**
     * This call uses both parameter styles. cardInstanceUUID fills the {cardInstanceUUID} segment
     * and transactionId is passed by name outside the path. For card "c1" the path becomes
     * v1/card/c1/pin3DS.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/card/{cardInstanceUUID}/pin3DS")
    Flow<onNfcScanSucceeded<Pin3DsResult>> verifyPin3Ds(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID, @observeViewModel(IconCompatParcelizer = "transactionId") String transactionId);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/onb/cms/delivery")
    Flow<onNfcScanSucceeded<CmsDelivery>> getCmsDelivery();
    /**
     * currency is passed by name rather than through a placeholder, so the path stays the same for
     * every currency.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/hasCardsToEnroll")
    Flow<onNfcScanSucceeded<CardsToEnrollStatus>> hasCardsToEnroll(@observeViewModel(IconCompatParcelizer = "currency") String currency);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v3/accounts/enrolled")
    Flow<onNfcScanSucceeded<EnrolledAccounts>> getEnrolledAccounts();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/eligibleEnrolledCards")
    Flow<onNfcScanSucceeded<CardList>> getEligibleEnrolledCards(@observeViewModel(IconCompatParcelizer = "currency") String currency);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/it/contract/list")
    Flow<onNfcScanSucceeded<ItContractList>> getItContractList();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/eligibleNonEnrolledCards")
    Flow<onNfcScanSucceeded<EligibleNonEnrolledCards>> getEligibleNonEnrolledCards(@observeViewModel(IconCompatParcelizer = "currency") String currency);
    /**
     * The trailing slash is part of the declared path, so removing it changes the address
     * requested.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v5/card/")
    Flow<onNfcScanSucceeded<CardList>> getCards();
    /**
     * ticketId is passed by name, as in getDepositNegotiatedDetails.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/getFxNegotiatedDetails")
    Flow<onNfcScanSucceeded<FxNegotiatedDetails>> getFxNegotiatedDetails(@observeViewModel(IconCompatParcelizer = "ticketId") String ticketId);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/designatedholder/onboarding")
    Flow<onNfcScanSucceeded<DesignatedHolderOnboarding>> getDesignatedHolderOnboarding();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/garnishments/{garnishmentId}")
    Flow<onNfcScanSucceeded<GarnishmentDetails>> getGarnishment(@observeCaptureResult(write = "garnishmentId") String garnishmentId);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/settings/fileConfiguration")
    Flow<onNfcScanSucceeded<FileConfiguration>> getFileConfiguration();
    /**
     * Here currency is placed in the path, while the other fx calls pass currency by name. For
     * "EUR" the path becomes v1/fx/rates/EUR. Moving currency from one style to the other changes
     * the address requested.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/rates/{currency}")
    Flow<onNfcScanSucceeded<FxRates>> getFxRates(@observeCaptureResult(write = "currency") String currency);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/getNegotiatedFxHistory")
    Flow<onNfcScanSucceeded<NegotiatedFxHistory>> getNegotiatedFxHistory();
    /**
     * childCnp is passed by name, so the path is the same for every child.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/btkids/accounts")
    Flow<onNfcScanSucceeded<KidsAccounts>> getKidsAccounts(@observeViewModel(IconCompatParcelizer = "childCnp") String childCnp);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/email")
    Flow<onNfcScanSucceeded<TravelEmail>> getTravelEmail();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/it/details")
    Flow<onNfcScanSucceeded<ItDetails>> getItDetails();
    /**
     * cardInstanceUUID fills the placeholder, so the limits returned are for that one card.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/instantpayment/limits/{cardInstanceUUID}")
    Flow<onNfcScanSucceeded<InstantPaymentLimits>> getInstantPaymentLimits(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/fx/fxNegotiatedQuoteRejectionReasons")
    Flow<onNfcScanSucceeded<FxRejectionReasons>> getFxRejectionReasons();
    /**
     * infoType fills the last segment, e.g. "a" gives v1/assetmanagement/getInvestmentInfo/a.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/assetmanagement/getInvestmentInfo/{infoType}")
    Flow<onNfcScanSucceeded<InvestmentInfo>> getInvestmentInfo(@observeCaptureResult(write = "infoType") String infoType);
    /**
     * The trailing slash belongs to the path string, as in getCards.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/shared/customers/")
    Flow<onNfcScanSucceeded<SharedCustomers>> getSharedCustomers();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/step")
    Flow<onNfcScanSucceeded<TravelStep>> getTravelStep();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/settings/featureFlags")
    Flow<onNfcScanSucceeded<FeatureFlags>> getFeatureFlags();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/getDocuments")
    Flow<onNfcScanSucceeded<TravelDocuments>> getTravelDocuments();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v3/settings/freezeScreenContent")
    Flow<onNfcScanSucceeded<FreezeScreenContent>> getFreezeScreenContent();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/btkids/{cardInstanceUUID}/cardBalance")
    Flow<onNfcScanSucceeded<CardBalance>> getCardBalance(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/policies")
    Flow<onNfcScanSucceeded<TravelPolicies>> getTravelPolicies();
    /**
     * This call is marked with hideConfirmationStep, with the path in ActivityViewModelLazyKt,
     * instead of the annotation most calls here use. Switching annotations changes how the request
     * is made, not just where it goes.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/assetmanagement/onboarding/document")
    Flow<onNfcScanSucceeded<OnboardingDocument>> getOnboardingDocument();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increase/{cardInstanceUUID}/step")
    Flow<onNfcScanSucceeded<IncreaseStep>> getIncreaseStep(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/accounts/openAccount/tnc")
    Flow<onNfcScanSucceeded<OpenAccountTnc>> getOpenAccountTnc();
    /**
     * Both most-recent-transactions calls return RecentTransactions, under the designatedholder
     * and card roots. Calling the wrong one sends the UUID to the other endpoint.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/designatedholder/{cardUuid}/mostRecentTransactions")
    Flow<onNfcScanSucceeded<RecentTransactions>> getMostRecentTransactions(@observeCaptureResult(write = "cardUuid") String cardUuid);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/onboarding")
    Flow<onNfcScanSucceeded<TravelOnboarding>> getTravelOnboarding();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/garnishments/active")
    Flow<onNfcScanSucceeded<ActiveGarnishments>> getActiveGarnishments();
    /**
     * The UUID fills the card-rooted path, e.g. "c1" gives v1/card/c1/mostRecentTransactions.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/card/{cardInstanceUUID}/mostRecentTransactions")
    Flow<onNfcScanSucceeded<RecentTransactions>> getCardMostRecentTransactions(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v3/settings/garnishment")
    Flow<onNfcScanSucceeded<GarnishmentSettings>> getGarnishmentSettings();
    /**
     * uuid fills the path segment between recurrence and status.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/nonbtcards/recurrence/{uuid}/status")
    Flow<onNfcScanSucceeded<RecurrenceStatus>> getRecurrenceStatus(@observeCaptureResult(write = "uuid") String uuid);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/showTnc")
    Flow<onNfcScanSucceeded<TravelTnc>> getTravelTnc();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/questions")
    Flow<onNfcScanSucceeded<TravelQuestions>> getTravelQuestions();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/garnishments")
    Flow<onNfcScanSucceeded<Garnishments>> getGarnishments();
    /**
     * The only parameter has no name in its annotation, so the string goes out whole as given. The
     * path has no placeholder for it to fill.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/loans/origination/applicationStatus")
    Flow<onNfcScanSucceeded<ApplicationStatus>> getApplicationStatus(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 String request);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/travel/offer")
    Flow<onNfcScanSucceeded<TravelOffer>> getTravelOffer();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/accounts/ibanBnrConfig")
    Flow<onNfcScanSucceeded<IbanBnrConfig>> getIbanBnrConfig();
    /**
     * ticketId is passed by name and the path stays fixed.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/savings/negotiated/getDepositNegotiatedDetails")
    Flow<onNfcScanSucceeded<DepositNegotiatedDetails>> getDepositNegotiatedDetails(@observeViewModel(IconCompatParcelizer = "ticketId") String ticketId);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/identification/transaction/details")
    Flow<onNfcScanSucceeded<IdentificationTransactionDetails>> getTransactionDetails();
    /**
     * fileDownloadType fills the last segment. The value is inserted as given.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/fileDownload/{fileDownloadType}")
    Flow<onNfcScanSucceeded<CmsFileDownload>> getFileDownload(@observeCaptureResult(write = "fileDownloadType") String fileDownloadType);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/it/internetBanking")
    Flow<onNfcScanSucceeded<InternetBanking>> getInternetBanking();
    /**
     * name fills the last segment, e.g. "x" gives v1/onb/cms/nomenclatures/x.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/nomenclatures/{name}")
    Flow<onNfcScanSucceeded<Nomenclature>> getNomenclature(@observeCaptureResult(write = "name") String name);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/btSalary")
    Flow<onNfcScanSucceeded<OriginationSalary>> getOriginationSalary();
    /**
     * selectedLanguage is passed by name and the path stays fixed. The language changes only the
     * named value sent.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/text")
    Flow<onNfcScanSucceeded<OnboardingText>> getText(@observeViewModel(IconCompatParcelizer = "selectedLanguage") String selectedLanguage);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/vignette")
    Flow<onNfcScanSucceeded<List<Vignette>>> getVignette();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/card/untold/presentment")
    Flow<onNfcScanSucceeded<UntoldPresentment>> getUntoldPresentment();
    @hideConfirmationStep(ActivityViewModelLazyKt = "v3/personaldataupdate/eligibility")
    Flow<onNfcScanSucceeded<PersonalDataEligibility>> getPersonalDataEligibility();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/vignette/nomenclature")
    Flow<onNfcScanSucceeded<VignetteNomenclature>> getVignetteNomenclature();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/personaldataupdate/nonEuCountries")
    Flow<onNfcScanSucceeded<NonEuCountries>> getNonEuCountries();
    /**
     * The payload is Void, as in deleteBeneficiary, and there are no parameters. The annotation
     * and path alone make up the request.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/creditinsurance/acceptOffer")
    Flow<onNfcScanSucceeded<Void>> acceptCreditInsuranceOffer();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/virtualcard/presentment")
    Flow<onNfcScanSucceeded<VirtualCardPresentment>> getVirtualCardPresentment();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/assetmanagement/getInvestmentDocuments")
    Flow<onNfcScanSucceeded<InvestmentDocuments>> getInvestmentDocuments();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/openbanking/{cardInstanceUUID}/balance")
    Flow<onNfcScanSucceeded<OpenBankingBalance>> getOpenBankingBalance(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID);
    /**
     * This path has no card segment, unlike the increaseoverdraft variant.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/requestANAFDoc")
    Flow<onNfcScanSucceeded<AnafDocumentRequest>> getRequestAnafDoc();
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/tnc/accept")
    Flow<onNfcScanSucceeded<TncAcceptance>> acceptTnc();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/overdraft/signOverdraftRequestUrl")
    Flow<onNfcScanSucceeded<OverdraftSignUrl>> getOverdraftRequestUrl();
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/btkids/u14/authorization")
    Flow<onNfcScanSucceeded<U14Authorization>> getU14Authorization();
    /**
     * This call fetches OverdraftAnafDocument from requestANAFDoc under increaseoverdraft, for the
     * one card in the path.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increaseoverdraft/{cardInstanceUUID}/requestANAFDoc")
    Flow<onNfcScanSucceeded<OverdraftAnafDocument>> getIncreaseOverdraft(@observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID);
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/nomenclatures/provinciiIT ")
    Flow<onNfcScanSucceeded<ProvinceNomenclature>> getProvinciiNomenclature();
}
