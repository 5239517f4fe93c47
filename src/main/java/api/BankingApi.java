/*
 * Describes, through Retrofit annotations, HTTP endpoints for onboarding, cards, accounts,
 * payments, loans, investments, insurance and kids' cards. Retrofit turns each method into one
 * request. The annotation sets the verb and a path relative to the base URL. @Path arguments fill
 * the braced segments, @Query arguments add parameters, and a @Body argument is written by the
 * converter the Retrofit instance holds. The methods share no state and need no call order. The
 * Flow return type relies on a call adapter registered where the interface is built, since plain
 * Retrofit does not produce Flows.
 */
package api;

import ro.fenbeto.businessmodel.aliaspay.response.GetAliasDto;
import ro.fenbeto.businessmodel.creditinsurance.request.CreditCardInsuranceOfferForm;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import core.OnboardingProperties;
import domain.DeleteCardRequest;
import o.CurrencyPermitWrapper;
import o.ExternalPensionFund;

// Remote request methods, each returning a flow of wrapped responses. Path and query values
// are passed as named arguments and payloads as a body.
public interface BankingApi {

    @POST("v1/onb/{flowType}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitOnboarding(@Path("flowType") String placeHolder);

    /**
     * The path is fixed and has no arguments. The reply decodes as a list, so an empty list is a
     * valid answer.
     */
    @GET("v1/onb/cms/nomenclatures/countries")
    kotlinx.coroutines.flow.Flow<ApiResponse<java.util.List<OnboardingCountry>>> getCountries();

    /**
     * Both arguments become query parameters, and Retrofit leaves out any parameter whose value is
     * null. getBranches("x", null) requests v1/branches?unitType=x, and two nulls request the bare
     * v1/branches.
     */
    @GET("v1/branches")
    kotlinx.coroutines.flow.Flow<ApiResponse<BranchList>> getBranches(@Query("unitType") String placeHolder, @Query("city") String placeHolder2);

    @GET("v1/pension/getExternalFunds")
    kotlinx.coroutines.flow.Flow<ApiResponse<java.util.List<ExternalPensionFund>>> getExternalPensionFunds();

    @GET("v1/settings/subscriptions")
    kotlinx.coroutines.flow.Flow<ApiResponse<SubscriptionSettings>> getSubscriptionSettings();

    @GET("v1/onb/properties")
    kotlinx.coroutines.flow.Flow<ApiResponse<OnboardingProperties>> getOnboardingProperties();

    @GET("v1/threedsecure/checkCredentials")
    kotlinx.coroutines.flow.Flow<ApiResponse<ThreeDSecureCredentials>> checkThreeDSecureCredentials();

    @POST("v1/onb/cms/details")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> saveOnboardingDetails(@Body OnboardingDetailsRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/op/processPayment")
    kotlinx.coroutines.flow.Flow<ApiResponse<ProcessPaymentResponse>> processPayment(@Body ProcessPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/assetmanagement/buyInvest")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> buyInvest(@Body BuyInvestRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/widget/homescreen")
    kotlinx.coroutines.flow.Flow<ApiResponse<HomescreenWidgetResponse>> getHomescreenWidget(@Body HomescreenWidgetRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/onb/cms/address")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveOnboardingAddress(@Body OnboardingAddressRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The decision is sent as a domain.ErrorState body, and the reply type is kotlin.Unit, so the
     * wrapper carries no decoded payload.
     */
    @POST("v1/fx/fxNegotiatedQuoteDecision")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> sendNegotiatedQuoteDecision(@Body domain.ErrorState HarmonyTriggerCardTrackRequestBody);

    @POST("v1/fx/getRatesPair")
    kotlinx.coroutines.flow.Flow<ApiResponse<RatesPairResponse>> getRatesPair(@Body RatesPairRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/installments/fetchInstallments")
    kotlinx.coroutines.flow.Flow<ApiResponse<InstallmentsResponse>> fetchInstallments(@Body FetchInstallmentsRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/savings/negotiated/flowType")
    kotlinx.coroutines.flow.Flow<ApiResponse<NegotiatedSavingsFlowTypeResponse>> getNegotiatedSavingsFlowType(@Body NegotiatedSavingsFlowTypeRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The reply type is a list of the nested AccountCurrencyCheck.Result type rather than a single
     * object.
     */
    @POST("v1/accounts/checkAccountCurrency")
    kotlinx.coroutines.flow.Flow<ApiResponse<java.util.List<AccountCurrencyCheck.Result>>> checkAccountCurrency(@Body CurrencyPermitWrapper HarmonyTriggerCardTrackRequestBody);

    @POST("v1/rca/policy/document")
    kotlinx.coroutines.flow.Flow<ApiResponse<RcaPolicyDocumentResponse>> getRcaPolicyDocument(@Body RcaPolicyDocumentRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/accounts/enrolled/delete")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> deleteEnrolledAccount(@Body DeleteEnrolledAccountRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/loans/nextInstallment")
    kotlinx.coroutines.flow.Flow<ApiResponse<NextInstallmentResponse>> getNextInstallment(@Body NextInstallmentRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This route sits under the v2 prefix, while most routes here use v1. Changing the prefix
     * sends the call to a different server route.
     */
    @POST("v2/accounts/checkSimilarTransaction")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> checkSimilarTransaction(@Body SimilarTransactionCheckRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/designatedholder/issueCard")
    kotlinx.coroutines.flow.Flow<ApiResponse<IssueCardResponse>> issueDesignatedHolderCard(@Body IssueCardRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/aliaspay/alias")
    kotlinx.coroutines.flow.Flow<ApiResponse<GetAliasDto>> getAlias(@Body AliasRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/pwbt/transaction/save")
    kotlinx.coroutines.flow.Flow<ApiResponse<PwbtTransactionResponse>> savePwbtTransaction(@Body PwbtTransactionRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/pin/statistic/userBiometrics")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveBiometricsStatistic(@Body BiometricsStatisticRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/subscriptions/resume")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> resumeSubscription(@Body ResumeSubscriptionRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/identification/channel/texts")
    kotlinx.coroutines.flow.Flow<ApiResponse<ChannelTextsResponse>> getChannelTexts(@Body ChannelTextsRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * PIN validation is the only route under the v3 prefix.
     */
    @POST("v3/pin/validatePin")
    kotlinx.coroutines.flow.Flow<ApiResponse<PinValidationResult>> validatePin(@Body ValidatePinRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/assetmanagement/fund/document")
    kotlinx.coroutines.flow.Flow<ApiResponse<FundDocumentResponse>> getFundDocument(@Body FundDocumentRequest HarmonyTriggerCardTrackRequestBody);

    @GET("v1/card/{cardInstanceUUID}/getPanCVV3DSTransaction")
    kotlinx.coroutines.flow.Flow<ApiResponse<CardSensitiveDetails>> getPanCvv3dsTransaction(@Path("cardInstanceUUID") String placeHolder);

    @POST("v1/creditinsurance/offer")
    kotlinx.coroutines.flow.Flow<ApiResponse<CreditInsuranceOffer>> getCreditInsuranceOffer(@Body CreditCardInsuranceOfferForm HarmonyTriggerCardTrackRequestBody);

    @POST("v1/rca/payment")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> payRca(@Body RcaPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/assetmanagement/fund/client/document")
    kotlinx.coroutines.flow.Flow<ApiResponse<FundDocumentResponse>> getClientFundDocument(@Body ClientFundDocumentRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/identification/transaction/confirm")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> confirmIdentificationTransaction(@Body IdentificationConfirmationRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/loans/insurances")
    kotlinx.coroutines.flow.Flow<ApiResponse<LoanInsurancesResponse>> getLoanInsurances(@Body LoanInsurancesRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The method mixes a path value and a body. policyId fills {policyId} and the body is
     * serialized on its own, and both must be non-null.
     */
    @POST("v1/travel/{policyId}/resendDocuments")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> resendTravelDocuments(@Path("policyId") String placeHolder, @Body ResendDocumentsRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This is a PUT rather than a POST. The account UUID goes in the path and the new name goes in
     * the body, so the server sees which account to rename without reading the payload.
     */
    @PUT("v1/accounts/enrolled/name/{accountUuid}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> updateEnrolledAccountName(@Path("accountUuid") String placeHolder, @Body EnrolledAccountNameRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/accounts/confirmBeneficiaryName")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> confirmBeneficiaryName(@Body BeneficiaryNameConfirmationRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/accounts/email")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> sendAccountEmail(@Body AccountEmailRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/accounts/recurrence/single")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> saveSingleRecurrence(@Body SingleRecurrenceRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The trailing slash stays in the request URL, so the route called is v1/replenish/keys/ and
     * not v1/replenish/keys.
     */
    @PUT("v1/replenish/keys/")
    kotlinx.coroutines.flow.Flow<ApiResponse<ReplenishKeysResponse>> replenishKeys(@Body ReplenishKeysRequest HarmonyTriggerCardTrackRequestBody);

    @PUT("v1/card/{cardInstanceUUID}/paymentObligation")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> updatePaymentObligation(@Path("cardInstanceUUID") String placeHolder, @Body PaymentObligationRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/accounts/download-payment-proof")
    kotlinx.coroutines.flow.Flow<ApiResponse<PaymentProofResponse>> downloadPaymentProof(@Body PaymentProofRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This PUT writes to the same path that getKidsMireLix reads with GET. The two must keep
     * using the same {cardInstanceUUID} segment.
     */
    @PUT("v1/btkids/{cardInstanceUUID}/limits")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> updateKidsMireLix(@Path("cardInstanceUUID") String placeHolder, @Body KidsMireLixRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/click2pay/{cardInstanceUuid}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitClick2Pay(@Path("cardInstanceUuid") String placeHolder, @Body Click2PayRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/pwbt/balance/starPoints")
    kotlinx.coroutines.flow.Flow<ApiResponse<StarPointsBalance>> getStarPointsBalance(@Body StarPointsBalanceRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/assetmanagement/deleteDirectInvest/{fundId}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> deleteDirectInvest(@Path("fundId") int placeHolder);

    /**
     * The request and reply types are paired one to one. Changing the body type changes the JSON
     * the converter writes, and the server must accept it.
     */
    @POST("v1/loans/transactionsHistory")
    kotlinx.coroutines.flow.Flow<ApiResponse<LoanTransactionsHistoryResponse>> getLoanTransactionsHistory(@Body LoanTransactionsHistoryRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/accounts/getBalanceNotEnrolled")
    kotlinx.coroutines.flow.Flow<ApiResponse<BalanceNotEnrolledResponse>> getBalanceNotEnrolled(@Body BalanceNotEnrolledRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * DeleteCardRequest is imported from the domain package, unlike most body types here, which
     * resolve in the api package.
     */
    @POST("v1/card/delete")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> deleteCard(@Body DeleteCardRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/designatedholder/deliveryAddress")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveDesignatedHolderDeliveryAddress(@Body DeliveryAddressRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/subscriptions/suspend")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> suspendSubscription(@Body SuspendSubscriptionRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This POST carries only a path value, so Retrofit sends an empty body and the card is picked
     * by the UUID segment alone.
     */
    @POST("v1/card/activateCard/{cardInstanceUUID}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> activateCard(@Path("cardInstanceUUID") String placeHolder);

    /**
     * The body describes the connection to create, and the reply carries no payload to decode.
     */
    @POST("v1/btkids/createConnection")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> createKidsConnection(@Body KidsConnectionRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/payment/reperso")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitRepersoPayment(@Body RepersoPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/travel/payment")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitTravelPayment(@Body TravelPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @POST("v1/travel/coinsured")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveTravelCoinsured(@Body CoinsuredRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The request takes no card id, unlike the per-card limits routes, so nothing in it selects
     * cards. The reply is a single KidsCardsDetails object.
     */
    @GET("v1/btkids/cardsDetails")
    kotlinx.coroutines.flow.Flow<ApiResponse<KidsCardsDetails>> getKidsCardsDetails();

    /**
     * This reads the limits that updateKidsMireLix writes, using the same card instance UUID
     * path segment.
     */
    @GET("v1/btkids/{cardInstanceUUID}/limits")
    kotlinx.coroutines.flow.Flow<ApiResponse<KidsMireLix>> getKidsMireLix(@Path("cardInstanceUUID") String placeHolder);

    /**
     * The path is fixed and has no parameters, and the reply decodes as a single
     * ReissueDeliveryDetails object.
     */
    @GET("v1/card/reissue/deliveryDetails")
    kotlinx.coroutines.flow.Flow<ApiResponse<ReissueDeliveryDetails>> getReissueDeliveryDetails();
}
