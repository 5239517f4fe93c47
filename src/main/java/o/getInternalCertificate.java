package o;

import com.ixsafen.android.sdk.capture.ui.nfc.NfcDocumentNotSupportedFragment;

import core.OnboardingStatusRequest;
import app.WalletHealth;

import androidx.lifecycle.LiveData;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm;

/**
 * Each method carries one path string in its annotation and returns the response type wrapped in
 * onNfcScanSucceeded, inside a Flow. The one exception returns LiveData. Many methods share the
 * name read and differ only in their parameter types. Two read methods with the same parameter
 * types would not compile, so check the other overloads before changing a parameter type here.
 */
public interface getInternalCertificate {

    /**
     * Both values go through observeViewModel, and the path has no braces placeholder. The names
     * "county" and "city" are therefore the only thing tying these arguments to the request.
     * Passing null for either is not guarded here.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/localAgencies")
    Flow<onNfcScanSucceeded<List<LocalAgency>>> read(
            @observeViewModel(IconCompatParcelizer = "county") String county,
            @observeViewModel(IconCompatParcelizer = "city") String city
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/wallet/health")
    Flow<onNfcScanSucceeded<WalletHealth>> read();

    /**
     * The braces placeholder in the path must match the write value on the parameter character for
     * character. Renaming one side alone leaves the placeholder unbound.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/identity/verification/{verificationId}")
    Flow<onNfcScanSucceeded<animateToAlphaFast>> read(
            @observeCaptureResult(write = "verificationId") String verificationId
    );


    /**
     * The same path appears again further down under a different annotation and with a body
     * parameter. The two are told apart only by their annotations, so keep each annotation with
     * its own method.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/onb/cms/delivery")
    Flow<onNfcScanSucceeded<UserConsentsResponseItemCompanion>> removeCancellable();

    /**
     * This method and the accept method further down share the same response type. Only the path
     * suffix and the body type distinguish them.
     */
    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{uuid}/decline")
    Flow<onNfcScanSucceeded<P2PTransactionResponse>> read(
            @observeCaptureResult(write = "uuid") String uuid,
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 DocumentSide editAction
    );


    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/pension/getPensionStrings/{screenType}")
    Flow<onNfcScanSucceeded<PensionStringsResponse>> removeOnNewIntentListener(
            @observeCaptureResult(write = "screenType") String screenType
    );


    /**
     * Unlike most of the other paths, this one ends with a slash. Any code that compares or builds
     * these paths must treat the string exactly as written.
     */
    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/offers/{uuid}/favorite/")
    Flow<onNfcScanSucceeded<Void>> read(
            @observeCaptureResult(write = "uuid") String uuid,
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 ClientInfo params
    );


    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/visa-sua/{referenceNumber}")
    Flow<onNfcScanSucceeded<provideDeviceMetadata>> removeCancellable(
            @observeCaptureResult(write = "referenceNumber") String referenceNumber
    );


    /**
     * The card identifier goes through observeViewModel rather than a placeholder, so this path
     * has no braces. Adding one would also need a matching observeCaptureResult parameter.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/p2p/eurLimitsForNonBt/")
    Flow<onNfcScanSucceeded<ProofOfAddressCompanion>> removeOnConfigurationChangedListener(
            @observeViewModel(IconCompatParcelizer = "cardUuid") String cardUuid
    );


    /**
     * This is the only path value declared as an int. It is converted to text when the placeholder
     * is filled, for example 42 gives "42".
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/assetmanagement/fund/client/document/{fundId}")
    Flow<onNfcScanSucceeded<NfcScanScreenCreator>> read(
            @observeCaptureResult(write = "fundId") int fundId
    );

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/btkids/{cardInstanceUUID}/blockUnblock")
    Flow<onNfcScanSucceeded<Void>> read(
            @observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID,
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 BtKidsBlockUnblockRequest credentials
    );

    /**
     * This method mixes both parameter styles. cardInstanceUuid fills the braces placeholder,
     * while designatedHolder goes through observeViewModel. A primitive boolean can never be null,
     * so the flag is always sent.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/designatedholder/eligibleProducts/{cardInstanceUuid}")
    Flow<onNfcScanSucceeded<List<CaptureScreenStep>>> read(
            @observeCaptureResult(write = "cardInstanceUuid") String cardInstanceUuid,
            @observeViewModel(IconCompatParcelizer = "designatedHolder") boolean designatedHolder
    );
    /**
     * The transaction history methods for designated holders and for cards return the same type,
     * so callers can handle both with one handler.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/designatedholder/{cardUuid}/transactionHistory")
    Flow<onNfcScanSucceeded<setDefaultAccessibilityFocus>> registerForActivityResult(
            @observeCaptureResult(write = "cardUuid") String cardUuid
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/card/{cardInstanceUUID}/transactionHistory")
    Flow<onNfcScanSucceeded<setDefaultAccessibilityFocus>> removeMenuProvider(
            @observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID
    );

    /**
     * The amount is a BigDecimal, so its scale is kept: "10.50" and "10.5" are distinct values as
     * text. The currency is a separate String and is not checked against the amount here.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/card/{cardUUID}")
    Flow<onNfcScanSucceeded<CardAmountResponse>> read(
            @observeCaptureResult(write = "cardUUID") String cardUUID,
            @observeViewModel(IconCompatParcelizer = "amount") BigDecimal amount,
            @observeViewModel(IconCompatParcelizer = "currency") String currency
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increaseoverdraft/{cardInstanceUUID}/step")
    Flow<onNfcScanSucceeded<OverdraftStepResponse>> removeOnContextAvailableListener(
            @observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID
    );

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increaseoverdraft/{cardInstanceUUID}/signCreditCardRequestUrl")
    Flow<onNfcScanSucceeded<setLightBackground>> removeOnMultiWindowModeChangedListener(
            @observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID
    );

    /**
     * This takes a single body parameter with no path values, like most of the single-argument
     * read overloads below it. Those overloads are chosen only by the body type.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v2/otp")
    Flow<onNfcScanSucceeded<getBullet2>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 DrivingLicenceCaptureStepBuilder userPhoneNumberRequest);

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/count")
    Flow<onNfcScanSucceeded<BottomSheetExtensionsKt>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 ErrorTypeGeneric getCountOfAvailableP2PMoneyFormsRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v3/pin/storePinHash")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 CroppedFileName errorExtrasRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/savings/presentment/deposits")
    Flow<onNfcScanSucceeded<List<RawResourceReader>>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 DepositsRequest savingAccountsRequest);

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/savings/updateAccountAlias")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 UpdateAccountAliasRequest updateAccountAliasRequest);

    /**
     * This one returns LiveData rather than Flow, so callers observe it on the lifecycle instead
     * of collecting it.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/loans/origination/step")
    LiveData<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 getPoaHostViewModel stepRequest);

    /**
     * The loans origination getters from here on take no parameters. Each result depends only on
     * the path.
     */
    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/profession")
    Flow<onNfcScanSucceeded<ProfessionResponse>> registerForActivityResult();

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/requestOffer")
    Flow<onNfcScanSucceeded<LoanOfferResponse>> removeMenuProvider();

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/getCustomerInfo")
    Flow<onNfcScanSucceeded<PoaHostFragmentPoaResultOnDocumentSubmittedResult>> removeOnConfigurationChangedListener();

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/requestContractualDoc")
    Flow<onNfcScanSucceeded<PoaHostFragmentCompanion>> removeOnContextAvailableListener();

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/getLastStep")
    Flow<onNfcScanSucceeded<LoanLastStepResponse>> removeOnMultiWindowModeChangedListener();

    /**
     * Unlike the parameterless loans getters above it, this loans origination call sends a body.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/loans/origination/saveAdditionalData")
    Flow<onNfcScanSucceeded<getPoaSupportedCountries>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 AdditionalDataRequest userAdditionalTaxRequest);

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/loans/origination/calculator")
    Flow<onNfcScanSucceeded<PoaHostViewModel>> removeOnNewIntentListener();

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/statements/")
    Flow<onNfcScanSucceeded<StatementsResponse>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 WorkPermitDocModel body);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/savings/recurrence/confirm")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 hasPreselectedDocuments recurrenceConfirmRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/loans/origination/signANAFDocStatus ")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 launchCaptureActivity signAnafDocStatusRequest);

    /**
     * This returns Unit inside onNfcScanSucceeded, while similar calls use Void. Callers must
     * match the declared type.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/vignette")
    Flow<onNfcScanSucceeded<Unit>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 liveCaptureObservable vignetteDetailsTransfer);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/card/googleProvisioning")
    Flow<onNfcScanSucceeded<getImageBitmapFromFileByteArray>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 loadBitmapFromPdfUri googlePayTokenRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/assetmanagement/sellInvest")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 SellInvestRequest redeemRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/rechargesim")
    Flow<onNfcScanSucceeded<Unit>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 SimRechargeRequest simRechargeRequest);

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/onb/cms/addressDetails")
    Flow<onNfcScanSucceeded<AddressDetailsResponse>> remove();

    @hideConfirmationStep(ActivityViewModelLazyKt = "v5/card/removeToken")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 fixTranslation googlePayCardDeleteRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/savings/negotiated/consent")
    Flow<onNfcScanSucceeded<retryWithExponentialBackOff>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 MatrixExtensionsKt negotiatedAccountConsentRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/savings/negotiated/sendRejectionReason")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 saveFile sendRejectionReasonRequest);

    /**
     * This is the only method named remove that takes a parameter. Its single body value is a
     * String, so it sits beside the parameterless remove without clashing.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/threedsecure/get3DSTransactionStatus")
    Flow<onNfcScanSucceeded<AppTransactionToken>> remove(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 String encryptedPayment);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/onb/cms/subscription")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 getLoadingReason generalOptionsRequest);

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/onb/status")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 OnboardingStatusRequest onboardingStatusRequest);

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/wallet/profile/paymentMethod")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 ViewWidth viewEnergyRequest);

    /**
     * transactionUuid fills the braces placeholder and AcceptMoneyForm is the body. The name in
     * the placeholder and in write must stay identical.
     */
    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{transactionUuid}/accept")
    Flow<onNfcScanSucceeded<P2PTransactionResponse>> read(
            @observeCaptureResult(write = "transactionUuid") String transactionUuid,
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 AcceptMoneyForm acceptMoneyFormRequest
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/pension/contributions/update")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 collectNotNull updateContributionsRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/assetmanagement/updateDirectInvest")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 createInstructions request);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts-currency-pay/transactions/initiate")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 CurrencyPayInitiateRequest body);

    /**
     * The card identifier is passed twice in effect: once through the path placeholder, and
     * possibly again inside params. Nothing here checks that the two agree.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/instantpayment/initiate/{cardInstanceUUID}")
    Flow<onNfcScanSucceeded<Unit>> read(
            @observeCaptureResult(write = "cardInstanceUUID") String cardInstanceUUID,
            @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 InstantPaymentInitiateRequest params
    );

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/recurrence/cancelPayment")
    Flow<onNfcScanSucceeded<CancelRecurrenceResponse>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 NfcDeviceNotSupportedFragment_MembersInjector cancelRecurrenceRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/travel/offer")
    Flow<onNfcScanSucceeded<IxsafenWebViewClient3>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 IxsafenMlModelDownloaderWorkerCompanion travelOfferRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/onb/cms/delivery")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 onRejectClicked body);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/upload/image/segment")
    Flow<onNfcScanSucceeded<prepareFlowSteps>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 ImageSegmentRequest documentRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/savings/accounts")
    Flow<onNfcScanSucceeded<toDocType>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 LocalizationUtil secondRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/getBalance")
    Flow<onNfcScanSucceeded<NfcHostFragment>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 NfcDeviceNotSupportedFragmentCompanion body);

    /**
     * The result is a List, so a response with no transactions can arrive as an empty list and not
     * as a failure.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/getTransactions")
    Flow<onNfcScanSucceeded<List<NfcHostFragmentNfcHostResultExitIxsafenFlow>>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 NfcDocumentNotSupportedFragment transactionsRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/openAccountTnc/accept")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 OpenAccountTncRequest acceptTncRequest);

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/email/iban")
    Flow<onNfcScanSucceeded<Void>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 NfcFailedScreenActionsPrimaryCreator request);

    /**
     * This returns a List, so an empty list is a valid result.
     */
    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/recurrence/getPayments")
    Flow<onNfcScanSucceeded<List<NfcHostFragmentCompanion>>> read(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 PaymentRequest request);
}
