/*
 * Declares the backend HTTP contract as a Retrofit service interface. Each method's annotation
 * gives the HTTP verb and a relative path, and Retrofit generates the implementation from them.
 * Arguments reach the request in three ways: @Path values fill the braced placeholders, @Query
 * values go into the query string, and the single @Body object is serialized by the converter the
 * Retrofit instance is built with. Results come back as a Flow of one of two wrappers: the methods
 * declared first use ApiResult and the later ones use ApiResponse. The methods share no state and
 * the interface imposes no call order.
 */
package app;

import o.OtpRequest;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import ro.fenbeto.businessmodel.pensions.request.GetPensionContractForm;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import api.ApiResponse;
import common.ConsentRequest;
import common.EligibilityRequest;
import common.InitiateTransactionRequest;
import common.PlaceOfBirthRequest;
import common.SignContractRequest;
import domain.ApiResult;
import domain.CardInfoRequest;
import domain.FiscalCodeRequest;
import domain.OnboardingStatus;
import domain.StatementPdfRequest;
import domain.StepRequest;
import o.IgnoreResult;
import o.PhoneEligibility;
import shared.EmailIbanRequest;
import shared.FeesRequest;
import shared.InstantPaymentFees;
import shared.MireLixRequest;
import kotlin.Unit;

// Backend endpoints; each call emits its result as a flow.
public interface ApiService {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * any path segment the base URL ends with. A leading slash would resolve from the host root
     * instead.
     */
    @GET("v1/pension/getPensionFundsDetails")
    Flow<ApiResult<PensionFundsDetailsResponse>> getPensionFundsDetails();

    @GET("v1/pension/getPensionFunds")
    Flow<ApiResult<PensionFundsResponse>> getPensionFunds();

    @GET("v1/onb/cms/neoSignUrl")
    Flow<ApiResult<NeoSignUrlResponse>> getNeoSignUrl();

    @POST("v2/identity/verification/{verificationId}")
    Flow<ApiResult<IdentityVerificationResponse>> getVerification(@Path("verificationId") String verificationId);

    @GET("v1/loans/origination/clientDataNomenclatures")
    Flow<ApiResult<ClientDataNomenclaturesResponse>> getClientDataNomenclatures();

    /**
     * This is also a POST. The type argument travels only as a query parameter, and if type is
     * null Retrofit leaves the parameter out rather than sending it empty.
     */
    @POST("v1/onb/language")
    Flow<ApiResult<Void>> getLanguage(@Query("type") String type);

    @GET("v1/onb/cms/subscriptions")
    Flow<ApiResult<CmsSubscriptionsResponse>> getSubscriptions();

    @GET("v1/nonbtcards/addCardResult/{cardInstanceUuid}")
    Flow<ApiResult<AddCardResultResponse>> getAddCardResult(@Path("cardInstanceUuid") String cardInstanceUuid);

    @GET("v1/btkids/parentphone")
    Flow<ApiResult<ParentPhoneResponse>> getParentPhone();

    @GET("v1/overdraft/overdraftStep")
    Flow<ApiResult<OverdraftStepResponse>> getOverdraftStep();

    /**
     * kotlin.Unit here and the imported Unit used elsewhere are the same type. Together with Void,
     * they mark calls whose wrapper carries no data beyond success or failure.
     */
    @POST("v1/assetmanagement/signOnboardingDocument/{onboardingUuid}")
    Flow<ApiResult<kotlin.Unit>> signOnboardingDocument(@Path("onboardingUuid") String onboardingUuid);

    @GET("v1/op/supplier/all")
    Flow<ApiResult<List<PaymentSupplier>>> getAllSuppliers();

    @GET("v1/nonbtcards/addCard/limit")
    Flow<ApiResult<Void>> getAddCardLimit();

    /**
     * An int path value is written as its decimal text. For example, fundId 42 gives
     * v1/assetmanagement/getFundDetail/42. Because the parameter is primitive, it can never be
     * null.
     */
    @GET("v1/assetmanagement/getFundDetail/{fundId}")
    Flow<ApiResult<FundDetailResponse>> getFundDetail(@Path("fundId") int fundId);

    /**
     * Both ints are always sent, since primitives cannot be omitted. For example, 20 and 1 give
     * v1/payment/history?numberOfTransactions=20&page=1.
     */
    @GET("v1/payment/history")
    Flow<ApiResult<TransactionHistoryResponse>> getPaymentHistory(@Query("numberOfTransactions") int numberOfTransactions, @Query("page") int page);

    /**
     * This PUT has no body, so the transaction is identified only by the path segment.
     */
    @PUT("v1/p2p/{transactionUuid}/acknowledge")
    Flow<ApiResult<TransactionAcknowledgeResponse>> acknowledgeTransaction(@Path("transactionUuid") String transactionUuid);

    /**
     * The annotation string must match the braced placeholder exactly, including case
     * ("cardInstanceUUID"). The Java parameter name can be renamed freely, but Retrofit fails at
     * method creation if the annotation names a placeholder the URL lacks.
     */
    @GET("v1/btkids/mostRecentP2PTransactions/{cardInstanceUUID}/{displayedTransactions}")
    Flow<ApiResult<TransactionHistoryResponse>> getMostRecentP2PTransactions(@Path("cardInstanceUUID") String cardInstanceUuid, @Path("displayedTransactions") int displayedTransactions);

    @POST("v1/card/3DSTransaction")
    Flow<ApiResult<ThreeDSTransactionResponse>> get3DSTransaction(@Query("cardInstanceUuid") String cardInstanceUuid, @Query("feature") String feature);

    /**
     * getP2pFee is declared twice with this same path. This overload issues a GET with three path
     * values. The four-argument overload further down POSTs a FeeRequest and returns ApiResponse.
     * Java picks between them by argument count.
     */
    @GET("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    Flow<ApiResult<P2pFeeResponse>> getP2pFee(@Path("productCode") String productCode, @Path("customerCategory") String customerCategory, @Path("operationType") String operationType);

    /**
     * This has the same path as the GET above. Only the verb and the P2pFeeRequest body tell the
     * two requests apart.
     */
    @POST("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    Flow<ApiResult<P2pFeeResponse>> updateP2pFee(@Path("productCode") String productCode, @Path("customerCategory") String customerCategory, @Path("operationType") String operationType, @Body P2pFeeRequest request);

    /**
     * customerCategory is left out, so only two variable segments follow fee. For example,
     * productCode A and operationType B give v1/p2p/fee/A/B.
     */
    @POST("v1/p2p/fee/{productCode}/{operationType}")
    Flow<ApiResult<P2pFeeResponse>> getP2pFeeByOperation(@Path("productCode") String productCode, @Path("operationType") String operationType, @Body P2pFeeRequest request);

    @POST("v1/increase/{cardInstanceUUID}/step")
    Flow<ApiResult<Void>> postIncreaseStep(@Path("cardInstanceUUID") String cardInstanceUuid, @Body IncreaseStepRequest request);

    @PUT("v1/card/{cardUuid}/blockUnblockByCardUuid")
    Flow<ApiResult<Void>> blockUnblockCard(@Path("cardUuid") String cardUuid, @Body BlockUnblockCardRequest request);

    @PUT("v1/card/{cardInstanceUUID}/limits")
    Flow<ApiResult<Void>> updateMireLix(@Path("cardInstanceUUID") String cardInstanceUuid, @Body MireLixRequest request);

    @POST("v1/accounts/{accountUuid}/fees")
    Flow<ApiResult<AccountFeesResponse>> getAccountFees(@Path("accountUuid") String accountUuid, @Body AccountFeesRequest request);

    @POST("v1/card/setDefaultPay")
    Flow<ApiResult<Void>> setDefaultPay(@Body DefaultPayRequest request);

    @POST("v1/savings/negotiated/cancelFlow")
    Flow<ApiResult<Void>> cancelNegotiatedSavings(@Body shared.CancelNegotiatedDepositFlowParams request);

    @POST("v1/savings/delete")
    Flow<ApiResult<Void>> deleteSavings(@Body DeleteSavingsRequest request);

    @POST("v1/btkids/showTnc")
    Flow<ApiResult<shared.KidsTermsAndConditions>> getShowTnc(@Body shared.TermsAndConditionsParams request);

    @POST("v1/btkids/createMapping")
    Flow<ApiResult<CreateMappingResponse>> createMapping(@Body CreateMappingRequest request);

    @POST("v1/accounts/initiateTransaction")
    Flow<ApiResult<Void>> initiateTransaction(@Body InitiateTransactionRequest request);

    @POST("v1/accounts/openAccount")
    Flow<ApiResult<AccountResponse>> openAccount(@Body OpenAccountRequest request);

    @POST("v1/accounts/openAccountTnc")
    Flow<ApiResult<OpenAccountTncResponse>> getOpenAccountTnc(@Body OpenAccountTncRequest request);

    @POST("v1/accounts/beneficiaries")
    Flow<ApiResult<Void>> getBeneficiaries(@Body BeneficiariesRequest request);

    @POST("v1/accounts/validateIBAN")
    Flow<ApiResult<ValidateIbanResponse>> validateIban(@Body ValidateIbanRequest request);

    @POST("v1/settings/bankUnits")
    Flow<ApiResult<BankUnitsResponse>> getBankUnits(@Body BankUnitsRequest request);

    /**
     * doPayment is overloaded. This version posts a PwbtPaymentRequest to the pwbt path and
     * returns ApiResult. The later version posts a DoPaymentRequest to the rca path and returns
     * ApiResponse. The body type alone selects the overload.
     */
    @POST("v1/pwbt/doPayment")
    Flow<ApiResult<kotlin.Unit>> doPayment(@Body PwbtPaymentRequest request);

    @POST("v1/onb/cms/savePlaceOfBirth")
    Flow<ApiResult<Void>> savePlaceOfBirth(@Body PlaceOfBirthRequest request);

    @PUT("v2/otp")
    Flow<ApiResult<OtpResponse>> getOtp(@Body OtpRequest request);

    @POST("v1/fx/process")
    Flow<ApiResult<FxProcessResponse>> processFx(@Body FxProcessRequest request);

    @POST("v1/creditinsurance/consent")
    Flow<ApiResult<CreditInsuranceConsentResponse>> getCreditInsuranceConsent(@Body CreditInsuranceConsentRequest request);

    @POST("v1/openbanking/consent/details")
    Flow<ApiResult<ConsentDetailsResponse>> getConsentDetails(@Body ConsentDetailsRequest request);

    @POST("v1/subscriptions")
    Flow<ApiResult<SubscriptionsResponse>> getSubscriptionList(@Body SubscriptionsRequest request);

    @POST("v1/accounts/statements/pdf")
    Flow<ApiResult<StatementPdfResponse>> getStatementPdf(@Body StatementPdfRequest request);

    /**
     * This is a PUT with a body, even though the result is read as an AccountResponse.
     */
    @PUT("v1/accounts/enrolled")
    Flow<ApiResult<AccountResponse>> getEnrolledAccounts(@Body EnrolledAccountsRequest request);

    @POST("v1/onb/it/internetBanking")
    Flow<ApiResult<Void>> getInternetBanking(@Body InternetBankingRequest request);

    @POST("v1/onb/cms/it/details")
    Flow<ApiResult<kotlin.Unit>> getItDetails(@Body ItDetailsRequest request);

    /**
     * Unit here is the imported kotlin.Unit, so this wrapper type is identical to
     * ApiResult<kotlin.Unit> above.
     */
    @POST("v1/wallet/validateChallenge")
    Flow<ApiResult<Unit>> validateChallenge(@Body AuthChallenge authChallenge);

    @POST("v1/fx/checksOutsideLimitExceeded")
    Flow<ApiResult<LimitExceededCheckResponse>> checkOutsideLimitExceeded(@Body LimitExceededCheckRequest request);

    @POST("v1/pin/validatePin")
    Flow<ApiResult<Unit>> validatePin(@Body ValidatePinRequest request);

    @POST("v5/card/tokenizationStatus")
    Flow<ApiResult<Void>> getTokenizationStatus(@Body TokenizationStatusRequest request);

    /**
     * The body type GetPensionContractForm is imported from
     * ro.fenbeto.businessmodel.pensions.request. It does not follow the ...Request naming the other
     * bodies in this interface use.
     */
    @POST("v1/pension/getPensionContract")
    Flow<ApiResult<PensionContractResponse>> getPensionContract(@Body GetPensionContractForm getPensionContractForm);

    /**
     * This POST carries neither a body nor any parameters; the request is fixed apart from the
     * base URL.
     */
    @POST("v2/personaldataupdate/contactinfo")
    Flow<ApiResult<ContactInfoResponse>> getContactInfo();

    @POST("v1/assetmanagement/statistics/{fundId}")
    Flow<ApiResult<kotlin.Unit>> getFundStatistics(@Path("fundId") int fundId);

    /**
     * This PUT sends no body; flowUuid in the path is the only input.
     */
    @PUT("v2/designatedholder/markDeleted/{flowUuid}")
    Flow<ApiResult<Void>> markDeleted(@Path("flowUuid") String flowUuid);

    @GET("v1/settings/evamToken")
    Flow<ApiResult<EvamTokenResponse>> getEvamToken();

    @GET("v1/assetmanagement/getTargetMarket/{fundId}")
    Flow<ApiResult<TargetMarketResponse>> getTargetMarket(@Path("fundId") int fundId);

    /**
     * This PUT has no body, and currency goes into the query string. A null currency sends the
     * request with no query parameter at all.
     */
    @PUT("v1/fx/account")
    Flow<ApiResult<FxAccountResponse>> getFxAccount(@Query("currency") String currency);

    /**
     * Both values are query parameters. If cardScheme is null, only cardUuid is sent, as
     * ...limits?cardUuid=abc.
     */
    @GET("v2/p2p/limits")
    Flow<ApiResult<P2pLimitsResponse>> getP2pLimits(@Query("cardUuid") String cardUuid, @Query("cardScheme") String cardScheme);

    /**
     * From here to the end, methods return ApiResponse instead of ApiResult. The two wrappers are
     * distinct types, so callers must unwrap whichever one the method declares.
     */
    @GET("v1/settings/activateCardTexts")
    Flow<ApiResponse<CardTexts>> getCardTexts();

    /**
     * The uuid is the entire request body rather than a path or query part. How it appears on the
     * wire depends on the converter that serializes the String.
     */
    @POST("v1/infomessage/dismiss")
    Flow<ApiResponse<Unit>> dismissInfoMessage(@Body String infoMessageUuid);

    @GET("v1/assetmanagement/eligibility")
    Flow<ApiResponse<Eligibility>> getEligibility();

    @DELETE("v1/salary/{salaryUUID}")
    Flow<ApiResponse<Void>> deleteSalary(@Path("salaryUUID") String salaryUUID);

    /**
     * This is the second getBeneficiaries overload: a GET with no arguments that returns a list.
     * The earlier overload POSTs a BeneficiariesRequest and yields Void. java.util.List is the
     * same type as the imported List.
     */
    @GET("v1/accounts/beneficiaries")
    Flow<ApiResponse<java.util.List<Beneficiary>>> getBeneficiaries();

    @PUT("v1/p2p/{transactionUuid}/ignore")
    Flow<ApiResponse<IgnoreResult>> ignoreTransaction(@Path("transactionUuid") String transactionUuid);

    @GET("v1/settings/addMoneyTexts")
    Flow<ApiResponse<AddMoneyTexts>> getAddMoneyTexts();

    /**
     * This POST sends no body; the card is identified only by the path segment.
     */
    @POST("v1/btkids/u14/enrollCard3DSecureOnline/{cardInstanceUUID}")
    Flow<ApiResponse<Void>> enrollCard3DSecureOnline(@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/pin/requirements")
    Flow<ApiResponse<PinRequirements>> getPinRequirements();

    @GET("v2/personaldataupdate/options")
    Flow<ApiResponse<PersonalDataOptions>> getPersonalDataOptions();

    @GET("v1/pin/retrievePinSalt")
    Flow<ApiResponse<PinSalt>> getPinSalt();

    @GET("v1/assetmanagement/getAllFunds")
    Flow<ApiResponse<java.util.List<FundSummary>>> getAllFunds();

    @DELETE("v1/vignette/{vignetteUuid}")
    Flow<ApiResponse<Void>> deleteVignette(@Path("vignetteUuid") String vignetteUuid);

    @GET("v1/settings/btPermissions")
    Flow<ApiResponse<BtPermissions>> getBtPermissions();

    /**
     * The result type is Void, so the call reports success or failure but its wrapper exposes no
     * card data.
     */
    @GET("v1/designatedholder/availableCards/{cardInstanceUUID}")
    Flow<ApiResponse<Void>> getAvailableCards(@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/btkids/fetchCardDeliveryCost")
    Flow<ApiResponse<CardDeliveryCost>> getCardDeliveryCost();

    @GET("v1/image/animation/{animationUuid}")
    Flow<ApiResponse<AnimationInfo>> getAnimation(@Path("animationUuid") String animationUuid);

    @GET("v1/ntfhistory/unread")
    Flow<ApiResponse<UnreadNotifications>> getUnreadNotifications();

    @GET("v1/pwbt/installment/{transactionUuid}")
    Flow<ApiResponse<InstallmentInfo>> getInstallment(@Path("transactionUuid") String transactionUuid);

    @GET("v1/fx/negotiatedThreshold")
    Flow<ApiResponse<NegotiatedThreshold>> getNegotiatedThreshold();

    @GET("v1/roundup/{cardInstanceUUID}/activation-status")
    Flow<ApiResponse<ActivationStatus>> getActivationStatus(@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v2/onb/status")
    Flow<ApiResponse<OnboardingStatus>> getOnboardingStatus();

    @DELETE("v1/click2pay/{cardInstanceUuid}")
    Flow<ApiResponse<Void>> deleteClick2Pay(@Path("cardInstanceUuid") String cardInstanceUuid);

    @GET("v1/savings/getDepositPeriod")
    Flow<ApiResponse<DepositPeriod>> getDepositPeriod();

    @GET("v1/savings/offers/{currency}")
    Flow<ApiResponse<SavingsOffers>> getSavingsOffers(@Path("currency") String currency);

    @GET("v2/personaldataupdate/updateRequired")
    Flow<ApiResponse<UpdateRequired>> getUpdateRequired();

    /**
     * This is a primitive int path value, written as decimal text, like getFundDetail and
     * getTargetMarket.
     */
    @GET("v1/assetmanagement/getFundDetailsInfo/{fundId}")
    Flow<ApiResponse<FundDetails>> getFundDetails(@Path("fundId") int fundId);

    @GET("v1/openbanking/loginStatus/{loginUuid}")
    Flow<ApiResponse<Unit>> getLoginStatus(@Path("loginUuid") String loginUuid);

    /**
     * Placeholders are filled by name, not by argument order. For example, flowType X and fundId 7
     * give v1/assetmanagement/getInvestmentScreenInfo/X/7.
     */
    @GET("v1/assetmanagement/getInvestmentScreenInfo/{flowType}/{fundId}")
    Flow<ApiResponse<InvestmentScreenInfo>> getInvestmentScreenInfo(@Path("flowType") String flowType, @Path("fundId") int fundId);

    /**
     * This shares both path and verb with updateP2pFee above. It differs only in taking a
     * FeeRequest body and returning ApiResponse<P2pFee>.
     */
    @POST("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    Flow<ApiResponse<P2pFee>> getP2pFee(@Path("productCode") String productCode, @Path("customerCategory") String customerCategory, @Path("operationType") String operationType, @Body FeeRequest request);

    @POST("v1/instantpayment/{cardInstanceUUID}/fees")
    Flow<ApiResponse<InstantPaymentFees>> getInstantPaymentFees(@Path("cardInstanceUUID") String cardInstanceUUID, @Body FeesRequest request);

    @POST("v1/creditinsurance/policy/{policyId}/resend-documents")
    Flow<ApiResponse<Void>> resendDocuments(@Path("policyId") String policyId, @Body ResendDocumentsRequest request);

    /**
     * A boolean path value becomes the text true or false. For example, promoUuid abc with
     * accessed false gives v2/promo/delivered/abc/false.
     */
    @POST("v2/promo/delivered/{promoUuid}/{accessed}")
    Flow<ApiResponse<Void>> markPromoDelivered(@Path("promoUuid") String promoUuid, @Path("accessed") boolean accessed);

    @POST("v1/p2p")
    Flow<ApiResponse<P2pResponse>> createP2p(@Body P2pRequest request);

    @POST("v1/p2p/defaultAccept")
    Flow<ApiResponse<Void>> defaultAccept(@Body DefaultAcceptRequest request);

    @POST("v2/pin/storePinHash")
    Flow<ApiResponse<Void>> storePinHash(@Body StorePinHashRequest request);

    @POST("v1/salary")
    Flow<ApiResponse<SalaryResponse>> createSalary(@Body SalaryRequest request);

    @POST("v1/btkids/email/iban")
    Flow<ApiResponse<Void>> updateEmailIban(@Body EmailIbanRequest request);

    @POST("v1/btkids/themeAndCardImage")
    Flow<ApiResponse<Void>> updateThemeAndCardImage(@Body ThemeRequest request);

    @POST("v1/accounts-currency-pay/transactions/getCharges")
    Flow<ApiResponse<ChargesResponse>> getCharges(@Body ChargesRequest request);

    @POST("v1/accounts/recurrence/destinationPaymentDetails")
    Flow<ApiResponse<DestinationPaymentDetails>> getDestinationPaymentDetails(@Body DestinationRequest request);

    @POST("v1/wallet/savePublicKeyForAuth")
    Flow<ApiResponse<Void>> savePublicKeyForAuth(@Body PublicKeyRequest request);

    @POST("v1/designatedholder/phoneEligibility")
    Flow<ApiResponse<PhoneEligibility>> getPhoneEligibility(@Body PhoneEligibilityRequest request);

    @POST("v1/designatedholder/cnpEligibility")
    Flow<ApiResponse<CnpEligibility>> getCnpEligibility(@Body CnpEligibilityRequest request);

    @POST("v1/onb/cms/nationality")
    Flow<ApiResponse<Void>> updateNationality(@Body NationalityRequest request);

    @POST("v1/onb/it/fiscalCode")
    Flow<ApiResponse<Void>> updateFiscalCode(@Body FiscalCodeRequest request);

    @POST("v2/onb/cms/address")
    Flow<ApiResponse<Void>> updateAddress(@Body AddressRequest request);

    /**
     * This is the rca counterpart of the pwbt doPayment overload. It is chosen when the argument
     * is a DoPaymentRequest.
     */
    @POST("v1/rca/doPayment")
    Flow<ApiResponse<Unit>> doPayment(@Body DoPaymentRequest request);

    @POST("v1/pension/transferExternalPension")
    Flow<ApiResponse<Void>> transferExternalPension(@Body TransferExternalPensionRequest request);

    @POST("v1/op/supplier/details")
    Flow<ApiResponse<SupplierDetails>> getSupplierDetails(@Body SupplierRequest request);

    @POST("v2/personaldataupdate/cardInfo")
    Flow<ApiResponse<Void>> updateCardInfo(@Body CardInfoRequest request);

    @POST("v2/onb/consentAndInitiate")
    Flow<ApiResponse<Void>> consentAndInitiate(@Body ConsentRequest request);

    /**
     * The body type is referenced by its fully qualified name, core.SaveStepBody, rather than
     * through an import.
     */
    @POST("v1/loans/origination/step")
    Flow<ApiResponse<Void>> submitStep(@Body core.SaveStepBody request);

    @POST("v1/assetmanagement/createDirectInvest")
    Flow<ApiResponse<Void>> createDirectInvest(@Body CreateDirectInvestRequest request);

    @POST("v1/designatedholder/tncAndDeliveryMethod")
    Flow<ApiResponse<Void>> submitTnc(@Body TncRequest request);

    /**
     * This transfer uses PUT, unlike most other body-carrying calls here, which use POST.
     */
    @PUT("v1/savings/transfer")
    Flow<ApiResponse<Void>> transferSavings(@Body TransferRequest request);

    @POST("v1/loans/origination/eligibility")
    Flow<ApiResponse<LoanEligibility>> getLoanEligibility(@Body EligibilityRequest request);

    @POST("v1/loans/repaymentSchedule")
    Flow<ApiResponse<RepaymentSchedule>> getRepaymentSchedule(@Body RepaymentRequest request);

    /**
     * This is sent as a POST with a SignContractRequest and returns Void. The outcome can
     * therefore be read only from whether the wrapper reports success.
     */
    @POST("v1/loans/origination/signContractualDocStatus")
    Flow<ApiResponse<Void>> getSignContractStatus(@Body SignContractRequest request);
}
