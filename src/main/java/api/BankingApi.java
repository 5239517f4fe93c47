package api;

import ro.fenbeto.businessmodel.aliaspay.response.GetAliasDto;
import ro.fenbeto.businessmodel.creditinsurance.request.CreditCardInsuranceOfferForm;

// Remote request methods, each returning a flow of wrapped responses. Path and query values
// are passed as named arguments and payloads as a body.
public interface BankingApi {

    /**
     * The flowType argument fills the {flowType} segment, so one method serves every onboarding
     * flow. There is no body, so the flow type alone selects what the server does. The response
     * carries no payload (Void).
     */
    @PostRequest(path = "v1/onb/{flowType}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitOnboarding(@PathParam(name = "flowType") String placeHolder);

    @GetRequest(path = "v1/onb/cms/nomenclatures/countries")
    kotlinx.coroutines.flow.Flow<ApiResponse<java.util.List<OnboardingCountry>>> getCountries();

    /**
     * Both values are sent as the query parameters unitType and city. The path stays fixed, so the
     * same endpoint serves every combination of filters.
     */
    @GetRequest(path = "v1/branches")
    kotlinx.coroutines.flow.Flow<ApiResponse<BranchList>> getBranches(@QueryParam(name = "unitType") String placeHolder, @QueryParam(name = "city") String placeHolder2);

    @GetRequest(path = "v1/pension/getExternalFunds")
    kotlinx.coroutines.flow.Flow<ApiResponse<java.util.List<ExternalPensionFund>>> getExternalPensionFunds();

    @GetRequest(path = "v1/settings/subscriptions")
    kotlinx.coroutines.flow.Flow<ApiResponse<SubscriptionSettings>> getSubscriptionSettings();

    @GetRequest(path = "v1/onb/properties")
    kotlinx.coroutines.flow.Flow<ApiResponse<OnboardingProperties>> getOnboardingProperties();

    @GetRequest(path = "v1/threedsecure/checkCredentials")
    kotlinx.coroutines.flow.Flow<ApiResponse<ThreeDSecureCredentials>> checkThreeDSecureCredentials();

    /**
     * This returns kotlin.Unit where similar calls return Void. Both mean no payload is expected,
     * but whatever maps the response has to handle each type as declared.
     */
    @PostRequest(path = "v1/onb/cms/details")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> saveOnboardingDetails(@BodyParam OnboardingDetailsRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/op/processPayment")
    kotlinx.coroutines.flow.Flow<ApiResponse<ProcessPaymentResponse>> processPayment(@BodyParam ProcessPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/assetmanagement/buyInvest")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> buyInvest(@BodyParam BuyInvestRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This is a POST although it fetches data: the request parameters travel in the body rather
     * than in the query string.
     */
    @PostRequest(path = "v1/widget/homescreen")
    kotlinx.coroutines.flow.Flow<ApiResponse<HomescreenWidgetResponse>> getHomescreenWidget(@BodyParam HomescreenWidgetRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/onb/cms/address")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveOnboardingAddress(@BodyParam OnboardingAddressRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/fx/fxNegotiatedQuoteDecision")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> sendNegotiatedQuoteDecision(@BodyParam NegotiatedQuoteDecisionRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/fx/getRatesPair")
    kotlinx.coroutines.flow.Flow<ApiResponse<RatesPairResponse>> getRatesPair(@BodyParam RatesPairRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/installments/fetchInstallments")
    kotlinx.coroutines.flow.Flow<ApiResponse<InstallmentsResponse>> fetchInstallments(@BodyParam FetchInstallmentsRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/savings/negotiated/flowType")
    kotlinx.coroutines.flow.Flow<ApiResponse<NegotiatedSavingsFlowTypeResponse>> getNegotiatedSavingsFlowType(@BodyParam NegotiatedSavingsFlowTypeRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The response is a list of AccountCurrencyCheck.Result, one element per checked entry. The
     * body is a CurrencyPermitWrapper rather than a bare list.
     */
    @PostRequest(path = "v1/accounts/checkAccountCurrency")
    kotlinx.coroutines.flow.Flow<ApiResponse<java.util.List<AccountCurrencyCheck.Result>>> checkAccountCurrency(@BodyParam CurrencyPermitWrapper HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/rca/policy/document")
    kotlinx.coroutines.flow.Flow<ApiResponse<RcaPolicyDocumentResponse>> getRcaPolicyDocument(@BodyParam RcaPolicyDocumentRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/accounts/enrolled/delete")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> deleteEnrolledAccount(@BodyParam DeleteEnrolledAccountRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/loans/nextInstallment")
    kotlinx.coroutines.flow.Flow<ApiResponse<NextInstallmentResponse>> getNextInstallment(@BodyParam NextInstallmentRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The path carries v2 instead of v1. Changing the prefix addresses a different endpoint, not
     * the same one.
     */
    @PostRequest(path = "v2/accounts/checkSimilarTransaction")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> checkSimilarTransaction(@BodyParam SimilarTransactionCheckRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/designatedholder/issueCard")
    kotlinx.coroutines.flow.Flow<ApiResponse<IssueCardResponse>> issueDesignatedHolderCard(@BodyParam IssueCardRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/aliaspay/alias")
    kotlinx.coroutines.flow.Flow<ApiResponse<GetAliasDto>> getAlias(@BodyParam AliasRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/pwbt/transaction/save")
    kotlinx.coroutines.flow.Flow<ApiResponse<PwbtTransactionResponse>> savePwbtTransaction(@BodyParam PwbtTransactionRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/pin/statistic/userBiometrics")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveBiometricsStatistic(@BodyParam BiometricsStatisticRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/subscriptions/resume")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> resumeSubscription(@BodyParam ResumeSubscriptionRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/identification/channel/texts")
    kotlinx.coroutines.flow.Flow<ApiResponse<ChannelTextsResponse>> getChannelTexts(@BodyParam ChannelTextsRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The path carries v3. Keep the prefix as written, because the request and result types are
     * tied to this endpoint.
     */
    @PostRequest(path = "v3/pin/validatePin")
    kotlinx.coroutines.flow.Flow<ApiResponse<PinValidationResult>> validatePin(@BodyParam ValidatePinRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/assetmanagement/fund/document")
    kotlinx.coroutines.flow.Flow<ApiResponse<FundDocumentResponse>> getFundDocument(@BodyParam FundDocumentRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The card instance UUID fills the path segment, so this GET needs no body. The response type
     * is CardSensitiveDetails.
     */
    @GetRequest(path = "v1/card/{cardInstanceUUID}/getPanCVV3DSTransaction")
    kotlinx.coroutines.flow.Flow<ApiResponse<CardSensitiveDetails>> getPanCvv3dsTransaction(@PathParam(name = "cardInstanceUUID") String placeHolder);

    @PostRequest(path = "v1/creditinsurance/offer")
    kotlinx.coroutines.flow.Flow<ApiResponse<CreditInsuranceOffer>> getCreditInsuranceOffer(@BodyParam CreditCardInsuranceOfferForm HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/rca/payment")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> payRca(@BodyParam RcaPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/assetmanagement/fund/client/document")
    kotlinx.coroutines.flow.Flow<ApiResponse<FundDocumentResponse>> getClientFundDocument(@BodyParam ClientFundDocumentRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/identification/transaction/confirm")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> confirmIdentificationTransaction(@BodyParam IdentificationConfirmationRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/loans/insurances")
    kotlinx.coroutines.flow.Flow<ApiResponse<LoanInsurancesResponse>> getLoanInsurances(@BodyParam LoanInsurancesRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The policyId argument fills {policyId} in the path, and the request body is sent alongside
     * it. Both are required to build the call.
     */
    @PostRequest(path = "v1/travel/{policyId}/resendDocuments")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> resendTravelDocuments(@PathParam(name = "policyId") String placeHolder, @BodyParam ResendDocumentsRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This is a PUT keyed by the account UUID in the path. The body carries only the new name.
     */
    @PutRequest(path = "v1/accounts/enrolled/name/{accountUuid}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> updateEnrolledAccountName(@PathParam(name = "accountUuid") String placeHolder, @BodyParam EnrolledAccountNameRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/accounts/confirmBeneficiaryName")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> confirmBeneficiaryName(@BodyParam BeneficiaryNameConfirmationRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/accounts/email")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> sendAccountEmail(@BodyParam AccountEmailRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/accounts/recurrence/single")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> saveSingleRecurrence(@BodyParam SingleRecurrenceRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The trailing slash is part of the declared path. Removing it changes the URL that is
     * requested.
     */
    @PutRequest(path = "v1/replenish/keys/")
    kotlinx.coroutines.flow.Flow<ApiResponse<ReplenishKeysResponse>> replenishKeys(@BodyParam ReplenishKeysRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The card instance UUID fills the path segment, and the body carries the obligation data. The
     * response carries no payload (kotlin.Unit).
     */
    @PutRequest(path = "v1/card/{cardInstanceUUID}/paymentObligation")
    kotlinx.coroutines.flow.Flow<ApiResponse<kotlin.Unit>> updatePaymentObligation(@PathParam(name = "cardInstanceUUID") String placeHolder, @BodyParam PaymentObligationRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/accounts/download-payment-proof")
    kotlinx.coroutines.flow.Flow<ApiResponse<PaymentProofResponse>> downloadPaymentProof(@BodyParam PaymentProofRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * This PUT writes to the same path that getKidsMireLix reads with GET. The two must keep
     * using the same {cardInstanceUUID} segment.
     */
    @PutRequest(path = "v1/btkids/{cardInstanceUUID}/limits")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> updateKidsMireLix(@PathParam(name = "cardInstanceUUID") String placeHolder, @BodyParam KidsMireLixRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/click2pay/{cardInstanceUuid}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitClick2Pay(@PathParam(name = "cardInstanceUuid") String placeHolder, @BodyParam Click2PayRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/pwbt/balance/starPoints")
    kotlinx.coroutines.flow.Flow<ApiResponse<StarPointsBalance>> getStarPointsBalance(@BodyParam StarPointsBalanceRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * fundId is an int, so it is written into the path as a decimal number. This is a POST with no
     * body.
     */
    @PostRequest(path = "v1/assetmanagement/deleteDirectInvest/{fundId}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> deleteDirectInvest(@PathParam(name = "fundId") int placeHolder);

    @PostRequest(path = "v1/loans/transactionsHistory")
    kotlinx.coroutines.flow.Flow<ApiResponse<LoanTransactionsHistoryResponse>> getLoanTransactionsHistory(@BodyParam LoanTransactionsHistoryRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/accounts/getBalanceNotEnrolled")
    kotlinx.coroutines.flow.Flow<ApiResponse<BalanceNotEnrolledResponse>> getBalanceNotEnrolled(@BodyParam BalanceNotEnrolledRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/card/delete")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> deleteCard(@BodyParam DeleteCardRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/designatedholder/deliveryAddress")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveDesignatedHolderDeliveryAddress(@BodyParam DeliveryAddressRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/subscriptions/suspend")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> suspendSubscription(@BodyParam SuspendSubscriptionRequest HarmonyTriggerCardTrackRequestBody);

    /**
     * The card to activate is identified only by the UUID in the path, and no body is sent.
     */
    @PostRequest(path = "v1/card/activateCard/{cardInstanceUUID}")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> activateCard(@PathParam(name = "cardInstanceUUID") String placeHolder);

    @PostRequest(path = "v1/btkids/createConnection")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> createKidsConnection(@BodyParam KidsConnectionRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/payment/reperso")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitRepersoPayment(@BodyParam RepersoPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/travel/payment")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> submitTravelPayment(@BodyParam TravelPaymentRequest HarmonyTriggerCardTrackRequestBody);

    @PostRequest(path = "v1/travel/coinsured")
    kotlinx.coroutines.flow.Flow<ApiResponse<Void>> saveTravelCoinsured(@BodyParam CoinsuredRequest HarmonyTriggerCardTrackRequestBody);

    @GetRequest(path = "v1/btkids/cardsDetails")
    kotlinx.coroutines.flow.Flow<ApiResponse<KidsCardsDetails>> getKidsCardsDetails();

    /**
     * This reads the limits that updateKidsMireLix writes, using the same card instance UUID
     * path segment.
     */
    @GetRequest(path = "v1/btkids/{cardInstanceUUID}/limits")
    kotlinx.coroutines.flow.Flow<ApiResponse<KidsMireLix>> getKidsMireLix(@PathParam(name = "cardInstanceUUID") String placeHolder);

    @GetRequest(path = "v1/card/reissue/deliveryDetails")
    kotlinx.coroutines.flow.Flow<ApiResponse<ReissueDeliveryDetails>> getReissueDeliveryDetails();
}
