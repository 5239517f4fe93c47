/*
 * Declares remote HTTP endpoints from which Retrofit builds a runtime implementation, reading each
 * method's verb annotation, relative path and parameter annotations to form a request. Every
 * method returns a Flow of the response model wrapped in onNfcScanSucceeded, so callers collect
 * the flow instead of receiving a value directly. The methods share no state and need no call
 * order. Path segments come from @Path arguments, query strings from @Query arguments, and the
 * single request body from @Body. No path starts with a slash, so each is resolved under the base
 * URL's own path.
 */
package domain;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import o.onNfcScanSucceeded;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import app.FeatureFlags;
import core.CreditInsuranceQuestions;
import model.Vignette;
import o.AnafDocumentRequest;
import shared.CardBalance;

// Remote API endpoints; each call returns a flow of wrapped responses.
public interface BankingApiService {
    @GET("v1/creditinsurance/questions")
    Flow<onNfcScanSucceeded<CreditInsuranceQuestions>> getCreditInsuranceQuestions();
    /**
     * Retrofit substitutes {flowUuid} with the argument, URL-encoding it by default, and rejects a
     * null value with an IllegalArgumentException before any request is sent.
     */
    @GET("v1/designatedholder/details/{flowUuid}")
    Flow<onNfcScanSucceeded<DesignatedHolderDetails>> getDesignatedHolderDetails(@Path("flowUuid") String flowUuid);
    @GET("v1/sca/verification/status")
    Flow<onNfcScanSucceeded<ScaVerificationStatus>> getScaVerificationStatus();
    @GET("v1/accounts/class/fees")
    Flow<onNfcScanSucceeded<List<AccountClassFee>>> getAccountClassFees();
    /**
     * Typed as Void, so Retrofit's built-in converter discards the response body and the wrapped
     * payload is null; the caller learns only whether the delete completed.
     */
    @DELETE("v1/accounts/beneficiaries/{accountUuid}")
    Flow<onNfcScanSucceeded<Void>> deleteBeneficiary(@Path("accountUuid") String accountUuid);
    @POST("v1/card/{cardInstanceUUID}/pin3DS")
    Flow<onNfcScanSucceeded<Pin3DsResult>> verifyPin3Ds(@Path("cardInstanceUUID") String cardInstanceUUID, @Query("transactionId") String transactionId);
    @GET("v2/onb/cms/delivery")
    Flow<onNfcScanSucceeded<CmsDelivery>> getCmsDelivery();
    @GET("v1/fx/hasCardsToEnroll")
    Flow<onNfcScanSucceeded<CardsToEnrollStatus>> hasCardsToEnroll(@Query("currency") String currency);
    @GET("v3/accounts/enrolled")
    Flow<onNfcScanSucceeded<EnrolledAccounts>> getEnrolledAccounts();
    @GET("v1/fx/eligibleEnrolledCards")
    Flow<onNfcScanSucceeded<CardList>> getEligibleEnrolledCards(@Query("currency") String currency);
    @GET("v1/onb/cms/it/contract/list")
    Flow<onNfcScanSucceeded<ItContractList>> getItContractList();
    @GET("v1/fx/eligibleNonEnrolledCards")
    Flow<onNfcScanSucceeded<EligibleNonEnrolledCards>> getEligibleNonEnrolledCards(@Query("currency") String currency);
    /**
     * The trailing slash is kept in the resolved URL, so the request targets v5/card/ rather than
     * v5/card.
     */
    @GET("v5/card/")
    Flow<onNfcScanSucceeded<CardList>> getCards();
    /**
     * ticketId is sent in the query string, so its value is URL-encoded as a query parameter and
     * not inserted as a path segment.
     */
    @GET("v1/fx/getFxNegotiatedDetails")
    Flow<onNfcScanSucceeded<FxNegotiatedDetails>> getFxNegotiatedDetails(@Query("ticketId") String ticketId);
    @GET("v1/designatedholder/onboarding")
    Flow<onNfcScanSucceeded<DesignatedHolderOnboarding>> getDesignatedHolderOnboarding();
    @GET("v1/garnishments/{garnishmentId}")
    Flow<onNfcScanSucceeded<GarnishmentDetails>> getGarnishment(@Path("garnishmentId") String garnishmentId);
    @GET("v1/settings/fileConfiguration")
    Flow<onNfcScanSucceeded<FileConfiguration>> getFileConfiguration();
    /**
     * Here the currency is a path segment, whereas the fx card lookups above take it as a query
     * parameter; "EUR" yields v1/fx/rates/EUR.
     */
    @GET("v1/fx/rates/{currency}")
    Flow<onNfcScanSucceeded<FxRates>> getFxRates(@Path("currency") String currency);
    @GET("v1/fx/getNegotiatedFxHistory")
    Flow<onNfcScanSucceeded<NegotiatedFxHistory>> getNegotiatedFxHistory();
    /**
     * childCnp is sent as a query parameter, so it appears in the full request URL.
     */
    @GET("v1/btkids/accounts")
    Flow<onNfcScanSucceeded<KidsAccounts>> getKidsAccounts(@Query("childCnp") String childCnp);
    @GET("v1/travel/email")
    Flow<onNfcScanSucceeded<TravelEmail>> getTravelEmail();
    @GET("v1/onb/cms/it/details")
    Flow<onNfcScanSucceeded<ItDetails>> getItDetails();
    @GET("v1/instantpayment/limits/{cardInstanceUUID}")
    Flow<onNfcScanSucceeded<InstantPaymentLimits>> getInstantPaymentLimits(@Path("cardInstanceUUID") String cardInstanceUUID);
    @GET("v1/fx/fxNegotiatedQuoteRejectionReasons")
    Flow<onNfcScanSucceeded<FxRejectionReasons>> getFxRejectionReasons();
    /**
     * infoType only changes the final path segment; the response is decoded as InvestmentInfo
     * whatever value is passed.
     */
    @GET("v1/assetmanagement/getInvestmentInfo/{infoType}")
    Flow<onNfcScanSucceeded<InvestmentInfo>> getInvestmentInfo(@Path("infoType") String infoType);
    @GET("v1/shared/customers/")
    Flow<onNfcScanSucceeded<SharedCustomers>> getSharedCustomers();
    @GET("v1/travel/step")
    Flow<onNfcScanSucceeded<TravelStep>> getTravelStep();
    @GET("v1/settings/featureFlags")
    Flow<onNfcScanSucceeded<FeatureFlags>> getFeatureFlags();
    @GET("v1/travel/getDocuments")
    Flow<onNfcScanSucceeded<TravelDocuments>> getTravelDocuments();
    /**
     * The model type is written fully qualified, so it resolves to the common package and not to
     * any import above.
     */
    @GET("v3/settings/freezeScreenContent")
    Flow<onNfcScanSucceeded<common.FreezeScreenData>> getFreezeScreenContent();
    @GET("v1/btkids/{cardInstanceUUID}/cardBalance")
    Flow<onNfcScanSucceeded<CardBalance>> getCardBalance(@Path("cardInstanceUUID") String cardInstanceUUID);
    @GET("v1/travel/policies")
    Flow<onNfcScanSucceeded<TravelPolicies>> getTravelPolicies();
    /**
     * This call is a POST instead of the GET that most calls here use. Switching annotations changes how the request
     * is made, not just where it goes.
     */
    @POST("v1/assetmanagement/onboarding/document")
    Flow<onNfcScanSucceeded<OnboardingDocument>> getOnboardingDocument();
    @GET("v1/increase/{cardInstanceUUID}/step")
    Flow<onNfcScanSucceeded<IncreaseStep>> getIncreaseStep(@Path("cardInstanceUUID") String cardInstanceUUID);
    @GET("v1/accounts/openAccount/tnc")
    Flow<onNfcScanSucceeded<OpenAccountTnc>> getOpenAccountTnc();
    /**
     * Returns the same RecentTransactions model as getCardMostRecentTransactions below, but
     * through the designatedholder path keyed by cardUuid instead of cardInstanceUUID.
     */
    @GET("v1/designatedholder/{cardUuid}/mostRecentTransactions")
    Flow<onNfcScanSucceeded<RecentTransactions>> getMostRecentTransactions(@Path("cardUuid") String cardUuid);
    @GET("v1/travel/onboarding")
    Flow<onNfcScanSucceeded<TravelOnboarding>> getTravelOnboarding();
    @GET("v1/garnishments/active")
    Flow<onNfcScanSucceeded<ActiveGarnishments>> getActiveGarnishments();
    @GET("v1/card/{cardInstanceUUID}/mostRecentTransactions")
    Flow<onNfcScanSucceeded<RecentTransactions>> getCardMostRecentTransactions(@Path("cardInstanceUUID") String cardInstanceUUID);
    @GET("v3/settings/garnishment")
    Flow<onNfcScanSucceeded<GarnishmentSettings>> getGarnishmentSettings();
    @GET("v1/nonbtcards/recurrence/{uuid}/status")
    Flow<onNfcScanSucceeded<RecurrenceStatus>> getRecurrenceStatus(@Path("uuid") String uuid);
    @GET("v1/travel/showTnc")
    Flow<onNfcScanSucceeded<TravelTnc>> getTravelTnc();
    @GET("v1/travel/questions")
    Flow<onNfcScanSucceeded<TravelQuestions>> getTravelQuestions();
    @GET("v1/garnishments")
    Flow<onNfcScanSucceeded<Garnishments>> getGarnishments();
    @POST("v1/loans/origination/applicationStatus")
    Flow<onNfcScanSucceeded<ApplicationStatus>> getApplicationStatus(@Body String request);
    @GET("v1/travel/offer")
    Flow<onNfcScanSucceeded<TravelOffer>> getTravelOffer();
    @GET("v1/accounts/ibanBnrConfig")
    Flow<onNfcScanSucceeded<IbanBnrConfig>> getIbanBnrConfig();
    /**
     * Like getFxNegotiatedDetails, this takes the ticketId as a query parameter, but it reads from
     * the savings path instead of the fx path.
     */
    @GET("v1/savings/negotiated/getDepositNegotiatedDetails")
    Flow<onNfcScanSucceeded<DepositNegotiatedDetails>> getDepositNegotiatedDetails(@Query("ticketId") String ticketId);
    @GET("v1/identification/transaction/details")
    Flow<onNfcScanSucceeded<IdentificationTransactionDetails>> getTransactionDetails();
    @GET("v1/onb/cms/fileDownload/{fileDownloadType}")
    Flow<onNfcScanSucceeded<CmsFileDownload>> getFileDownload(@Path("fileDownloadType") String fileDownloadType);
    @GET("v1/onb/it/internetBanking")
    Flow<onNfcScanSucceeded<InternetBanking>> getInternetBanking();
    /**
     * The name argument picks the nomenclature through the path, so "x" requests
     * v1/onb/cms/nomenclatures/x.
     */
    @GET("v1/onb/cms/nomenclatures/{name}")
    Flow<onNfcScanSucceeded<Nomenclature>> getNomenclature(@Path("name") String name);
    @GET("v1/loans/origination/btSalary")
    Flow<onNfcScanSucceeded<OriginationSalary>> getOriginationSalary();
    @GET("v1/onb/text")
    Flow<onNfcScanSucceeded<OnboardingText>> getText(@Query("selectedLanguage") String selectedLanguage);
    @GET("v1/vignette")
    Flow<onNfcScanSucceeded<List<Vignette>>> getVignette();
    @GET("v1/card/untold/presentment")
    Flow<onNfcScanSucceeded<UntoldPresentment>> getUntoldPresentment();
    @POST("v3/personaldataupdate/eligibility")
    Flow<onNfcScanSucceeded<PersonalDataEligibility>> getPersonalDataEligibility();
    @GET("v1/vignette/nomenclature")
    Flow<onNfcScanSucceeded<VignetteNomenclature>> getVignetteNomenclature();
    @GET("v2/personaldataupdate/nonEuCountries")
    Flow<onNfcScanSucceeded<NonEuCountries>> getNonEuCountries();
    /**
     * Void response with no body, as in deleteBeneficiary, so success is the only outcome the
     * caller can observe.
     */
    @POST("v1/creditinsurance/acceptOffer")
    Flow<onNfcScanSucceeded<Void>> acceptCreditInsuranceOffer();
    @GET("v1/virtualcard/presentment")
    Flow<onNfcScanSucceeded<VirtualCardPresentment>> getVirtualCardPresentment();
    @GET("v1/assetmanagement/getInvestmentDocuments")
    Flow<onNfcScanSucceeded<InvestmentDocuments>> getInvestmentDocuments();
    @GET("v1/openbanking/{cardInstanceUUID}/balance")
    Flow<onNfcScanSucceeded<OpenBankingBalance>> getOpenBankingBalance(@Path("cardInstanceUUID") String cardInstanceUUID);
    /**
     * Requests the ANAF document for the loan origination flow, while getIncreaseOverdraft below
     * targets the same kind of document per card.
     */
    @GET("v1/loans/origination/requestANAFDoc")
    Flow<onNfcScanSucceeded<AnafDocumentRequest>> getRequestAnafDoc();
    @POST("v1/tnc/accept")
    Flow<onNfcScanSucceeded<TncAcceptance>> acceptTnc();
    @GET("v1/overdraft/signOverdraftRequestUrl")
    Flow<onNfcScanSucceeded<OverdraftSignUrl>> getOverdraftRequestUrl();
    @GET("v1/btkids/u14/authorization")
    Flow<onNfcScanSucceeded<U14Authorization>> getU14Authorization();
    /**
     * The card is chosen through the path segment, and the response is decoded as
     * OverdraftAnafDocument, not as the AnafDocumentRequest used by getRequestAnafDoc.
     */
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/requestANAFDoc")
    Flow<onNfcScanSucceeded<OverdraftAnafDocument>> getIncreaseOverdraft(@Path("cardInstanceUUID") String cardInstanceUUID);
    /**
     * Uses the same nomenclatures path as getNomenclature, but the final segment is written into
     * the annotation and not passed as an argument.
     */
    @GET("v1/onb/cms/nomenclatures/provinciiIT ")
    Flow<onNfcScanSucceeded<ProvinceNomenclature>> getProvinciiNomenclature();
}
