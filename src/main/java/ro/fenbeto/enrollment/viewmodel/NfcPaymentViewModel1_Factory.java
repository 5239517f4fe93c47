/*
 * Builds NfcPaymentViewModel1 objects for dependency injection from 125 javax.inject Provider
 * objects. The providers are handed in once, through the constructor or the static create method,
 * and kept in final fields. Each call to get() asks 124 of them for a value in field order and
 * passes those values to the static newInstance method, which constructs the view model. Only
 * after that does get() ask the last provider for a CheckForNetwork value and hand it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. The providers are the only shared
 * state, and none of them is asked for anything before get() runs; calling newInstance directly
 * builds the same view model but leaves out that last injection step.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.CardDetails;
import o.CheckConnectedProvider;
import o.UserPermissions;
import o.CheckChildWillReachAdultAge;
import o.MarkSubscriptionsTabAsSeen;
import o.ReorderCards;
import o.CheckIsButtonListExpanded;
import o.ActiveAccount;
import o.CheckIsDepositsActive;
import o.CheckIsLoansActive;
import o.CheckIsPagoEnabled;
import o.CheckOverdraftCurrentStep;
import o.CheckIsReissueCardActive;
import o.CheckOverdraftIncreaseLimitCurrentStep;
import javax.inject.Provider;
import o.TravelInsuranceCurrentStep;
import o.UserMessageErrorOnboardingCompose;
import o.LoadPaymentMethod;
import o.SetKidsDashboardDisplayedFlag;
import o.CheckForDisplayOverOtherAppsPermission;
import o.CheckForExternalAtmUpdate;
import o.CheckForEnrollmentTutorialRead;
import o.CreateMatrixCardsHce;
import o.DisableOverOtherAppsPermissionCheck;
import o.AccountTransactions;
import o.AnafDocumentsUrl;
import o.ClientName;
import o.CurrenciesList;
import o.EnrolledAccountsList;
import o.ChildCardDetails;
import o.Click2PayStatus;
import o.IdentificationTransaction;
import o.KiddoCardsFromDb;
import o.OverdraftDocumentsUrl;
import o.OpenBankingBalance;
import o.OverdraftIncreaseLimitContractUrl;
import o.OverdraftIncreaseLimitAnafUrl;
import o.RcaCustomerInfo;
import o.RcaTerms;
import o.CheckForBiometricsOnboarding;
import o.ScaState;
import o.CheckForCardExpiring;
import o.CreditCardIncreaseLimitContractUrl;
import o.CheckHasAtLeastOneActiveBiometricsEnrolledCard;
import o.PhysicalCardSettingsAccessFlag;
import o.StartDataExtraction;
import o.UnblockCard;
import o.Loans;
import o.RefreshPagoSubscriptionPlansBillLimits;
import o.SelectedTheme;
import o.CheckForNetwork;
import o.CheckIfCardIs3DsEnrolled;
import o.DeleteComingSoonBanner;
import o.WalletTour;
import o.CheckIfUserHasAP2pDefaultCardSet;
import o.CheckIfSubscriptionInfoCarouselWasShown;
import o.CheckIsPinSet;
import o.UploadSegments;
import o.EligibilityForFunds;
import o.ChatbotSessionCompose;
import o.CardsDataUseCase;
import shared.AccountBalance;
import o.AppAnimation;
import o.CheckCreditCardCurrentStep;
import o.CheckCreditCardIncreaseLimitCurrentStep;
import o.AccountsClassFees;
import dagger.internal.Factory;
import o.SendPaymentMethodToServer;
import o.CheckWasAccountEnrolled;
import o.AccountStatements;
import o.ShouldUpdateVirtualCardsAnimations;
import o.PinSettings;
import o.ResetSuccessfulNfcPaymentFlag;
import o.CheckForSuccessfulNfcPayment;
import o.ShareIbanInformation;
import o.ToggleOfferFavourite;
import o.RoundUpDetails;
import o.DeleteCard;
import o.SavingsData;
import o.IncreaseCheckForOtherAppsPermissionCounter;
import o.UpdateCardExpiryCheckMonth;
import o.SetDefaultTapAndPay;
import o.UnreadNotificationCount;
import common.ClientFunds;
import o.SetupPagoRca;
import o.RequestNfcPaymentPromos;
import o.TransactionsCount;
import o.CheckForPaymentPromo;
import o.CheckForNewPaymentExperience;
import o.CheckForInAppReview;
import o.CreditCardIncreaseLimitAnafDocumentsUrl;
import o.RevertActiveCard;
import o.MarkEnrollmentTutorialRead;
import o.SetActiveCard;
import o.MostRecentChildTransactions;
import o.NextInstallment;
import o.CheckDesignatedHolderFlow;
import o.SaveLastSelectedCardUuid;
import o.CheckNfcSupported;
import o.CheckInsuranceActive;
import o.CheckInviteFriendsAvailability;
import o.CheckAllowAddCardsNoToken;
import o.CheckIsUserIdentified;
import o.SetWasAccountEnrolled;
import o.CreateMatrixHce;
import o.CreditCardDocumentsUrl;
import common.MainScreenWidgets;
import o.MatrixHceCard;
import o.SetIsImportCardsRequiredCompose;
import o.SendEmailIban;
import o.AuthorizationUuidFromPrefs;
import o.IsImportCardsRequired;
import o.PinSetupStatus;
import o.RequestPanAndCvv;
import o.PanAndCvv;
import o.RequestKidsCardBalance;
import o.RemoveOldTokens;
import o.SettingsFeatureFlags;
import o.ValueFlowProvider;
import o.DigestStateFlow;
import o.CardPaymentFlow;
import o.CiSegments;
import o.OcrCallback;
import o.ShouldTokenizeOnboardingCard;
import o.MarkPromoAsSeen;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implementing dagger.internal.Factory lets anything that holds this object as a provider of
 * NfcPaymentViewModel1 obtain view models through get(). get() keeps no instance between calls, so
 * whether two view models share a dependency depends only on the Provider objects passed in.
 */
public final class NfcPaymentViewModel1_Factory implements Factory<NfcPaymentViewModel1> {
  /**
   * Supplies argument 1 of newInstance. Java evaluates those arguments left to right, so the
   * providers are asked in the order the fields are declared. If this provider or any later one
   * throws, the providers after it are not asked and get() returns nothing.
   */
  private final Provider<CardsDataUseCase> getCardsDataUseCaseProvider;

  /**
   * Declared as a Provider of CardPaymentFlow. get() feeds its value in as argument 2, which
   * newInstance names requestCardBalanceUseCase1. Only the type is checked when this slot is
   * wired, so what arrives is whatever the injected CardPaymentFlow provider yields.
   */
  private final Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  /**
   * Supplies argument 3. newInstance calls the matching parameter getRcaTermsUseCase, so a text
   * search for this field's name will not find the place where its value ends up.
   */
  private final Provider<RcaTerms> getRcaTermsProvider;

  private final Provider<ClientName> getClientNameUseCaseProvider;

  /**
   * MainScreenWidgets is imported from the common package rather than from o, as are CardDetails
   * and ClientFunds. It is argument 5 of newInstance.
   */
  private final Provider<MainScreenWidgets> getMainScreenWidgetsUseCaseProvider;

  /**
   * Supplies argument 6. It has the same type, Provider of CheckForNetwork, as
   * noInternetCheckUseCaseProvider at position 125, so swapping the two anywhere in the
   * constructor, create or get() still compiles. This one feeds the view model constructor; the
   * other is used only for member injection after construction.
   */
  private final Provider<CheckForNetwork> checkForNetworkUseCaseProvider;

  private final Provider<CheckInviteFriendsAvailability> checkInviteFriendsAvailabilityUseCaseProvider;

  private final Provider<CheckCreditCardCurrentStep> checkCreditCardCurrentStepUseCaseProvider;

  private final Provider<CheckOverdraftCurrentStep> checkOverdraftCurrentStepUseCaseProvider;

  /**
   * Supplies argument 10. Fields ending in UseCase1Provider keep that suffix on the matching
   * newInstance parameter, here checkOverdraftIncreaseLimitCurrentStepUseCase1. No other field has
   * this type, so the suffix does not mark a second copy of the same dependency.
   */
  private final Provider<CheckOverdraftIncreaseLimitCurrentStep> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider;

  private final Provider<AnafDocumentsUrl> getAnafDocumentsUrlUseCaseProvider;

  private final Provider<CreditCardIncreaseLimitAnafDocumentsUrl> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;

  private final Provider<CreditCardIncreaseLimitContractUrl> getCreditCardIncreaseLimitContractUrlUseCaseProvider;

  /**
   * Supplies argument 14, passed as getScaStateUseCase. It sits between the credit card contract
   * URL provider at 13 and the ActiveAccount provider at 15, and since all three types differ, a
   * misplaced one fails to compile.
   */
  private final Provider<ScaState> getScaStateUseCaseProvider;

  /**
   * Supplies argument 15, of type ActiveAccount. The matching newInstance parameter is
   * isActiveAccountUseCase, so the is prefix survives while the type name drops it.
   */
  private final Provider<ActiveAccount> isActiveAccountUseCaseProvider;

  private final Provider<CreditCardDocumentsUrl> getCreditCardDocumentsUrlUseCaseProvider;

  private final Provider<SetActiveCard> setActiveCardUseCaseProvider;

  private final Provider<EnrolledAccountsList> getEnrolledAccountsListUseCaseProvider;

  /**
   * AccountBalance is the only dependency imported from the shared package. It is argument 19,
   * passed as getAccountBalanceUseCase.
   */
  private final Provider<AccountBalance> getAccountBalanceUseCaseProvider;

  private final Provider<OverdraftDocumentsUrl> getOverdraftDocumentsUrlUseCaseProvider;

  /**
   * Arguments 21 and 22 come from this provider and the next one. Their types,
   * OverdraftIncreaseLimitAnafUrl and OverdraftIncreaseLimitContractUrl, differ, so the compiler
   * catches an exchange of the two despite their near-identical names.
   */
  private final Provider<OverdraftIncreaseLimitAnafUrl> getOverdraftIncreaseLimitAnafUrlUseCaseProvider;

  private final Provider<OverdraftIncreaseLimitContractUrl> getOverdraftIncreaseLimitContractUrlUseCaseProvider;

  private final Provider<UnreadNotificationCount> getUnreadNotificationCountUseCase1Provider;

  private final Provider<OpenBankingBalance> getOpenBankingBalanceUseCaseProvider;

  private final Provider<WalletTour> checkForWalletTourUseCaseProvider;

  /**
   * CardDetails comes from the common package. It is argument 26, passed as
   * checkCardDetailsUseCase.
   */
  private final Provider<CardDetails> checkCardDetailsUseCaseProvider;

  private final Provider<SaveLastSelectedCardUuid> saveLastSelectedCardUuidUseCaseProvider;

  private final Provider<CheckIsPagoEnabled> checkIsPagoEnabledUseCaseProvider;

  private final Provider<UnblockCard> unblockCardUseCaseProvider;

  /**
   * Supplies argument 30, of type MatrixHceCard. It is distinct from CreateMatrixHce and
   * CreateMatrixCardsHce at positions 90 and 91, which reach the view model through their own
   * slots.
   */
  private final Provider<MatrixHceCard> getMatrixHceCardUseCaseProvider;

  /**
   * Supplies argument 31. The field and parameter names spell IBAN in capitals while the type is
   * ShareIbanInformation, so a case-sensitive search for one spelling misses the other.
   */
  private final Provider<ShareIbanInformation> getShareIBANInformationUseCaseProvider;

  private final Provider<PhysicalCardSettingsAccessFlag> setPhysicalCardSettingsAccessFlagUseCaseProvider;

  private final Provider<ToggleOfferFavourite> toggleOfferFavouriteUseCaseProvider;

  private final Provider<ReorderCards> reorderCardsUseCase1Provider;

  private final Provider<CheckCreditCardIncreaseLimitCurrentStep> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider;

  private final Provider<RefreshPagoSubscriptionPlansBillLimits> refreshPagoSubscriptionPlansBillLimitsUseCase1Provider;

  private final Provider<CheckForEnrollmentTutorialRead> checkForEnrollmentTutorialReadUseCaseProvider;

  /**
   * Supplies argument 38, of type CheckNfcSupported. It sits between the two enrollment-tutorial
   * providers at 37 and 39, whose types differ from it and from each other, so a swap among these
   * three would not compile.
   */
  private final Provider<CheckNfcSupported> checkNfcSupportedUseCase1Provider;

  private final Provider<MarkEnrollmentTutorialRead> markEnrollmentTutorialReadUseCase1Provider;

  private final Provider<RevertActiveCard> revertActiveCardUseCaseProvider;

  /**
   * Arguments 41 and 42 come from this provider and updateCardExpiryCheckMonthUseCaseProvider
   * below, each kept in its own slot by position and a distinct type.
   */
  private final Provider<CheckForCardExpiring> checkForCardExpiringUseCaseProvider;

  private final Provider<UpdateCardExpiryCheckMonth> updateCardExpiryCheckMonthUseCaseProvider;

  private final Provider<CheckForBiometricsOnboarding> checkForBiometricsOnboardingUseCaseProvider;

  private final Provider<RequestNfcPaymentPromos> requestNfcPaymentPromosUseCaseProvider;

  private final Provider<CheckForSuccessfulNfcPayment> checkForSuccessfulNfcPaymentUseCaseProvider;

  private final Provider<ResetSuccessfulNfcPaymentFlag> resetSuccessfulNfcPaymentFlagUseCaseProvider;

  private final Provider<CheckIfCardIs3DsEnrolled> checkIfCardIs3DsEnrolledUseCaseProvider;

  private final Provider<CheckHasAtLeastOneActiveBiometricsEnrolledCard> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider;

  /**
   * Arguments 49, 50 and 51 come from this field and the next two. Each has its own type, so each
   * keeps its slot by type as well as by position.
   */
  private final Provider<CheckForDisplayOverOtherAppsPermission> checkForDisplayOverOtherAppsPermissionUseCaseProvider;

  private final Provider<IncreaseCheckForOtherAppsPermissionCounter> increaseCheckForOtherAppsPermissionCounterUseCaseProvider;

  private final Provider<DisableOverOtherAppsPermissionCheck> disableOverOtherAppsPermissionCheckUseCaseProvider;

  private final Provider<CheckForPaymentPromo> checkForPaymentPromoUseCaseProvider;

  private final Provider<CheckForNewPaymentExperience> checkForNewPaymentExperienceUseCase1Provider;

  /**
   * Supplies argument 54. The field name says NonBtAndAtm, but the type is
   * CheckForExternalAtmUpdate and the newInstance parameter is checkForExternalAtmUpdateUseCase;
   * only the types connect the two.
   */
  private final Provider<CheckForExternalAtmUpdate> checkForNonBtAndAtmUpdateUseCaseProvider;

  private final Provider<RequestPanAndCvv> requestPanAndCvvUseCaseProvider;

  /**
   * Supplies argument 56, directly after RequestPanAndCvv at 55. The two types differ, so the
   * compiler rejects a swap of these neighbours even though their names are close.
   */
  private final Provider<PanAndCvv> panAndCvvUseCase1Provider;

  private final Provider<DeleteCard> deleteCardUseCase1Provider;

  private final Provider<CheckIsReissueCardActive> checkIsReissueCardActiveUseCase1Provider;

  private final Provider<CheckConnectedProvider> checkConnectedProviderUseCase1Provider;

  private final Provider<MarkSubscriptionsTabAsSeen> markSubscriptionsTabAsSeenUseCase1Provider;

  private final Provider<CheckForInAppReview> checkForInAppReviewUseCaseProvider;

  private final Provider<KiddoCardsFromDb> getKiddoCardsFromDbUseCaseProvider;

  private final Provider<ChildCardDetails> getChildCardDetailsUseCaseProvider;

  /**
   * Supplies argument 64, of type UserPermissions. newInstance receives it as
   * getPermissionsUseCase, without the Bt part of this field's name.
   */
  private final Provider<UserPermissions> getBtPermissionsUseCaseProvider;

  private final Provider<CheckAllowAddCardsNoToken> checkAllowAddCardsNoTokenUseCaseProvider;

  private final Provider<RoundUpDetails> getRoundUpDetailsUseCaseProvider;

  /**
   * Supplies argument 67, received by newInstance as requestKidsCardBalanceUseCase, again without
   * the Bt part of the field name.
   */
  private final Provider<RequestKidsCardBalance> requestBtKidsCardBalanceUseCaseProvider;

  private final Provider<MostRecentChildTransactions> getMostRecentChildTransactionsUseCase1Provider;

  private final Provider<TransactionsCount> getTransactionsCountUseCase1Provider;

  /**
   * Supplies argument 70. This field and its parameter getCiSegments carry no UseCase suffix,
   * unlike most of their neighbours.
   */
  private final Provider<CiSegments> getCiSegmentsProvider;

  private final Provider<UploadSegments> uploadSegmentsUseCaseProvider;

  private final Provider<StartDataExtraction> startDataExtractionUseCaseProvider;

  private final Provider<RcaCustomerInfo> getRcaCustomerInfoUseCaseProvider;

  private final Provider<OcrCallback> ocrCallbackUseCaseProvider;

  private final Provider<SetupPagoRca> setupPagoRcaUseCaseProvider;

  private final Provider<CheckChildWillReachAdultAge> checkChildWillReachAdultAgeUseCaseProvider;

  /**
   * Supplies argument 77, of type ValueFlowProvider, passed as
   * setDialogDisplayedForChildWillReachAdultAgeUseCase. It directly follows the
   * CheckChildWillReachAdultAge provider at position 76.
   */
  private final Provider<ValueFlowProvider> setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider;

  private final Provider<CheckInsuranceActive> checkInsuranceActiveUseCaseProvider;

  /**
   * Arguments 79 and 80 come from this provider and the next one, of types
   * CheckIsButtonListExpanded and DigestStateFlow. newInstance receives them as
   * checkIsButtonListExpanded and setIsButtonListExpandedUseCase.
   */
  private final Provider<CheckIsButtonListExpanded> checkIsButtonListExpandedProvider;

  private final Provider<DigestStateFlow> setIsButtonListExpandedUseCaseProvider;

  private final Provider<TravelInsuranceCurrentStep> getTravelInsuranceCurrentStepUseCaseProvider;

  private final Provider<SetWasAccountEnrolled> setWasAccountEnrolledUseCaseProvider;

  /**
   * Supplies argument 83. It is paired by position with the SetWasAccountEnrolled provider at 82,
   * and the differing types stop the two from trading places.
   */
  private final Provider<CheckWasAccountEnrolled> checkWasAccountEnrolledUseCaseProvider;

  private final Provider<AccountsClassFees> getAccountsClassFeesUseCaseProvider;

  private final Provider<SettingsFeatureFlags> getSettingsFeatureFlagsUseCaseProvider;

  /**
   * Supplies argument 86, passed as getSelectedTheme with no UseCase part in either name.
   */
  private final Provider<SelectedTheme> getSelectedThemeProvider;

  private final Provider<SendEmailIban> sendEmailIbanUseCaseProvider;

  private final Provider<AuthorizationUuidFromPrefs> getAuthorizationUuidFromPrefsUseCaseProvider;

  private final Provider<SetIsImportCardsRequiredCompose> setIsImportCardsRequiredComposeUseCaseProvider;

  /**
   * Arguments 90 and 91 come from this provider and createMatrixCardsHceUseCaseProvider below.
   * Their types differ, so each stays bound to its own parameter.
   */
  private final Provider<CreateMatrixHce> createMatrixHceUseCaseProvider;

  private final Provider<CreateMatrixCardsHce> createMatrixCardsHceUseCaseProvider;

  private final Provider<IsImportCardsRequired> getIsImportCardsRequiredUseCaseProvider;

  private final Provider<PinSetupStatus> getPinSetupStatusUseCaseProvider;

  private final Provider<CheckIsPinSet> checkIsPinSetUseCaseProvider;

  private final Provider<CheckIsUserIdentified> checkIsUserIdentifiedUseCaseProvider;

  private final Provider<CheckIsDepositsActive> checkIsDepositsActiveUseCaseProvider;

  private final Provider<SavingsData> getSavingsDataUseCaseProvider;

  private final Provider<CurrenciesList> getCurrenciesListUseCaseProvider;

  private final Provider<CheckIfUserHasAP2pDefaultCardSet> checkIfUserHasAP2pDefaultCardSetProvider;

  /**
   * Supplies argument 100. The Compose suffix sits in different places: the type is
   * UserMessageErrorOnboardingCompose and the parameter is
   * getUserMessageErrorOnboardingUseCaseCompose.
   */
  private final Provider<UserMessageErrorOnboardingCompose> getUserMessageErrorOnboardingUseCaseComposeProvider;

  private final Provider<IdentificationTransaction> getIdentificationTransactionUseCaseProvider;

  private final Provider<SetKidsDashboardDisplayedFlag> setKidsDashboardDisplayedFlagUseCaseProvider;

  private final Provider<LoadPaymentMethod> loadPaymentMethodUseCaseProvider;

  private final Provider<ShouldTokenizeOnboardingCard> getShouldTokenizeOnboardingCardUseCaseProvider;

  private final Provider<SendPaymentMethodToServer> sendPaymentMethodToServerUseCaseProvider;

  private final Provider<CheckIsLoansActive> checkIsLoansActiveUseCaseProvider;

  private final Provider<AccountTransactions> getAccountTransactionsUseCaseProvider;

  private final Provider<NextInstallment> getNextInstallmentUseCaseProvider;

  private final Provider<CheckDesignatedHolderFlow> checkDesignatedHolderFlowUseCaseProvider;

  /**
   * ClientFunds, from the common package, is argument 110, passed as getClientFundsUseCase.
   */
  private final Provider<ClientFunds> getClientFundsUseCaseProvider;

  private final Provider<AccountStatements> getAccountStatementsUseCaseProvider;

  private final Provider<DeleteComingSoonBanner> deleteComingSoonBannerUseCaseProvider;

  /**
   * Supplies argument 113, of type AppAnimation. newInstance names it getAppAnimationUseCase, so
   * this field name and the parameter name share only the get prefix and the UseCase ending.
   */
  private final Provider<AppAnimation> getBtamAnimationUseCaseProvider;

  /**
   * Supplies argument 114, passed as getChatbotSessionUseCaseCompose.
   */
  private final Provider<ChatbotSessionCompose> getChatbotSessionUseCaseComposeProvider;

  private final Provider<Loans> getLoansUseCaseProvider;

  private final Provider<ShouldUpdateVirtualCardsAnimations> setShouldUpdateVirtualCardsAnimationsUseCaseProvider;

  /**
   * Supplies argument 117, passed as getEligibilityForFundsUseCase, without the Bt part of the
   * field name.
   */
  private final Provider<EligibilityForFunds> getBtEligibilityForFundsUseCaseProvider;

  private final Provider<PinSettings> getPinSettingsUseCaseProvider;

  private final Provider<MarkPromoAsSeen> markPromoAsSeenUseCaseProvider;

  private final Provider<SetDefaultTapAndPay> setDefaultTapAndPayUseCaseProvider;

  private final Provider<CheckIfSubscriptionInfoCarouselWasShown> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;

  /**
   * Supplies argument 122. Its type is Provider of Object, so any Provider of Object fits this
   * constructor slot, and its value reaches newInstance through a parameter of type Object.
   * Nothing in this class checks what kind of object the view model receives as authManager.
   */
  private final Provider<Object> authManagerProvider;

  private final Provider<RemoveOldTokens> removeOldTokensUseCaseProvider;

  /**
   * Supplies argument 124, the last value passed to newInstance.
   */
  private final Provider<Click2PayStatus> getClick2PayStatusUseCaseProvider;

  /**
   * Not passed to newInstance. get() asks it for a value only after the view model exists, then
   * hands that value to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. If this
   * provider throws, the new view model is never returned.
   */
  private final Provider<CheckForNetwork> noInternetCheckUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency. The
   * parameters must stay in the same order as the fields, create and get(), because two of them
   * share a type and one is a Provider of Object, and those are the slots where a misordering
   * still compiles.
   */
  public NfcPaymentViewModel1_Factory(
      Provider<CardsDataUseCase> getCardsDataUseCaseProvider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<RcaTerms> getRcaTermsProvider,
      Provider<ClientName> getClientNameUseCaseProvider,
      Provider<MainScreenWidgets> getMainScreenWidgetsUseCaseProvider,
      Provider<CheckForNetwork> checkForNetworkUseCaseProvider,
      Provider<CheckInviteFriendsAvailability> checkInviteFriendsAvailabilityUseCaseProvider, Provider<CheckCreditCardCurrentStep> checkCreditCardCurrentStepUseCaseProvider, Provider<CheckOverdraftCurrentStep> checkOverdraftCurrentStepUseCaseProvider, Provider<CheckOverdraftIncreaseLimitCurrentStep> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider, Provider<AnafDocumentsUrl> getAnafDocumentsUrlUseCaseProvider, Provider<CreditCardIncreaseLimitAnafDocumentsUrl> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, Provider<CreditCardIncreaseLimitContractUrl> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      Provider<ScaState> getScaStateUseCaseProvider, Provider<ActiveAccount> isActiveAccountUseCaseProvider,
      Provider<CreditCardDocumentsUrl> getCreditCardDocumentsUrlUseCaseProvider,
      Provider<SetActiveCard> setActiveCardUseCaseProvider,
      Provider<EnrolledAccountsList> getEnrolledAccountsListUseCaseProvider,
      Provider<AccountBalance> getAccountBalanceUseCaseProvider,
      Provider<OverdraftDocumentsUrl> getOverdraftDocumentsUrlUseCaseProvider,
      Provider<OverdraftIncreaseLimitAnafUrl> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      Provider<OverdraftIncreaseLimitContractUrl> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      Provider<UnreadNotificationCount> getUnreadNotificationCountUseCase1Provider,
      Provider<OpenBankingBalance> getOpenBankingBalanceUseCaseProvider,
      Provider<WalletTour> checkForWalletTourUseCaseProvider,
      Provider<CardDetails> checkCardDetailsUseCaseProvider,
      Provider<SaveLastSelectedCardUuid> saveLastSelectedCardUuidUseCaseProvider,
      Provider<CheckIsPagoEnabled> checkIsPagoEnabledUseCaseProvider,
      Provider<UnblockCard> unblockCardUseCaseProvider,
      Provider<MatrixHceCard> getMatrixHceCardUseCaseProvider,
      Provider<ShareIbanInformation> getShareIBANInformationUseCaseProvider,
      Provider<PhysicalCardSettingsAccessFlag> setPhysicalCardSettingsAccessFlagUseCaseProvider,
      Provider<ToggleOfferFavourite> toggleOfferFavouriteUseCaseProvider,
      Provider<ReorderCards> reorderCardsUseCase1Provider,
      Provider<CheckCreditCardIncreaseLimitCurrentStep> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider, Provider<RefreshPagoSubscriptionPlansBillLimits> refreshPagoSubscriptionPlansBillLimitsUseCase1Provider,
      Provider<CheckForEnrollmentTutorialRead> checkForEnrollmentTutorialReadUseCaseProvider,
      Provider<CheckNfcSupported> checkNfcSupportedUseCase1Provider,
      Provider<MarkEnrollmentTutorialRead> markEnrollmentTutorialReadUseCase1Provider,
      Provider<RevertActiveCard> revertActiveCardUseCaseProvider,
      Provider<CheckForCardExpiring> checkForCardExpiringUseCaseProvider,
      Provider<UpdateCardExpiryCheckMonth> updateCardExpiryCheckMonthUseCaseProvider,
      Provider<CheckForBiometricsOnboarding> checkForBiometricsOnboardingUseCaseProvider,
      Provider<RequestNfcPaymentPromos> requestNfcPaymentPromosUseCaseProvider,
      Provider<CheckForSuccessfulNfcPayment> checkForSuccessfulNfcPaymentUseCaseProvider,
      Provider<ResetSuccessfulNfcPaymentFlag> resetSuccessfulNfcPaymentFlagUseCaseProvider,
      Provider<CheckIfCardIs3DsEnrolled> checkIfCardIs3DsEnrolledUseCaseProvider,
      Provider<CheckHasAtLeastOneActiveBiometricsEnrolledCard> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider,
      Provider<CheckForDisplayOverOtherAppsPermission> checkForDisplayOverOtherAppsPermissionUseCaseProvider,
      Provider<IncreaseCheckForOtherAppsPermissionCounter> increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
      Provider<DisableOverOtherAppsPermissionCheck> disableOverOtherAppsPermissionCheckUseCaseProvider,
      Provider<CheckForPaymentPromo> checkForPaymentPromoUseCaseProvider,
      Provider<CheckForNewPaymentExperience> checkForNewPaymentExperienceUseCase1Provider,
      Provider<CheckForExternalAtmUpdate> checkForNonBtAndAtmUpdateUseCaseProvider,
      Provider<RequestPanAndCvv> requestPanAndCvvUseCaseProvider,
      Provider<PanAndCvv> panAndCvvUseCase1Provider, Provider<DeleteCard> deleteCardUseCase1Provider,
      Provider<CheckIsReissueCardActive> checkIsReissueCardActiveUseCase1Provider,
      Provider<CheckConnectedProvider> checkConnectedProviderUseCase1Provider,
      Provider<MarkSubscriptionsTabAsSeen> markSubscriptionsTabAsSeenUseCase1Provider,
      Provider<CheckForInAppReview> checkForInAppReviewUseCaseProvider,
      Provider<KiddoCardsFromDb> getKiddoCardsFromDbUseCaseProvider,
      Provider<ChildCardDetails> getChildCardDetailsUseCaseProvider,
      Provider<UserPermissions> getBtPermissionsUseCaseProvider,
      Provider<CheckAllowAddCardsNoToken> checkAllowAddCardsNoTokenUseCaseProvider,
      Provider<RoundUpDetails> getRoundUpDetailsUseCaseProvider,
      Provider<RequestKidsCardBalance> requestBtKidsCardBalanceUseCaseProvider,
      Provider<MostRecentChildTransactions> getMostRecentChildTransactionsUseCase1Provider,
      Provider<TransactionsCount> getTransactionsCountUseCase1Provider,
      Provider<CiSegments> getCiSegmentsProvider, Provider<UploadSegments> uploadSegmentsUseCaseProvider, Provider<StartDataExtraction> startDataExtractionUseCaseProvider,
      Provider<RcaCustomerInfo> getRcaCustomerInfoUseCaseProvider,
      Provider<OcrCallback> ocrCallbackUseCaseProvider,
      Provider<SetupPagoRca> setupPagoRcaUseCaseProvider,
      Provider<CheckChildWillReachAdultAge> checkChildWillReachAdultAgeUseCaseProvider,
      Provider<ValueFlowProvider> setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider,
      Provider<CheckInsuranceActive> checkInsuranceActiveUseCaseProvider,
      Provider<CheckIsButtonListExpanded> checkIsButtonListExpandedProvider,
      Provider<DigestStateFlow> setIsButtonListExpandedUseCaseProvider,
      Provider<TravelInsuranceCurrentStep> getTravelInsuranceCurrentStepUseCaseProvider,
      Provider<SetWasAccountEnrolled> setWasAccountEnrolledUseCaseProvider,
      Provider<CheckWasAccountEnrolled> checkWasAccountEnrolledUseCaseProvider,
      Provider<AccountsClassFees> getAccountsClassFeesUseCaseProvider,
      Provider<SettingsFeatureFlags> getSettingsFeatureFlagsUseCaseProvider,
      Provider<SelectedTheme> getSelectedThemeProvider,
      Provider<SendEmailIban> sendEmailIbanUseCaseProvider,
      Provider<AuthorizationUuidFromPrefs> getAuthorizationUuidFromPrefsUseCaseProvider,
      Provider<SetIsImportCardsRequiredCompose> setIsImportCardsRequiredComposeUseCaseProvider,
      Provider<CreateMatrixHce> createMatrixHceUseCaseProvider,
      Provider<CreateMatrixCardsHce> createMatrixCardsHceUseCaseProvider,
      Provider<IsImportCardsRequired> getIsImportCardsRequiredUseCaseProvider,
      Provider<PinSetupStatus> getPinSetupStatusUseCaseProvider,
      Provider<CheckIsPinSet> checkIsPinSetUseCaseProvider,
      Provider<CheckIsUserIdentified> checkIsUserIdentifiedUseCaseProvider,
      Provider<CheckIsDepositsActive> checkIsDepositsActiveUseCaseProvider,
      Provider<SavingsData> getSavingsDataUseCaseProvider,
      Provider<CurrenciesList> getCurrenciesListUseCaseProvider,
      Provider<CheckIfUserHasAP2pDefaultCardSet> checkIfUserHasAP2pDefaultCardSetProvider,
      Provider<UserMessageErrorOnboardingCompose> getUserMessageErrorOnboardingUseCaseComposeProvider,
      Provider<IdentificationTransaction> getIdentificationTransactionUseCaseProvider,
      Provider<SetKidsDashboardDisplayedFlag> setKidsDashboardDisplayedFlagUseCaseProvider,
      Provider<LoadPaymentMethod> loadPaymentMethodUseCaseProvider,
      Provider<ShouldTokenizeOnboardingCard> getShouldTokenizeOnboardingCardUseCaseProvider,
      Provider<SendPaymentMethodToServer> sendPaymentMethodToServerUseCaseProvider,
      Provider<CheckIsLoansActive> checkIsLoansActiveUseCaseProvider,
      Provider<AccountTransactions> getAccountTransactionsUseCaseProvider,
      Provider<NextInstallment> getNextInstallmentUseCaseProvider,
      Provider<CheckDesignatedHolderFlow> checkDesignatedHolderFlowUseCaseProvider,
      Provider<ClientFunds> getClientFundsUseCaseProvider,
      Provider<AccountStatements> getAccountStatementsUseCaseProvider,
      Provider<DeleteComingSoonBanner> deleteComingSoonBannerUseCaseProvider,
      Provider<AppAnimation> getBtamAnimationUseCaseProvider,
      Provider<ChatbotSessionCompose> getChatbotSessionUseCaseComposeProvider,
      Provider<Loans> getLoansUseCaseProvider,
      Provider<ShouldUpdateVirtualCardsAnimations> setShouldUpdateVirtualCardsAnimationsUseCaseProvider,
      Provider<EligibilityForFunds> getBtEligibilityForFundsUseCaseProvider,
      Provider<PinSettings> getPinSettingsUseCaseProvider,
      Provider<MarkPromoAsSeen> markPromoAsSeenUseCaseProvider,
      Provider<SetDefaultTapAndPay> setDefaultTapAndPayUseCaseProvider,
      Provider<CheckIfSubscriptionInfoCarouselWasShown> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      Provider<Object> authManagerProvider,
      Provider<RemoveOldTokens> removeOldTokensUseCaseProvider,
      Provider<Click2PayStatus> getClick2PayStatusUseCaseProvider,
      Provider<CheckForNetwork> noInternetCheckUseCaseProvider) {
    // Plain assignments with no null check. A null provider is stored as it is and only shows up
    // as a NullPointerException when get() calls it.
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.getRcaTermsProvider = getRcaTermsProvider;
    this.getClientNameUseCaseProvider = getClientNameUseCaseProvider;
    this.getMainScreenWidgetsUseCaseProvider = getMainScreenWidgetsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.checkInviteFriendsAvailabilityUseCaseProvider = checkInviteFriendsAvailabilityUseCaseProvider;
    this.checkCreditCardCurrentStepUseCaseProvider = checkCreditCardCurrentStepUseCaseProvider;
    this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    this.checkOverdraftIncreaseLimitCurrentStepUseCase1Provider = checkOverdraftIncreaseLimitCurrentStepUseCase1Provider;
    this.getAnafDocumentsUrlUseCaseProvider = getAnafDocumentsUrlUseCaseProvider;
    this.getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider = getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;
    this.getCreditCardIncreaseLimitContractUrlUseCaseProvider = getCreditCardIncreaseLimitContractUrlUseCaseProvider;
    this.getScaStateUseCaseProvider = getScaStateUseCaseProvider;
    this.isActiveAccountUseCaseProvider = isActiveAccountUseCaseProvider;
    this.getCreditCardDocumentsUrlUseCaseProvider = getCreditCardDocumentsUrlUseCaseProvider;
    this.setActiveCardUseCaseProvider = setActiveCardUseCaseProvider;
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.getOverdraftDocumentsUrlUseCaseProvider = getOverdraftDocumentsUrlUseCaseProvider;
    this.getOverdraftIncreaseLimitAnafUrlUseCaseProvider = getOverdraftIncreaseLimitAnafUrlUseCaseProvider;
    this.getOverdraftIncreaseLimitContractUrlUseCaseProvider = getOverdraftIncreaseLimitContractUrlUseCaseProvider;
    this.getUnreadNotificationCountUseCase1Provider = getUnreadNotificationCountUseCase1Provider;
    this.getOpenBankingBalanceUseCaseProvider = getOpenBankingBalanceUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.checkCardDetailsUseCaseProvider = checkCardDetailsUseCaseProvider;
    this.saveLastSelectedCardUuidUseCaseProvider = saveLastSelectedCardUuidUseCaseProvider;
    this.checkIsPagoEnabledUseCaseProvider = checkIsPagoEnabledUseCaseProvider;
    this.unblockCardUseCaseProvider = unblockCardUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.getShareIBANInformationUseCaseProvider = getShareIBANInformationUseCaseProvider;
    this.setPhysicalCardSettingsAccessFlagUseCaseProvider = setPhysicalCardSettingsAccessFlagUseCaseProvider;
    this.toggleOfferFavouriteUseCaseProvider = toggleOfferFavouriteUseCaseProvider;
    this.reorderCardsUseCase1Provider = reorderCardsUseCase1Provider;
    this.checkCreditCardIncreaseLimitCurrentStepUseCase1Provider = checkCreditCardIncreaseLimitCurrentStepUseCase1Provider;
    this.refreshPagoSubscriptionPlansBillLimitsUseCase1Provider = refreshPagoSubscriptionPlansBillLimitsUseCase1Provider;
    this.checkForEnrollmentTutorialReadUseCaseProvider = checkForEnrollmentTutorialReadUseCaseProvider;
    this.checkNfcSupportedUseCase1Provider = checkNfcSupportedUseCase1Provider;
    this.markEnrollmentTutorialReadUseCase1Provider = markEnrollmentTutorialReadUseCase1Provider;
    this.revertActiveCardUseCaseProvider = revertActiveCardUseCaseProvider;
    this.checkForCardExpiringUseCaseProvider = checkForCardExpiringUseCaseProvider;
    this.updateCardExpiryCheckMonthUseCaseProvider = updateCardExpiryCheckMonthUseCaseProvider;
    this.checkForBiometricsOnboardingUseCaseProvider = checkForBiometricsOnboardingUseCaseProvider;
    this.requestNfcPaymentPromosUseCaseProvider = requestNfcPaymentPromosUseCaseProvider;
    this.checkForSuccessfulNfcPaymentUseCaseProvider = checkForSuccessfulNfcPaymentUseCaseProvider;
    this.resetSuccessfulNfcPaymentFlagUseCaseProvider = resetSuccessfulNfcPaymentFlagUseCaseProvider;
    this.checkIfCardIs3DsEnrolledUseCaseProvider = checkIfCardIs3DsEnrolledUseCaseProvider;
    this.checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider = checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider;
    this.checkForDisplayOverOtherAppsPermissionUseCaseProvider = checkForDisplayOverOtherAppsPermissionUseCaseProvider;
    this.increaseCheckForOtherAppsPermissionCounterUseCaseProvider = increaseCheckForOtherAppsPermissionCounterUseCaseProvider;
    this.disableOverOtherAppsPermissionCheckUseCaseProvider = disableOverOtherAppsPermissionCheckUseCaseProvider;
    this.checkForPaymentPromoUseCaseProvider = checkForPaymentPromoUseCaseProvider;
    this.checkForNewPaymentExperienceUseCase1Provider = checkForNewPaymentExperienceUseCase1Provider;
    this.checkForNonBtAndAtmUpdateUseCaseProvider = checkForNonBtAndAtmUpdateUseCaseProvider;
    this.requestPanAndCvvUseCaseProvider = requestPanAndCvvUseCaseProvider;
    this.panAndCvvUseCase1Provider = panAndCvvUseCase1Provider;
    this.deleteCardUseCase1Provider = deleteCardUseCase1Provider;
    this.checkIsReissueCardActiveUseCase1Provider = checkIsReissueCardActiveUseCase1Provider;
    this.checkConnectedProviderUseCase1Provider = checkConnectedProviderUseCase1Provider;
    this.markSubscriptionsTabAsSeenUseCase1Provider = markSubscriptionsTabAsSeenUseCase1Provider;
    this.checkForInAppReviewUseCaseProvider = checkForInAppReviewUseCaseProvider;
    this.getKiddoCardsFromDbUseCaseProvider = getKiddoCardsFromDbUseCaseProvider;
    this.getChildCardDetailsUseCaseProvider = getChildCardDetailsUseCaseProvider;
    this.getBtPermissionsUseCaseProvider = getBtPermissionsUseCaseProvider;
    this.checkAllowAddCardsNoTokenUseCaseProvider = checkAllowAddCardsNoTokenUseCaseProvider;
    this.getRoundUpDetailsUseCaseProvider = getRoundUpDetailsUseCaseProvider;
    this.requestBtKidsCardBalanceUseCaseProvider = requestBtKidsCardBalanceUseCaseProvider;
    this.getMostRecentChildTransactionsUseCase1Provider = getMostRecentChildTransactionsUseCase1Provider;
    this.getTransactionsCountUseCase1Provider = getTransactionsCountUseCase1Provider;
    this.getCiSegmentsProvider = getCiSegmentsProvider;
    this.uploadSegmentsUseCaseProvider = uploadSegmentsUseCaseProvider;
    this.startDataExtractionUseCaseProvider = startDataExtractionUseCaseProvider;
    this.getRcaCustomerInfoUseCaseProvider = getRcaCustomerInfoUseCaseProvider;
    this.ocrCallbackUseCaseProvider = ocrCallbackUseCaseProvider;
    this.setupPagoRcaUseCaseProvider = setupPagoRcaUseCaseProvider;
    this.checkChildWillReachAdultAgeUseCaseProvider = checkChildWillReachAdultAgeUseCaseProvider;
    this.setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider = setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider;
    this.checkInsuranceActiveUseCaseProvider = checkInsuranceActiveUseCaseProvider;
    this.checkIsButtonListExpandedProvider = checkIsButtonListExpandedProvider;
    this.setIsButtonListExpandedUseCaseProvider = setIsButtonListExpandedUseCaseProvider;
    this.getTravelInsuranceCurrentStepUseCaseProvider = getTravelInsuranceCurrentStepUseCaseProvider;
    this.setWasAccountEnrolledUseCaseProvider = setWasAccountEnrolledUseCaseProvider;
    this.checkWasAccountEnrolledUseCaseProvider = checkWasAccountEnrolledUseCaseProvider;
    this.getAccountsClassFeesUseCaseProvider = getAccountsClassFeesUseCaseProvider;
    this.getSettingsFeatureFlagsUseCaseProvider = getSettingsFeatureFlagsUseCaseProvider;
    this.getSelectedThemeProvider = getSelectedThemeProvider;
    this.sendEmailIbanUseCaseProvider = sendEmailIbanUseCaseProvider;
    this.getAuthorizationUuidFromPrefsUseCaseProvider = getAuthorizationUuidFromPrefsUseCaseProvider;
    this.setIsImportCardsRequiredComposeUseCaseProvider = setIsImportCardsRequiredComposeUseCaseProvider;
    this.createMatrixHceUseCaseProvider = createMatrixHceUseCaseProvider;
    this.createMatrixCardsHceUseCaseProvider = createMatrixCardsHceUseCaseProvider;
    this.getIsImportCardsRequiredUseCaseProvider = getIsImportCardsRequiredUseCaseProvider;
    this.getPinSetupStatusUseCaseProvider = getPinSetupStatusUseCaseProvider;
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.checkIsUserIdentifiedUseCaseProvider = checkIsUserIdentifiedUseCaseProvider;
    this.checkIsDepositsActiveUseCaseProvider = checkIsDepositsActiveUseCaseProvider;
    this.getSavingsDataUseCaseProvider = getSavingsDataUseCaseProvider;
    this.getCurrenciesListUseCaseProvider = getCurrenciesListUseCaseProvider;
    this.checkIfUserHasAP2pDefaultCardSetProvider = checkIfUserHasAP2pDefaultCardSetProvider;
    this.getUserMessageErrorOnboardingUseCaseComposeProvider = getUserMessageErrorOnboardingUseCaseComposeProvider;
    this.getIdentificationTransactionUseCaseProvider = getIdentificationTransactionUseCaseProvider;
    this.setKidsDashboardDisplayedFlagUseCaseProvider = setKidsDashboardDisplayedFlagUseCaseProvider;
    this.loadPaymentMethodUseCaseProvider = loadPaymentMethodUseCaseProvider;
    this.getShouldTokenizeOnboardingCardUseCaseProvider = getShouldTokenizeOnboardingCardUseCaseProvider;
    this.sendPaymentMethodToServerUseCaseProvider = sendPaymentMethodToServerUseCaseProvider;
    this.checkIsLoansActiveUseCaseProvider = checkIsLoansActiveUseCaseProvider;
    this.getAccountTransactionsUseCaseProvider = getAccountTransactionsUseCaseProvider;
    this.getNextInstallmentUseCaseProvider = getNextInstallmentUseCaseProvider;
    this.checkDesignatedHolderFlowUseCaseProvider = checkDesignatedHolderFlowUseCaseProvider;
    this.getClientFundsUseCaseProvider = getClientFundsUseCaseProvider;
    this.getAccountStatementsUseCaseProvider = getAccountStatementsUseCaseProvider;
    this.deleteComingSoonBannerUseCaseProvider = deleteComingSoonBannerUseCaseProvider;
    this.getBtamAnimationUseCaseProvider = getBtamAnimationUseCaseProvider;
    this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
    this.getLoansUseCaseProvider = getLoansUseCaseProvider;
    this.setShouldUpdateVirtualCardsAnimationsUseCaseProvider = setShouldUpdateVirtualCardsAnimationsUseCaseProvider;
    this.getBtEligibilityForFundsUseCaseProvider = getBtEligibilityForFundsUseCaseProvider;
    this.getPinSettingsUseCaseProvider = getPinSettingsUseCaseProvider;
    this.markPromoAsSeenUseCaseProvider = markPromoAsSeenUseCaseProvider;
    this.setDefaultTapAndPayUseCaseProvider = setDefaultTapAndPayUseCaseProvider;
    this.checkIfSubscriptionInfoCarouselWasShownUseCaseProvider = checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
    this.removeOldTokensUseCaseProvider = removeOldTokensUseCaseProvider;
    this.getClick2PayStatusUseCaseProvider = getClick2PayStatusUseCaseProvider;
    // Every field is final and is now set. Since none is assigned again, one factory can be kept
    // and asked for view models many times.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Produces a new view model on each call in two ordered steps: construction through newInstance
   * with 124 provider values, then member injection of the value from
   * noInternetCheckUseCaseProvider. The order matters because the view model constructor runs
   * before the injector call, so code in that constructor never sees the injected CheckForNetwork
   * value.
   */
  @Override
  public NfcPaymentViewModel1 get() {
    // The providers are asked one after another in argument order, 1 through 124. For example, if
    // the provider at argument 50, increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
    // throws, arguments 51 to 124 are never requested, no view model is built and the
    // member-injection line below does not run.
    NfcPaymentViewModel1 instance = newInstance(getCardsDataUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get(), getRcaTermsProvider.get(), getClientNameUseCaseProvider.get(), getMainScreenWidgetsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), checkInviteFriendsAvailabilityUseCaseProvider.get(), checkCreditCardCurrentStepUseCaseProvider.get(), checkOverdraftCurrentStepUseCaseProvider.get(), checkOverdraftIncreaseLimitCurrentStepUseCase1Provider.get(), getAnafDocumentsUrlUseCaseProvider.get(), getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider.get(), getCreditCardIncreaseLimitContractUrlUseCaseProvider.get(), getScaStateUseCaseProvider.get(), isActiveAccountUseCaseProvider.get(), getCreditCardDocumentsUrlUseCaseProvider.get(), setActiveCardUseCaseProvider.get(), getEnrolledAccountsListUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), getOverdraftDocumentsUrlUseCaseProvider.get(), getOverdraftIncreaseLimitAnafUrlUseCaseProvider.get(), getOverdraftIncreaseLimitContractUrlUseCaseProvider.get(), getUnreadNotificationCountUseCase1Provider.get(), getOpenBankingBalanceUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), checkCardDetailsUseCaseProvider.get(), saveLastSelectedCardUuidUseCaseProvider.get(), checkIsPagoEnabledUseCaseProvider.get(), unblockCardUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get(), getShareIBANInformationUseCaseProvider.get(), setPhysicalCardSettingsAccessFlagUseCaseProvider.get(), toggleOfferFavouriteUseCaseProvider.get(), reorderCardsUseCase1Provider.get(), checkCreditCardIncreaseLimitCurrentStepUseCase1Provider.get(), refreshPagoSubscriptionPlansBillLimitsUseCase1Provider.get(), checkForEnrollmentTutorialReadUseCaseProvider.get(), checkNfcSupportedUseCase1Provider.get(), markEnrollmentTutorialReadUseCase1Provider.get(), revertActiveCardUseCaseProvider.get(), checkForCardExpiringUseCaseProvider.get(), updateCardExpiryCheckMonthUseCaseProvider.get(), checkForBiometricsOnboardingUseCaseProvider.get(), requestNfcPaymentPromosUseCaseProvider.get(), checkForSuccessfulNfcPaymentUseCaseProvider.get(), resetSuccessfulNfcPaymentFlagUseCaseProvider.get(), checkIfCardIs3DsEnrolledUseCaseProvider.get(), checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider.get(), checkForDisplayOverOtherAppsPermissionUseCaseProvider.get(), increaseCheckForOtherAppsPermissionCounterUseCaseProvider.get(), disableOverOtherAppsPermissionCheckUseCaseProvider.get(), checkForPaymentPromoUseCaseProvider.get(), checkForNewPaymentExperienceUseCase1Provider.get(), checkForNonBtAndAtmUpdateUseCaseProvider.get(), requestPanAndCvvUseCaseProvider.get(), panAndCvvUseCase1Provider.get(), deleteCardUseCase1Provider.get(), checkIsReissueCardActiveUseCase1Provider.get(), checkConnectedProviderUseCase1Provider.get(), markSubscriptionsTabAsSeenUseCase1Provider.get(), checkForInAppReviewUseCaseProvider.get(), getKiddoCardsFromDbUseCaseProvider.get(), getChildCardDetailsUseCaseProvider.get(), getBtPermissionsUseCaseProvider.get(), checkAllowAddCardsNoTokenUseCaseProvider.get(), getRoundUpDetailsUseCaseProvider.get(), requestBtKidsCardBalanceUseCaseProvider.get(), getMostRecentChildTransactionsUseCase1Provider.get(), getTransactionsCountUseCase1Provider.get(), getCiSegmentsProvider.get(), uploadSegmentsUseCaseProvider.get(), startDataExtractionUseCaseProvider.get(), getRcaCustomerInfoUseCaseProvider.get(), ocrCallbackUseCaseProvider.get(), setupPagoRcaUseCaseProvider.get(), checkChildWillReachAdultAgeUseCaseProvider.get(), setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider.get(), checkInsuranceActiveUseCaseProvider.get(), checkIsButtonListExpandedProvider.get(), setIsButtonListExpandedUseCaseProvider.get(), getTravelInsuranceCurrentStepUseCaseProvider.get(), setWasAccountEnrolledUseCaseProvider.get(), checkWasAccountEnrolledUseCaseProvider.get(), getAccountsClassFeesUseCaseProvider.get(), getSettingsFeatureFlagsUseCaseProvider.get(), getSelectedThemeProvider.get(), sendEmailIbanUseCaseProvider.get(), getAuthorizationUuidFromPrefsUseCaseProvider.get(), setIsImportCardsRequiredComposeUseCaseProvider.get(), createMatrixHceUseCaseProvider.get(), createMatrixCardsHceUseCaseProvider.get(), getIsImportCardsRequiredUseCaseProvider.get(), getPinSetupStatusUseCaseProvider.get(), checkIsPinSetUseCaseProvider.get(), checkIsUserIdentifiedUseCaseProvider.get(), checkIsDepositsActiveUseCaseProvider.get(), getSavingsDataUseCaseProvider.get(), getCurrenciesListUseCaseProvider.get(), checkIfUserHasAP2pDefaultCardSetProvider.get(), getUserMessageErrorOnboardingUseCaseComposeProvider.get(), getIdentificationTransactionUseCaseProvider.get(), setKidsDashboardDisplayedFlagUseCaseProvider.get(), loadPaymentMethodUseCaseProvider.get(), getShouldTokenizeOnboardingCardUseCaseProvider.get(), sendPaymentMethodToServerUseCaseProvider.get(), checkIsLoansActiveUseCaseProvider.get(), getAccountTransactionsUseCaseProvider.get(), getNextInstallmentUseCaseProvider.get(), checkDesignatedHolderFlowUseCaseProvider.get(), getClientFundsUseCaseProvider.get(), getAccountStatementsUseCaseProvider.get(), deleteComingSoonBannerUseCaseProvider.get(), getBtamAnimationUseCaseProvider.get(), getChatbotSessionUseCaseComposeProvider.get(), getLoansUseCaseProvider.get(), setShouldUpdateVirtualCardsAnimationsUseCaseProvider.get(), getBtEligibilityForFundsUseCaseProvider.get(), getPinSettingsUseCaseProvider.get(), markPromoAsSeenUseCaseProvider.get(), setDefaultTapAndPayUseCaseProvider.get(), checkIfSubscriptionInfoCarouselWasShownUseCaseProvider.get(), authManagerProvider.get(), removeOldTokensUseCaseProvider.get(), getClick2PayStatusUseCaseProvider.get());
    // Runs only after construction has finished. It asks provider 125 and places its
    // CheckForNetwork value into the new instance through the injector from the commons components
    // package. That value is separate from the one given to the constructor at argument 6 unless
    // both providers return the same object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The instance is returned only after both steps, so a caller of get() never receives a view
    // model that skipped member injection.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. Like the constructor it
   * calls none of them, so nothing is resolved until get() runs.
   */
  public static NfcPaymentViewModel1_Factory create(
      Provider<CardsDataUseCase> getCardsDataUseCaseProvider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<RcaTerms> getRcaTermsProvider,
      Provider<ClientName> getClientNameUseCaseProvider,
      Provider<MainScreenWidgets> getMainScreenWidgetsUseCaseProvider,
      Provider<CheckForNetwork> checkForNetworkUseCaseProvider,
      Provider<CheckInviteFriendsAvailability> checkInviteFriendsAvailabilityUseCaseProvider, Provider<CheckCreditCardCurrentStep> checkCreditCardCurrentStepUseCaseProvider, Provider<CheckOverdraftCurrentStep> checkOverdraftCurrentStepUseCaseProvider, Provider<CheckOverdraftIncreaseLimitCurrentStep> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider, Provider<AnafDocumentsUrl> getAnafDocumentsUrlUseCaseProvider, Provider<CreditCardIncreaseLimitAnafDocumentsUrl> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, Provider<CreditCardIncreaseLimitContractUrl> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      Provider<ScaState> getScaStateUseCaseProvider, Provider<ActiveAccount> isActiveAccountUseCaseProvider,
      Provider<CreditCardDocumentsUrl> getCreditCardDocumentsUrlUseCaseProvider,
      Provider<SetActiveCard> setActiveCardUseCaseProvider,
      Provider<EnrolledAccountsList> getEnrolledAccountsListUseCaseProvider,
      Provider<AccountBalance> getAccountBalanceUseCaseProvider,
      Provider<OverdraftDocumentsUrl> getOverdraftDocumentsUrlUseCaseProvider,
      Provider<OverdraftIncreaseLimitAnafUrl> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      Provider<OverdraftIncreaseLimitContractUrl> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      Provider<UnreadNotificationCount> getUnreadNotificationCountUseCase1Provider,
      Provider<OpenBankingBalance> getOpenBankingBalanceUseCaseProvider,
      Provider<WalletTour> checkForWalletTourUseCaseProvider,
      Provider<CardDetails> checkCardDetailsUseCaseProvider,
      Provider<SaveLastSelectedCardUuid> saveLastSelectedCardUuidUseCaseProvider,
      Provider<CheckIsPagoEnabled> checkIsPagoEnabledUseCaseProvider,
      Provider<UnblockCard> unblockCardUseCaseProvider,
      Provider<MatrixHceCard> getMatrixHceCardUseCaseProvider,
      Provider<ShareIbanInformation> getShareIBANInformationUseCaseProvider,
      Provider<PhysicalCardSettingsAccessFlag> setPhysicalCardSettingsAccessFlagUseCaseProvider,
      Provider<ToggleOfferFavourite> toggleOfferFavouriteUseCaseProvider,
      Provider<ReorderCards> reorderCardsUseCase1Provider,
      Provider<CheckCreditCardIncreaseLimitCurrentStep> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider, Provider<RefreshPagoSubscriptionPlansBillLimits> refreshPagoSubscriptionPlansBillLimitsUseCase1Provider,
      Provider<CheckForEnrollmentTutorialRead> checkForEnrollmentTutorialReadUseCaseProvider,
      Provider<CheckNfcSupported> checkNfcSupportedUseCase1Provider,
      Provider<MarkEnrollmentTutorialRead> markEnrollmentTutorialReadUseCase1Provider,
      Provider<RevertActiveCard> revertActiveCardUseCaseProvider,
      Provider<CheckForCardExpiring> checkForCardExpiringUseCaseProvider,
      Provider<UpdateCardExpiryCheckMonth> updateCardExpiryCheckMonthUseCaseProvider,
      Provider<CheckForBiometricsOnboarding> checkForBiometricsOnboardingUseCaseProvider,
      Provider<RequestNfcPaymentPromos> requestNfcPaymentPromosUseCaseProvider,
      Provider<CheckForSuccessfulNfcPayment> checkForSuccessfulNfcPaymentUseCaseProvider,
      Provider<ResetSuccessfulNfcPaymentFlag> resetSuccessfulNfcPaymentFlagUseCaseProvider,
      Provider<CheckIfCardIs3DsEnrolled> checkIfCardIs3DsEnrolledUseCaseProvider,
      Provider<CheckHasAtLeastOneActiveBiometricsEnrolledCard> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider,
      Provider<CheckForDisplayOverOtherAppsPermission> checkForDisplayOverOtherAppsPermissionUseCaseProvider,
      Provider<IncreaseCheckForOtherAppsPermissionCounter> increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
      Provider<DisableOverOtherAppsPermissionCheck> disableOverOtherAppsPermissionCheckUseCaseProvider,
      Provider<CheckForPaymentPromo> checkForPaymentPromoUseCaseProvider,
      Provider<CheckForNewPaymentExperience> checkForNewPaymentExperienceUseCase1Provider,
      Provider<CheckForExternalAtmUpdate> checkForNonBtAndAtmUpdateUseCaseProvider,
      Provider<RequestPanAndCvv> requestPanAndCvvUseCaseProvider,
      Provider<PanAndCvv> panAndCvvUseCase1Provider, Provider<DeleteCard> deleteCardUseCase1Provider,
      Provider<CheckIsReissueCardActive> checkIsReissueCardActiveUseCase1Provider,
      Provider<CheckConnectedProvider> checkConnectedProviderUseCase1Provider,
      Provider<MarkSubscriptionsTabAsSeen> markSubscriptionsTabAsSeenUseCase1Provider,
      Provider<CheckForInAppReview> checkForInAppReviewUseCaseProvider,
      Provider<KiddoCardsFromDb> getKiddoCardsFromDbUseCaseProvider,
      Provider<ChildCardDetails> getChildCardDetailsUseCaseProvider,
      Provider<UserPermissions> getBtPermissionsUseCaseProvider,
      Provider<CheckAllowAddCardsNoToken> checkAllowAddCardsNoTokenUseCaseProvider,
      Provider<RoundUpDetails> getRoundUpDetailsUseCaseProvider,
      Provider<RequestKidsCardBalance> requestBtKidsCardBalanceUseCaseProvider,
      Provider<MostRecentChildTransactions> getMostRecentChildTransactionsUseCase1Provider,
      Provider<TransactionsCount> getTransactionsCountUseCase1Provider,
      Provider<CiSegments> getCiSegmentsProvider, Provider<UploadSegments> uploadSegmentsUseCaseProvider, Provider<StartDataExtraction> startDataExtractionUseCaseProvider,
      Provider<RcaCustomerInfo> getRcaCustomerInfoUseCaseProvider,
      Provider<OcrCallback> ocrCallbackUseCaseProvider,
      Provider<SetupPagoRca> setupPagoRcaUseCaseProvider,
      Provider<CheckChildWillReachAdultAge> checkChildWillReachAdultAgeUseCaseProvider,
      Provider<ValueFlowProvider> setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider,
      Provider<CheckInsuranceActive> checkInsuranceActiveUseCaseProvider,
      Provider<CheckIsButtonListExpanded> checkIsButtonListExpandedProvider,
      Provider<DigestStateFlow> setIsButtonListExpandedUseCaseProvider,
      Provider<TravelInsuranceCurrentStep> getTravelInsuranceCurrentStepUseCaseProvider,
      Provider<SetWasAccountEnrolled> setWasAccountEnrolledUseCaseProvider,
      Provider<CheckWasAccountEnrolled> checkWasAccountEnrolledUseCaseProvider,
      Provider<AccountsClassFees> getAccountsClassFeesUseCaseProvider,
      Provider<SettingsFeatureFlags> getSettingsFeatureFlagsUseCaseProvider,
      Provider<SelectedTheme> getSelectedThemeProvider,
      Provider<SendEmailIban> sendEmailIbanUseCaseProvider,
      Provider<AuthorizationUuidFromPrefs> getAuthorizationUuidFromPrefsUseCaseProvider,
      Provider<SetIsImportCardsRequiredCompose> setIsImportCardsRequiredComposeUseCaseProvider,
      Provider<CreateMatrixHce> createMatrixHceUseCaseProvider,
      Provider<CreateMatrixCardsHce> createMatrixCardsHceUseCaseProvider,
      Provider<IsImportCardsRequired> getIsImportCardsRequiredUseCaseProvider,
      Provider<PinSetupStatus> getPinSetupStatusUseCaseProvider,
      Provider<CheckIsPinSet> checkIsPinSetUseCaseProvider,
      Provider<CheckIsUserIdentified> checkIsUserIdentifiedUseCaseProvider,
      Provider<CheckIsDepositsActive> checkIsDepositsActiveUseCaseProvider,
      Provider<SavingsData> getSavingsDataUseCaseProvider,
      Provider<CurrenciesList> getCurrenciesListUseCaseProvider,
      Provider<CheckIfUserHasAP2pDefaultCardSet> checkIfUserHasAP2pDefaultCardSetProvider,
      Provider<UserMessageErrorOnboardingCompose> getUserMessageErrorOnboardingUseCaseComposeProvider,
      Provider<IdentificationTransaction> getIdentificationTransactionUseCaseProvider,
      Provider<SetKidsDashboardDisplayedFlag> setKidsDashboardDisplayedFlagUseCaseProvider,
      Provider<LoadPaymentMethod> loadPaymentMethodUseCaseProvider,
      Provider<ShouldTokenizeOnboardingCard> getShouldTokenizeOnboardingCardUseCaseProvider,
      Provider<SendPaymentMethodToServer> sendPaymentMethodToServerUseCaseProvider,
      Provider<CheckIsLoansActive> checkIsLoansActiveUseCaseProvider,
      Provider<AccountTransactions> getAccountTransactionsUseCaseProvider,
      Provider<NextInstallment> getNextInstallmentUseCaseProvider,
      Provider<CheckDesignatedHolderFlow> checkDesignatedHolderFlowUseCaseProvider,
      Provider<ClientFunds> getClientFundsUseCaseProvider,
      Provider<AccountStatements> getAccountStatementsUseCaseProvider,
      Provider<DeleteComingSoonBanner> deleteComingSoonBannerUseCaseProvider,
      Provider<AppAnimation> getBtamAnimationUseCaseProvider,
      Provider<ChatbotSessionCompose> getChatbotSessionUseCaseComposeProvider,
      Provider<Loans> getLoansUseCaseProvider,
      Provider<ShouldUpdateVirtualCardsAnimations> setShouldUpdateVirtualCardsAnimationsUseCaseProvider,
      Provider<EligibilityForFunds> getBtEligibilityForFundsUseCaseProvider,
      Provider<PinSettings> getPinSettingsUseCaseProvider,
      Provider<MarkPromoAsSeen> markPromoAsSeenUseCaseProvider,
      Provider<SetDefaultTapAndPay> setDefaultTapAndPayUseCaseProvider,
      Provider<CheckIfSubscriptionInfoCarouselWasShown> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      Provider<Object> authManagerProvider,
      Provider<RemoveOldTokens> removeOldTokensUseCaseProvider,
      Provider<Click2PayStatus> getClick2PayStatusUseCaseProvider,
      Provider<CheckForNetwork> noInternetCheckUseCaseProvider) {
    // Passes all 125 providers on in the same order, with noInternetCheckUseCaseProvider last, so
    // a factory built here behaves the same as one built with the constructor.
    return new NfcPaymentViewModel1_Factory(getCardsDataUseCaseProvider, requestCardBalanceUseCase1Provider, getRcaTermsProvider, getClientNameUseCaseProvider, getMainScreenWidgetsUseCaseProvider, checkForNetworkUseCaseProvider, checkInviteFriendsAvailabilityUseCaseProvider, checkCreditCardCurrentStepUseCaseProvider, checkOverdraftCurrentStepUseCaseProvider, checkOverdraftIncreaseLimitCurrentStepUseCase1Provider, getAnafDocumentsUrlUseCaseProvider, getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, getCreditCardIncreaseLimitContractUrlUseCaseProvider, getScaStateUseCaseProvider, isActiveAccountUseCaseProvider, getCreditCardDocumentsUrlUseCaseProvider, setActiveCardUseCaseProvider, getEnrolledAccountsListUseCaseProvider, getAccountBalanceUseCaseProvider, getOverdraftDocumentsUrlUseCaseProvider, getOverdraftIncreaseLimitAnafUrlUseCaseProvider, getOverdraftIncreaseLimitContractUrlUseCaseProvider, getUnreadNotificationCountUseCase1Provider, getOpenBankingBalanceUseCaseProvider, checkForWalletTourUseCaseProvider, checkCardDetailsUseCaseProvider, saveLastSelectedCardUuidUseCaseProvider, checkIsPagoEnabledUseCaseProvider, unblockCardUseCaseProvider, getMatrixHceCardUseCaseProvider, getShareIBANInformationUseCaseProvider, setPhysicalCardSettingsAccessFlagUseCaseProvider, toggleOfferFavouriteUseCaseProvider, reorderCardsUseCase1Provider, checkCreditCardIncreaseLimitCurrentStepUseCase1Provider, refreshPagoSubscriptionPlansBillLimitsUseCase1Provider, checkForEnrollmentTutorialReadUseCaseProvider, checkNfcSupportedUseCase1Provider, markEnrollmentTutorialReadUseCase1Provider, revertActiveCardUseCaseProvider, checkForCardExpiringUseCaseProvider, updateCardExpiryCheckMonthUseCaseProvider, checkForBiometricsOnboardingUseCaseProvider, requestNfcPaymentPromosUseCaseProvider, checkForSuccessfulNfcPaymentUseCaseProvider, resetSuccessfulNfcPaymentFlagUseCaseProvider, checkIfCardIs3DsEnrolledUseCaseProvider, checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider, checkForDisplayOverOtherAppsPermissionUseCaseProvider, increaseCheckForOtherAppsPermissionCounterUseCaseProvider, disableOverOtherAppsPermissionCheckUseCaseProvider, checkForPaymentPromoUseCaseProvider, checkForNewPaymentExperienceUseCase1Provider, checkForNonBtAndAtmUpdateUseCaseProvider, requestPanAndCvvUseCaseProvider, panAndCvvUseCase1Provider, deleteCardUseCase1Provider, checkIsReissueCardActiveUseCase1Provider, checkConnectedProviderUseCase1Provider, markSubscriptionsTabAsSeenUseCase1Provider, checkForInAppReviewUseCaseProvider, getKiddoCardsFromDbUseCaseProvider, getChildCardDetailsUseCaseProvider, getBtPermissionsUseCaseProvider, checkAllowAddCardsNoTokenUseCaseProvider, getRoundUpDetailsUseCaseProvider, requestBtKidsCardBalanceUseCaseProvider, getMostRecentChildTransactionsUseCase1Provider, getTransactionsCountUseCase1Provider, getCiSegmentsProvider, uploadSegmentsUseCaseProvider, startDataExtractionUseCaseProvider, getRcaCustomerInfoUseCaseProvider, ocrCallbackUseCaseProvider, setupPagoRcaUseCaseProvider, checkChildWillReachAdultAgeUseCaseProvider, setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider, checkInsuranceActiveUseCaseProvider, checkIsButtonListExpandedProvider, setIsButtonListExpandedUseCaseProvider, getTravelInsuranceCurrentStepUseCaseProvider, setWasAccountEnrolledUseCaseProvider, checkWasAccountEnrolledUseCaseProvider, getAccountsClassFeesUseCaseProvider, getSettingsFeatureFlagsUseCaseProvider, getSelectedThemeProvider, sendEmailIbanUseCaseProvider, getAuthorizationUuidFromPrefsUseCaseProvider, setIsImportCardsRequiredComposeUseCaseProvider, createMatrixHceUseCaseProvider, createMatrixCardsHceUseCaseProvider, getIsImportCardsRequiredUseCaseProvider, getPinSetupStatusUseCaseProvider, checkIsPinSetUseCaseProvider, checkIsUserIdentifiedUseCaseProvider, checkIsDepositsActiveUseCaseProvider, getSavingsDataUseCaseProvider, getCurrenciesListUseCaseProvider, checkIfUserHasAP2pDefaultCardSetProvider, getUserMessageErrorOnboardingUseCaseComposeProvider, getIdentificationTransactionUseCaseProvider, setKidsDashboardDisplayedFlagUseCaseProvider, loadPaymentMethodUseCaseProvider, getShouldTokenizeOnboardingCardUseCaseProvider, sendPaymentMethodToServerUseCaseProvider, checkIsLoansActiveUseCaseProvider, getAccountTransactionsUseCaseProvider, getNextInstallmentUseCaseProvider, checkDesignatedHolderFlowUseCaseProvider, getClientFundsUseCaseProvider, getAccountStatementsUseCaseProvider, deleteComingSoonBannerUseCaseProvider, getBtamAnimationUseCaseProvider, getChatbotSessionUseCaseComposeProvider, getLoansUseCaseProvider, setShouldUpdateVirtualCardsAnimationsUseCaseProvider, getBtEligibilityForFundsUseCaseProvider, getPinSettingsUseCaseProvider, markPromoAsSeenUseCaseProvider, setDefaultTapAndPayUseCaseProvider, checkIfSubscriptionInfoCarouselWasShownUseCaseProvider, authManagerProvider, removeOldTokensUseCaseProvider, getClick2PayStatusUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from ready values instead of providers and takes 124 of them. It does
   * not perform the member injection that get() adds, so a caller using it directly has to inject
   * the CheckForNetwork value through
   * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase if the view model is to have it.
   */
  public static NfcPaymentViewModel1 newInstance(CardsDataUseCase getCardsDataUseCase,
      CardPaymentFlow requestCardBalanceUseCase1, RcaTerms getRcaTermsUseCase,
      ClientName getClientNameUseCase, MainScreenWidgets getMainScreenWidgetsUseCase,
      CheckForNetwork checkForNetworkUseCase,
      CheckInviteFriendsAvailability checkInviteFriendsAvailabilityUseCase, CheckCreditCardCurrentStep checkCreditCardCurrentStepUseCase, CheckOverdraftCurrentStep checkOverdraftCurrentStepUseCase, CheckOverdraftIncreaseLimitCurrentStep checkOverdraftIncreaseLimitCurrentStepUseCase1, AnafDocumentsUrl getAnafDocumentsUrlUseCase, CreditCardIncreaseLimitAnafDocumentsUrl getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, CreditCardIncreaseLimitContractUrl getCreditCardIncreaseLimitContractUrlUseCase,
      ScaState getScaStateUseCase, ActiveAccount isActiveAccountUseCase,
      CreditCardDocumentsUrl getCreditCardDocumentsUrlUseCase, SetActiveCard setActiveCardUseCase,
      EnrolledAccountsList getEnrolledAccountsListUseCase,
      AccountBalance getAccountBalanceUseCase,
      OverdraftDocumentsUrl getOverdraftDocumentsUrlUseCase,
      OverdraftIncreaseLimitAnafUrl getOverdraftIncreaseLimitAnafUrlUseCase,
      OverdraftIncreaseLimitContractUrl getOverdraftIncreaseLimitContractUrlUseCase,
      UnreadNotificationCount getUnreadNotificationCountUseCase1,
      OpenBankingBalance getOpenBankingBalanceUseCase, WalletTour checkForWalletTourUseCase,
      CardDetails checkCardDetailsUseCase,
      SaveLastSelectedCardUuid saveLastSelectedCardUuidUseCase,
      CheckIsPagoEnabled checkIsPagoEnabledUseCase, UnblockCard unblockCardUseCase, MatrixHceCard getMatrixHceCardUseCase,
      ShareIbanInformation getShareIBANInformationUseCase, PhysicalCardSettingsAccessFlag setPhysicalCardSettingsAccessFlagUseCase,
      ToggleOfferFavourite toggleOfferFavouriteUseCase, ReorderCards reorderCardsUseCase1,
      CheckCreditCardIncreaseLimitCurrentStep checkCreditCardIncreaseLimitCurrentStepUseCase1, RefreshPagoSubscriptionPlansBillLimits refreshPagoSubscriptionPlansBillLimitsUseCase1,
      CheckForEnrollmentTutorialRead checkForEnrollmentTutorialReadUseCase,
      CheckNfcSupported checkNfcSupportedUseCase1, MarkEnrollmentTutorialRead markEnrollmentTutorialReadUseCase1,
      RevertActiveCard revertActiveCardUseCase, CheckForCardExpiring checkForCardExpiringUseCase,
      UpdateCardExpiryCheckMonth updateCardExpiryCheckMonthUseCase,
      CheckForBiometricsOnboarding checkForBiometricsOnboardingUseCase,
      RequestNfcPaymentPromos requestNfcPaymentPromosUseCase,
      CheckForSuccessfulNfcPayment checkForSuccessfulNfcPaymentUseCase,
      ResetSuccessfulNfcPaymentFlag resetSuccessfulNfcPaymentFlagUseCase,
      CheckIfCardIs3DsEnrolled checkIfCardIs3DsEnrolledUseCase,
      CheckHasAtLeastOneActiveBiometricsEnrolledCard checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase,
      CheckForDisplayOverOtherAppsPermission checkForDisplayOverOtherAppsPermissionUseCase,
      IncreaseCheckForOtherAppsPermissionCounter increaseCheckForOtherAppsPermissionCounterUseCase,
      DisableOverOtherAppsPermissionCheck disableOverOtherAppsPermissionCheckUseCase,
      CheckForPaymentPromo checkForPaymentPromoUseCase,
      CheckForNewPaymentExperience checkForNewPaymentExperienceUseCase1,
      CheckForExternalAtmUpdate checkForExternalAtmUpdateUseCase,
      RequestPanAndCvv requestPanAndCvvUseCase, PanAndCvv panAndCvvUseCase1,
      DeleteCard deleteCardUseCase1, CheckIsReissueCardActive checkIsReissueCardActiveUseCase1,
      CheckConnectedProvider checkConnectedProviderUseCase1,
      MarkSubscriptionsTabAsSeen markSubscriptionsTabAsSeenUseCase1,
      CheckForInAppReview checkForInAppReviewUseCase,
      KiddoCardsFromDb getKiddoCardsFromDbUseCase,
      ChildCardDetails getChildCardDetailsUseCase, UserPermissions getPermissionsUseCase,
      CheckAllowAddCardsNoToken checkAllowAddCardsNoTokenUseCase,
      RoundUpDetails getRoundUpDetailsUseCase,
      RequestKidsCardBalance requestKidsCardBalanceUseCase,
      MostRecentChildTransactions getMostRecentChildTransactionsUseCase1,
      TransactionsCount getTransactionsCountUseCase1, CiSegments getCiSegments,
      UploadSegments uploadSegmentsUseCase, StartDataExtraction startDataExtractionUseCase,
      RcaCustomerInfo getRcaCustomerInfoUseCase, OcrCallback ocrCallbackUseCase,
      SetupPagoRca setupPagoRcaUseCase, CheckChildWillReachAdultAge checkChildWillReachAdultAgeUseCase,
      ValueFlowProvider setDialogDisplayedForChildWillReachAdultAgeUseCase,
      CheckInsuranceActive checkInsuranceActiveUseCase,
      CheckIsButtonListExpanded checkIsButtonListExpanded, DigestStateFlow setIsButtonListExpandedUseCase,
      TravelInsuranceCurrentStep getTravelInsuranceCurrentStepUseCase,
      SetWasAccountEnrolled setWasAccountEnrolledUseCase,
      CheckWasAccountEnrolled checkWasAccountEnrolledUseCase,
      AccountsClassFees getAccountsClassFeesUseCase,
      SettingsFeatureFlags getSettingsFeatureFlagsUseCase, SelectedTheme getSelectedTheme,
      SendEmailIban sendEmailIbanUseCase,
      AuthorizationUuidFromPrefs getAuthorizationUuidFromPrefsUseCase,
      SetIsImportCardsRequiredCompose setIsImportCardsRequiredComposeUseCase,
      CreateMatrixHce createMatrixHceUseCase, CreateMatrixCardsHce createMatrixCardsHceUseCase,
      IsImportCardsRequired getIsImportCardsRequiredUseCase, PinSetupStatus getPinSetupStatusUseCase,
      CheckIsPinSet checkIsPinSetUseCase, CheckIsUserIdentified checkIsUserIdentifiedUseCase,
      CheckIsDepositsActive checkIsDepositsActiveUseCase, SavingsData getSavingsDataUseCase,
      CurrenciesList getCurrenciesListUseCase,
      CheckIfUserHasAP2pDefaultCardSet checkIfUserHasAP2pDefaultCardSet,
      UserMessageErrorOnboardingCompose getUserMessageErrorOnboardingUseCaseCompose,
      IdentificationTransaction getIdentificationTransactionUseCase, SetKidsDashboardDisplayedFlag setKidsDashboardDisplayedFlagUseCase,
      LoadPaymentMethod loadPaymentMethodUseCase,
      ShouldTokenizeOnboardingCard getShouldTokenizeOnboardingCardUseCase,
      SendPaymentMethodToServer sendPaymentMethodToServerUseCase,
      CheckIsLoansActive checkIsLoansActiveUseCase, AccountTransactions getAccountTransactionsUseCase,
      NextInstallment getNextInstallmentUseCase, CheckDesignatedHolderFlow checkDesignatedHolderFlowUseCase,
      ClientFunds getClientFundsUseCase, AccountStatements getAccountStatementsUseCase,
      DeleteComingSoonBanner deleteComingSoonBannerUseCase, AppAnimation getAppAnimationUseCase,
      ChatbotSessionCompose getChatbotSessionUseCaseCompose, Loans getLoansUseCase,
      ShouldUpdateVirtualCardsAnimations setShouldUpdateVirtualCardsAnimationsUseCase,
      EligibilityForFunds getEligibilityForFundsUseCase, PinSettings getPinSettingsUseCase,
      MarkPromoAsSeen markPromoAsSeenUseCase, SetDefaultTapAndPay setDefaultTapAndPayUseCase,
      CheckIfSubscriptionInfoCarouselWasShown checkIfSubscriptionInfoCarouselWasShownUseCase,
      Object authManager, RemoveOldTokens removeOldTokensUseCase,
      Click2PayStatus getClick2PayStatusUseCase) {
    // Creates a fresh NfcPaymentViewModel1 with new on every call and passes each parameter
    // straight through in the same order. The view model constructor's parameter list must
    // therefore match this one position by position, and the parameter types are the only check
    // that it does.
    return new NfcPaymentViewModel1(getCardsDataUseCase, requestCardBalanceUseCase1, getRcaTermsUseCase, getClientNameUseCase, getMainScreenWidgetsUseCase, checkForNetworkUseCase, checkInviteFriendsAvailabilityUseCase, checkCreditCardCurrentStepUseCase, checkOverdraftCurrentStepUseCase, checkOverdraftIncreaseLimitCurrentStepUseCase1, getAnafDocumentsUrlUseCase, getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, getCreditCardIncreaseLimitContractUrlUseCase, getScaStateUseCase, isActiveAccountUseCase, getCreditCardDocumentsUrlUseCase, setActiveCardUseCase, getEnrolledAccountsListUseCase, getAccountBalanceUseCase, getOverdraftDocumentsUrlUseCase, getOverdraftIncreaseLimitAnafUrlUseCase, getOverdraftIncreaseLimitContractUrlUseCase, getUnreadNotificationCountUseCase1, getOpenBankingBalanceUseCase, checkForWalletTourUseCase, checkCardDetailsUseCase, saveLastSelectedCardUuidUseCase, checkIsPagoEnabledUseCase, unblockCardUseCase, getMatrixHceCardUseCase, getShareIBANInformationUseCase, setPhysicalCardSettingsAccessFlagUseCase, toggleOfferFavouriteUseCase, reorderCardsUseCase1, checkCreditCardIncreaseLimitCurrentStepUseCase1, refreshPagoSubscriptionPlansBillLimitsUseCase1, checkForEnrollmentTutorialReadUseCase, checkNfcSupportedUseCase1, markEnrollmentTutorialReadUseCase1, revertActiveCardUseCase, checkForCardExpiringUseCase, updateCardExpiryCheckMonthUseCase, checkForBiometricsOnboardingUseCase, requestNfcPaymentPromosUseCase, checkForSuccessfulNfcPaymentUseCase, resetSuccessfulNfcPaymentFlagUseCase, checkIfCardIs3DsEnrolledUseCase, checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase, checkForDisplayOverOtherAppsPermissionUseCase, increaseCheckForOtherAppsPermissionCounterUseCase, disableOverOtherAppsPermissionCheckUseCase, checkForPaymentPromoUseCase, checkForNewPaymentExperienceUseCase1, checkForExternalAtmUpdateUseCase, requestPanAndCvvUseCase, panAndCvvUseCase1, deleteCardUseCase1, checkIsReissueCardActiveUseCase1, checkConnectedProviderUseCase1, markSubscriptionsTabAsSeenUseCase1, checkForInAppReviewUseCase, getKiddoCardsFromDbUseCase, getChildCardDetailsUseCase, getPermissionsUseCase, checkAllowAddCardsNoTokenUseCase, getRoundUpDetailsUseCase, requestKidsCardBalanceUseCase, getMostRecentChildTransactionsUseCase1, getTransactionsCountUseCase1, getCiSegments, uploadSegmentsUseCase, startDataExtractionUseCase, getRcaCustomerInfoUseCase, ocrCallbackUseCase, setupPagoRcaUseCase, checkChildWillReachAdultAgeUseCase, setDialogDisplayedForChildWillReachAdultAgeUseCase, checkInsuranceActiveUseCase, checkIsButtonListExpanded, setIsButtonListExpandedUseCase, getTravelInsuranceCurrentStepUseCase, setWasAccountEnrolledUseCase, checkWasAccountEnrolledUseCase, getAccountsClassFeesUseCase, getSettingsFeatureFlagsUseCase, getSelectedTheme, sendEmailIbanUseCase, getAuthorizationUuidFromPrefsUseCase, setIsImportCardsRequiredComposeUseCase, createMatrixHceUseCase, createMatrixCardsHceUseCase, getIsImportCardsRequiredUseCase, getPinSetupStatusUseCase, checkIsPinSetUseCase, checkIsUserIdentifiedUseCase, checkIsDepositsActiveUseCase, getSavingsDataUseCase, getCurrenciesListUseCase, checkIfUserHasAP2pDefaultCardSet, getUserMessageErrorOnboardingUseCaseCompose, getIdentificationTransactionUseCase, setKidsDashboardDisplayedFlagUseCase, loadPaymentMethodUseCase, getShouldTokenizeOnboardingCardUseCase, sendPaymentMethodToServerUseCase, checkIsLoansActiveUseCase, getAccountTransactionsUseCase, getNextInstallmentUseCase, checkDesignatedHolderFlowUseCase, getClientFundsUseCase, getAccountStatementsUseCase, deleteComingSoonBannerUseCase, getAppAnimationUseCase, getChatbotSessionUseCaseCompose, getLoansUseCase, setShouldUpdateVirtualCardsAnimationsUseCase, getEligibilityForFundsUseCase, getPinSettingsUseCase, markPromoAsSeenUseCase, setDefaultTapAndPayUseCase, checkIfSubscriptionInfoCarouselWasShownUseCase, authManager, removeOldTokensUseCase, getClick2PayStatusUseCase);
  }
}
