package api;

import java.math.BigDecimal;
import java.util.List;

import androidx.lifecycle.LiveData;
import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto;
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm;
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm;
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm;

public interface ApiService {

    /**
     * page and size are primitive ints, so a value is always supplied. sort is a String and can be
     * null.
     */
    @GetEndpoint("v1/ntfhistory/pagination")
    LiveData<ApiResponse<NotificationPage>> getNotificationPage(@QueryParam("page") int page,
                                                                @QueryParam("size") int size,
                                                                @QueryParam("sort") String sort);

    @GetEndpoint("v1/ntfhistory/{notificationInstanceUUID}")
    LiveData<ApiResponse<NotificationDetails>> getNotificationDetails(@PathParam("notificationInstanceUUID") String notificationInstanceUUID);

    /**
     * This POST has no parameters at all and returns no payload.
     */
    @PostEndpoint("v1/notification/huaweiPushKit")
    LiveData<ApiResponse<Void>> postHuaweiPushKit();

    @GetEndpoint("v1/notification/offline")
    LiveData<ApiResponse<NotificationOffline>> getNotificationOffline();

    @PutEndpoint("v1/ntfhistory/{notificationInstanceUUID}/read")
    LiveData<ApiResponse<NotificationActionResult>> putNotificationRead(@PathParam("notificationInstanceUUID") String notificationInstanceUUID);

    @PutEndpoint("v1/ntfhistory/{notificationInstanceUUID}/ignore")
    LiveData<ApiResponse<NotificationActionResult>> putNotificationIgnore(@PathParam("notificationInstanceUUID") String notificationInstanceUUID);

    /**
     * This acts on all notifications at once. It has no id segment and returns Void, while the
     * single-item routes above return NotificationActionResult.
     */
    @PutEndpoint("v1/ntfhistory/ignore")
    LiveData<ApiResponse<Void>> putNotificationIgnoreAll();

    @DeleteEndpoint("v1/pago/billPayment/{paymentUuid}")
    LiveData<ApiResponse<Void>> deleteBillPayment(@PathParam("paymentUuid") String paymentUuid);

    @PutEndpoint("v1/wallet/updatePushToken")
    LiveData<ApiResponse<Void>> putWalletUpdatePushToken(@BodyParam PushTokenRequest pushTokenRequest);

    @GetEndpoint("v1/wallet/health")
    LiveData<ApiResponse<WalletHealth>> getWalletHealth();
    @GetEndpoint("v1/wallet/profile")
    LiveData<ApiResponse<WalletProfile>> getWalletProfile();
    @GetEndpoint("v1/wallet/associatedData")
    LiveData<ApiResponse<WalletAssociatedData>> getWalletAssociatedData();
    @PostEndpoint("v1/wallet")
    LiveData<ApiResponse<BalanceFlag>> postWallet(@BodyParam WalletRequest walletRequest);
    @GetEndpoint("v1/wallet/currentSubscription")
    LiveData<ApiResponse<CurrentSubscription>> getCurrentSubscription();
    @PostEndpoint("v1/wallet/storeSubscription")
    LiveData<ApiResponse<StoreSubscriptionResult>> postStoreSubscription(@BodyParam StoreSubscriptionRequest storeSubscriptionRequest);


    @GetEndpoint("v1/deep-links/{token}")
    LiveData<ApiResponse<DeepLink>> getDeepLink(@PathParam("token") String token);


    /**
     * GET and POST share this path. The GET returns the current step, and the POST sends a
     * CreditCardStepRequest and returns nothing.
     */
    @GetEndpoint("v1/creditcard/creditCardStep")
    LiveData<ApiResponse<CreditCardStep>> getCreditCardStep();

    @PostEndpoint("v1/creditcard/creditCardStep")
    LiveData<ApiResponse<Void>> postCreditCardStep(@BodyParam CreditCardStepRequest creditCardStepRequest);

    /**
     * The v2 route returns a list of offers. The v1 route on the next method uses the same path
     * and returns a single offer, so observers of the two expect different types.
     */
    @GetEndpoint("v2/creditcard/requestOffer")
    LiveData<ApiResponse<List<CreditCardOffer>>> getCreditCardOffers();

    @GetEndpoint("v1/creditcard/requestOffer")
    LiveData<ApiResponse<CreditCardOffer>> getCreditCardOffer();

    @PostEndpoint("v1/creditcard/offer")
    LiveData<ApiResponse<Void>> postCreditCardOffer(@BodyParam CreditCardOfferRequest creditCardOfferRequest);

    /**
     * This takes the same CreditCardOfferRequest as the v1 call above; only the version segment
     * differs.
     */
    @PostEndpoint("v2/creditcard/offer")
    LiveData<ApiResponse<Void>> postCreditCardOfferV2(@BodyParam CreditCardOfferRequest creditCardOfferRequest);

    @PutEndpoint("v1/creditcard/processStop")
    LiveData<ApiResponse<Void>> putCreditCardProcessStop(@BodyParam CreditCardProcessStopRequest creditCardProcessStopRequest);

    @GetEndpoint("v1/creditcard/signCreditCardRequestUrl")
    LiveData<ApiResponse<SignUrl>> getCreditCardSignUrl();

    @GetEndpoint("v1/creditcard/status")
    LiveData<ApiResponse<CreditCardStatus>> getCreditCardStatus();
    @PostEndpoint("v1/creditcard/creditCardRequestStatus")
    LiveData<ApiResponse<Void>> postCreditCardRequestStatus(@BodyParam CreditCardRequestStatusRequest creditCardRequestStatusRequest);

    /**
     * POST and GET share this path but return different types: the POST yields
     * IdentityVerificationFactory, and the GET below yields IdentityVerificationDetails.
     */
    @PostEndpoint("v1/identity/verification/{verificationId}")
    LiveData<ApiResponse<IdentityVerificationFactory>> postIdentityVerification(@PathParam("verificationId") String verificationId);

    @GetEndpoint("v1/identity/verification/{verificationId}")
    LiveData<ApiResponse<IdentityVerificationDetails>> getIdentityVerification(@PathParam("verificationId") String verificationId);

    @PostEndpoint("v1/creditinsurance/eligibility/{cardInstanceUUID}")
    LiveData<ApiResponse<Void>> postCreditInsuranceEligibility(@PathParam("cardInstanceUUID") String cardInstanceUUID);
    @PostEndpoint("v1/creditcard/consent")
    LiveData<ApiResponse<Void>> postCreditCardConsent(@BodyParam ConsentRequest consentRequest);
    @GetEndpoint("v1/creditcard/deliveryAddress")
    LiveData<ApiResponse<DeliveryAddress>> getCreditCardDeliveryAddress();

    @PostEndpoint("v1/creditcard/deliveryAddress")
    LiveData<ApiResponse<Void>> postCreditCardDeliveryAddress(@BodyParam DeliveryAddressRequest deliveryAddressRequest);
    @GetEndpoint("v1/creditcard/metalInfo")
    LiveData<ApiResponse<MetalInfo>> getCreditCardMetalInfo();
    @GetEndpoint("v1/creditcard/requestDAECost")
    LiveData<ApiResponse<CreditCardOffer>> getCreditCardDaeCost(@QueryParam("limitAmount") BigDecimal limitAmount);

    /**
     * This GET returns no body, so only the outcome of the call tells the caller anything. The
     * POST on the same path below sends the comparison data.
     */
    @GetEndpoint("v1/creditcard/compareIdData")
    LiveData<ApiResponse<Void>> getCreditCardCompareIdData();
    @PostEndpoint("v1/creditcard/compareIdData")
    LiveData<ApiResponse<Void>> postCreditCardCompareIdData(@BodyParam CompareIdDataRequest compareIdDataRequest);
    @PostEndpoint("v1/creditcard/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postCreditCardFetchIdentityData(@BodyParam IdentityDataRequest identityDataRequest);
    @PostEndpoint("v1/creditcard/extractIdData")
    LiveData<ApiResponse<Void>> postCreditCardExtractIdData(@BodyParam IdentityDataRequest identityDataRequest);

    @PostEndpoint("v1/creditcard/signANAFDocStatus")
    LiveData<ApiResponse<Void>> postCreditCardSignAnafDocStatus(@BodyParam SignAnafDocStatusRequest signAnafDocStatusRequest);

    @PostEndpoint("v1/creditcard/savePersonalData")
    LiveData<ApiResponse<Void>> postCreditCardSavePersonalData(@BodyParam PersonalDataRequest personalDataRequest);

    /**
     * The V1 suffix in the name does not mean the same route family as putOverdraftProcessStop
     * below. This one targets v1/overdraft with no card id, while the unsuffixed one targets
     * v1/increaseoverdraft and needs the card id in the path.
     */
    @PutEndpoint("v1/overdraft/processStop")
    LiveData<ApiResponse<Void>> putOverdraftProcessStopV1(@BodyParam OverdraftProcessStopRequest overdraftProcessStopRequest);

    /**
     * The card id goes in the path and the stop request in the body. The plain overdraft route
     * above has no card id.
     */
    @PutEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/processStop")
    LiveData<ApiResponse<Void>> putOverdraftProcessStop(@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseOverdraftProcessStopRequest increaseOverdraftProcessStopRequest);
    @PutEndpoint("v1/increase/{cardInstanceUUID}/processStop")
    LiveData<ApiResponse<Void>> putIncreaseProcessStop(@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseProcessStopRequest increaseProcessStopRequest);

    // get Aliaspay
    @GetEndpoint("v1/aliaspay/{cardInstanceUUID}/aliasPayDetails")
    LiveData<ApiResponse<AliasPayDto>> getAliasPayDetails ( @PathParam("cardInstanceUUID") String cardInstanceUUID );

    // get Aliaspay
    @GetEndpoint("v1/aliaspay/list")
    LiveData<ApiResponse<AliasPayList>> getAliasPayList ();

    // get Aliaspay Cards For Creating Alias
    @GetEndpoint("v1/aliaspay/cardsForAliasCreation")
    LiveData<ApiResponse<AliasCardsForCreation>> getAliasCardsForCreation ();

    // post Aliaspay Remove Alias Delete
    @PostEndpoint("v1/aliaspay/removeAlias/delete")
    LiveData<ApiResponse<Void>> postAliasPayRemoveAliasDelete ( @BodyParam RemoveAliasRequest removeAliasRequest );


    @PostEndpoint("v1/card/{cardInstanceUUID}/enrollCard3DSecureOffline")
    LiveData<ApiResponse<Void>> postEnrollCard3DSecureOffline ( @PathParam("cardInstanceUUID") String cardInstanceUUID );

    @PostEndpoint("v1/card/{cardInstanceUUID}/enrollCard3DSecureOnline")
    LiveData<ApiResponse<Void>> postEnrollCard3DSecureOnline ( @PathParam("cardInstanceUUID") String cardInstanceUUID );

    @DeleteEndpoint("v1/instantpayment/{uuid}")
    LiveData<ApiResponse<Void>> deleteInstantPayment ( @PathParam("uuid") String uuid );

    @GetEndpoint("v1/instantpayment/{uuid}")
    LiveData<ApiResponse<InstantPayment>> getInstantPayment ( @PathParam("uuid") String uuid );

    @PostEndpoint("v1/overdraft/overdraftStep")
    LiveData<ApiResponse<Void>> postOverdraftStep (@BodyParam OverdraftStepRequest overdraftStepRequest);

    @GetEndpoint("v1/overdraft/overdraftStatus")
    LiveData<ApiResponse<OverdraftStatus>> getOverdraftStatus ();

    @GetEndpoint("v1/overdraft/overdraftStep")
    LiveData<ApiResponse<OverdraftStep>> getOverdraftStep ();
    
    @GetEndpoint("v1/overdraft/requestDAECost")
    LiveData<ApiResponse<OverdraftOffer>> getOverdraftDaeCost (@QueryParam("limitAmount") BigDecimal limitAmount);
    
    @PostEndpoint("v1/overdraft/consent")
    LiveData<ApiResponse<Void>> postOverdraftConsent (@BodyParam OverdraftConsentRequest overdraftConsentRequest);

    @GetEndpoint("v1/overdraft/requestOffer")
    LiveData<ApiResponse<OverdraftOffer>> getOverdraftRequestOffer ();

    @PostEndpoint("v1/overdraft/offer")
    LiveData<ApiResponse<Void>> postOverdraftOffer (@BodyParam OverdraftOfferRequest overdraftOfferRequest);

    /**
     * The V1-suffixed name is the plain overdraft route with no card id.
     * postOverdraftContractSignStatus further down is the increaseoverdraft route keyed by card.
     */
    @PostEndpoint("v1/overdraft/contractSignStatus")
    LiveData<ApiResponse<Void>> postOverdraftContractSignStatusV1 (@BodyParam ContractSignStatusRequest contractSignStatusRequest);

    @GetEndpoint("v1/overdraft/signOverdraftRequestUrl")
    LiveData<ApiResponse<SignUrl>> getOverdraftSignUrl ( );

    /**
     * This GET returns no body, like the credit card one. The POST on the same path sends an
     * IdentityDataRequest.
     */
    @GetEndpoint("v1/overdraft/compareIdData")
    LiveData<ApiResponse<Void>> getOverdraftCompareIdData ( );

    @PostEndpoint("v1/overdraft/compareIdData")
    LiveData<ApiResponse<Void>> postOverdraftCompareIdData (@BodyParam IdentityDataRequest identityDataRequest);

    /**
     * The V1-suffixed name is the plain overdraft route. The unsuffixed
     * postOverdraftFetchIdentityData targets increaseoverdraft and needs a card id.
     */
    @PostEndpoint("v1/overdraft/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postOverdraftFetchIdentityDataV1 (@BodyParam IdentityDataRequest identityDataRequest);

    @PostEndpoint("v1/overdraft/extractIdData")
    LiveData<ApiResponse<Void>> postOverdraftExtractIdData (@BodyParam IdentityDataRequest identityDataRequest);

    /**
     * The V1-suffixed name is the plain overdraft route. The unsuffixed
     * postOverdraftSavePersonalData targets increaseoverdraft with a card id.
     */
    @PostEndpoint("v1/overdraft/savePersonalData")
    LiveData<ApiResponse<Void>> postOverdraftSavePersonalDataV1 (@BodyParam PersonalDataRequest personalDataRequest);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/step")
    LiveData<ApiResponse<Void>> postIncreaseStep (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseStepRequest increaseStepRequest);

    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/offerStatus")
    LiveData<ApiResponse<IncreaseOverdraftOfferStatus>> getIncreaseOverdraftOfferStatus (@PathParam("cardInstanceUUID") String cardInstanceUUID);
        
    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/requestOffer")
    LiveData<ApiResponse<IncreaseOverdraftOffer>> getIncreaseOverdraftRequestOfferWithUuid ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/requestDAECost")
    LiveData<ApiResponse<IncreaseOverdraftOffer>> getIncreaseOverdraftDaeCost (@PathParam("cardInstanceUUID") String cardInstanceUUID, @QueryParam("limitAmount") BigDecimal limitAmount);
    
    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/consent")
    LiveData<ApiResponse<Void>> postOverdraftConsentWithUuid ( @PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam ConsentRequest consentRequest);

    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> postOverdraftCompareIdDataWithUuid (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam CompareIdDataRequest compareIdDataRequest);

    /**
     * This name has no WithUuid suffix, yet it targets the increaseoverdraft route and needs the
     * card id, like its WithUuid neighbours.
     */
    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postOverdraftFetchIdentityData (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IdentityDataRequest identityDataRequest);

    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/extractIdData")
    LiveData<ApiResponse<Void>> postOverdraftExtractIdDataWithUuid (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IdentityDataRequest identityDataRequest);

    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/signANAFDocStatus")
    LiveData<ApiResponse<Void>> postOverdraftSignAnafDocStatusWithUuid (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseOverdraftSignAnafDocRequest increaseOverdraftSignAnafDocRequest);
    
    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/contractSignStatus")
    LiveData<ApiResponse<Void>> postOverdraftContractSignStatus (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseOverdraftContractSignRequest increaseOverdraftContractSignRequest);
     
    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/savePersonalData")
    LiveData<ApiResponse<Void>> postOverdraftSavePersonalData (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam PersonalDataRequest personalDataRequest);

    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/step")
    LiveData<ApiResponse<Void>> postIncreaseOverdraftStep (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseOverdraftStepRequest increaseOverdraftStepRequest);

    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/step")
    LiveData<ApiResponse<IncreaseOverdraftStep>> getIncreaseOverdraftStep ( @PathParam("cardInstanceUUID") String cardInstanceUUID);
    
    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/status")
    LiveData<ApiResponse<IncreaseOverdraftStatus>> getIncreaseOverdraftStatus ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUuid}/signCreditCardRequestUrl")
    LiveData<ApiResponse<IncreaseOverdraftSignUrl>> getIncreaseOverdraftSignUrl ( @PathParam("cardInstanceUuid") String cardInstanceUuid);

    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUuid}/requestANAFDoc")
    LiveData<ApiResponse<IncreaseOverdraftAnafDoc>> getIncreaseOverdraftRequestAnafDoc ( @PathParam("cardInstanceUuid") String cardInstanceUuid );
    
    @PostEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/offer")
    LiveData<ApiResponse<Void>> postIncreaseOverdraftOffer ( @PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseOverdraftOfferRequest increaseOverdraftOfferRequest);

    @GetEndpoint("v1/increaseoverdraft/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> getOverdraftCompareIdDataWithUuid ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/increase/{cardInstanceUUID}/offerStatus")
    LiveData<ApiResponse<OfferStatus>> getIncreaseOfferStatus (@PathParam("cardInstanceUUID") String cardInstanceUUID);
        
    @GetEndpoint("v1/increase/{cardInstanceUUID}/requestOffer")
    LiveData<ApiResponse<IncreaseLimitOffer>> getIncreaseRequestOffer ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/increase/{cardInstanceUuid}/requestANAFDoc")
    LiveData<ApiResponse<IncreaseAnafDoc>> getIncreaseRequestAnafDoc ( @PathParam("cardInstanceUuid") String cardInstanceUuid );

    @GetEndpoint("v1/increase/{cardInstanceUuid}/signCreditCardRequestUrl")
    LiveData<ApiResponse<IncreaseSignUrl>> getIncreaseSignUrl ( @PathParam("cardInstanceUuid") String cardInstanceUuid );
    
    @GetEndpoint("v1/increase/{cardInstanceUUID}/requestDAECost")
    LiveData<ApiResponse<IncreaseLimitOffer>> getIncreaseDaeCost ( @PathParam("cardInstanceUUID") String cardInstanceUUID, @QueryParam("limitAmount") BigDecimal limitAmount);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/consent")
    LiveData<ApiResponse<Void>> postIncreaseConsent (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam ConsentRequest consentRequest);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/offer")
    LiveData<ApiResponse<Void>> postIncreaseOffer ( @PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseOfferRequest increaseOfferRequest);

    
    @GetEndpoint("v1/increase/{cardInstanceUUID}/status")
    LiveData<ApiResponse<IncreaseStatus>> getIncreaseStatus ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/signANAFDocStatus")
    LiveData<ApiResponse<Void>> postIncreaseSignAnafDocStatus ( @PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IncreaseSignAnafDocRequest increaseSignAnafDocRequest);

    @PostEndpoint("v1/increase/{cardInstanceUuid}/neoSignWorkFlowStatus")
    LiveData<ApiResponse<Void>> postIncreaseNeoSignWorkflowStatus ( @PathParam("cardInstanceUuid") String cardInstanceUuid, @BodyParam NeoSignWorkflowStatusRequest neoSignWorkflowStatusRequest);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/savePersonalData")
    LiveData<ApiResponse<Void>> postIncreaseSavePersonalData (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam PersonalDataRequest personalDataRequest);

    @GetEndpoint("v1/increase/{cardInstanceUUID}/step")
    LiveData<ApiResponse<IncreaseStep>> getIncreaseStep ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postIncreaseFetchIdentityData (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IdentityDataRequest identityDataRequest);

    @GetEndpoint("v1/increase/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> getIncreaseCompareIdData ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @PostEndpoint("v1/increase/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> postIncreaseCompareIdData (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam CompareIdDataRequest compareIdDataRequest);
        
    @PostEndpoint("v1/increase/{cardInstanceUUID}/extractIdData")
    LiveData<ApiResponse<Void>> postIncreaseExtractIdData (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam IdentityDataRequest identityDataRequest);

    @GetEndpoint("v1/activity/offers/{providerType}")
    LiveData<ApiResponse<ActivityOffers>> getActivityOffers (@PathParam("providerType") ProviderType providerType);

    @PostEndpoint("v1/activity")
    LiveData<ApiResponse<Void>> postActivity (@BodyParam ActivityRequest activityRequest);
   
    @GetEndpoint("v1/activity/lastActivityDay/{providerType}")
    LiveData<ApiResponse<LastActivityDay>> getLastActivityDay (@PathParam("providerType") ProviderType providerType);

    @GetEndpoint("v1/activity/offer/{uuid}")
    LiveData<ApiResponse<ActivityOffer>> getActivityOffer (@PathParam("uuid") String uuid);
    
    @GetEndpoint("v1/btkids/clientCategory")
    LiveData<ApiResponse<ClientCategory>> getClientCategory ( );

    @GetEndpoint("v1/btkids/u14/authorization/{authorizationUuid}")
    LiveData<ApiResponse<Authorization>> getAuthorization (@PathParam("authorizationUuid") String authorizationUuid);
    
    /**
     * This POST sends no body yet returns CardEnrollments.
     */
    @PostEndpoint("v1/btkids/u14/cardEnrollments")
    LiveData<ApiResponse<CardEnrollments>> postCardEnrollments ( );

    @PostEndpoint("v1/virtualcard/consent")
    LiveData<ApiResponse<Void>> postVirtualCardConsent (@BodyParam VirtualCardConsentRequest virtualCardConsentRequest);

    @GetEndpoint("v1/virtualcard/presentment")
    LiveData<ApiResponse<VirtualCardPresentment>> getVirtualCardPresentment ( );

    /**
     * This route is filtered by currency and returns the same CardAccount element type as the
     * unfiltered v1 card accounts route further down.
     */
    @GetEndpoint("v2/virtualcard/accounts")
    LiveData<ApiResponse<List<CardAccount>>> getVirtualCardAccounts (@QueryParam("currency") String currency);
    
    @PostEndpoint("v1/openbanking/{cardInstanceUUID}/logout")
    LiveData<ApiResponse<Void>> postOpenBankingLogout ( @PathParam("cardInstanceUUID") String cardInstanceUUID );

    @PostEndpoint("v1/openbanking/{cardInstanceUUID}/login")
    LiveData<ApiResponse<OpenBankingLogin>> postOpenBankingLogin (@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam OpenBankingLoginRequest openBankingLoginRequest);

    /**
     * No payload comes back, so the login status is read only from the outcome of the call.
     */
    @GetEndpoint("v1/openbanking/loginStatus/{loginUuid}")
    LiveData<ApiResponse<Void>> getLoginStatus (@PathParam("loginUuid") String loginUuid);

    @PutEndpoint("v1/openbanking/associate")
    LiveData<ApiResponse<Void>> putOpenBankingAssociate (@BodyParam OpenBankingAssociateRequest openBankingAssociateRequest);

    @GetEndpoint("v1/openbanking/{cardInstanceUuid}/banks")
    LiveData<ApiResponse<OpenBankingBanks>> getOpenBankingBanks ( @PathParam("cardInstanceUuid") String cardInstanceUuid );
    
    @GetEndpoint("v1/openbanking/currency")
    LiveData<ApiResponse<OpenBankingCurrency>> getOpenBankingCurrency ( );

    @GetEndpoint("v1/openbanking/{cardInstanceUUID}/accounts")
    LiveData<ApiResponse<OpenBankingAccounts>> getOpenBankingAccounts ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/openbanking/{cardInstanceUUID}/transactions")
    LiveData<ApiResponse<OpenBankingTransactions>> getOpenBankingTransactions ( @PathParam("cardInstanceUUID") String cardInstanceUUID );  

    @GetEndpoint("v1/openbanking/{cardInstanceUUID}/balance")
    LiveData<ApiResponse<OpenBankingBalance>> getOpenBankingBalance ( @PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/nonbtcards/addCardResult/{cardInstanceUuid}")
    LiveData<ApiResponse<AddCardResult>> getAddCardResult (@PathParam("cardInstanceUuid") String cardInstanceUuid);

    /**
     * No payload comes back; the outcome of the call is the only answer to the limit check.
     */
    @GetEndpoint("v1/nonbtcards/addCard/limit")
    LiveData<ApiResponse<Void>> getNonBtCardsAddCardLimit ( );

    /**
     * The query key is snake_case motion_capture, unlike the camelCase keys elsewhere, so it must
     * stay spelled this way. The flag is a primitive boolean, so a value is always supplied.
     */
    @GetEndpoint("v2/sca/verification/start")
    LiveData<ApiResponse<ScaVerificationStart>> getScaVerificationStart ( @QueryParam("motion_capture") boolean motionCapture );

    @GetEndpoint("v1/sca/status")
    LiveData<ApiResponse<ScaStatus>> getScaStatus ( );

    @PutEndpoint("v1/sca/status")
    LiveData<ApiResponse<Void>> putScaStatus (@BodyParam ScaStatusRequest scaStatusRequest);

    @PutEndpoint("v1/sca/otp")
    LiveData<ApiResponse<OtpResult>> putScaOtp (@BodyParam OtpRequest otpRequest);

    @GetEndpoint("v1/sca/verification/status")
    LiveData<ApiResponse<ScaVerificationStatus>> getScaVerificationStatus ( );

    @GetEndpoint("v1/sca/termsAndConditions")
    LiveData<ApiResponse<TermsAndConditions>> getScaTermsAndConditions ( );

    @GetEndpoint("v1/sca/scaProcessCompleted")
    LiveData<ApiResponse<ScaProcessCompleted>> getScaProcessCompleted ( );

    @GetEndpoint("v1/sca/token")
    LiveData<ApiResponse<AuthToken>> getScaToken ( );

    /**
     * The payload is typed kotlin.Unit rather than Void. Switching between the two changes the
     * LiveData type every observer of this call sees.
     */
    @GetEndpoint("v2/onb/workflow-run-id")
    LiveData<ApiResponse<kotlin.Unit>> getOnbWorkflowRunId ( );

    @GetEndpoint("v2/onb/token")
    LiveData<ApiResponse<AuthToken>> getOnbToken ( );

    @GetEndpoint("v1/onb/status")
    LiveData<ApiResponse<OnbStatus>> getOnbStatus ( );

    @PutEndpoint("v1/onb/status")
    LiveData<ApiResponse<Void>> putOnbStatus (@BodyParam OnbStatusRequest onbStatusRequest);

    @GetEndpoint("v1/fitbit/currentDayActivity")
    LiveData<ApiResponse<FitbitDayActivity>> getFitbitCurrentDayActivity ( );

    @GetEndpoint("v1/fitbit/offers")
    LiveData<ApiResponse<FitbitOffers>> getFitbitOffers ( );

    @GetEndpoint("v1/fitbit/offers/{uuid}")
    LiveData<ApiResponse<FitbitOffer>> getFitbitOffer (@PathParam("uuid") String uuid);

    /**
     * This POST sends no body yet returns the login URL.
     */
    @PostEndpoint("v1/fitbit/loginUrl")
    LiveData<ApiResponse<FitbitLoginUrl>>  postFitbitLoginUrl ( );
    
    @GetEndpoint("v1/chatbot/session/status")
    LiveData<ApiResponse<ChatbotSessionStatus>> getChatbotSessionStatus ( );

    @GetEndpoint("v1/campaign/donations")
    LiveData<ApiResponse<List<Donation>>> getDonations ( );

    @GetEndpoint("v1/reward/information")
    LiveData<ApiResponse<RewardInformation>> getRewardInformation ( );

    @GetEndpoint("v1/reward/invitation")
    LiveData<ApiResponse<RewardInvitation>> getRewardInvitation ( );

    @GetEndpoint("v2/card/physical/presentment")
    LiveData<ApiResponse<PhysicalPresentment>> getPhysicalPresentment ( );

    @GetEndpoint("v1/card/{cardInstanceUUID}/transactionHistory")
    LiveData<ApiResponse<TransactionHistory>> getTransactionHistory (@PathParam("cardInstanceUUID") String cardInstanceUUID);

    /**
     * This looks the animation up by card product image uuid. The next route returns the same
     * CardAnimation type looked up by card instance id.
     */
    @GetEndpoint("v2/card/{cardProductImageUuid}/animation")
    LiveData<ApiResponse<CardAnimation>> getCardAnimation (@PathParam("cardProductImageUuid") String cardProductImageUuid);

    @GetEndpoint("v2/card/{cardInstanceUUID}/cardinstance/animation")
    LiveData<ApiResponse<CardAnimation>> getCardInstanceAnimation (@PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/settings/creditCard")
    LiveData<ApiResponse<CreditCardSettings>> getCreditCardSettings ( );

    @GetEndpoint("v1/settings/increaseOverdraftLimit")
    LiveData<ApiResponse<IncreaseOverdraftLimit>> getIncreaseOverdraftLimit ( );

    @GetEndpoint("v1/settings/increaseLimit")
    LiveData<ApiResponse<IncreaseLimit>> getIncreaseLimit ( );

    @GetEndpoint("v1/settings/overdraft")
    LiveData<ApiResponse<OverdraftSettings>> getOverdraftSettings ( );

    @GetEndpoint("v1/settings/cities/{countyUuid}")
    LiveData<ApiResponse<Cities>> getCities (@PathParam("countyUuid") String countyUuid);
    @GetEndpoint("v1/settings/counties")
    LiveData<ApiResponse<Counties>> getCounties ( );

    @GetEndpoint("v1/settings/cardTransactionCancel")
    LiveData<ApiResponse<CardTransactionCancel>> getCardTransactionCancel ( );

    @GetEndpoint("v1/settings/personalData")
    LiveData<ApiResponse<PersonalData>> getPersonalData ( );

    @GetEndpoint("v1/settings/btPermissions")
    LiveData<ApiResponse<BtPermissions>> getBtPermissions ( );

    @GetEndpoint("v1/settings/featureFlags")
    LiveData<ApiResponse<FeatureFlags>> getFeatureFlags ( );
    @GetEndpoint("v1/settings/subscriptions")
    LiveData<ApiResponse<Subscriptions>> getSubscriptions();

    @GetEndpoint("v2/settings/time")
    LiveData<ApiResponse<SettingsTime>> getSettingsTime ( );

    /**
     * The trailing slash in v3/settings/ is part of the path as written. Device facts travel as
     * headers, not query parameters. The two booleans are primitives, so a value is always
     * supplied, while the two String headers can be null.
     */
    @GetEndpoint("v3/settings/")
    LiveData<ApiResponse<AppSettings>> getSettings (@HeaderParam("MobileOSVersion") String mobileOsVersion,
                                                    @HeaderParam("SecureElement") String secureElement,
                                                    @HeaderParam("UsesBiometrics") boolean usesBiometrics,
                                                    @HeaderParam("DeviceHasBiometrics") boolean deviceHasBiometrics);

    @PostEndpoint("v1/settings/bankUnits")
    LiveData<ApiResponse<BankUnits>> postBankUnits (@BodyParam BankUnitsRequest bankUnitsRequest);
    
    @PutEndpoint ("v1/card/{cardInstanceUUID}/limits")
    LiveData<ApiResponse<Void>> putMireLix (
            @PathParam("cardInstanceUUID") String cardInstanceUUID,
            @BodyParam MireLixRequest mireLixRequest
    );

    @GetEndpoint("v1/card/eligibleProducts/{cardInstanceUuid}")
    LiveData<ApiResponse<List<EligibleProduct>>> getEligibleProducts(@PathParam("cardInstanceUuid") String cardInstanceUuid);

    @PutEndpoint("v1/card/{cardInstanceUUID}/blockUnblock")
    LiveData<ApiResponse<Void>> putCardStatus(@PathParam("cardInstanceUUID") String cardInstanceUUID, @BodyParam BlockUnblockRequest blockUnblockRequest);

    /**
     * Card deletion is a POST to a fixed path, and the card is chosen inside DeleteCardRequest.
     * deleteBillPayment and deleteInstantPayment instead use DELETE with the id in the path.
     */
    @PostEndpoint("v1/card/delete")
    LiveData<ApiResponse<Void>> deleteCard(@BodyParam DeleteCardRequest deleteCardRequest);

    /**
     * This route has no card segment: the card id follows the version directly. For example, id
     * "abc" gives v1/abc/resetLimit. It returns the CardLimit as the POST result.
     */
    @PostEndpoint("v1/{cardInstanceUuid}/resetLimit")
    LiveData<ApiResponse<CardLimit>> resetCardLimit(@PathParam("cardInstanceUuid") String cardInstanceUuid);

    /**
     * Same shape as resetCardLimit: id "abc" gives v1/abc/getLimit, with no card segment.
     */
    @GetEndpoint("v1/{cardInstanceUuid}/getLimit")
    LiveData<ApiResponse<CardLimit>> getCardLimit(@PathParam("cardInstanceUuid") String cardInstanceUuid);

    /**
     * transactionId is sent as the request body itself. getTransactionDetails below sends its
     * transactionId as a query parameter instead, so the two calls take the id in different
     * places.
     */
    @PostEndpoint("v1/threedsecure/pollTransactionStatus")
    LiveData<ApiResponse<Void>> postPollTransactionStatus(@BodyParam String transactionId);

    @PostEndpoint("v1/threedsecure/associateCredential")
    LiveData<ApiResponse<Void>> postAssociateCredential(@BodyParam AssociateCredentialRequest associateCredential);

    @GetEndpoint("v1/threedsecure/checkCredentials")
    LiveData<ApiResponse<CredentialsStatus>> getCredentialsStatus();

    @GetEndpoint("v1/threedsecure/getActivationCode")
    LiveData<ApiResponse<ActivationCode>> getActivationCode();

    @GetEndpoint("v1/threedsecure/3DSTransactionDetails")
    LiveData<ApiResponse<ThreeDsTransactionDetails>> getTransactionDetails(@QueryParam("transactionId") String transactionId);

    /**
     * Like postPollTransactionStatus, this sends the bare transactionId string as the body, not as
     * a query parameter.
     */
    @PostEndpoint("v1/threedsecure/get3DSTransactionStatus")
    LiveData<ApiResponse<ClientInfoStatus>> post3DSTransactionStatus(@BodyParam String transactionId);

    /**
     * Despite the get prefix in its name, this is a POST with a CardTransactionStatusRequest body.
     */
    @PostEndpoint("v1/threedsecure/getCardTransactionStatus")
    LiveData<ApiResponse<CardTransactionStatus>> getTransactionStatus(@BodyParam CardTransactionStatusRequest status);

    @PostEndpoint("v1/card/cancelCardTransaction")
    LiveData<ApiResponse<CancelCardTransactionResult>> cancelCardTransaction(@BodyParam CancelCardTransactionRequest cancelCardTransactionRequest);

    @GetEndpoint("v1/card/{cardInstanceUUID}/panCVV3DS")
    LiveData<ApiResponse<PanCvv3ds>> getPanCvv3ds(@PathParam("cardInstanceUUID") String cardInstanceUUID,
                                  @QueryParam("transactionId") String transactionId);

    @GetEndpoint("v1/card/{cardInstanceUUID}/getPanCVV3DSTransaction")
    LiveData<ApiResponse<PanCvv3dsTransaction>> getPanCvv3dsTransactionId(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/card/{cardInstanceUUID}/balance")
    LiveData<ApiResponse<CardBalance>> getCardBalance(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    /**
     * The list route ends in a slash, and the next route appends the card id to the same v5/card/
     * prefix.
     */
    @GetEndpoint("v5/card/")
    LiveData<ApiResponse<CardList>> getCardList();

    @GetEndpoint("v5/card/{cardInstanceUUID}")
    LiveData<ApiResponse<CardInstance>> getCard(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    /**
     * amount and currency are sent as query parameters even though this is a POST. The path key is
     * cardUUID, not the cardInstanceUUID used by most card routes.
     */
    @PostEndpoint("v1/card/{cardUUID}")
    LiveData<ApiResponse<CardAmountResult>> postCardAmount(@PathParam("cardUUID") String cardUUID,
                                                          @QueryParam("amount") BigDecimal amount,
                                                          @QueryParam("currency") String currency);

    @GetEndpoint("v1/card/settings/physicalcards")
    LiveData<ApiResponse<PhysicalCards>> getPhysicalCards();

    @GetEndpoint("v1/card/reissue/deliveryDetails")
    LiveData<ApiResponse<ReissueDeliveryDetails>> getReissueDeliveryDetails();

    @PostEndpoint("v1/card/consent")
    LiveData<ApiResponse<CardConsent>> postCardConsent(@BodyParam CardConsentRequest cardConsentRequest);

    @PostEndpoint("v1/card/googleCardsInWallet")
    LiveData<ApiResponse<GoogleCardsInWallet>> postGoogleCardsInWallet(@BodyParam GoogleCardsInWalletRequest googleCardsInWalletRequest);

    @PostEndpoint("v1/card/googleProvisioning")
    LiveData<ApiResponse<GoogleProvisioning>> postGoogleProvisioning(@BodyParam GoogleProvisioningRequest googleProvisioningRequest);

    @GetEndpoint("v1/card/{cardInstanceUUID}/benefits")
    LiveData<ApiResponse<CardBenefits>> getCardBenefits(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/card/accounts")
    LiveData<ApiResponse<List<CardAccount>>> getCardAccounts();

    @PostEndpoint("v1/card/{cardInstanceUUID}/googlePayActivation")
    LiveData<ApiResponse<GooglePayActivation>> postGooglePayActivation(@PathParam("cardInstanceUUID") String cardInstanceUUID,
                                                       @BodyParam GoogleProvisioningRequest googleProvisioningRequest);

    @PostEndpoint("v1/card/benefits/sendEmail")
    LiveData<ApiResponse<Void>> postBenefitsSendEmail(@BodyParam BenefitsEmailRequest benefitsEmailRequest);

    @PostEndpoint("v5/card/{cardInstanceUUID}/closeInstallments")
    LiveData<ApiResponse<Void>> postInstallment(@PathParam("cardInstanceUUID") String cardInstanceUUID,
                                   @BodyParam CloseInstallmentsRequest closeInstallmentsRequest);

    @GetEndpoint("v1/card/{cardInstanceUUID}/installments")
    LiveData<ApiResponse<List<Installment>>> getInstallments(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    @GetEndpoint("v1/card/{cardInstanceUUID}/limits")
    LiveData<ApiResponse<MireLix>> getMireLix(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    /**
     * Despite the get prefix in its name, this is a POST. It takes the card id in the path and the
     * request in the body.
     */
    @PostEndpoint("v1/atm/{cardInstanceUUID}/cashWithdrawalGenerateCode")
    LiveData<ApiResponse<CashWithdrawalCode>> getCashWithdrawalCode(@PathParam("cardInstanceUUID") String cardInstanceUUID,
                                            @BodyParam CashWithdrawalCodeRequest cashWithdrawalCodeRequest);

    @GetEndpoint("v1/atm/{cardInstanceUUID}/cashWithdrawalFee")
    LiveData<ApiResponse<CashWithdrawalFee>> getCashWithdrawalFee(@PathParam("cardInstanceUUID") String cardInstanceUUID,
                                              @QueryParam("amount") BigDecimal amount);

    @GetEndpoint("v1/locations/country/")
    LiveData<ApiResponse<CountryLocations>> getCountryLocations();

    /**
     * Locations here are keyed by country code, while settings/cities takes a county uuid; the two
     * id kinds are not interchangeable.
     */
    @GetEndpoint("v1/locations/county/byCountry/byCode/{countryCode}")
    LiveData<ApiResponse<CountyLocations>> getCountyLocations(@PathParam("countryCode") String countryCode);

    @GetEndpoint("v1/offers/{uuid}")
    LiveData<ApiResponse<Offer>> getShopOffer(@PathParam("uuid") String uuid);

    @GetEndpoint("v1/offers/favorites")
    LiveData<ApiResponse<OfferFavorites>> getOfferFavorites();

    @PostEndpoint("v1/pago/provider/login")
    LiveData<ApiResponse<Void>> postPagoProviderLogin(@BodyParam LoginProviderForm loginProviderForm);

    /**
     * This PATCH carries no body; the login uuid in the path is the only input.
     */
    @PatchEndpoint("v1/pago/provider/login/{uuid}")
    LiveData<ApiResponse<ProviderLogin>> patchPagoProviderLogin(@PathParam("uuid") String uuid);

    @GetEndpoint("v1/pago/provider/login/status/{loginUuid}")
    LiveData<ApiResponse<ProviderLoginStatus>> getPagoProviderLoginStatus(@PathParam("loginUuid") String loginUuid);

    /**
     * The trailing slash here, and on the apply route below, is part of the path; removing it
     * changes the URL that is built.
     */
    @PutEndpoint("v1/offers/{uuid}/favorite/")
    LiveData<ApiResponse<Void>> putShopOfferFavorite(@PathParam("uuid") String uuid, @BodyParam ClientInfo clientInfo);

    @PutEndpoint("v1/offers/{uuid}/apply/")
    LiveData<ApiResponse<Void>> putShopOfferApply(@PathParam("uuid") String uuid, @BodyParam ClientInfo clientInfo);

    /**
     * This payload is also typed kotlin.Unit, unlike the Void used by the other pago calls that
     * return no content.
     */
    @PostEndpoint("v1/pago/paymentproof")
    LiveData<ApiResponse<kotlin.Unit>> postPaymentProof(@BodyParam PaymentProofRequest paymentProofRequest);

    @GetEndpoint("v1/pago/setup")
    LiveData<ApiResponse<PagoSetup>> getPagoSetup();

    @GetEndpoint("v1/pago/pagoLocationSettings")
    LiveData<ApiResponse<PagoLocationSettings>> getPagoLocationSettings();

    @DeleteEndpoint("v1/pago/subscriptionPayment/{subscriptionPaymentUuid}")
    LiveData<ApiResponse<Void>> deleteSubscriptionPayment(@PathParam("subscriptionPaymentUuid") String subscriptionPaymentUuid);

    @PutEndpoint("v1/pago/changeNameOrIcon")
    LiveData<ApiResponse<Void>> putProviderNameOrIcon(@BodyParam ChangeNameOrIconRequest changeNameOrIconRequest);

    /**
     * The path value is named ref here, while deleteBillPayment uses paymentUuid for the same path
     * shape.
     */
    @GetEndpoint("v1/pago/billPayment/{ref}")
    LiveData<ApiResponse<BillPaymentDetails>> getBillPaymentDetails(@PathParam("ref") String ref);

    @GetEndpoint("v1/pago/billPayment/limit")
    LiveData<ApiResponse<BillPaymentLimit>> getBillPaymentLimit();

    @PostEndpoint("v1/pago/billPayment")
    LiveData<ApiResponse<BillPaymentResult>> postBillPayment(@BodyParam BillPaymentRequest billPaymentRequest);

    @PostEndpoint("v1/pago/provider/login/delete")
    LiveData<ApiResponse<Void>> postProviderLoginDelete(@BodyParam ProviderLoginDeleteRequest providerLoginDeleteRequest);

    @PutEndpoint("v1/pago/subscription")
    LiveData<ApiResponse<SubscriptionStatus>> putPagoSubscription(@BodyParam PagoSubscriptionRequest pagoSubscriptionRequest);

    @DeleteEndpoint("v1/pago/subscription")
    LiveData<ApiResponse<Void>> deleteBillPaymentSubscription();

    @PostEndpoint("v1/pago/account/import")
    LiveData<ApiResponse<Void>> postPagoAccountImport(@BodyParam PagoAccountImportRequest pagoAccountImportRequest);

    @GetEndpoint("v1/pago/provider")
    LiveData<ApiResponse<List<PagoProvider>>> getPagoProvider();

    @GetEndpoint("v1/pago/provider/single")
    LiveData<ApiResponse<PagoProvider>> getPagoProviderByUri(@QueryParam("uri") String uri);

    @GetEndpoint("v1/pago/account")
    LiveData<ApiResponse<List<PagoAccount>>> getPagoAccount();

    @PostEndpoint("v1/pago/provider")
    LiveData<ApiResponse<Void>> postPagoProvider(@BodyParam PagoProviderRequest pagoProviderRequest);

    @PostEndpoint("v1/pago/invoice")
    LiveData<ApiResponse<Invoice>> postInvoice(@BodyParam InvoiceRequest createInvoiceRequest);

    @PostEndpoint("v1/pago/downloadInvoice")
    LiveData<ApiResponse<DownloadInvoiceResult>> postDownloadInvoice(@BodyParam DownloadInvoiceRequest invoiceRequest);

    @GetEndpoint("v1/offers/byCounty/byCode/{countyCode}")
    LiveData<ApiResponse<OffersByLocation>> getOfferByCounty(@PathParam("countyCode") String countyCode);

    @GetEndpoint("v1/offers/byCountry/byCode/{countryCode}")
    LiveData<ApiResponse<OffersByLocation>> getOfferByCountry(@PathParam("countryCode") String countryCode);

    @PostEndpoint("v1/pin/validatePin")
    LiveData<ApiResponse<PinValidationResult>> validatePin(@BodyParam ValidatePinRequest createPinRequest);

    /**
     * v3 takes the same ValidatePinRequest as the v1 route above and returns the same
     * PinValidationResult; only the version differs.
     */
    @PostEndpoint("v3/pin/validatePin")
    LiveData<ApiResponse<PinValidationResult>> validatePinV3(@BodyParam ValidatePinRequest createPinRequest);

    @PostEndpoint("v2/pin/storePinHash")
    LiveData<ApiResponse<Void>> storePinHash(@BodyParam StorePinHashRequest storePinHashRequest);

    /**
     * v3 takes the same StorePinHashRequest as the v2 route above; only the version differs.
     */
    @PostEndpoint("v3/pin/storePinHash")
    LiveData<ApiResponse<Void>> storePinHashV3(@BodyParam StorePinHashRequest storePinHashRequest);

    @GetEndpoint("v1/pin/retrievePinSalt")
    LiveData<ApiResponse<PinSalt>> retrievePinSalt();

    @GetEndpoint("v1/pin/retrievePinHash")
    LiveData<ApiResponse<PinHash>> retrievePinHash();

    @GetEndpoint("v1/pfm/merchantCategory")
    LiveData<ApiResponse<MerchantCategory>> getMerchantCategory(@QueryParam("mcc") String mcc);

    @GetEndpoint("v1/fx/getFxNegotiatedDetails")
    LiveData<ApiResponse<FxNegotiatedDetails>> getFxNegotiatedDetails(@QueryParam("ticketId") String ticketId);

    @GetEndpoint("v1/tnc")
    LiveData<ApiResponse<TermsAndConditions>> getTnc();

    @PostEndpoint("v1/tnc/{tncUuid}/accept")
    LiveData<ApiResponse<Void>> postTnc(@PathParam("tncUuid") String tncUuid);

    @PostEndpoint("v1/tnc/{tncUuid}/email")
    LiveData<ApiResponse<Void>> postTncEmailView(@PathParam("tncUuid") String tncUuid, @BodyParam TncEmailRequest createTncEmailViewRequest);

    /**
     * The scope fills the first segment after the version. For example, "overdraft" gives
     * v1/overdraft/requestANAFDoc. Whatever string is passed becomes part of the path, so it must
     * be a valid route segment.
     */
    @GetEndpoint("v1/{agreementScope}/requestANAFDoc")
    LiveData<ApiResponse<AnafDocRequest>> getAnafDocRequest(@PathParam("agreementScope") String agreementScope);

    /**
     * Same substitution as getAnafDocRequest. For example, "increase" gives
     * v1/increase/offerStatus, which has no card id, unlike getIncreaseOfferStatus.
     */
    @GetEndpoint("v1/{dataProcessingScope}/offerStatus")
    LiveData<ApiResponse<OfferStatus>> getOfferStatus(@PathParam("dataProcessingScope") String dataProcessingScope);

    @PostEndpoint("v1/upload/image/segment")
    LiveData<ApiResponse<SubscriptionStatus>> postImageSegment(@BodyParam ImageSegmentRequest imageSegmentRequest);

    // Roundup endpoints
    @GetEndpoint("v1/roundup/termsAndConditions")
    LiveData<ApiResponse<RoundupTerms>> getRoundupTerms();
    @GetEndpoint("v1/roundup/{uuid}")
    LiveData<ApiResponse<RoundupDetails>> getRoundupDetails(@PathParam("uuid") String uuid);
    @GetEndpoint("v1/roundup/{cardInstanceUUID}/balance")
    LiveData<ApiResponse<RoundupBalance>> getRoundupBalances(@PathParam("cardInstanceUUID") String cardInstanceUUID);
    @GetEndpoint("v1/roundup/{cardInstanceUUID}/recentTransactions")
    LiveData<ApiResponse<RoundupTransactions>> getRoundupRecentTransactions(@PathParam("cardInstanceUUID") String cardInstanceUUID);
    @GetEndpoint("v1/roundup/{cardInstanceUUID}/transactions")
    LiveData<ApiResponse<RoundupTransactions>> getRoundupTransactions(@PathParam("cardInstanceUUID") String cardInstanceUUID);
    @GetEndpoint("v1/roundup/{cardInstanceUUID}/activation-status")
    LiveData<ApiResponse<RoundupActivationStatus>> getRoundupActivationStatus(@PathParam("cardInstanceUUID") String cardInstanceUUID);
	
	@PostEndpoint("v1/roundup")
    LiveData<ApiResponse<Void>> postRoundup(@BodyParam RoundupRequest createRoundupRequest);
	@PostEndpoint("v1/roundup/transfer")
    LiveData<ApiResponse<Void>> postRoundupTransfer(@BodyParam RoundupTransferRequest createRoundupTransferRequest);
    @PutEndpoint("v1/roundup/{transactionUuid}/ignore")
    LiveData<ApiResponse<Void>> putRoundupIgnore(@PathParam("transactionUuid") String transactionUuid);
    @PostEndpoint("v1/roundup/delete")
    LiveData<ApiResponse<Void>> postRoundupDelete(@BodyParam RoundupDeleteRequest rejectTransactionRequest);
	
	@PostEndpoint("v1/roundup/updateMultiplier")
    LiveData<ApiResponse<Void>> postRoundupUpdateMultiplier(@BodyParam RoundupMultiplierRequest updateRoundupMultiplierRequest);

    /**
     * The hash travels as a query parameter on a GET. The POST on the same path below sends a
     * CardInfoRequest body instead.
     */
    @GetEndpoint("v2/personaldataupdate/cardInfo")
    LiveData<ApiResponse<IdentityData>> getCardInfoHash(@QueryParam("hash") String hash);
    @PostEndpoint("v2/personaldataupdate/cardInfo")
    LiveData<ApiResponse<Void>> postCardInfo(@BodyParam CardInfoRequest createKycRequest);

    /**
     * This POST sends no body yet returns ContactInfo.
     */
    @PostEndpoint("v2/personaldataupdate/contactinfo")
    LiveData<ApiResponse<ContactInfo>> postContactInfo();

    @PostEndpoint("v2/personaldataupdate/updatedata")
    LiveData<ApiResponse<Void>> postPersonalDataUpdateData(@BodyParam UpdateDataRequest createPersonalDataUpdateRequest);

    @PostEndpoint("v2/personaldataupdate/biometricsConsent")
    LiveData<ApiResponse<Void>> postPersonalDataUpdateBiometrics(@BodyParam BiometricsConsentRequest createPersonalDataUpdateWithVideoRequest);

    /**
     * This returns the same TransactionHistory type as getTransactionHistory, but from the
     * mostRecentTransactions route.
     */
    @GetEndpoint("v1/card/{cardInstanceUUID}/mostRecentTransactions")
    LiveData<ApiResponse<TransactionHistory>> getTransactions(@PathParam("cardInstanceUUID") String cardInstanceUUID);

    @PutEndpoint("v1/replenish/keys/")
    LiveData<ApiResponse<ReplenishKeys>> putReplenishKeys(@BodyParam ReplenishKeysRequest replenishKeysRequest);

    @PostEndpoint("v1/overdraft/signANAFDocStatus")
    LiveData<ApiResponse<Void>> signANAFDocOverdraft(@BodyParam SignAnafDocStatusRequest signAnafDocStatusRequest);

    @PostEndpoint("v2/p2pthreedsecure")
    LiveData<ApiResponse<P2pThreeDsResult>> p2pThreeDSecure(@BodyParam InitTransactionForm p2pThreeDSecureRequest);

    /**
     * The status lookup is on v1, while starting a transfer and initiating accept use v2.
     */
    @GetEndpoint("v1/p2pthreedsecure/{uuid}/status")
    LiveData<ApiResponse<P2pThreeDsStatus>> p2pThreeDSecureStatus(@PathParam("uuid") String uuid);

    @PostEndpoint("v1/identity/verification")
    LiveData<ApiResponse<IdentityVerificationStart>> startIdentityVerification(@BodyParam IdentityVerificationRequest identityVerificationRequest);

    @PostEndpoint("v2/p2pthreedsecure/{transactionUuid}/initiateAccept")
    LiveData<ApiResponse<P2pThreeDsResult>> initiateAccept(@PathParam("transactionUuid") String transactionUuid, @BodyParam AcceptMoneyForm acceptMoneyForm);

    /**
     * The three path values fill the template in its own order. For example, productCode "A",
     * customerCategory "B" and operationType "C" give v1/p2p/fee/A/B/C. Despite the get prefix in
     * its name, this is a POST that also carries a P2pFeeRequest body.
     */
    @PostEndpoint("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    LiveData<ApiResponse<P2pFee>> getP2pFee(@PathParam("productCode") String productCode,
                                        @PathParam("customerCategory") String customerCategory,
                                        @PathParam("operationType") String operationType,
                                        @BodyParam P2pFeeRequest p2pFeeRequest);
    /**
     * Despite the get prefix in its name, this is a PUT with a P2pCountRequest body.
     */
    @PutEndpoint("v1/p2p/count")
    LiveData<ApiResponse<P2pCount>> getP2pCount(@BodyParam P2pCountRequest p2pCountRequest);

    @PostEndpoint("v1/p2p")
    LiveData<ApiResponse<P2pTransferResult>> postP2p(@BodyParam P2pTransferRequest p2pTransferRequest);

    /**
     * This adds the card on v2. Its result is fetched separately through the v1 addCardResult
     * route by card instance id.
     */
    @PostEndpoint("v2/nonbtcards/addCard")
    LiveData<ApiResponse<NonBtCardResult>> addNonBTCard(@BodyParam NonBTAuthenticationForm nonBTAuthenticationRequest);

    @PostEndpoint("v1/p2p/defaultAccept")
    LiveData<ApiResponse<Void>> p2pDefaultAccept (@BodyParam DefaultAcceptRequest defaultAcceptRequest);

}
