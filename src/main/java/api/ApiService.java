/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, so no request code lives
 * here. Each method pairs a verb annotation and a relative path with @Path, @Query, @Header and
 * @Body parameters, and Retrofit builds the request from them. Every method returns LiveData
 * wrapping ApiResponse, so callers observe the outcome instead of receiving a value directly.
 * Nothing here holds state: the base URL, body converters and the adapter that produces LiveData
 * all come from the Retrofit instance that creates the implementation. Several product flows
 * repeat the same actions (consent, offer, identity data fetch, extract and compare, personal
 * data, sign status, process stop) under their own path prefix, and some of them also take a card
 * instance id.
 */
package api;

import java.math.BigDecimal;
import java.util.List;

import androidx.lifecycle.LiveData;
import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto;
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm;
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm;
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import app.ActivationCode;
import app.ActivityOffer;
import app.ActivityOffers;
import app.CardLimit;
import app.FeatureFlags;
import app.Invoice;
import app.MireLix;
import app.TermsAndConditions;
import app.WalletProfile;
import common.CardAccount;
import common.CompareIdDataRequest;
import common.ConsentRequest;
import common.OverdraftStep;
import common.PersonalDataRequest;
import common.ProviderLoginStatus;
import core.AppSettings;
import core.CardInstance;
import core.DeliveryAddress;
import core.Offer;
import core.ScaStatus;
import domain.BillPaymentDetails;
import domain.BillPaymentRequest;
import domain.CardInfoRequest;
import domain.CardList;
import domain.DeleteCardRequest;
import domain.OfferStatus;
import domain.OverdraftOfferRequest;
import domain.RewardInvitation;
import domain.TncEmailRequest;
import o.BalanceFlag;
import o.ClientInfo;
import o.CreditCardStep;
import o.PersonalData;
import o.RoundupBalance;
import shared.CardBalance;
import shared.MireLixRequest;
import app.WalletHealth;
import o.OtpRequest;
import domain.DeeplinkResponse;

/**
 * Retrofit's create() produces the implementation. Retrofit itself only knows how to return Call,
 * so the LiveData<ApiResponse<T>> return types work only if a call adapter factory for them is
 * registered on the builder; without one, building a method fails with IllegalArgumentException.
 * No path starts with a slash, so each path is appended to the base URL's own path, and Retrofit's
 * builder requires that base URL to end in a slash.
 */
public interface ApiService {

    @GET("v1/ntfhistory/pagination")
    LiveData<ApiResponse<NotificationPage>> getNotificationPage(@Query("page") int page,
                                                                @Query("size") int size,
                                                                @Query("sort") String sort);

    @GET("v1/ntfhistory/{notificationInstanceUUID}")
    LiveData<ApiResponse<NotificationDetails>> getNotificationDetails(@Path("notificationInstanceUUID") String notificationInstanceUUID);

    /**
     * Takes no parameters and no body. The Void response type makes Retrofit discard any response
     * body, so the only thing a caller can learn is the outcome carried by ApiResponse.
     */
    @POST("v1/notification/huaweiPushKit")
    LiveData<ApiResponse<Void>> postHuaweiPushKit();

    @GET("v1/notification/offline")
    LiveData<ApiResponse<NotificationOffline>> getNotificationOffline();

    /**
     * Marks one notification, chosen by its id; putNotificationIgnore below does the same for
     * ignoring. Both return a NotificationActionResult rather than an empty body.
     */
    @PUT("v1/ntfhistory/{notificationInstanceUUID}/read")
    LiveData<ApiResponse<NotificationActionResult>> putNotificationRead(@Path("notificationInstanceUUID") String notificationInstanceUUID);

    @PUT("v1/ntfhistory/{notificationInstanceUUID}/ignore")
    LiveData<ApiResponse<NotificationActionResult>> putNotificationIgnore(@Path("notificationInstanceUUID") String notificationInstanceUUID);

    /**
     * Ignores every notification at once using the bare ignore path, with no id and no body.
     * Unlike the single-item calls above, it returns nothing.
     */
    @PUT("v1/ntfhistory/ignore")
    LiveData<ApiResponse<Void>> putNotificationIgnoreAll();

    @DELETE("v1/pago/billPayment/{paymentUuid}")
    LiveData<ApiResponse<Void>> deleteBillPayment(@Path("paymentUuid") String paymentUuid);

    /**
     * A null PushTokenRequest throws IllegalArgumentException before anything is sent. A non-null
     * one is serialized by whichever converter the Retrofit instance registers for its type.
     */
    @PUT("v1/wallet/updatePushToken")
    LiveData<ApiResponse<Void>> putWalletUpdatePushToken(@Body PushTokenRequest pushTokenRequest);

    @GET("v1/wallet/health")
    LiveData<ApiResponse<WalletHealth>> getWalletHealth();
    @GET("v1/wallet/profile")
    LiveData<ApiResponse<WalletProfile>> getWalletProfile();
    @GET("v1/wallet/associatedData")
    LiveData<ApiResponse<WalletAssociatedData>> getWalletAssociatedData();
    /**
     * Posts to the bare v1/wallet path. The response is a BalanceFlag rather than an echo of
     * WalletRequest, so the request and response types differ.
     */
    @POST("v1/wallet")
    LiveData<ApiResponse<BalanceFlag>> postWallet(@Body WalletRequest walletRequest);
    @GET("v1/wallet/currentSubscription")
    LiveData<ApiResponse<CurrentSubscription>> getCurrentSubscription();
    /**
     * Writes a subscription and returns a StoreSubscriptionResult. getCurrentSubscription above
     * reads from a separate path.
     */
    @POST("v1/wallet/storeSubscription")
    LiveData<ApiResponse<StoreSubscriptionResult>> postStoreSubscription(@Body StoreSubscriptionRequest storeSubscriptionRequest);


    @GET("v1/deep-links/{token}")
    LiveData<ApiResponse<DeeplinkResponse>> getDeepLink(@Path("token") String token);


    /**
     * v1/creditcard/creditCardStep is declared twice, here as a GET and in postCreditCardStep as a
     * POST. Only the HTTP verb separates the read, which returns a CreditCardStep, from the write,
     * which returns no body.
     */
    @GET("v1/creditcard/creditCardStep")
    LiveData<ApiResponse<CreditCardStep>> getCreditCardStep();

    @POST("v1/creditcard/creditCardStep")
    LiveData<ApiResponse<Void>> postCreditCardStep(@Body CreditCardStepRequest creditCardStepRequest);

    /**
     * The v2 requestOffer path returns a list of CreditCardOffer, while the v1 path below returns
     * a single offer. Both methods stay callable, so the caller chooses which shape it gets by
     * choosing the method.
     */
    @GET("v2/creditcard/requestOffer")
    LiveData<ApiResponse<List<CreditCardOffer>>> getCreditCardOffers();

    @GET("v1/creditcard/requestOffer")
    LiveData<ApiResponse<CreditCardOffer>> getCreditCardOffer();

    @POST("v1/creditcard/offer")
    LiveData<ApiResponse<Void>> postCreditCardOffer(@Body CreditCardOfferRequest creditCardOfferRequest);

    /**
     * Sends the same CreditCardOfferRequest type as postCreditCardOffer, only to the v2 path.
     * Switching between the two methods changes no Java types.
     */
    @POST("v2/creditcard/offer")
    LiveData<ApiResponse<Void>> postCreditCardOfferV2(@Body CreditCardOfferRequest creditCardOfferRequest);

    @PUT("v1/creditcard/processStop")
    LiveData<ApiResponse<Void>> putCreditCardProcessStop(@Body CreditCardProcessStopRequest creditCardProcessStopRequest);

    @GET("v1/creditcard/signCreditCardRequestUrl")
    LiveData<ApiResponse<SignUrl>> getCreditCardSignUrl();

    @GET("v1/creditcard/status")
    LiveData<ApiResponse<CreditCardStatus>> getCreditCardStatus();
    /**
     * Posts a request status for the credit card flow and returns no body. getCreditCardStatus
     * above reads the status from a different path.
     */
    @POST("v1/creditcard/creditCardRequestStatus")
    LiveData<ApiResponse<Void>> postCreditCardRequestStatus(@Body CreditCardRequestStatusRequest creditCardRequestStatusRequest);

    /**
     * POST and GET share the verificationId path: the POST returns an IdentityVerificationFactory
     * and the GET returns IdentityVerificationDetails. startIdentityVerification further down
     * posts to the same prefix without an id and returns IdentityVerificationStart.
     */
    @POST("v1/identity/verification/{verificationId}")
    LiveData<ApiResponse<IdentityVerificationFactory>> postIdentityVerification(@Path("verificationId") String verificationId);

    @GET("v1/identity/verification/{verificationId}")
    LiveData<ApiResponse<IdentityVerificationDetails>> getIdentityVerification(@Path("verificationId") String verificationId);

    /**
     * A POST whose only input is the card instance id in the path; it sends no body.
     */
    @POST("v1/creditinsurance/eligibility/{cardInstanceUUID}")
    LiveData<ApiResponse<Void>> postCreditInsuranceEligibility(@Path("cardInstanceUUID") String cardInstanceUUID);
    @POST("v1/creditcard/consent")
    LiveData<ApiResponse<Void>> postCreditCardConsent(@Body ConsentRequest consentRequest);
    @GET("v1/creditcard/deliveryAddress")
    LiveData<ApiResponse<DeliveryAddress>> getCreditCardDeliveryAddress();

    @POST("v1/creditcard/deliveryAddress")
    LiveData<ApiResponse<Void>> postCreditCardDeliveryAddress(@Body DeliveryAddressRequest deliveryAddressRequest);
    @GET("v1/creditcard/metalInfo")
    LiveData<ApiResponse<MetalInfo>> getCreditCardMetalInfo();
    /**
     * A BigDecimal query value is written with String.valueOf, which means toString(). new
     * BigDecimal("1500.50") therefore sends limitAmount=1500.50, but a value built as new
     * BigDecimal("1.5E+3") sends 1.5E+3 in scientific form. A null amount omits the parameter. The
     * response type is CreditCardOffer, the same type that requestOffer returns.
     */
    @GET("v1/creditcard/requestDAECost")
    LiveData<ApiResponse<CreditCardOffer>> getCreditCardDaeCost(@Query("limitAmount") BigDecimal limitAmount);

    /**
     * The GET and the POST share the compareIdData path. The GET takes no input, the POST sends a
     * CompareIdDataRequest, and neither returns a body.
     */
    @GET("v1/creditcard/compareIdData")
    LiveData<ApiResponse<Void>> getCreditCardCompareIdData();
    @POST("v1/creditcard/compareIdData")
    LiveData<ApiResponse<Void>> postCreditCardCompareIdData(@Body CompareIdDataRequest compareIdDataRequest);
    /**
     * fetchIdentityData and extractIdData below send the same IdentityDataRequest type. Only fetch
     * returns data, as an IdentityData object; extract returns no body.
     */
    @POST("v1/creditcard/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postCreditCardFetchIdentityData(@Body IdentityDataRequest identityDataRequest);
    @POST("v1/creditcard/extractIdData")
    LiveData<ApiResponse<Void>> postCreditCardExtractIdData(@Body IdentityDataRequest identityDataRequest);

    @POST("v1/creditcard/signANAFDocStatus")
    LiveData<ApiResponse<Void>> postCreditCardSignAnafDocStatus(@Body SignAnafDocStatusRequest signAnafDocStatusRequest);

    @POST("v1/creditcard/savePersonalData")
    LiveData<ApiResponse<Void>> postCreditCardSavePersonalData(@Body PersonalDataRequest personalDataRequest);

    /**
     * Despite the names, this V1 method is the stop for the v1/overdraft prefix and takes no card
     * id. putOverdraftProcessStop below targets the increaseoverdraft prefix with a card id and
     * uses a different request type.
     */
    @PUT("v1/overdraft/processStop")
    LiveData<ApiResponse<Void>> putOverdraftProcessStopV1(@Body OverdraftProcessStopRequest overdraftProcessStopRequest);

    @PUT("v1/increaseoverdraft/{cardInstanceUUID}/processStop")
    LiveData<ApiResponse<Void>> putOverdraftProcessStop(@Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseOverdraftProcessStopRequest increaseOverdraftProcessStopRequest);
    /**
     * The third processStop variant, under the increase prefix, with its own
     * IncreaseProcessStopRequest body.
     */
    @PUT("v1/increase/{cardInstanceUUID}/processStop")
    LiveData<ApiResponse<Void>> putIncreaseProcessStop(@Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseProcessStopRequest increaseProcessStopRequest);

    // get Aliaspay
    @GET("v1/aliaspay/{cardInstanceUUID}/aliasPayDetails")
    LiveData<ApiResponse<AliasPayDto>> getAliasPayDetails ( @Path("cardInstanceUUID") String cardInstanceUUID );

    // get Aliaspay
    @GET("v1/aliaspay/list")
    LiveData<ApiResponse<AliasPayList>> getAliasPayList ();

    // get Aliaspay Cards For Creating Alias
    @GET("v1/aliaspay/cardsForAliasCreation")
    LiveData<ApiResponse<AliasCardsForCreation>> getAliasCardsForCreation ();

    // post Aliaspay Remove Alias Delete
    @POST("v1/aliaspay/removeAlias/delete")
    LiveData<ApiResponse<Void>> postAliasPayRemoveAliasDelete ( @Body RemoveAliasRequest removeAliasRequest );


    /**
     * The offline and online 3D Secure enrollment calls are both POSTs with only the card id in
     * the path. The path segment alone selects which enrollment runs.
     */
    @POST("v1/card/{cardInstanceUUID}/enrollCard3DSecureOffline")
    LiveData<ApiResponse<Void>> postEnrollCard3DSecureOffline ( @Path("cardInstanceUUID") String cardInstanceUUID );

    @POST("v1/card/{cardInstanceUUID}/enrollCard3DSecureOnline")
    LiveData<ApiResponse<Void>> postEnrollCard3DSecureOnline ( @Path("cardInstanceUUID") String cardInstanceUUID );

    /**
     * DELETE and GET share the v1/instantpayment/{uuid} path. The GET returns the InstantPayment
     * and the DELETE returns no body.
     */
    @DELETE("v1/instantpayment/{uuid}")
    LiveData<ApiResponse<Void>> deleteInstantPayment ( @Path("uuid") String uuid );

    @GET("v1/instantpayment/{uuid}")
    LiveData<ApiResponse<InstantPayment>> getInstantPayment ( @Path("uuid") String uuid );

    /**
     * The POST and the GET on overdraftStep share one path, as in the credit card flow. The GET
     * returns the common OverdraftStep type.
     */
    @POST("v1/overdraft/overdraftStep")
    LiveData<ApiResponse<Void>> postOverdraftStep (@Body OverdraftStepRequest overdraftStepRequest);

    @GET("v1/overdraft/overdraftStatus")
    LiveData<ApiResponse<OverdraftStatus>> getOverdraftStatus ();

    @GET("v1/overdraft/overdraftStep")
    LiveData<ApiResponse<OverdraftStep>> getOverdraftStep ();
    
    /**
     * The BigDecimal rule from getCreditCardDaeCost applies: limitAmount is sent as its toString()
     * form and left out when null. The result type is OverdraftOffer, the same type
     * getOverdraftRequestOffer returns.
     */
    @GET("v1/overdraft/requestDAECost")
    LiveData<ApiResponse<OverdraftOffer>> getOverdraftDaeCost (@Query("limitAmount") BigDecimal limitAmount);
    
    @POST("v1/overdraft/consent")
    LiveData<ApiResponse<Void>> postOverdraftConsent (@Body OverdraftConsentRequest overdraftConsentRequest);

    @GET("v1/overdraft/requestOffer")
    LiveData<ApiResponse<OverdraftOffer>> getOverdraftRequestOffer ();

    @POST("v1/overdraft/offer")
    LiveData<ApiResponse<Void>> postOverdraftOffer (@Body OverdraftOfferRequest overdraftOfferRequest);

    /**
     * This V1 method posts the contract sign status under the v1/overdraft prefix.
     * postOverdraftContractSignStatus further down posts under increaseoverdraft with a card id.
     */
    @POST("v1/overdraft/contractSignStatus")
    LiveData<ApiResponse<Void>> postOverdraftContractSignStatusV1 (@Body ContractSignStatusRequest contractSignStatusRequest);

    @GET("v1/overdraft/signOverdraftRequestUrl")
    LiveData<ApiResponse<SignUrl>> getOverdraftSignUrl ( );

    @GET("v1/overdraft/compareIdData")
    LiveData<ApiResponse<Void>> getOverdraftCompareIdData ( );

    /**
     * Unlike postCreditCardCompareIdData, the overdraft compare sends an IdentityDataRequest, not
     * a CompareIdDataRequest. Callers must build the body type this signature declares.
     */
    @POST("v1/overdraft/compareIdData")
    LiveData<ApiResponse<Void>> postOverdraftCompareIdData (@Body IdentityDataRequest identityDataRequest);

    /**
     * The V1 suffix in this method name marks the overdraft prefix without a card id.
     * postOverdraftFetchIdentityData, without the suffix, goes to increaseoverdraft and needs the
     * card id.
     */
    @POST("v1/overdraft/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postOverdraftFetchIdentityDataV1 (@Body IdentityDataRequest identityDataRequest);

    @POST("v1/overdraft/extractIdData")
    LiveData<ApiResponse<Void>> postOverdraftExtractIdData (@Body IdentityDataRequest identityDataRequest);

    @POST("v1/overdraft/savePersonalData")
    LiveData<ApiResponse<Void>> postOverdraftSavePersonalDataV1 (@Body PersonalDataRequest personalDataRequest);

    /**
     * Sits among the overdraft calls but targets the increase prefix. It is the write side of
     * getIncreaseStep further down.
     */
    @POST("v1/increase/{cardInstanceUUID}/step")
    LiveData<ApiResponse<Void>> postIncreaseStep (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseStepRequest increaseStepRequest);

    /**
     * Begins the increaseoverdraft group. Every call in it carries the card instance id as a path
     * segment, for example id c1 gives v1/increaseoverdraft/c1/offerStatus.
     */
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/offerStatus")
    LiveData<ApiResponse<IncreaseOverdraftOfferStatus>> getIncreaseOverdraftOfferStatus (@Path("cardInstanceUUID") String cardInstanceUUID);
        
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/requestOffer")
    LiveData<ApiResponse<IncreaseOverdraftOffer>> getIncreaseOverdraftRequestOfferWithUuid ( @Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * The card id and limitAmount are combined in one request; limitAmount follows the same
     * BigDecimal toString() and null-omission rules.
     */
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/requestDAECost")
    LiveData<ApiResponse<IncreaseOverdraftOffer>> getIncreaseOverdraftDaeCost (@Path("cardInstanceUUID") String cardInstanceUUID, @Query("limitAmount") BigDecimal limitAmount);
    
    /**
     * Despite the overdraft method name, this posts consent to the increaseoverdraft prefix and
     * reuses ConsentRequest, the body type that the credit card consent call also sends.
     */
    @POST("v1/increaseoverdraft/{cardInstanceUUID}/consent")
    LiveData<ApiResponse<Void>> postOverdraftConsentWithUuid ( @Path("cardInstanceUUID") String cardInstanceUUID, @Body ConsentRequest consentRequest);

    @POST("v1/increaseoverdraft/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> postOverdraftCompareIdDataWithUuid (@Path("cardInstanceUUID") String cardInstanceUUID, @Body CompareIdDataRequest compareIdDataRequest);

    /**
     * This method name lacks the WithUuid suffix of its neighbours, yet it still takes the card id
     * and posts to increaseoverdraft.
     */
    @POST("v1/increaseoverdraft/{cardInstanceUUID}/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postOverdraftFetchIdentityData (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IdentityDataRequest identityDataRequest);

    @POST("v1/increaseoverdraft/{cardInstanceUUID}/extractIdData")
    LiveData<ApiResponse<Void>> postOverdraftExtractIdDataWithUuid (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IdentityDataRequest identityDataRequest);

    /**
     * The increaseoverdraft sign status takes an IncreaseOverdraftSignAnafDocRequest, so its body
     * is not interchangeable with SignAnafDocStatusRequest.
     */
    @POST("v1/increaseoverdraft/{cardInstanceUUID}/signANAFDocStatus")
    LiveData<ApiResponse<Void>> postOverdraftSignAnafDocStatusWithUuid (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseOverdraftSignAnafDocRequest increaseOverdraftSignAnafDocRequest);
    
    @POST("v1/increaseoverdraft/{cardInstanceUUID}/contractSignStatus")
    LiveData<ApiResponse<Void>> postOverdraftContractSignStatus (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseOverdraftContractSignRequest increaseOverdraftContractSignRequest);
     
    @POST("v1/increaseoverdraft/{cardInstanceUUID}/savePersonalData")
    LiveData<ApiResponse<Void>> postOverdraftSavePersonalData (@Path("cardInstanceUUID") String cardInstanceUUID, @Body PersonalDataRequest personalDataRequest);

    @POST("v1/increaseoverdraft/{cardInstanceUUID}/step")
    LiveData<ApiResponse<Void>> postIncreaseOverdraftStep (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseOverdraftStepRequest increaseOverdraftStepRequest);

    /**
     * Reads the step that postIncreaseOverdraftStep writes on the same path. The verb alone
     * separates the two calls.
     */
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/step")
    LiveData<ApiResponse<IncreaseOverdraftStep>> getIncreaseOverdraftStep ( @Path("cardInstanceUUID") String cardInstanceUUID);
    
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/status")
    LiveData<ApiResponse<IncreaseOverdraftStatus>> getIncreaseOverdraftStatus ( @Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/increaseoverdraft/{cardInstanceUuid}/signCreditCardRequestUrl")
    LiveData<ApiResponse<IncreaseOverdraftSignUrl>> getIncreaseOverdraftSignUrl ( @Path("cardInstanceUuid") String cardInstanceUuid);

    @GET("v1/increaseoverdraft/{cardInstanceUuid}/requestANAFDoc")
    LiveData<ApiResponse<IncreaseOverdraftAnafDoc>> getIncreaseOverdraftRequestAnafDoc ( @Path("cardInstanceUuid") String cardInstanceUuid );
    
    @POST("v1/increaseoverdraft/{cardInstanceUUID}/offer")
    LiveData<ApiResponse<Void>> postIncreaseOverdraftOffer ( @Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseOverdraftOfferRequest increaseOverdraftOfferRequest);

    /**
     * The GET on compareIdData for the increaseoverdraft prefix. Its POST counterpart is
     * postOverdraftCompareIdDataWithUuid.
     */
    @GET("v1/increaseoverdraft/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> getOverdraftCompareIdDataWithUuid ( @Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * Begins the increase group, which mirrors the increaseoverdraft calls with its own response
     * types, such as IncreaseLimitOffer and IncreaseStatus. The offer status comes back as the
     * shared OfferStatus type.
     */
    @GET("v1/increase/{cardInstanceUUID}/offerStatus")
    LiveData<ApiResponse<OfferStatus>> getIncreaseOfferStatus (@Path("cardInstanceUUID") String cardInstanceUUID);
        
    @GET("v1/increase/{cardInstanceUUID}/requestOffer")
    LiveData<ApiResponse<IncreaseLimitOffer>> getIncreaseRequestOffer ( @Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/increase/{cardInstanceUuid}/requestANAFDoc")
    LiveData<ApiResponse<IncreaseAnafDoc>> getIncreaseRequestAnafDoc ( @Path("cardInstanceUuid") String cardInstanceUuid );

    @GET("v1/increase/{cardInstanceUuid}/signCreditCardRequestUrl")
    LiveData<ApiResponse<IncreaseSignUrl>> getIncreaseSignUrl ( @Path("cardInstanceUuid") String cardInstanceUuid );
    
    /**
     * Same card-id-plus-limitAmount shape as getIncreaseOverdraftDaeCost, but under the increase
     * prefix and returning IncreaseLimitOffer.
     */
    @GET("v1/increase/{cardInstanceUUID}/requestDAECost")
    LiveData<ApiResponse<IncreaseLimitOffer>> getIncreaseDaeCost ( @Path("cardInstanceUUID") String cardInstanceUUID, @Query("limitAmount") BigDecimal limitAmount);

    @POST("v1/increase/{cardInstanceUUID}/consent")
    LiveData<ApiResponse<Void>> postIncreaseConsent (@Path("cardInstanceUUID") String cardInstanceUUID, @Body ConsentRequest consentRequest);

    @POST("v1/increase/{cardInstanceUUID}/offer")
    LiveData<ApiResponse<Void>> postIncreaseOffer ( @Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseOfferRequest increaseOfferRequest);

    
    @GET("v1/increase/{cardInstanceUUID}/status")
    LiveData<ApiResponse<IncreaseStatus>> getIncreaseStatus ( @Path("cardInstanceUUID") String cardInstanceUUID);

    @POST("v1/increase/{cardInstanceUUID}/signANAFDocStatus")
    LiveData<ApiResponse<Void>> postIncreaseSignAnafDocStatus ( @Path("cardInstanceUUID") String cardInstanceUUID, @Body IncreaseSignAnafDocRequest increaseSignAnafDocRequest);

    @POST("v1/increase/{cardInstanceUuid}/neoSignWorkFlowStatus")
    LiveData<ApiResponse<Void>> postIncreaseNeoSignWorkflowStatus ( @Path("cardInstanceUuid") String cardInstanceUuid, @Body NeoSignWorkflowStatusRequest neoSignWorkflowStatusRequest);

    @POST("v1/increase/{cardInstanceUUID}/savePersonalData")
    LiveData<ApiResponse<Void>> postIncreaseSavePersonalData (@Path("cardInstanceUUID") String cardInstanceUUID, @Body PersonalDataRequest personalDataRequest);

    /**
     * Reads the step that postIncreaseStep writes.
     */
    @GET("v1/increase/{cardInstanceUUID}/step")
    LiveData<ApiResponse<IncreaseStep>> getIncreaseStep ( @Path("cardInstanceUUID") String cardInstanceUUID);

    @POST("v1/increase/{cardInstanceUUID}/fetchIdentityData")
    LiveData<ApiResponse<IdentityData>> postIncreaseFetchIdentityData (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IdentityDataRequest identityDataRequest);

    @GET("v1/increase/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> getIncreaseCompareIdData ( @Path("cardInstanceUUID") String cardInstanceUUID);

    @POST("v1/increase/{cardInstanceUUID}/compareIdData")
    LiveData<ApiResponse<Void>> postIncreaseCompareIdData (@Path("cardInstanceUUID") String cardInstanceUUID, @Body CompareIdDataRequest compareIdDataRequest);
        
    @POST("v1/increase/{cardInstanceUUID}/extractIdData")
    LiveData<ApiResponse<Void>> postIncreaseExtractIdData (@Path("cardInstanceUUID") String cardInstanceUUID, @Body IdentityDataRequest identityDataRequest);

    /**
     * ProviderType is turned into text with String.valueOf, so an enum constant is sent as its
     * toString(), which is the constant's name unless the enum overrides it. A null value throws
     * when the request is built.
     */
    @GET("v1/activity/offers/{providerType}")
    LiveData<ApiResponse<ActivityOffers>> getActivityOffers (@Path("providerType") ProviderType providerType);

    @POST("v1/activity")
    LiveData<ApiResponse<Void>> postActivity (@Body ActivityRequest activityRequest);
   
    @GET("v1/activity/lastActivityDay/{providerType}")
    LiveData<ApiResponse<LastActivityDay>> getLastActivityDay (@Path("providerType") ProviderType providerType);

    /**
     * Fetches one activity offer by uuid, while getActivityOffers above lists offers per provider
     * type.
     */
    @GET("v1/activity/offer/{uuid}")
    LiveData<ApiResponse<ActivityOffer>> getActivityOffer (@Path("uuid") String uuid);
    
    @GET("v1/btkids/clientCategory")
    LiveData<ApiResponse<ClientCategory>> getClientCategory ( );

    @GET("v1/btkids/u14/authorization/{authorizationUuid}")
    LiveData<ApiResponse<Authorization>> getAuthorization (@Path("authorizationUuid") String authorizationUuid);
    
    /**
     * A POST with no parameters and no body that still returns a CardEnrollments result.
     */
    @POST("v1/btkids/u14/cardEnrollments")
    LiveData<ApiResponse<CardEnrollments>> postCardEnrollments ( );

    @POST("v1/virtualcard/consent")
    LiveData<ApiResponse<Void>> postVirtualCardConsent (@Body VirtualCardConsentRequest virtualCardConsentRequest);

    @GET("v1/virtualcard/presentment")
    LiveData<ApiResponse<VirtualCardPresentment>> getVirtualCardPresentment ( );

    /**
     * v2 path. A null currency removes the query parameter, so the request becomes the bare
     * accounts URL.
     */
    @GET("v2/virtualcard/accounts")
    LiveData<ApiResponse<List<CardAccount>>> getVirtualCardAccounts (@Query("currency") String currency);
    
    @POST("v1/openbanking/{cardInstanceUUID}/logout")
    LiveData<ApiResponse<Void>> postOpenBankingLogout ( @Path("cardInstanceUUID") String cardInstanceUUID );

    /**
     * Login takes the card id plus an OpenBankingLoginRequest body and returns OpenBankingLogin.
     * getLoginStatus below is keyed by a separate loginUuid, not by the card id.
     */
    @POST("v1/openbanking/{cardInstanceUUID}/login")
    LiveData<ApiResponse<OpenBankingLogin>> postOpenBankingLogin (@Path("cardInstanceUUID") String cardInstanceUUID, @Body OpenBankingLoginRequest openBankingLoginRequest);

    /**
     * Returns Void, so a status check reports only success or failure, with no body to inspect.
     */
    @GET("v1/openbanking/loginStatus/{loginUuid}")
    LiveData<ApiResponse<Void>> getLoginStatus (@Path("loginUuid") String loginUuid);

    /**
     * A PUT with only a body and no card id, unlike most openbanking calls.
     */
    @PUT("v1/openbanking/associate")
    LiveData<ApiResponse<Void>> putOpenBankingAssociate (@Body OpenBankingAssociateRequest openBankingAssociateRequest);

    @GET("v1/openbanking/{cardInstanceUuid}/banks")
    LiveData<ApiResponse<OpenBankingBanks>> getOpenBankingBanks ( @Path("cardInstanceUuid") String cardInstanceUuid );
    
    @GET("v1/openbanking/currency")
    LiveData<ApiResponse<OpenBankingCurrency>> getOpenBankingCurrency ( );

    @GET("v1/openbanking/{cardInstanceUUID}/accounts")
    LiveData<ApiResponse<OpenBankingAccounts>> getOpenBankingAccounts ( @Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/openbanking/{cardInstanceUUID}/transactions")
    LiveData<ApiResponse<OpenBankingTransactions>> getOpenBankingTransactions ( @Path("cardInstanceUUID") String cardInstanceUUID );  

    @GET("v1/openbanking/{cardInstanceUUID}/balance")
    LiveData<ApiResponse<OpenBankingBalance>> getOpenBankingBalance ( @Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * The add-card result is fetched by card instance id; addNonBTCard at the end of the interface
     * posts the card itself.
     */
    @GET("v1/nonbtcards/addCardResult/{cardInstanceUuid}")
    LiveData<ApiResponse<AddCardResult>> getAddCardResult (@Path("cardInstanceUuid") String cardInstanceUuid);

    @GET("v1/nonbtcards/addCard/limit")
    LiveData<ApiResponse<Void>> getNonBtCardsAddCardLimit ( );

    /**
     * The Java parameter is motionCapture, but the wire name is motion_capture. A boolean query
     * value is sent as the literal text true or false.
     */
    @GET("v2/sca/verification/start")
    LiveData<ApiResponse<ScaVerificationStart>> getScaVerificationStart ( @Query("motion_capture") boolean motionCapture );

    /**
     * GET and PUT share v1/sca/status: the GET returns an ScaStatus and the PUT writes an
     * ScaStatusRequest.
     */
    @GET("v1/sca/status")
    LiveData<ApiResponse<ScaStatus>> getScaStatus ( );

    @PUT("v1/sca/status")
    LiveData<ApiResponse<Void>> putScaStatus (@Body ScaStatusRequest scaStatusRequest);

    /**
     * PUT with an OtpRequest body returning an OtpResult.
     */
    @PUT("v1/sca/otp")
    LiveData<ApiResponse<OtpResult>> putScaOtp (@Body OtpRequest otpRequest);

    @GET("v1/sca/verification/status")
    LiveData<ApiResponse<ScaVerificationStatus>> getScaVerificationStatus ( );

    /**
     * Returns the same TermsAndConditions type as getTnc, but from the sca path.
     */
    @GET("v1/sca/termsAndConditions")
    LiveData<ApiResponse<TermsAndConditions>> getScaTermsAndConditions ( );

    @GET("v1/sca/scaProcessCompleted")
    LiveData<ApiResponse<ScaProcessCompleted>> getScaProcessCompleted ( );

    @GET("v1/sca/token")
    LiveData<ApiResponse<AuthToken>> getScaToken ( );

    /**
     * kotlin.Unit, like Void, makes Retrofit discard the response body, so the call yields only
     * its outcome.
     */
    @GET("v2/onb/workflow-run-id")
    LiveData<ApiResponse<kotlin.Unit>> getOnbWorkflowRunId ( );

    /**
     * Same AuthToken response type as getScaToken, but from the v2 onb path.
     */
    @GET("v2/onb/token")
    LiveData<ApiResponse<AuthToken>> getOnbToken ( );

    @GET("v1/onb/status")
    LiveData<ApiResponse<OnbStatus>> getOnbStatus ( );

    /**
     * GET and PUT share v1/onb/status, the same read-and-write pairing as the sca status calls.
     */
    @PUT("v1/onb/status")
    LiveData<ApiResponse<Void>> putOnbStatus (@Body OnbStatusRequest onbStatusRequest);

    @GET("v1/fitbit/currentDayActivity")
    LiveData<ApiResponse<FitbitDayActivity>> getFitbitCurrentDayActivity ( );

    @GET("v1/fitbit/offers")
    LiveData<ApiResponse<FitbitOffers>> getFitbitOffers ( );

    /**
     * Looks up one offer by uuid, next to the list call above.
     */
    @GET("v1/fitbit/offers/{uuid}")
    LiveData<ApiResponse<FitbitOffer>> getFitbitOffer (@Path("uuid") String uuid);

    @POST("v1/fitbit/loginUrl")
    LiveData<ApiResponse<FitbitLoginUrl>>  postFitbitLoginUrl ( );
    
    @GET("v1/chatbot/session/status")
    LiveData<ApiResponse<ChatbotSessionStatus>> getChatbotSessionStatus ( );

    /**
     * Returns a plain list of Donation with no wrapper type, like the other List-typed results in
     * this interface.
     */
    @GET("v1/campaign/donations")
    LiveData<ApiResponse<List<Donation>>> getDonations ( );

    @GET("v1/reward/information")
    LiveData<ApiResponse<RewardInformation>> getRewardInformation ( );

    @GET("v1/reward/invitation")
    LiveData<ApiResponse<RewardInvitation>> getRewardInvitation ( );

    @GET("v2/card/physical/presentment")
    LiveData<ApiResponse<PhysicalPresentment>> getPhysicalPresentment ( );

    /**
     * Full transaction history for one card. getTransactions further down reads
     * mostRecentTransactions into the same TransactionHistory type.
     */
    @GET("v1/card/{cardInstanceUUID}/transactionHistory")
    LiveData<ApiResponse<TransactionHistory>> getTransactionHistory (@Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * Both animation calls return CardAnimation. This one is keyed by a card product image id; the
     * next is keyed by a card instance id under an extra cardinstance segment.
     */
    @GET("v2/card/{cardProductImageUuid}/animation")
    LiveData<ApiResponse<CardAnimation>> getCardAnimation (@Path("cardProductImageUuid") String cardProductImageUuid);

    @GET("v2/card/{cardInstanceUUID}/cardinstance/animation")
    LiveData<ApiResponse<CardAnimation>> getCardInstanceAnimation (@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/settings/creditCard")
    LiveData<ApiResponse<CreditCardSettings>> getCreditCardSettings ( );

    @GET("v1/settings/increaseOverdraftLimit")
    LiveData<ApiResponse<IncreaseOverdraftLimit>> getIncreaseOverdraftLimit ( );

    @GET("v1/settings/increaseLimit")
    LiveData<ApiResponse<IncreaseLimit>> getIncreaseLimit ( );

    @GET("v1/settings/overdraft")
    LiveData<ApiResponse<OverdraftSettings>> getOverdraftSettings ( );

    /**
     * Takes a county id. getCounties below is the only method here that returns Counties.
     */
    @GET("v1/settings/cities/{countyUuid}")
    LiveData<ApiResponse<Cities>> getCities (@Path("countyUuid") String countyUuid);
    @GET("v1/settings/counties")
    LiveData<ApiResponse<Counties>> getCounties ( );

    @GET("v1/settings/cardTransactionCancel")
    LiveData<ApiResponse<CardTransactionCancel>> getCardTransactionCancel ( );

    @GET("v1/settings/personalData")
    LiveData<ApiResponse<PersonalData>> getPersonalData ( );

    @GET("v1/settings/btPermissions")
    LiveData<ApiResponse<BtPermissions>> getBtPermissions ( );

    @GET("v1/settings/featureFlags")
    LiveData<ApiResponse<FeatureFlags>> getFeatureFlags ( );
    @GET("v1/settings/subscriptions")
    LiveData<ApiResponse<Subscriptions>> getSubscriptions();

    @GET("v2/settings/time")
    LiveData<ApiResponse<SettingsTime>> getSettingsTime ( );

    @GET("v3/settings/")
    LiveData<ApiResponse<AppSettings>> getSettings (@Header("MobileOSVersion") String mobileOsVersion,
                                                    @Header("SecureElement") String secureElement,
                                                    @Header("UsesBiometrics") boolean usesBiometrics,
                                                    @Header("DeviceHasBiometrics") boolean deviceHasBiometrics);

    /**
     * A POST under the settings prefix that returns BankUnits for the filter in BankUnitsRequest.
     */
    @POST("v1/settings/bankUnits")
    LiveData<ApiResponse<BankUnits>> postBankUnits (@Body BankUnitsRequest bankUnitsRequest);
    
    /**
     * PUT and GET share v1/card/{cardInstanceUUID}/limits: this PUT sends a MireLixRequest, and
     * getMireLix further down reads the MireLix back.
     */
    @PUT ("v1/card/{cardInstanceUUID}/limits")
    LiveData<ApiResponse<Void>> putMireLix (
            @Path("cardInstanceUUID") String cardInstanceUUID,
            @Body MireLixRequest mireLixRequest
    );

    @GET("v1/card/eligibleProducts/{cardInstanceUuid}")
    LiveData<ApiResponse<List<EligibleProduct>>> getEligibleProducts(@Path("cardInstanceUuid") String cardInstanceUuid);

    /**
     * The path does not say whether to block or unblock, so only the BlockUnblockRequest body can
     * say which.
     */
    @PUT("v1/card/{cardInstanceUUID}/blockUnblock")
    LiveData<ApiResponse<Void>> putCardStatus(@Path("cardInstanceUUID") String cardInstanceUUID, @Body BlockUnblockRequest blockUnblockRequest);

    @POST("v1/card/delete")
    LiveData<ApiResponse<Void>> deleteCard(@Body DeleteCardRequest deleteCardRequest);

    /**
     * The card id is the first segment after the version, for example id abc gives
     * v1/abc/resetLimit. The reset returns the resulting CardLimit, the same type getCardLimit
     * reads.
     */
    @POST("v1/{cardInstanceUuid}/resetLimit")
    LiveData<ApiResponse<CardLimit>> resetCardLimit(@Path("cardInstanceUuid") String cardInstanceUuid);

    @GET("v1/{cardInstanceUuid}/getLimit")
    LiveData<ApiResponse<CardLimit>> getCardLimit(@Path("cardInstanceUuid") String cardInstanceUuid);

    /**
     * A bare String body is written by the first registered converter that accepts String. A JSON
     * converter sends the id quoted, while a scalars converter sends it raw, so what the server
     * receives depends on converter order. post3DSTransactionStatus below sends its id the same
     * way.
     */
    @POST("v1/threedsecure/pollTransactionStatus")
    LiveData<ApiResponse<Void>> postPollTransactionStatus(@Body String transactionId);

    @POST("v1/threedsecure/associateCredential")
    LiveData<ApiResponse<Void>> postAssociateCredential(@Body AssociateCredentialRequest associateCredential);

    @GET("v1/threedsecure/checkCredentials")
    LiveData<ApiResponse<CredentialsStatus>> getCredentialsStatus();

    @GET("v1/threedsecure/getActivationCode")
    LiveData<ApiResponse<ActivationCode>> getActivationCode();

    /**
     * Here the transaction id travels as a query parameter instead of a body, and a null id leaves
     * the parameter out.
     */
    @GET("v1/threedsecure/3DSTransactionDetails")
    LiveData<ApiResponse<ThreeDsTransactionDetails>> getTransactionDetails(@Query("transactionId") String transactionId);

    @POST("v1/threedsecure/get3DSTransactionStatus")
    LiveData<ApiResponse<ClientInfoStatus>> post3DSTransactionStatus(@Body String transactionId);

    /**
     * Despite the get prefix, this is a POST that sends a CardTransactionStatusRequest body.
     */
    @POST("v1/threedsecure/getCardTransactionStatus")
    LiveData<ApiResponse<CardTransactionStatus>> getTransactionStatus(@Body CardTransactionStatusRequest status);

    @POST("v1/card/cancelCardTransaction")
    LiveData<ApiResponse<CancelCardTransactionResult>> cancelCardTransaction(@Body CancelCardTransactionRequest cancelCardTransactionRequest);

    /**
     * Needs both the card id in the path and a transactionId query. getPanCvv3dsTransactionId
     * below is the method here that returns a PanCvv3dsTransaction for a card.
     */
    @GET("v1/card/{cardInstanceUUID}/panCVV3DS")
    LiveData<ApiResponse<PanCvv3ds>> getPanCvv3ds(@Path("cardInstanceUUID") String cardInstanceUUID,
                                  @Query("transactionId") String transactionId);

    @GET("v1/card/{cardInstanceUUID}/getPanCVV3DSTransaction")
    LiveData<ApiResponse<PanCvv3dsTransaction>> getPanCvv3dsTransactionId(@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/card/{cardInstanceUUID}/balance")
    LiveData<ApiResponse<CardBalance>> getCardBalance(@Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * v5/card/ with the trailing slash returns the whole CardList, while
     * v5/card/{cardInstanceUUID} below returns one CardInstance.
     */
    @GET("v5/card/")
    LiveData<ApiResponse<CardList>> getCardList();

    @GET("v5/card/{cardInstanceUUID}")
    LiveData<ApiResponse<CardInstance>> getCard(@Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * Amount and currency go as query parameters, not a body, for example
     * amount=10.00&currency=RON. A null value for either is omitted from the URL.
     */
    @POST("v1/card/{cardUUID}")
    LiveData<ApiResponse<CardAmountResult>> postCardAmount(@Path("cardUUID") String cardUUID,
                                                          @Query("amount") BigDecimal amount,
                                                          @Query("currency") String currency);

    @GET("v1/card/settings/physicalcards")
    LiveData<ApiResponse<PhysicalCards>> getPhysicalCards();

    @GET("v1/card/reissue/deliveryDetails")
    LiveData<ApiResponse<ReissueDeliveryDetails>> getReissueDeliveryDetails();

    @POST("v1/card/consent")
    LiveData<ApiResponse<CardConsent>> postCardConsent(@Body CardConsentRequest cardConsentRequest);

    @POST("v1/card/googleCardsInWallet")
    LiveData<ApiResponse<GoogleCardsInWallet>> postGoogleCardsInWallet(@Body GoogleCardsInWalletRequest googleCardsInWalletRequest);

    @POST("v1/card/googleProvisioning")
    LiveData<ApiResponse<GoogleProvisioning>> postGoogleProvisioning(@Body GoogleProvisioningRequest googleProvisioningRequest);

    @GET("v1/card/{cardInstanceUUID}/benefits")
    LiveData<ApiResponse<CardBenefits>> getCardBenefits(@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/card/accounts")
    LiveData<ApiResponse<List<CardAccount>>> getCardAccounts();

    /**
     * Uses the same GoogleProvisioningRequest body type as postGoogleProvisioning, but scopes it
     * to one card through the path.
     */
    @POST("v1/card/{cardInstanceUUID}/googlePayActivation")
    LiveData<ApiResponse<GooglePayActivation>> postGooglePayActivation(@Path("cardInstanceUUID") String cardInstanceUUID,
                                                       @Body GoogleProvisioningRequest googleProvisioningRequest);

    @POST("v1/card/benefits/sendEmail")
    LiveData<ApiResponse<Void>> postBenefitsSendEmail(@Body BenefitsEmailRequest benefitsEmailRequest);

    /**
     * The name says installment, but the call posts a CloseInstallmentsRequest to the v5
     * closeInstallments path. getInstallments below lists installments under v1.
     */
    @POST("v5/card/{cardInstanceUUID}/closeInstallments")
    LiveData<ApiResponse<Void>> postInstallment(@Path("cardInstanceUUID") String cardInstanceUUID,
                                   @Body CloseInstallmentsRequest closeInstallmentsRequest);

    @GET("v1/card/{cardInstanceUUID}/installments")
    LiveData<ApiResponse<List<Installment>>> getInstallments(@Path("cardInstanceUUID") String cardInstanceUUID);

    @GET("v1/card/{cardInstanceUUID}/limits")
    LiveData<ApiResponse<MireLix>> getMireLix(@Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * Despite the get prefix, generating the withdrawal code is a POST with a
     * CashWithdrawalCodeRequest body.
     */
    @POST("v1/atm/{cardInstanceUUID}/cashWithdrawalGenerateCode")
    LiveData<ApiResponse<CashWithdrawalCode>> getCashWithdrawalCode(@Path("cardInstanceUUID") String cardInstanceUUID,
                                            @Body CashWithdrawalCodeRequest cashWithdrawalCodeRequest);

    /**
     * The fee lookup takes a BigDecimal amount query, written with toString() and omitted when
     * null.
     */
    @GET("v1/atm/{cardInstanceUUID}/cashWithdrawalFee")
    LiveData<ApiResponse<CashWithdrawalFee>> getCashWithdrawalFee(@Path("cardInstanceUUID") String cardInstanceUUID,
                                              @Query("amount") BigDecimal amount);

    @GET("v1/locations/country/")
    LiveData<ApiResponse<CountryLocations>> getCountryLocations();

    /**
     * Counties are looked up by country code. getOfferByCounty and getOfferByCountry further down
     * return the same OffersByLocation type and differ only in their path.
     */
    @GET("v1/locations/county/byCountry/byCode/{countryCode}")
    LiveData<ApiResponse<CountyLocations>> getCountyLocations(@Path("countryCode") String countryCode);

    @GET("v1/offers/{uuid}")
    LiveData<ApiResponse<Offer>> getShopOffer(@Path("uuid") String uuid);

    @GET("v1/offers/favorites")
    LiveData<ApiResponse<OfferFavorites>> getOfferFavorites();

    /**
     * The POST sends the login form and returns nothing. The PATCH below returns a ProviderLogin
     * for a uuid, and the status call reads progress by loginUuid.
     */
    @POST("v1/pago/provider/login")
    LiveData<ApiResponse<Void>> postPagoProviderLogin(@Body LoginProviderForm loginProviderForm);

    @PATCH("v1/pago/provider/login/{uuid}")
    LiveData<ApiResponse<ProviderLogin>> patchPagoProviderLogin(@Path("uuid") String uuid);

    @GET("v1/pago/provider/login/status/{loginUuid}")
    LiveData<ApiResponse<ProviderLoginStatus>> getPagoProviderLoginStatus(@Path("loginUuid") String loginUuid);

    /**
     * Favorite and apply both PUT a ClientInfo body to paths ending in a slash, and neither
     * returns a body.
     */
    @PUT("v1/offers/{uuid}/favorite/")
    LiveData<ApiResponse<Void>> putShopOfferFavorite(@Path("uuid") String uuid, @Body ClientInfo clientInfo);

    @PUT("v1/offers/{uuid}/apply/")
    LiveData<ApiResponse<Void>> putShopOfferApply(@Path("uuid") String uuid, @Body ClientInfo clientInfo);

    @POST("v1/pago/paymentproof")
    LiveData<ApiResponse<kotlin.Unit>> postPaymentProof(@Body PaymentProofRequest paymentProofRequest);

    @GET("v1/pago/setup")
    LiveData<ApiResponse<PagoSetup>> getPagoSetup();

    @GET("v1/pago/pagoLocationSettings")
    LiveData<ApiResponse<PagoLocationSettings>> getPagoLocationSettings();

    @DELETE("v1/pago/subscriptionPayment/{subscriptionPaymentUuid}")
    LiveData<ApiResponse<Void>> deleteSubscriptionPayment(@Path("subscriptionPaymentUuid") String subscriptionPaymentUuid);

    @PUT("v1/pago/changeNameOrIcon")
    LiveData<ApiResponse<Void>> putProviderNameOrIcon(@Body ChangeNameOrIconRequest changeNameOrIconRequest);

    /**
     * A GET by ref. getBillPaymentLimit reads v1/pago/billPayment/limit, so passing the ref limit
     * here would build that same URL.
     */
    @GET("v1/pago/billPayment/{ref}")
    LiveData<ApiResponse<BillPaymentDetails>> getBillPaymentDetails(@Path("ref") String ref);

    @GET("v1/pago/billPayment/limit")
    LiveData<ApiResponse<BillPaymentLimit>> getBillPaymentLimit();

    @POST("v1/pago/billPayment")
    LiveData<ApiResponse<BillPaymentResult>> postBillPayment(@Body BillPaymentRequest billPaymentRequest);

    @POST("v1/pago/provider/login/delete")
    LiveData<ApiResponse<Void>> postProviderLoginDelete(@Body ProviderLoginDeleteRequest providerLoginDeleteRequest);

    /**
     * A PUT on v1/pago/subscription returns a SubscriptionStatus. deleteBillPaymentSubscription
     * below sends a DELETE to the same path with no id.
     */
    @PUT("v1/pago/subscription")
    LiveData<ApiResponse<SubscriptionStatus>> putPagoSubscription(@Body PagoSubscriptionRequest pagoSubscriptionRequest);

    @DELETE("v1/pago/subscription")
    LiveData<ApiResponse<Void>> deleteBillPaymentSubscription();

    @POST("v1/pago/account/import")
    LiveData<ApiResponse<Void>> postPagoAccountImport(@Body PagoAccountImportRequest pagoAccountImportRequest);

    @GET("v1/pago/provider")
    LiveData<ApiResponse<List<PagoProvider>>> getPagoProvider();

    /**
     * The single-provider lookup takes the uri as a query value, which Retrofit percent-encodes
     * because encoded defaults to false.
     */
    @GET("v1/pago/provider/single")
    LiveData<ApiResponse<PagoProvider>> getPagoProviderByUri(@Query("uri") String uri);

    @GET("v1/pago/account")
    LiveData<ApiResponse<List<PagoAccount>>> getPagoAccount();

    @POST("v1/pago/provider")
    LiveData<ApiResponse<Void>> postPagoProvider(@Body PagoProviderRequest pagoProviderRequest);

    /**
     * Creating an invoice returns the Invoice itself. The download call below returns a
     * DownloadInvoiceResult instead.
     */
    @POST("v1/pago/invoice")
    LiveData<ApiResponse<Invoice>> postInvoice(@Body InvoiceRequest createInvoiceRequest);

    @POST("v1/pago/downloadInvoice")
    LiveData<ApiResponse<DownloadInvoiceResult>> postDownloadInvoice(@Body DownloadInvoiceRequest invoiceRequest);

    @GET("v1/offers/byCounty/byCode/{countyCode}")
    LiveData<ApiResponse<OffersByLocation>> getOfferByCounty(@Path("countyCode") String countyCode);

    @GET("v1/offers/byCountry/byCode/{countryCode}")
    LiveData<ApiResponse<OffersByLocation>> getOfferByCountry(@Path("countryCode") String countryCode);

    /**
     * validatePin and validatePinV3 share ValidatePinRequest and PinValidationResult; only the
     * path version differs. storePinHash and storePinHashV3 pair up the same way under v2 and v3.
     */
    @POST("v1/pin/validatePin")
    LiveData<ApiResponse<PinValidationResult>> validatePin(@Body ValidatePinRequest createPinRequest);

    @POST("v3/pin/validatePin")
    LiveData<ApiResponse<PinValidationResult>> validatePinV3(@Body ValidatePinRequest createPinRequest);

    @POST("v2/pin/storePinHash")
    LiveData<ApiResponse<Void>> storePinHash(@Body StorePinHashRequest storePinHashRequest);

    @POST("v3/pin/storePinHash")
    LiveData<ApiResponse<Void>> storePinHashV3(@Body StorePinHashRequest storePinHashRequest);

    /**
     * The salt and the stored hash are read by separate GETs with no parameters.
     */
    @GET("v1/pin/retrievePinSalt")
    LiveData<ApiResponse<PinSalt>> retrievePinSalt();

    @GET("v1/pin/retrievePinHash")
    LiveData<ApiResponse<PinHash>> retrievePinHash();

    /**
     * The mcc query is left out when null, producing the bare merchantCategory URL.
     */
    @GET("v1/pfm/merchantCategory")
    LiveData<ApiResponse<MerchantCategory>> getMerchantCategory(@Query("mcc") String mcc);

    @GET("v1/fx/getFxNegotiatedDetails")
    LiveData<ApiResponse<FxNegotiatedDetails>> getFxNegotiatedDetails(@Query("ticketId") String ticketId);

    @GET("v1/tnc")
    LiveData<ApiResponse<TermsAndConditions>> getTnc();

    /**
     * Acceptance is a body-less POST keyed by tncUuid. The email call below adds a TncEmailRequest
     * body for the same uuid.
     */
    @POST("v1/tnc/{tncUuid}/accept")
    LiveData<ApiResponse<Void>> postTnc(@Path("tncUuid") String tncUuid);

    @POST("v1/tnc/{tncUuid}/email")
    LiveData<ApiResponse<Void>> postTncEmailView(@Path("tncUuid") String tncUuid, @Body TncEmailRequest createTncEmailViewRequest);

    /**
     * The scope fills the segment straight after the version, for example overdraft gives
     * v1/overdraft/requestANAFDoc. A scope of increase/x would be encoded as increase%2Fx, so this
     * method cannot reach the card-level increase paths.
     */
    @GET("v1/{agreementScope}/requestANAFDoc")
    LiveData<ApiResponse<AnafDocRequest>> getAnafDocRequest(@Path("agreementScope") String agreementScope);

    /**
     * The same single-segment rule applies here, so a scope of increase builds
     * v1/increase/offerStatus, not the card-level v1/increase/{cardInstanceUUID}/offerStatus.
     */
    @GET("v1/{dataProcessingScope}/offerStatus")
    LiveData<ApiResponse<OfferStatus>> getOfferStatus(@Path("dataProcessingScope") String dataProcessingScope);

    /**
     * Uploads an image segment and reuses SubscriptionStatus as its response type, the same type
     * putPagoSubscription returns.
     */
    @POST("v1/upload/image/segment")
    LiveData<ApiResponse<SubscriptionStatus>> postImageSegment(@Body ImageSegmentRequest imageSegmentRequest);

    // Roundup endpoints
    @GET("v1/roundup/termsAndConditions")
    LiveData<ApiResponse<RoundupTerms>> getRoundupTerms();
    /**
     * v1/roundup/{uuid} has one segment after roundup, while the card-scoped calls below add a
     * second segment such as balance. A uuid of termsAndConditions would build the same URL as
     * getRoundupTerms.
     */
    @GET("v1/roundup/{uuid}")
    LiveData<ApiResponse<RoundupDetails>> getRoundupDetails(@Path("uuid") String uuid);
    @GET("v1/roundup/{cardInstanceUUID}/balance")
    LiveData<ApiResponse<RoundupBalance>> getRoundupBalances(@Path("cardInstanceUUID") String cardInstanceUUID);
    /**
     * recentTransactions and transactions both return RoundupTransactions for a card, and they
     * differ only in the path segment.
     */
    @GET("v1/roundup/{cardInstanceUUID}/recentTransactions")
    LiveData<ApiResponse<RoundupTransactions>> getRoundupRecentTransactions(@Path("cardInstanceUUID") String cardInstanceUUID);
    @GET("v1/roundup/{cardInstanceUUID}/transactions")
    LiveData<ApiResponse<RoundupTransactions>> getRoundupTransactions(@Path("cardInstanceUUID") String cardInstanceUUID);
    @GET("v1/roundup/{cardInstanceUUID}/activation-status")
    LiveData<ApiResponse<RoundupActivationStatus>> getRoundupActivationStatus(@Path("cardInstanceUUID") String cardInstanceUUID);
	
	@POST("v1/roundup")
    LiveData<ApiResponse<Void>> postRoundup(@Body RoundupRequest createRoundupRequest);
	@POST("v1/roundup/transfer")
    LiveData<ApiResponse<Void>> postRoundupTransfer(@Body RoundupTransferRequest createRoundupTransferRequest);
    /**
     * Ignores one roundup transaction by its uuid with a body-less PUT.
     */
    @PUT("v1/roundup/{transactionUuid}/ignore")
    LiveData<ApiResponse<Void>> putRoundupIgnore(@Path("transactionUuid") String transactionUuid);
    /**
     * Deletion is a POST to v1/roundup/delete with a RoundupDeleteRequest body, not an HTTP
     * DELETE.
     */
    @POST("v1/roundup/delete")
    LiveData<ApiResponse<Void>> postRoundupDelete(@Body RoundupDeleteRequest rejectTransactionRequest);
	
	@POST("v1/roundup/updateMultiplier")
    LiveData<ApiResponse<Void>> postRoundupUpdateMultiplier(@Body RoundupMultiplierRequest updateRoundupMultiplierRequest);

    /**
     * GET and POST share v2/personaldataupdate/cardInfo: the GET reads IdentityData for a hash
     * query, and the POST sends a CardInfoRequest.
     */
    @GET("v2/personaldataupdate/cardInfo")
    LiveData<ApiResponse<IdentityData>> getCardInfoHash(@Query("hash") String hash);
    @POST("v2/personaldataupdate/cardInfo")
    LiveData<ApiResponse<Void>> postCardInfo(@Body CardInfoRequest createKycRequest);

    /**
     * A POST with no body that returns ContactInfo.
     */
    @POST("v2/personaldataupdate/contactinfo")
    LiveData<ApiResponse<ContactInfo>> postContactInfo();

    @POST("v2/personaldataupdate/updatedata")
    LiveData<ApiResponse<Void>> postPersonalDataUpdateData(@Body UpdateDataRequest createPersonalDataUpdateRequest);

    @POST("v2/personaldataupdate/biometricsConsent")
    LiveData<ApiResponse<Void>> postPersonalDataUpdateBiometrics(@Body BiometricsConsentRequest createPersonalDataUpdateWithVideoRequest);

    @GET("v1/card/{cardInstanceUUID}/mostRecentTransactions")
    LiveData<ApiResponse<TransactionHistory>> getTransactions(@Path("cardInstanceUUID") String cardInstanceUUID);

    /**
     * A PUT to a path with a trailing slash, returning ReplenishKeys for the given
     * ReplenishKeysRequest.
     */
    @PUT("v1/replenish/keys/")
    LiveData<ApiResponse<ReplenishKeys>> putReplenishKeys(@Body ReplenishKeysRequest replenishKeysRequest);

    /**
     * The overdraft sign status takes the same SignAnafDocStatusRequest body as
     * postCreditCardSignAnafDocStatus.
     */
    @POST("v1/overdraft/signANAFDocStatus")
    LiveData<ApiResponse<Void>> signANAFDocOverdraft(@Body SignAnafDocStatusRequest signAnafDocStatusRequest);

    /**
     * Starting a transfer posts to v2 and returns a P2pThreeDsResult. The status is then read from
     * a v1 path by uuid, and initiateAccept returns the same P2pThreeDsResult type for an incoming
     * transfer.
     */
    @POST("v2/p2pthreedsecure")
    LiveData<ApiResponse<P2pThreeDsResult>> p2pThreeDSecure(@Body InitTransactionForm p2pThreeDSecureRequest);

    @GET("v1/p2pthreedsecure/{uuid}/status")
    LiveData<ApiResponse<P2pThreeDsStatus>> p2pThreeDSecureStatus(@Path("uuid") String uuid);

    @POST("v1/identity/verification")
    LiveData<ApiResponse<IdentityVerificationStart>> startIdentityVerification(@Body IdentityVerificationRequest identityVerificationRequest);

    @POST("v2/p2pthreedsecure/{transactionUuid}/initiateAccept")
    LiveData<ApiResponse<P2pThreeDsResult>> initiateAccept(@Path("transactionUuid") String transactionUuid, @Body AcceptMoneyForm acceptMoneyForm);

    /**
     * Three path segments plus a body, for example productCode A, customerCategory B and
     * operationType C build v1/p2p/fee/A/B/C. Despite the get prefix, this call is a POST.
     */
    @POST("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    LiveData<ApiResponse<P2pFee>> getP2pFee(@Path("productCode") String productCode,
                                        @Path("customerCategory") String customerCategory,
                                        @Path("operationType") String operationType,
                                        @Body P2pFeeRequest p2pFeeRequest);
    /**
     * Despite the get prefix, the count is fetched with a PUT that carries a P2pCountRequest body.
     */
    @PUT("v1/p2p/count")
    LiveData<ApiResponse<P2pCount>> getP2pCount(@Body P2pCountRequest p2pCountRequest);

    @POST("v1/p2p")
    LiveData<ApiResponse<P2pTransferResult>> postP2p(@Body P2pTransferRequest p2pTransferRequest);

    /**
     * Adding a card posts the authentication form to v2 and returns a NonBtCardResult.
     * getAddCardResult reads the outcome by card instance id.
     */
    @POST("v2/nonbtcards/addCard")
    LiveData<ApiResponse<NonBtCardResult>> addNonBTCard(@Body NonBTAuthenticationForm nonBTAuthenticationRequest);

    /**
     * Posts the default-accept setting as a DefaultAcceptRequest and returns no body.
     */
    @POST("v1/p2p/defaultAccept")
    LiveData<ApiResponse<Void>> p2pDefaultAccept (@Body DefaultAcceptRequest defaultAcceptRequest);

}
