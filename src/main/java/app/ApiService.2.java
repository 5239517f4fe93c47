package app;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import o.SydeVioDelayTransformerpassportDelayTimerFinishedObservable2;
import o.accessshowConfirmationError;
import o.observeViewModel;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    @GET("v1/settings/activateCardTexts")
    Flow<ApiResponse<CardTexts>> getCardTexts();

    @POST("v1/infomessage/dismiss")
    Flow<ApiResponse<Unit>> dismissInfoMessage(@Body String infoMessageUuid);

    @GET("v1/assetmanagement/eligibility")
    Flow<ApiResponse<Eligibility>> getEligibility();

    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "v1/salary/{salaryUUID}")
    Flow<ApiResponse<Void>> deleteSalary(@Path("salaryUUID") String salaryUUID);

    @GET("v1/accounts/beneficiaries")
    Flow<ApiResponse<java.util.List<Beneficiary>>> getBeneficiaries();

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{transactionUuid}/ignore")
    Flow<ApiResponse<IgnoreResult>> ignoreTransaction(@Path("transactionUuid") String transactionUuid);

    @GET("v1/settings/addMoneyTexts")
    Flow<ApiResponse<AddMoneyTexts>> getAddMoneyTexts();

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

    /**
     * The template is taken from RemoteActionCompatParcelizer, the same as in deleteSalary.
     */
    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "v1/vignette/{vignetteUuid}")
    Flow<ApiResponse<Void>> deleteVignette(@Path("vignetteUuid") String vignetteUuid);

    @GET("v1/settings/btPermissions")
    Flow<ApiResponse<BtPermissions>> getBtPermissions();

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

    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "v1/click2pay/{cardInstanceUuid}")
    Flow<ApiResponse<Void>> deleteClick2Pay(@Path("cardInstanceUuid") String cardInstanceUuid);

    @GET("v1/savings/getDepositPeriod")
    Flow<ApiResponse<DepositPeriod>> getDepositPeriod();

    @GET("v1/savings/offers/{currency}")
    Flow<ApiResponse<SavingsOffers>> getSavingsOffers(@Path("currency") String currency);

    @GET("v2/personaldataupdate/updateRequired")
    Flow<ApiResponse<UpdateRequired>> getUpdateRequired();

    /**
     * fundId is a primitive int, so it cannot be null. For example, 42 requests
     * v1/assetmanagement/getFundDetailsInfo/42.
     */
    @GET("v1/assetmanagement/getFundDetailsInfo/{fundId}")
    Flow<ApiResponse<FundDetails>> getFundDetails(@Path("fundId") int fundId);

    @GET("v1/openbanking/loginStatus/{loginUuid}")
    Flow<ApiResponse<Unit>> getLoginStatus(@Path("loginUuid") String loginUuid);

    /**
     * For example, ("A", 7) requests v1/assetmanagement/getInvestmentScreenInfo/A/7.
     */
    @GET("v1/assetmanagement/getInvestmentScreenInfo/{flowType}/{fundId}")
    Flow<ApiResponse<InvestmentScreenInfo>> getInvestmentScreenInfo(@Path("flowType") String flowType, @Path("fundId") int fundId);

    /**
     * Neither parameter appears in the URL template. Both are bound only through observeViewModel,
     * under the names cardUuid and cardScheme.
     */
    @GET("v1/btkids/u14/p2p/limits")
    Flow<ApiResponse<P2pLimits>> getP2pLimits(@observeViewModel(IconCompatParcelizer = "cardUuid") String cardUuid, @observeViewModel(IconCompatParcelizer = "cardScheme") String cardScheme);

    /**
     * The arguments fill the segments in template order. For example, ("A", "B", "C") requests
     * v1/p2p/fee/A/B/C, with FeeRequest as the body.
     */
    @POST("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    Flow<ApiResponse<P2pFee>> getP2pFee(@Path("productCode") String productCode, @Path("customerCategory") String customerCategory, @Path("operationType") String operationType, @Body FeeRequest request);

    @POST("v1/instantpayment/{cardInstanceUUID}/fees")
    Flow<ApiResponse<InstantPaymentFees>> getInstantPaymentFees(@Path("cardInstanceUUID") String cardInstanceUUID, @Body FeesRequest request);

    @POST("v1/creditinsurance/policy/{policyId}/resend-documents")
    Flow<ApiResponse<Void>> resendDocuments(@Path("policyId") String policyId, @Body ResendDocumentsRequest request);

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

    @POST("v1/rca/doPayment")
    Flow<ApiResponse<Unit>> doPayment(@Body DoPaymentRequest request);

    @POST("v1/pension/transferExternalPension")
    Flow<ApiResponse<Void>> transferExternalPension(@Body TransferExternalPensionRequest request);

    @POST("v1/op/supplier/details")
    Flow<ApiResponse<SupplierDetails>> getSupplierDetails(@Body SupplierRequest request);

    @POST("v2/personaldataupdate/cardInfo")
    Flow<ApiResponse<Void>> updateCardInfo(@Body CardInfoRequest request);

    @POST("v1/openbanking/consent/details")
    Flow<ApiResponse<ConsentDetails>> getConsentDetails(@Body ConsentDetailsRequest request);

    @POST("v2/onb/consentAndInitiate")
    Flow<ApiResponse<Void>> consentAndInitiate(@Body ConsentRequest request);

    @POST("v1/loans/origination/step")
    Flow<ApiResponse<Void>> submitStep(@Body StepRequest request);

    @POST("v1/assetmanagement/createDirectInvest")
    Flow<ApiResponse<Void>> createDirectInvest(@Body CreateDirectInvestRequest request);

    @POST("v1/designatedholder/tncAndDeliveryMethod")
    Flow<ApiResponse<Void>> submitTnc(@Body TncRequest request);

    /**
     * The template comes from ActivityViewModelLazyKt, and the request is sent with
     * TransferRequest as the body.
     */
    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/savings/transfer")
    Flow<ApiResponse<Void>> transferSavings(@Body TransferRequest request);

    @POST("v1/loans/origination/eligibility")
    Flow<ApiResponse<LoanEligibility>> getLoanEligibility(@Body EligibilityRequest request);

    @POST("v1/loans/repaymentSchedule")
    Flow<ApiResponse<RepaymentSchedule>> getRepaymentSchedule(@Body RepaymentRequest request);

    @POST("v1/loans/origination/signContractualDocStatus")
    Flow<ApiResponse<Void>> getSignContractStatus(@Body SignContractRequest request);
}
