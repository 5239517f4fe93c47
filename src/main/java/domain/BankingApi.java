/*
 * Declares the banking backend's HTTP endpoints as a Retrofit service interface, covering cards,
 * accounts, savings, pensions, travel insurance, onboarding, loans, wallet and chatbot calls.
 * Retrofit builds the implementation from the annotations: each verb annotation fixes the HTTP
 * method and relative path, @Path arguments fill the braces in that path, @Query arguments are
 * appended to the URL and @Body objects are serialized by the converter configured on the Retrofit
 * instance. Every method returns a Flow of ApiResult, so that instance needs a call adapter able
 * to produce that type. The interface holds no state and the code here imposes no call order.
 */
package domain;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ro.fenbeto.businessmodel.openbanking.request.OpenBankingConsentConfirmForm;
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import app.ConsentResult;
import app.MarketingOptions;
import app.MireLix;
import common.TransactionsRequest;
import core.FiscalReport;
import core.RejectionReasons;
import o.CountryInfo;
import o.IbanValidation;
import o.PolicyDetails;
import shared.PensionContributions;
import shared.VerificationResult;

/**
 * Paths carry no leading slash, so Retrofit resolves each one relative to the base URL, including
 * any path segment the base URL already has.
 */
public interface BankingApi {
        /**
         * The request object becomes the JSON (or other converter) body of a POST; nothing is
         * placed in the URL.
         */
        @POST("v1/card/validateIBAN")
        Flow<ApiResult<IbanValidation>> validateIban(@Body IbanValidationRequest request);

        /**
         * The trailing slash is part of the relative path and is sent as written, so the server
         * sees the URL ending in a slash.
         */
        @GET("v1/loans/")
        Flow<ApiResult<Loans>> getLoans();

        @POST("v1/fx/getFxNegotiatedQuote")
        Flow<ApiResult<FxNegotiatedQuote>> getFxNegotiatedQuote(@Body FxQuoteRequest createInvestment);

        @POST("v1/wallet/generateOperationChallenge")
        Flow<ApiResult<OperationChallenge>> generateOperationChallenge();

        /**
         * The application number is URL-encoded into the path, and because page is a primitive int
         * it is always sent as a query parameter, with 0 when the caller passes 0.
         */
        @GET("v1/pension/contributions/history/{applicationNumber}")
        Flow<ApiResult<ContributionsHistory>> getContributionsHistory(@Path("applicationNumber") String applicationNumber, @Query("page") int page);

        @POST("v1/pension/invalidate/{applicationNumber}")
        Flow<ApiResult<Void>> invalidatePensionApplication(@Path("applicationNumber") String applicationNumber);

        @GET("v1/savings/statements/fiscalReport/{fiscalYear}")
        Flow<ApiResult<FiscalReport>> getFiscalReport(@Path("fiscalYear") String fiscalYear);

        /**
         * The argument is sent as eventType; if the caller passes null, Retrofit leaves the
         * parameter out of the URL.
         */
        @GET("v2/promo/getPromoList")
        Flow<ApiResult<PromoList>> getPromoList(@Query("eventType") String ft);

        @GET("v1/assetmanagement/fund/investmentAmountsAndFee/{fundId}")
        Flow<ApiResult<FundInvestmentAmounts>> getFundInvestmentAmounts(@Path("fundId") int fundId);

        @GET("v1/assetmanagement/personalDataUpdate")
        Flow<ApiResult<PersonalDataUpdate>> updatePersonalData();

        /**
         * The phone number travels in the query string, so it appears in the request URL rather
         * than in a body.
         */
        @GET("v1/rechargesim/offers")
        Flow<ApiResult<RechargeSimOffers>> getRechargeSimOffers(@Query("phoneNumber")
                                                                        String mctPhoneNumber);

        @GET("v2/onb/text")
        Flow<ApiResult<OnbText>> getOnbText(@Query("feature") String feature, @Query("key") String key);

        @GET("v1/onb/cms/nomenclatures/list/marketingOption")
        Flow<ApiResult<MarketingOptions>> getMarketingOptions();

        @GET("v1/onb/consent")
        Flow<ApiResult<UserConsentPage>> getOnbConsent();

        @POST("v1/onb/consent")
        Flow<ApiResult<Void>> updateOnbConsent(@Body OnbConsentRequest request);

        @POST("v1/onb/cms/it/taxResidency")
        Flow<ApiResult<Void>> updateTaxResidency(@Body TaxResidencyRequest request);

        @GET("v1/onb/status")
        Flow<ApiResult<OnboardingStatus>> getOnbStatus();

        /**
         * Sent as an HTTP PUT with a body to the same path that getOnbStatus reads with GET; the
         * two differ only by verb.
         */
        @PUT("v1/onb/status")
        Flow<ApiResult<Void>> deleteOnbStatus(@Body OnbStatusRequest body);

        @GET("v1/travel/policy/{policyId}")
        Flow<ApiResult<PolicyDetails>> getTravelPolicy(@Path("policyId") String policyId);

        /**
         * Typed kotlin.Unit rather than Void, so callers learn only success or failure, never a
         * payload.
         */
        @POST("v1/travel/doPayment")
        Flow<ApiResult<kotlin.Unit>> doPayment(@Body TravelPaymentRequest body);

        @POST("v1/travel/cancelFlow")
        Flow<ApiResult<Void>> cancelTravelFlow();

        @POST("v1/travel/consent")
        Flow<ApiResult<ConsentResult>> postTravelConsent(@Body TravelConsentRequest body);

        @POST("v1/travel/analysisData")
        Flow<ApiResult<AnalysisData>> getAnalysisData(@Body AnalysisDataRequest body);

        @GET("v1/travel/offer/accept")
        Flow<ApiResult<Void>> acceptTravelOffer();

        @POST("v1/travel/resetOffer")
        Flow<ApiResult<Void>> resetTravelOffer();

        @POST("v1/notification/notifyError")
        Flow<ApiResult<Void>> notifyError(@Body ErrorNotification body);

        /**
         * A POST with neither body nor parameters; the request itself is the whole report.
         */
        @POST("v1/pin/storeKeyGenerationError")
        Flow<ApiResult<Void>> reportKeyGenerationError();

        @GET("v1/pin/onb/requirements")
        Flow<ApiResult<PinRequirements>> getPinRequirements();

        @POST("v1/savings/presentment/savings")
        Flow<ApiResult<PresentmentResult>> getPresentment(@Body PresentmentRequest request);

        @GET("v1/accounts/fetchCountryList")
        Flow<ApiResult<List<CountryInfo>>> getCountryList();

        @POST("v1/savings/consent")
        Flow<ApiResult<SavingsConsentResult>> postSavingsConsent(@Body SavingsConsentRequest request);

        /**
         * Issues a PUT, not a DELETE, carrying the account UUID in the path and the serialized
         * request object as the body.
         */
        @PUT("v1/accounts/beneficiaries/{accountUuid}")
        Flow<ApiResult<Void>> deleteBeneficiary(@Path("accountUuid") String accountUuid, @Body
                        BeneficiaryRequest deleteIdentifier);

        /**
         * Issues an HTTP DELETE on the co-insured person's path with no body and a Void result, so
         * nothing is returned even when it succeeds.
         */
        @DELETE("v1/travel/{coInsuredPersonId}/coinsured-person")
        Flow<ApiResult<Void>> getCoInsuredPerson(@Path("coInsuredPersonId") String coInsuredPersonId);

        /**
         * Also an HTTP DELETE without a body; the account is identified only by the UUID in the
         * path.
         */
        @DELETE("v1/accounts/enrolled/{accountUuid}")
        Flow<ApiResult<Void>> getEnrolledAccount(@Path("accountUuid") String accountUuid);

        @GET("v2/accounts/pendingTransactions/{accountUuid}")
        Flow<ApiResult<List<PendingTransaction>>> getPendingTransactions(@Path("accountUuid") String accountUuid);

        /**
         * Issues a PUT with a body to a path that ends in a slash, which has no path parameter, so
         * the body alone identifies the recurrence.
         */
        @PUT("v1/accounts/recurrence/")
        Flow<ApiResult<Void>> deleteRecurrence(@Body RecurrenceRequest closeAccountRequest);

        @POST("v1/accounts/beneficiaryName")
        Flow<ApiResult<BeneficiaryName>> getBeneficiaryName(@Body BeneficiaryNameRequest request);

        @POST("v1/accounts/foreignCcy/validateIBAN")
        Flow<ApiResult<ForeignCcyIbanValidation>> validateForeignCcyIban(@Body IbanCheckRequest request);

        @POST("v2/nonbtcards/addCard")
        Flow<ApiResult<NonBtCardsResult>> addNonBtCard(@Body NonBTAuthenticationForm request);

        /**
         * The card UUID is encoded into the path and the transaction id goes into the query; a
         * null transaction id drops the query parameter entirely.
         */
        @GET("v1/card/{cardInstanceUUID}/panCVV3DS")
        Flow<ApiResult<PanCvvDetails>> getPanCvv3ds(@Path("cardInstanceUUID") String cardInstanceId,
                                                     @Query("transactionId") String transactionId);

        /**
         * The block-or-unblock choice is not in the path, so it has to be carried by the request
         * body.
         */
        @PUT("v1/card/{cardInstanceUUID}/blockUnblock")
        Flow<ApiResult<Void>> blockUnblockCard(
                        @Path("cardInstanceUUID") String cardInstanceId,
                        @Body BlockUnblockRequest blockUnblockRequest
        );

        @POST("v1/aliaspay/payment")
        Flow<ApiResult<kotlin.Unit>> postAliasPayment(@Body AliasPaymentRequest aliasPayRequest);

        @POST("v1/aliaspay/{cardInstanceUUID}/aliasFees")
        Flow<ApiResult<AliasFees>> getAliasFees(
                        @Path("cardInstanceUUID") String cardInstanceId,
                        @Body AliasFeesRequest aliasFeesRequest
        );

        @POST("v1/btkids/changePhone")
        Flow<ApiResult<Void>> changePhone(@Body ChangePhoneRequest body);

        @PUT("v1/btkids/u14/authorization")
        Flow<ApiResult<Void>> deleteAuthorization(@Body KiddoAccessAuthorizationRequest body);

        @GET("v2/pfm/{cardUUID}/statistics")
        Flow<ApiResult<PfmStatistics>> getPfmStatistics(
                        @Path("cardUUID") String cardInstanceId,
                        @Query("month") int month,
                        @Query("year") int year);

        /**
         * Despite the Put suffix the annotation sends a POST, and Retrofit follows only the
         * annotation.
         */
        @POST("v1/chatbot/session/authentication/status")
        Flow<ApiResult<Void>> v1ChatbotSessionAuthenticationStatusPut(@Body ChatbotAuthenticationStatusRequest v1ChatbotSessionAuthenticationStatusGetRequest);

        @POST("v1/chatbot/error-messages")
        Flow<ApiResult<ErrorMessages>> v1ChatbotErrorMessagesPut(@Body ErrorMessagesRequest request);

        @POST("v1/savings/fetchClosingCommission")
        Flow<ApiResult<ClosingCommission>> getClosingCommission(@Body ClosingCommissionRequest body);

        @GET("v1/savings/getDepositNonBankingDays")
        Flow<ApiResult<DepositNonBankingDays>> getDepositNonBankingDays();

        @GET("v1/savings/negotiated/eligibility")
        Flow<ApiResult<Void>> getNegotiatedSavingsEligibility();

        @GET("v1/savings/negotiatedDepositRejectionReasons")
        Flow<ApiResult<RejectionReasons>> v1SavingsNegotiatedDepositRejectionReasonsGet();

        /**
         * The response is decoded as a list of savings transactions; a POST is used so the request
         * object can travel as a body.
         */
        @POST("v1/savings/transactions")
        Flow<ApiResult<List<SavingsTransaction>>> v1SavingsTransactionsPut(@Body TransactionsRequest body);

        @POST("v2/identity/verification")
        Flow<ApiResult<VerificationResult>> v2IdentityVerificationPut(@Body VerificationRequest request);

        @GET("v1/pension/documents/{applicationNumber}")
        Flow<ApiResult<PensionDocuments>> v1PensionDocumentsApplicationNumberGet(
                        @Path("applicationNumber") String applicationNumber
        );

        @GET("v1/pension/getDocumentByType/{applicationNumber}/{type}")
        Flow<ApiResult<DocumentByType>> v1PensionGetDocumentByTypeApplicationNumberTypeGet(
                        @Path("applicationNumber") String applicationNumber,
                        @Path("type") String type
        );

        @GET("v1/pension/contributions/{applicationNumber}")
        Flow<ApiResult<PensionContributions>> v1PensionContributionsApplicationNumberGet(
                        @Path("applicationNumber") String applicationNumber
        );

        /**
         * A POST with only the application number in the path and no body.
         */
        @POST("v1/pension/claim/{applicationNumber}")
        Flow<ApiResult<Void>> v1PensionClaimApplicationNumberPut(
                        @Path("applicationNumber") String applicationNumber
        );

        @POST("v1/card/googleCardsInWallet")
        Flow<ApiResult<GoogleCards>> v1CardGoogleCardsInWalletPut(@Body GoogleCardsRequest request);

        @POST("v1/loans/origination/calculatorResult")
        Flow<ApiResult<CalculatorResult>> v1LoansOriginationCalculatorResultPut(@Body CalculatorResultRequest body);

        /**
         * Issues a PUT with a body even though the method name ends in Delete.
         */
        @PUT("v1/wallet/profile")
        Flow<ApiResult<Void>> v1WalletProfileDelete(@Body WalletProfileRequest request);

        @GET("v3/settings/maintenanceInfo")
        Flow<ApiResult<MaintenanceInfo>> v3SettingsMaintenanceInfoGet();

        @POST("v1/openbanking/consent/confirm")
        Flow<ApiResult<OpenBankingConsentConfirmResult>> confirmOpenBankingConsent(@Body OpenBankingConsentConfirmForm request);

        /**
         * Retrofit serializes the MireLix argument as the PUT body and places the card UUID in the
         * path.
         */
        @PUT("v1/designatedholder/{cardUuid}/limits")
        Flow<ApiResult<Void>> removeDesignatedHolderLimits(
                        @Path("cardUuid") String cardUuid,
                        @Body MireLix mireLix
        );

        /**
         * Writes marketing options with a PUT to a path that sits beside the GET list path used by
         * getMarketingOptions; the result carries no payload.
         */
        @PUT("v1/onb/cms/marketingOption")
        Flow<ApiResult<kotlin.Unit>> v1OnbCmsMarketingOptionPut(@Body MarketingOptionRequest request);
}
