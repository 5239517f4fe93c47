/*
 * Declares the remote endpoints the app reads banking data from. Each method pairs a relative
 * route string with a response model and returns a Flow of ApiResponse wrapping that model.
 * Arguments marked @Path fill the {placeholder} of the same name in the route, and arguments
 * marked @Query are sent as named query parameters. The methods share no state and need no call
 * order. Several models are reached through more than one route, so changing one of those classes
 * affects every method that returns it.
 */
package app;

import kotlinx.coroutines.flow.Flow;
import retrofit2.http.Path;
import retrofit2.http.Query;
import api.ApiResponse;
import common.RcaTerm;
import o.CountryInfo;

public interface BankingApiService {
    /**
     * The product type becomes the segment after btkids, while the rest of the route is fixed, so
     * one method serves every product type with the same response model.
     */
    @HttpRoute(value = "v1/btkids/{productType}/limits/u14")
    Flow<ApiResponse<KidsLimitsResponse>> getKidsLimits(@Path("productType") String productType);

    @HttpRoute(value = "v1/onb/cms/details")
    Flow<ApiResponse<CmsDetailsResponse>> getCmsDetails();

    @HttpRoute(value = "v1/settings/screenData/{screenName}")
    Flow<ApiResponse<ScreenDataResponse>> getScreenData(@Path("screenName") String screenName);

    @HttpRoute(value = "v1/chatbot/session/status")
    Flow<ApiResponse<ChatbotSessionStatusResponse>> getChatbotSessionStatus();

    @HttpRoute(value = "v1/card/{cardInstanceUUID}/balance")
    Flow<ApiResponse<CardBalanceResponse>> getCardBalance(@Path("cardInstanceUUID") String cardInstanceUUID);

    @ApiPath(value = "v1/chatbot/session/init")
    Flow<ApiResponse<ChatbotSessionInitResponse>> initChatbotSession();

    /**
     * The UUID here identifies a card instance, unlike getCardProductAnimation, which sits on a
     * shorter route under the same v2/card prefix and also returns CardAnimationResponse.
     */
    @HttpRoute(value = "v2/card/{cardInstanceUUID}/cardinstance/animation")
    Flow<ApiResponse<CardAnimationResponse>> getCardInstanceAnimation(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/assetmanagement/getClientFunds")
    Flow<ApiResponse<ClientFundsResponse>> getClientFunds();

    /**
     * getCardV5 and getCardV2 return the same CardDetailsResponse for a card instance and differ
     * only in the version prefix, so both routes must yield a body that fits that one model.
     */
    @HttpRoute(value = "v5/card/{cardInstanceUUID}")
    Flow<ApiResponse<CardDetailsResponse>> getCardV5(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/click2pay/faqs")
    Flow<ApiResponse<Click2PayFaqsResponse>> getClick2PayFaqs();

    @HttpRoute(value = "v2/card/{cardInstanceUUID}")
    Flow<ApiResponse<CardDetailsResponse>> getCardV2(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/designatedholder/cardDeliveryCost")
    Flow<ApiResponse<CardDeliveryCostResponse>> getCardDeliveryCost();

    @HttpRoute(value = "v1/card/{cardInstanceUUID}/benefits")
    Flow<ApiResponse<CardBenefitsResponse>> getCardBenefits(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/assetmanagement/getInvestments")
    Flow<ApiResponse<InvestmentsResponse>> getInvestments();

    /**
     * Cities are addressed by a county UUID placed in the path, so the caller needs a county
     * identifier before it can request this list.
     */
    @HttpRoute(value = "v1/settings/cities/{countyUuid}")
    Flow<ApiResponse<CitiesResponse>> getCities(@Path("countyUuid") String countyUuid);

    @HttpRoute(value = "v1/creditcard/signCreditCardRequestUrl")
    Flow<ApiResponse<SignRequestUrlResponse>> getCreditCardSignRequestUrl();

    /**
     * getDesignatedHolderMireLix also maps into MireLixResponse, from a different route
     * family.
     */
    @HttpRoute(value = "v1/card/{cardInstanceUUID}/limits")
    Flow<ApiResponse<MireLixResponse>> getMireLix(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/settings/counties")
    Flow<ApiResponse<CountiesResponse>> getCounties();

    @HttpRoute(value = "v1/click2pay/status/{cardInstanceUuid}")
    Flow<ApiResponse<Click2PayStatusResponse>> getClick2PayStatus(@Path("cardInstanceUuid") String cardInstanceUuid);

    @HttpRoute(value = "v3/settings/pin")
    Flow<ApiResponse<PinSettingsResponse>> getPinSettings();

    /**
     * The payload is a bare list of RcaTerm rather than a wrapper object, so callers read the
     * terms straight from ApiResponse.
     */
    @HttpRoute(value = "v1/rca/terms")
    Flow<ApiResponse<java.util.List<RcaTerm>>> getRcaTerms();

    /**
     * The trailing slash is part of the route string, so removing it changes the requested path.
     * getSavings is written the same way.
     */
    @HttpRoute(value = "v1/hub/")
    Flow<ApiResponse<HubResponse>> getHub();

    @HttpRoute(value = "v1/accounts/limit/{accountUuid}")
    Flow<ApiResponse<AccountLimitResponse>> getAccountLimit(@Path("accountUuid") String accountUuid);

    @HttpRoute(value = "v1/onb/cms/validate-application")
    Flow<ApiResponse<ApplicationValidationResponse>> validateApplication();

    /**
     * The body type is Void, so a caller learns the eligibility outcome from the ApiResponse
     * itself and gets no payload model.
     */
    @ApiPath(value = "v1/creditinsurance/eligibility/{cardInstanceUUID}")
    Flow<ApiResponse<Void>> checkCreditInsuranceEligibility(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/salary/list")
    Flow<ApiResponse<java.util.List<SalaryItem>>> getSalaryList();

    @HttpRoute(value = "v1/creditcard/creditCardStep")
    Flow<ApiResponse<CreditCardStepResponse>> getCreditCardStep();

    /**
     * The argument is a card product image UUID rather than a card instance UUID, so it identifies
     * a product design and not a customer's card.
     */
    @HttpRoute(value = "v2/card/{cardProductImageUuid}/animation")
    Flow<ApiResponse<CardAnimationResponse>> getCardProductAnimation(@Path("cardProductImageUuid") String cardProductImageUuid);

    @HttpRoute(value = "v1/rca/token")
    Flow<ApiResponse<RcaTokenResponse>> getRcaToken();

    @HttpRoute(value = "v1/wallet/profile")
    Flow<ApiResponse<WalletProfileResponse>> getWalletProfile();

    @HttpRoute(value = "v1/btkids/transactionHistory/{cardInstanceUUID}")
    Flow<ApiResponse<KidsTransactionHistoryResponse>> getKidsTransactionHistory(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/creditinsurance/email")
    Flow<ApiResponse<CreditInsuranceEmailResponse>> getCreditInsuranceEmail();

    @HttpRoute(value = "v1/increase/{cardInstanceUUID}/requestANAFDoc")
    Flow<ApiResponse<IncreaseAnafDocResponse>> requestIncreaseAnafDoc(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/creditinsurance/policies")
    Flow<ApiResponse<InsurancePoliciesResponse>> getCreditInsurancePolicies();

    /**
     * Unlike getCreditCardSignRequestUrl, this route is scoped to one card instance and maps into
     * its own IncreaseSignRequestUrlResponse type.
     */
    @HttpRoute(value = "v1/increase/{cardInstanceUUID}/signCreditCardRequestUrl")
    Flow<ApiResponse<IncreaseSignRequestUrlResponse>> getIncreaseSignRequestUrl(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/salary/limits")
    Flow<ApiResponse<SalaryLimitsResponse>> getSalaryLimits();

    @HttpRoute(value = "v1/salary/termsAndConditions")
    Flow<ApiResponse<SalaryTermsResponse>> getSalaryTerms();

    @HttpRoute(value = "v1/onb/cms/neoSign")
    Flow<ApiResponse<NeoSignResponse>> getNeoSign();

    @HttpRoute(value = "v1/pfm/{cardInstanceUUID}/periods")
    Flow<ApiResponse<PfmPeriodsResponse>> getPfmPeriods(@Path("cardInstanceUUID") String cardInstanceUUID);

    @HttpRoute(value = "v1/creditinsurance/onboarding")
    Flow<ApiResponse<CreditInsuranceOnboardingResponse>> getCreditInsuranceOnboarding();

    @HttpRoute(value = "v1/creditinsurance/policy/{policyId}")
    Flow<ApiResponse<InsurancePolicyResponse>> getCreditInsurancePolicy(@Path("policyId") String policyId);

    @HttpRoute(value = "v5/card/creditlines")
    Flow<ApiResponse<CreditLinesResponse>> getCreditLines();

    @HttpRoute(value = "v3/accounts/enrolled/{accountUuid}/closeEligibility")
    Flow<ApiResponse<AccountCloseEligibilityResponse>> getAccountCloseEligibility(@Path("accountUuid") String accountUuid);

    @HttpRoute(value = "v1/creditinsurance/policyDocuments")
    Flow<ApiResponse<PolicyDocumentsResponse>> getPolicyDocuments();

    /**
     * The argument fills the whole segment right after v1. The string therefore picks the route
     * family that is asked for the document rather than identifying a single record.
     */
    @HttpRoute(value = "v1/{agreementScope}/requestANAFDoc")
    Flow<ApiResponse<AgreementAnafDocResponse>> requestAgreementAnafDoc(@Path("agreementScope") String agreementScope);

    @HttpRoute(value = "v1/sca/status")
    Flow<ApiResponse<ScaStatusResponse>> getScaStatus();

    @HttpRoute(value = "v1/loans/origination/getCustomerEmail")
    Flow<ApiResponse<CustomerEmailResponse>> getLoanCustomerEmail();

    /**
     * The currency travels as a query parameter here, while getFxRates puts a currency into the
     * path, so the two differ in how the value is sent.
     */
    @ApiEndpoint(value = "v1/fx/dailyLimit")
    Flow<ApiResponse<FxDailyLimitResponse>> getFxDailyLimit(@Query("currency") String currency);

    @HttpRoute(value = "v3/savings/")
    Flow<ApiResponse<SavingsResponse>> getSavings();

    @HttpRoute(value = "v1/creditinsurance/getGdpr")
    Flow<ApiResponse<GdprResponse>> getCreditInsuranceGdpr();

    @HttpRoute(value = "v1/fx/rates/{currency}")
    Flow<ApiResponse<FxRatesResponse>> getFxRates(@Path("currency") String currency);

    @HttpRoute(value = "v1/savings/statements/years")
    Flow<ApiResponse<StatementYearsResponse>> getStatementYears();

    @HttpRoute(value = "v2/identity/verification/getSelfieScreen")
    Flow<ApiResponse<SelfieScreenResponse>> getSelfieScreen();

    @HttpRoute(value = "v1/pension/email")
    Flow<ApiResponse<PensionEmailResponse>> getPensionEmail();

    @HttpRoute(value = "v1/designatedholder/activeAssociationDetails")
    Flow<ApiResponse<AssociationDetailsResponse>> getActiveAssociationDetails();

    /**
     * The hash is passed as a query parameter named hash on an otherwise fixed route.
     */
    @HttpRoute(value = "v1/rca/customerInfo")
    Flow<ApiResponse<RcaCustomerInfoResponse>> getRcaCustomerInfo(@Query("hash") String hash);

    @HttpRoute(value = "v2/onb/cms/nomenclatures/details")
    Flow<ApiResponse<NomenclatureDetailsResponse>> getNomenclatureDetails();

    /**
     * The scheme query parameter selects which default content the route returns, and the path
     * itself stays fixed.
     */
    @HttpRoute(value = "v1/subscriptions/default-content")
    Flow<ApiResponse<SubscriptionDefaultContentResponse>> getSubscriptionDefaultContent(@Query("scheme") String scheme);

    @HttpRoute(value = "v1/onb/cms/nomenclatures/countries/filtered")
    Flow<ApiResponse<java.util.List<CountryInfo>>> getFilteredCountries();

    @HttpRoute(value = "v1/theme/fetchThemes/{theme_group}")
    Flow<ApiResponse<ThemesResponse>> fetchThemes(@Path("theme_group") String themeGroup);

    @HttpRoute(value = "v1/onb/cms/addressDetails")
    Flow<ApiResponse<AddressDetailsResponse>> getAddressDetails();

    @HttpRoute(value = "v1/tnc/{tnc_key}")
    Flow<ApiResponse<TermsResponse>> getTerms(@Path("tnc_key") String tncKey);

    @HttpRoute(value = "v2/onb/cms/subscriptions")
    Flow<ApiResponse<SubscriptionsResponse>> getSubscriptions();

    @HttpRoute(value = "v1/p2p/{uuid}")
    Flow<ApiResponse<P2pResponse>> getP2p(@Path("uuid") String uuid);

    @HttpRoute(value = "v3/card/physical/presentment")
    Flow<ApiResponse<PhysicalCardPresentmentResponse>> getPhysicalCardPresentment();

    /**
     * The element type is the nested AccountsListResponse.Account, so the response is a plain list
     * of accounts and not an AccountsListResponse object.
     */
    @HttpRoute(value = "v1/accounts/list")
    Flow<ApiResponse<java.util.List<AccountsListResponse.Account>>> getAccounts();

    @HttpRoute(value = "v1/savings/accounts/currencies")
    Flow<ApiResponse<SavingsCurrenciesResponse>> getSavingsCurrencies();

    /**
     * This takes cardUuid rather than a card instance UUID under the designatedholder prefix, but
     * it shares MireLixResponse with getMireLix.
     */
    @HttpRoute(value = "v1/designatedholder/{cardUuid}/limits")
    Flow<ApiResponse<MireLixResponse>> getDesignatedHolderMireLix(@Path("cardUuid") String cardUuid);
}
