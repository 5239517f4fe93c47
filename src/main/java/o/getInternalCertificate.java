/*
 * Declares the HTTP endpoints that the app calls for wallet health, onboarding, person-to-person
 * transfers, cards, overdrafts, loans, savings, pensions, asset management and account features,
 * as Retrofit annotations that a Retrofit instance turns into a working implementation. Each
 * method maps to one relative URL and HTTP verb, and its parameters fill path segments, query
 * strings or a serialized body. Most methods return a Flow of onNfcScanSucceeded holding the
 * decoded body, which needs a Flow call adapter on the Retrofit instance. Methods keep no shared
 * state, so calls are independent and can come in any order. Most are overloads of read or a few
 * other names, and the compiler picks one by its argument types.
 */
package o;

import common.TransactionsRequest;

import core.OnboardingStatusRequest;
import app.WalletHealth;

import androidx.lifecycle.LiveData;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import domain.NfcScanScreenCreator;
import domain.PaymentRequest;

public interface getInternalCertificate {

    /**
     * A null county or city drops that query parameter, so read(null, null) requests plain
     * v1/onb/cms/localAgencies.
     */
    @GET("v1/onb/cms/localAgencies")
    Flow<onNfcScanSucceeded<List<LocalAgency>>> read(
            @Query("county") String county,
            @Query("city") String city
    );

    @GET("v1/wallet/health")
    Flow<onNfcScanSucceeded<WalletHealth>> read();

    /**
     * Retrofit puts the id into the path URL-encoded, and a null id fails before any request is
     * sent.
     */
    @GET("v2/identity/verification/{verificationId}")
    Flow<onNfcScanSucceeded<animateToAlphaFast>> read(
            @Path("verificationId") String verificationId
    );


    @GET("v1/onb/cms/delivery")
    Flow<onNfcScanSucceeded<UserConsentsResponseItemCompanion>> removeCancellable();

    @PUT("v1/p2p/{uuid}/decline")
    Flow<onNfcScanSucceeded<P2PTransactionResponse>> read(
            @Path("uuid") String uuid,
            @Body DocumentSide editAction
    );


    @GET("v1/pension/getPensionStrings/{screenType}")
    Flow<onNfcScanSucceeded<shared.PensionStrings>> removeOnNewIntentListener(
            @Path("screenType") String screenType
    );


    /**
     * A Void response means only the call's success matters and the body is not read.
     */
    @PUT("v1/offers/{uuid}/favorite/")
    Flow<onNfcScanSucceeded<Void>> read(
            @Path("uuid") String uuid,
            @Body ClientInfo params
    );


    @GET("v1/visa-sua/{referenceNumber}")
    Flow<onNfcScanSucceeded<provideDeviceMetadata>> removeCancellable(
            @Path("referenceNumber") String referenceNumber
    );


    @GET("v1/p2p/eurLimitsForNonBt/")
    Flow<onNfcScanSucceeded<ProofOfAddressCompanion>> removeOnConfigurationChangedListener(
            @Query("cardUuid") String cardUuid
    );


    /**
     * The int id becomes text with no padding, so fundId 42 requests
     * v1/assetmanagement/fund/client/document/42.
     */
    @GET("v1/assetmanagement/fund/client/document/{fundId}")
    Flow<onNfcScanSucceeded<NfcScanScreenCreator>> read(
            @Path("fundId") int fundId
    );

    @PUT("v1/btkids/{cardInstanceUUID}/blockUnblock")
    Flow<onNfcScanSucceeded<Void>> read(
            @Path("cardInstanceUUID") String cardInstanceUUID,
            @Body BtKidsBlockUnblockRequest credentials
    );

    /**
     * The boolean is written as true or false, giving for example designatedHolder=false on the
     * query string.
     */
    @GET("v1/designatedholder/eligibleProducts/{cardInstanceUuid}")
    Flow<onNfcScanSucceeded<List<CaptureScreenStep>>> read(
            @Path("cardInstanceUuid") String cardInstanceUuid,
            @Query("designatedHolder") boolean designatedHolder
    );
    @GET("v1/designatedholder/{cardUuid}/transactionHistory")
    Flow<onNfcScanSucceeded<setDefaultAccessibilityFocus>> registerForActivityResult(
            @Path("cardUuid") String cardUuid
    );

    @GET("v1/card/{cardInstanceUUID}/transactionHistory")
    Flow<onNfcScanSucceeded<setDefaultAccessibilityFocus>> removeMenuProvider(
            @Path("cardInstanceUUID") String cardInstanceUUID
    );

    /**
     * The BigDecimal amount goes into the query through its toString, so a value with scale two
     * such as 10.50 is sent as amount=10.50 and keeps its trailing zero.
     */
    @POST("v1/card/{cardUUID}")
    Flow<onNfcScanSucceeded<CardAmountResponse>> read(
            @Path("cardUUID") String cardUUID,
            @Query("amount") BigDecimal amount,
            @Query("currency") String currency
    );

    @GET("v1/increaseoverdraft/{cardInstanceUUID}/step")
    Flow<onNfcScanSucceeded<OverdraftStepResponse>> removeOnContextAvailableListener(
            @Path("cardInstanceUUID") String cardInstanceUUID
    );

    @GET("v1/increaseoverdraft/{cardInstanceUUID}/signCreditCardRequestUrl")
    Flow<onNfcScanSucceeded<setLightBackground>> removeOnMultiWindowModeChangedListener(
            @Path("cardInstanceUUID") String cardInstanceUUID
    );

    /**
     * Overloads of read that take only a body differ in their body type alone, so the argument's
     * static type decides which endpoint is called.
     */
    @POST("v2/otp")
    Flow<onNfcScanSucceeded<getBullet2>> read(@Body DrivingLicenceCaptureStepBuilder userPhoneNumberRequest);

    @PUT("v1/p2p/count")
    Flow<onNfcScanSucceeded<BottomSheetExtensionsKt>> read(@Body ErrorTypeGeneric getCountOfAvailableP2PMoneyFormsRequest);

    @POST("v3/pin/storePinHash")
    Flow<onNfcScanSucceeded<Void>> read(@Body CroppedFileName errorExtrasRequest);

    @POST("v1/savings/presentment/deposits")
    Flow<onNfcScanSucceeded<List<RawResourceReader>>> read(@Body DepositsRequest savingAccountsRequest);

    @PUT("v1/savings/updateAccountAlias")
    Flow<onNfcScanSucceeded<Void>> read(@Body domain.UpdateAliasParams updateAccountAliasRequest);

    /**
     * Unlike the other methods this returns LiveData, so the Retrofit instance also needs a
     * LiveData call adapter, and observers get the result rather than a collector.
     */
    @POST("v1/loans/origination/step")
    LiveData<onNfcScanSucceeded<Void>> read(@Body getPoaHostViewModel stepRequest);

    /**
     * These loan origination reads take no arguments, so each one always requests the same fixed
     * URL.
     */
    @GET("v1/loans/origination/profession")
    Flow<onNfcScanSucceeded<ProfessionResponse>> registerForActivityResult();

    @GET("v1/loans/origination/requestOffer")
    Flow<onNfcScanSucceeded<LoanOfferResponse>> removeMenuProvider();

    @GET("v1/loans/origination/getCustomerInfo")
    Flow<onNfcScanSucceeded<PoaHostFragmentPoaResultOnDocumentSubmittedResult>> removeOnConfigurationChangedListener();

    @GET("v1/loans/origination/requestContractualDoc")
    Flow<onNfcScanSucceeded<PoaHostFragmentCompanion>> removeOnContextAvailableListener();

    @GET("v1/loans/origination/getLastStep")
    Flow<onNfcScanSucceeded<LoanLastStepResponse>> removeOnMultiWindowModeChangedListener();

    @POST("v1/loans/origination/saveAdditionalData")
    Flow<onNfcScanSucceeded<getPoaSupportedCountries>> read(@Body AdditionalDataRequest userAdditionalTaxRequest);

    @GET("v1/loans/origination/calculator")
    Flow<onNfcScanSucceeded<PoaHostViewModel>> removeOnNewIntentListener();

    @POST("v1/accounts/statements/")
    Flow<onNfcScanSucceeded<StatementsResponse>> read(@Body WorkPermitDocModel body);

    @POST("v1/savings/recurrence/confirm")
    Flow<onNfcScanSucceeded<Void>> read(@Body hasPreselectedDocuments recurrenceConfirmRequest);

    @POST("v1/loans/origination/signANAFDocStatus ")
    Flow<onNfcScanSucceeded<Void>> read(@Body launchCaptureActivity signAnafDocStatusRequest);

    @POST("v1/vignette")
    Flow<onNfcScanSucceeded<Unit>> read(@Body liveCaptureObservable vignetteDetailsTransfer);

    @POST("v1/card/googleProvisioning")
    Flow<onNfcScanSucceeded<getImageBitmapFromFileByteArray>> read(@Body loadBitmapFromPdfUri googlePayTokenRequest);

    @POST("v1/assetmanagement/sellInvest")
    Flow<onNfcScanSucceeded<Void>> read(@Body SellInvestRequest redeemRequest);

    @POST("v1/rechargesim")
    Flow<onNfcScanSucceeded<Unit>> read(@Body SimRechargeRequest simRechargeRequest);

    @GET("v2/onb/cms/addressDetails")
    Flow<onNfcScanSucceeded<AddressDetailsResponse>> remove();

    @POST("v5/card/removeToken")
    Flow<onNfcScanSucceeded<Void>> read(@Body fixTranslation googlePayCardDeleteRequest);

    @POST("v1/savings/negotiated/consent")
    Flow<onNfcScanSucceeded<retryWithExponentialBackOff>> read(@Body MatrixExtensionsKt negotiatedAccountConsentRequest);

    @POST("v1/savings/negotiated/sendRejectionReason")
    Flow<onNfcScanSucceeded<Void>> read(@Body saveFile sendRejectionReasonRequest);

    /**
     * The encrypted payload is a raw String body, so its encoding on the wire depends on the
     * converter registered with Retrofit.
     */
    @POST("v1/threedsecure/get3DSTransactionStatus")
    Flow<onNfcScanSucceeded<AppTransactionToken>> remove(@Body String encryptedPayment);

    @POST("v1/onb/cms/subscription")
    Flow<onNfcScanSucceeded<Void>> read(@Body getLoadingReason generalOptionsRequest);

    @PUT("v1/onb/status")
    Flow<onNfcScanSucceeded<Void>> read(@Body OnboardingStatusRequest onboardingStatusRequest);

    @PUT("v1/wallet/profile/paymentMethod")
    Flow<onNfcScanSucceeded<Void>> read(@Body ViewWidth viewEnergyRequest);

    /**
     * The transfer UUID fills the path while the accept form is serialized as the body, so both
     * must describe the same transfer.
     */
    @PUT("v1/p2p/{transactionUuid}/accept")
    Flow<onNfcScanSucceeded<P2PTransactionResponse>> read(
            @Path("transactionUuid") String transactionUuid,
            @Body AcceptMoneyForm acceptMoneyFormRequest
    );

    @POST("v1/pension/contributions/update")
    Flow<onNfcScanSucceeded<Void>> read(@Body domain.UpdatePensionContributionParams updateContributionsRequest);

    @POST("v1/assetmanagement/updateDirectInvest")
    Flow<onNfcScanSucceeded<Void>> read(@Body createInstructions request);

    @POST("v1/accounts-currency-pay/transactions/initiate")
    Flow<onNfcScanSucceeded<Void>> read(@Body CurrencyPayInitiateRequest body);

    /**
     * The Unit result means a successful status is all the caller needs, as with the vignette and
     * SIM recharge posts.
     */
    @POST("v1/instantpayment/initiate/{cardInstanceUUID}")
    Flow<onNfcScanSucceeded<Unit>> read(
            @Path("cardInstanceUUID") String cardInstanceUUID,
            @Body InstantPaymentInitiateRequest params
    );

    @POST("v1/accounts/recurrence/cancelPayment")
    Flow<onNfcScanSucceeded<CancelRecurrenceResponse>> read(@Body NfcDeviceNotSupportedFragment_MembersInjector cancelRecurrenceRequest);

    @POST("v1/travel/offer")
    Flow<onNfcScanSucceeded<OnfidoWebViewClient3>> read(@Body OnfidoMlModelDownloaderWorkerCompanion travelOfferRequest);

    @POST("v1/onb/cms/delivery")
    Flow<onNfcScanSucceeded<Void>> read(@Body onRejectClicked body);

    @POST("v1/upload/image/segment")
    Flow<onNfcScanSucceeded<prepareFlowSteps>> read(@Body ImageSegmentRequest documentRequest);

    @POST("v1/savings/accounts")
    Flow<onNfcScanSucceeded<toDocType>> read(@Body LocalizationUtil secondRequest);

    @POST("v1/accounts/getBalance")
    Flow<onNfcScanSucceeded<NfcHostFragment>> read(@Body NfcDeviceNotSupportedFragmentCompanion body);

    /**
     * Returns a list, which may be empty if the server sends an empty array.
     */
    @POST("v1/accounts/getTransactions")
    Flow<onNfcScanSucceeded<List<NfcHostFragmentNfcHostResultExitOnfidoFlow>>> read(@Body TransactionsRequest transactionsRequest);

    @POST("v1/accounts/openAccountTnc/accept")
    Flow<onNfcScanSucceeded<Void>> read(@Body OpenAccountTncRequest acceptTncRequest);

    @POST("v1/accounts/email/iban")
    Flow<onNfcScanSucceeded<Void>> read(@Body NfcFailedScreenActionsPrimaryCreator request);

    @POST("v1/accounts/recurrence/getPayments")
    Flow<onNfcScanSucceeded<List<NfcHostFragmentCompanion>>> read(@Body PaymentRequest request);
}
