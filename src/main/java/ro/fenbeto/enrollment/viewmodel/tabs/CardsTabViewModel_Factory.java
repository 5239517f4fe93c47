/*
 * Builds CardsTabViewModel instances for Dagger by keeping one javax.inject.Provider per
 * dependency and resolving them only when get() is called. The constructor and the static create
 * method store 59 providers in final fields. get() asks 58 of them for values in a fixed order and
 * hands those values by position to newInstance, which calls the CardsTabViewModel constructor. It
 * then asks the 59th provider for a second CheckForNetworkUseCase, which
 * ComposeViewModel_MembersInjector applies to the finished object. The providers are the only
 * state, assigned once and never changed, so one factory can serve any number of get() calls.
 * Construction must finish before that injection step, and a caller that uses newInstance alone
 * gets an object without it.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CardPaymentFlow;
import common.CheckAllowAddCardsNoTokenUseCase;
import common.CheckCardDetailsUseCase;
import common.CheckCreditInsuranceActiveUseCase;
import common.CheckForDisplayOverOtherAppsPermissionUseCase;
import common.CheckForEnrollmentTutorialReadUseCase;
import shared.CheckForNetworkUseCase;
import common.CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase;
import common.CheckIfCardIs3DsEnrolledUseCase;
import common.CheckIfSubscriptionInfoCarouselWasShownUseCase;
import core.CheckIfUserHasAP2pDefaultCardSet;
import shared.CheckInviteFriendsAvailabilityUseCase;
import core.CheckIsButtonListExpanded;
import common.CheckIsPagoEnabledUseCase;
import shared.CheckIsReissueCardActiveUseCase;
import common.CheckNfcSupportedUseCase;
import shared.CheckUpdateDataEligibilityUseCase;
import common.CreateMatrixCardsHceUseCase;
import common.DeleteCardUseCase;
import o.DigestStateFlow;
import common.DisableOverOtherAppsPermissionCheckUseCase;
import dagger.internal.Factory;
import common.GetCardsDataUseCase;
import core.GetChildCardDetailsUseCase;
import shared.GetClick2PayStatusUseCase;
import common.GetCreditInsurancePoliciesUseCase;
import shared.GetGarnishmentInfoUseCase;
import common.GetIsImportCardsRequiredUseCase;
import common.GetMainScreenWidgetsUseCase;
import core.GetOpenBankingAccActiveUseCase;
import common.GetOpenBankingBalanceUseCase;
import common.GetP2PNotificationCounterUseCase;
import core.GetPensionFunds;
import core.GetRcaTerms;
import common.GetRoundUpDetailsUseCase;
import common.GetShouldTokenizeOnboardingCardUseCase;
import common.GetTransactionsCountUseCase;
import common.IncreaseCheckForOtherAppsPermissionCounterUseCase;
import core.IsCardStatusDeactivatedWhenIsAddedUseCase;
import common.LoadPaymentMethodUseCase;
import common.MarkEnrollmentTutorialReadUseCase;
import common.PanAndCvvUseCase;
import common.ProcessTokenizationStatusUseCase;
import javax.inject.Provider;
import core.RefreshCardAnimationUseCase;
import core.RemoveOldTokensUseCase;
import shared.ReorderCardsUseCase;
import shared.ReportingMetricsUseCase;
import common.RequestPanAndCvvUseCase;
import common.RevertActiveCardUseCase;
import common.SaveLastSelectedCardUuidUseCase;
import shared.SendKidsIbanAsPDFUseCase;
import common.SendPaymentMethodToServerUseCase;
import common.SetActiveCardUseCase;
import common.SetIsImportCardsRequiredComposeUseCase;
import core.SetShouldUpdateVirtualCardsAnimationsUseCase;
import shared.ShouldGetPensionFundsDetailsUseCase;
import shared.UnblockCardUseCase;
import shared.ValidateCreditInsuranceEligibilityUseCase;
import shared.ValidateEmailUseCase;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implements Dagger's Factory, whose get() is the single method the graph calls to obtain a
 * CardsTabViewModel; create and newInstance are static helpers beside it. Every field is final and
 * set in the constructor, so nothing in get() depends on earlier calls. Two get() calls run the
 * same steps and each yields a separate view model, though the dependencies inside may be shared
 * objects if their providers return cached ones.
 */
public final class CardsTabViewModel_Factory implements Factory<CardsTabViewModel> {
  /**
   * Feeds the first argument of newInstance. It has the same type as
   * noInternetCheckUseCaseProvider at the end of the list, so the constructor and create tell the
   * two apart only by position. Swapping them there would still compile and would route each
   * provider's value to the other slot.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Its value becomes the second constructor argument. Like every field here it is final and read
   * only inside get(), so what it supplies can only be changed in the graph that hands the
   * provider to this factory.
   */
  private final Provider<GetCardsDataUseCase> getCardsDataUseCaseProvider;

  private final Provider<GetChildCardDetailsUseCase> getChildCardDetailsUseCaseProvider;

  private final Provider<CheckForEnrollmentTutorialReadUseCase> checkForEnrollmentTutorialReadUseCaseProvider;

  /**
   * The 1Provider suffix exists only on the field; the matching newInstance parameter is
   * checkNfcSupportedUseCase. The same holds for the other 1Provider fields, such as
   * deleteCardUseCase1Provider and getTransactionsCountUseCase1Provider, because values are paired
   * with parameters by position, not by name.
   */
  private final Provider<CheckNfcSupportedUseCase> checkNfcSupportedUseCase1Provider;

  private final Provider<MarkEnrollmentTutorialReadUseCase> markEnrollmentTutorialReadUseCase1Provider;

  private final Provider<CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider;

  private final Provider<CheckForDisplayOverOtherAppsPermissionUseCase> checkForDisplayOverOtherAppsPermissionUseCaseProvider;

  private final Provider<DisableOverOtherAppsPermissionCheckUseCase> disableOverOtherAppsPermissionCheckUseCaseProvider;

  private final Provider<IncreaseCheckForOtherAppsPermissionCounterUseCase> increaseCheckForOtherAppsPermissionCounterUseCaseProvider;

  private final Provider<CreateMatrixCardsHceUseCase> createMatrixCardsHceUseCaseProvider;

  private final Provider<GetShouldTokenizeOnboardingCardUseCase> getShouldTokenizeOnboardingCardUseCaseProvider;

  private final Provider<SetShouldUpdateVirtualCardsAnimationsUseCase> setShouldUpdateVirtualCardsAnimationsUseCaseProvider;

  private final Provider<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider;

  private final Provider<GetMainScreenWidgetsUseCase> getMainScreenWidgetsUseCaseProvider;

  private final Provider<GetOpenBankingBalanceUseCase> getOpenBankingBalanceUseCaseProvider;

  private final Provider<DeleteCardUseCase> deleteCardUseCase1Provider;

  /**
   * The matching newInstance parameter is checkIfUserHasAP2pDefaultCardSetUseCase, which carries a
   * UseCase suffix the field lacks. The only link between them is position: this is the 18th of
   * the 58 constructor arguments.
   */
  private final Provider<CheckIfUserHasAP2pDefaultCardSet> checkIfUserHasAP2pDefaultCardSetProvider;

  private final Provider<SaveLastSelectedCardUuidUseCase> saveLastSelectedCardUuidUseCaseProvider;

  private final Provider<SetActiveCardUseCase> setActiveCardUseCaseProvider;

  private final Provider<RevertActiveCardUseCase> revertActiveCardUseCaseProvider;

  private final Provider<GetTransactionsCountUseCase> getTransactionsCountUseCase1Provider;

  /**
   * Holds a Provider of CardPaymentFlow. Its value is the 23rd argument, which newInstance
   * receives as requestCardBalanceUseCase of type CardPaymentFlow. Dagger picks the binding by
   * type and qualifier, and none is shown here, so the field name has no effect on what is
   * supplied. Changing this dependency's type means changing it here, in both parameter lists and
   * in newInstance together.
   */
  private final Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  /**
   * Its value reaches newInstance as checkIsButtonListExpandedUseCase, the 24th argument, so the
   * field and parameter names differ by a UseCase suffix.
   */
  private final Provider<CheckIsButtonListExpanded> checkIsButtonListExpandedProvider;

  /**
   * Provider of DigestStateFlow whose value is the 25th argument, named
   * setIsButtonListExpandedUseCase in newInstance. As with the field above it, the binding is
   * found by the type DigestStateFlow, not by the name.
   */
  private final Provider<DigestStateFlow> setIsButtonListExpandedUseCaseProvider;

  /**
   * Arrives in newInstance as getRcaTermsUseCase, the 26th argument, so a search by parameter name
   * will not find this field.
   */
  private final Provider<GetRcaTerms> getRcaTermsProvider;

  private final Provider<GetIsImportCardsRequiredUseCase> getIsImportCardsRequiredUseCaseProvider;

  private final Provider<SetIsImportCardsRequiredComposeUseCase> setIsImportCardsRequiredComposeUseCaseProvider;

  private final Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider;

  private final Provider<SendPaymentMethodToServerUseCase> sendPaymentMethodToServerUseCaseProvider;

  private final Provider<CheckIfSubscriptionInfoCarouselWasShownUseCase> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;

  private final Provider<CheckAllowAddCardsNoTokenUseCase> checkAllowAddCardsNoTokenUseCaseProvider;

  private final Provider<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider;

  private final Provider<RequestPanAndCvvUseCase> requestPanAndCvvUseCaseProvider;

  private final Provider<PanAndCvvUseCase> panAndCvvUseCase1Provider;

  private final Provider<GetRoundUpDetailsUseCase> getRoundUpDetailsUseCaseProvider;

  private final Provider<CheckCardDetailsUseCase> checkCardDetailsUseCaseProvider;

  private final Provider<UnblockCardUseCase> unblockCardUseCaseProvider;

  /**
   * Feeds the 39th argument, checkIsReissueCardActiveUseCase; the next field feeds the 40th,
   * reorderCardsUseCase. Both lose the 1 suffix in newInstance.
   */
  private final Provider<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCase1Provider;

  private final Provider<ReorderCardsUseCase> reorderCardsUseCase1Provider;

  private final Provider<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider;

  private final Provider<ProcessTokenizationStatusUseCase> processTokenizationStatusUseCaseProvider;

  private final Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final Provider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider;

  /**
   * Arrives in newInstance as creditInsurancePoliciesUseCase, the 45th argument, without the get
   * prefix of the field name. Several later fields follow the same pattern, so matching a field to
   * its parameter has to go by position.
   */
  private final Provider<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider;

  private final Provider<RemoveOldTokensUseCase> removeOldTokensUseCaseProvider;

  private final Provider<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider;

  /**
   * Feeds the 48th argument, named garnishmentInfoUseCase in newInstance. As with the other
   * renamed pairs, only position links the two.
   */
  private final Provider<GetGarnishmentInfoUseCase> getGarnishmentInfoUseCaseProvider;

  private final Provider<IsCardStatusDeactivatedWhenIsAddedUseCase> isCardStatusDeactivatedWhenIsAddedUseCaseProvider;

  /**
   * Its value arrives in newInstance as click2PayStatusUseCase, the 50th argument. The next
   * field's value arrives as p2PNotificationCounterUseCase, the 51st, and both drop the get prefix
   * of the field name.
   */
  private final Provider<GetClick2PayStatusUseCase> getClick2PayStatusUseCaseProvider;

  private final Provider<GetP2PNotificationCounterUseCase> getP2PNotificationCounterUseCaseProvider;

  private final Provider<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider;

  /**
   * Feeds the 53rd argument, named pensionFundsUseCase in newInstance. The next field,
   * shouldGetPensionFundsDetailsUseCaseProvider, feeds the 54th under its own name.
   */
  private final Provider<GetPensionFunds> getPensionFundsProvider;

  private final Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<SendKidsIbanAsPDFUseCase> sendKidsIbanAsPDFUseCaseProvider;

  /**
   * Arrives in newInstance as openBankingAccActiveUseCase, the 57th argument.
   */
  private final Provider<GetOpenBankingAccActiveUseCase> getOpenBankingAccActiveUseCaseProvider;

  /**
   * Supplies the 58th and last constructor argument. Everything after it in the lists belongs to
   * member injection rather than construction.
   */
  private final Provider<RefreshCardAnimationUseCase> refreshCardAnimationUseCaseProvider;

  /**
   * Used only in get(), after the view model has been built, and never passed to newInstance. Its
   * value goes to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, so it reaches the
   * object by a different route than checkForNetworkUseCaseProvider, although both supply
   * CheckForNetworkUseCase. Whether the two calls yield the same object depends on how that type
   * is bound.
   */
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers and calls no provider's get(), so creating the factory builds none
   * of the use cases and cannot fail because one of them would. Nothing checks for null: a null
   * provider is accepted here and shows up as a NullPointerException only when get() dereferences
   * it.
   */
  public CardsTabViewModel_Factory(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      Provider<GetChildCardDetailsUseCase> getChildCardDetailsUseCaseProvider,
      Provider<CheckForEnrollmentTutorialReadUseCase> checkForEnrollmentTutorialReadUseCaseProvider,
      Provider<CheckNfcSupportedUseCase> checkNfcSupportedUseCase1Provider,
      Provider<MarkEnrollmentTutorialReadUseCase> markEnrollmentTutorialReadUseCase1Provider,
      Provider<CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider,
      Provider<CheckForDisplayOverOtherAppsPermissionUseCase> checkForDisplayOverOtherAppsPermissionUseCaseProvider,
      Provider<DisableOverOtherAppsPermissionCheckUseCase> disableOverOtherAppsPermissionCheckUseCaseProvider,
      Provider<IncreaseCheckForOtherAppsPermissionCounterUseCase> increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
      Provider<CreateMatrixCardsHceUseCase> createMatrixCardsHceUseCaseProvider,
      Provider<GetShouldTokenizeOnboardingCardUseCase> getShouldTokenizeOnboardingCardUseCaseProvider,
      Provider<SetShouldUpdateVirtualCardsAnimationsUseCase> setShouldUpdateVirtualCardsAnimationsUseCaseProvider,
      Provider<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider,
      Provider<GetMainScreenWidgetsUseCase> getMainScreenWidgetsUseCaseProvider,
      Provider<GetOpenBankingBalanceUseCase> getOpenBankingBalanceUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCase1Provider,
      Provider<CheckIfUserHasAP2pDefaultCardSet> checkIfUserHasAP2pDefaultCardSetProvider,
      Provider<SaveLastSelectedCardUuidUseCase> saveLastSelectedCardUuidUseCaseProvider,
      Provider<SetActiveCardUseCase> setActiveCardUseCaseProvider,
      Provider<RevertActiveCardUseCase> revertActiveCardUseCaseProvider,
      Provider<GetTransactionsCountUseCase> getTransactionsCountUseCase1Provider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<CheckIsButtonListExpanded> checkIsButtonListExpandedProvider,
      Provider<DigestStateFlow> setIsButtonListExpandedUseCaseProvider,
      Provider<GetRcaTerms> getRcaTermsProvider,
      Provider<GetIsImportCardsRequiredUseCase> getIsImportCardsRequiredUseCaseProvider,
      Provider<SetIsImportCardsRequiredComposeUseCase> setIsImportCardsRequiredComposeUseCaseProvider,
      Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider,
      Provider<SendPaymentMethodToServerUseCase> sendPaymentMethodToServerUseCaseProvider,
      Provider<CheckIfSubscriptionInfoCarouselWasShownUseCase> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      Provider<CheckAllowAddCardsNoTokenUseCase> checkAllowAddCardsNoTokenUseCaseProvider,
      Provider<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      Provider<RequestPanAndCvvUseCase> requestPanAndCvvUseCaseProvider,
      Provider<PanAndCvvUseCase> panAndCvvUseCase1Provider,
      Provider<GetRoundUpDetailsUseCase> getRoundUpDetailsUseCaseProvider,
      Provider<CheckCardDetailsUseCase> checkCardDetailsUseCaseProvider,
      Provider<UnblockCardUseCase> unblockCardUseCaseProvider,
      Provider<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCase1Provider,
      Provider<ReorderCardsUseCase> reorderCardsUseCase1Provider,
      Provider<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider,
      Provider<ProcessTokenizationStatusUseCase> processTokenizationStatusUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      Provider<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider,
      Provider<RemoveOldTokensUseCase> removeOldTokensUseCaseProvider,
      Provider<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider,
      Provider<GetGarnishmentInfoUseCase> getGarnishmentInfoUseCaseProvider,
      Provider<IsCardStatusDeactivatedWhenIsAddedUseCase> isCardStatusDeactivatedWhenIsAddedUseCaseProvider,
      Provider<GetClick2PayStatusUseCase> getClick2PayStatusUseCaseProvider,
      Provider<GetP2PNotificationCounterUseCase> getP2PNotificationCounterUseCaseProvider,
      Provider<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider,
      Provider<GetPensionFunds> getPensionFundsProvider,
      Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<SendKidsIbanAsPDFUseCase> sendKidsIbanAsPDFUseCaseProvider,
      Provider<GetOpenBankingAccActiveUseCase> getOpenBankingAccActiveUseCaseProvider,
      Provider<RefreshCardAnimationUseCase> refreshCardAnimationUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name, in the same order as
    // the parameter list. Keeping that order aligned lets a reader compare this block with create
    // and get() line by line.
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.getChildCardDetailsUseCaseProvider = getChildCardDetailsUseCaseProvider;
    this.checkForEnrollmentTutorialReadUseCaseProvider = checkForEnrollmentTutorialReadUseCaseProvider;
    this.checkNfcSupportedUseCase1Provider = checkNfcSupportedUseCase1Provider;
    this.markEnrollmentTutorialReadUseCase1Provider = markEnrollmentTutorialReadUseCase1Provider;
    this.checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider = checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider;
    this.checkForDisplayOverOtherAppsPermissionUseCaseProvider = checkForDisplayOverOtherAppsPermissionUseCaseProvider;
    this.disableOverOtherAppsPermissionCheckUseCaseProvider = disableOverOtherAppsPermissionCheckUseCaseProvider;
    this.increaseCheckForOtherAppsPermissionCounterUseCaseProvider = increaseCheckForOtherAppsPermissionCounterUseCaseProvider;
    this.createMatrixCardsHceUseCaseProvider = createMatrixCardsHceUseCaseProvider;
    this.getShouldTokenizeOnboardingCardUseCaseProvider = getShouldTokenizeOnboardingCardUseCaseProvider;
    this.setShouldUpdateVirtualCardsAnimationsUseCaseProvider = setShouldUpdateVirtualCardsAnimationsUseCaseProvider;
    this.checkIsPagoEnabledUseCaseProvider = checkIsPagoEnabledUseCaseProvider;
    this.getMainScreenWidgetsUseCaseProvider = getMainScreenWidgetsUseCaseProvider;
    this.getOpenBankingBalanceUseCaseProvider = getOpenBankingBalanceUseCaseProvider;
    this.deleteCardUseCase1Provider = deleteCardUseCase1Provider;
    this.checkIfUserHasAP2pDefaultCardSetProvider = checkIfUserHasAP2pDefaultCardSetProvider;
    this.saveLastSelectedCardUuidUseCaseProvider = saveLastSelectedCardUuidUseCaseProvider;
    this.setActiveCardUseCaseProvider = setActiveCardUseCaseProvider;
    this.revertActiveCardUseCaseProvider = revertActiveCardUseCaseProvider;
    this.getTransactionsCountUseCase1Provider = getTransactionsCountUseCase1Provider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.checkIsButtonListExpandedProvider = checkIsButtonListExpandedProvider;
    this.setIsButtonListExpandedUseCaseProvider = setIsButtonListExpandedUseCaseProvider;
    this.getRcaTermsProvider = getRcaTermsProvider;
    this.getIsImportCardsRequiredUseCaseProvider = getIsImportCardsRequiredUseCaseProvider;
    this.setIsImportCardsRequiredComposeUseCaseProvider = setIsImportCardsRequiredComposeUseCaseProvider;
    this.loadPaymentMethodUseCaseProvider = loadPaymentMethodUseCaseProvider;
    this.sendPaymentMethodToServerUseCaseProvider = sendPaymentMethodToServerUseCaseProvider;
    this.checkIfSubscriptionInfoCarouselWasShownUseCaseProvider = checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;
    this.checkAllowAddCardsNoTokenUseCaseProvider = checkAllowAddCardsNoTokenUseCaseProvider;
    this.checkIfCardIs3DsEnrolledUseCaseProvider = checkIfCardIs3DsEnrolledUseCaseProvider;
    this.requestPanAndCvvUseCaseProvider = requestPanAndCvvUseCaseProvider;
    this.panAndCvvUseCase1Provider = panAndCvvUseCase1Provider;
    this.getRoundUpDetailsUseCaseProvider = getRoundUpDetailsUseCaseProvider;
    this.checkCardDetailsUseCaseProvider = checkCardDetailsUseCaseProvider;
    this.unblockCardUseCaseProvider = unblockCardUseCaseProvider;
    this.checkIsReissueCardActiveUseCase1Provider = checkIsReissueCardActiveUseCase1Provider;
    this.reorderCardsUseCase1Provider = reorderCardsUseCase1Provider;
    this.checkInviteFriendsAvailabilityUseCaseProvider = checkInviteFriendsAvailabilityUseCaseProvider;
    this.processTokenizationStatusUseCaseProvider = processTokenizationStatusUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.validateCreditInsuranceEligibilityUseCaseProvider = validateCreditInsuranceEligibilityUseCaseProvider;
    this.getCreditInsurancePoliciesUseCaseProvider = getCreditInsurancePoliciesUseCaseProvider;
    this.removeOldTokensUseCaseProvider = removeOldTokensUseCaseProvider;
    this.checkCreditInsuranceActiveUseCaseProvider = checkCreditInsuranceActiveUseCaseProvider;
    this.getGarnishmentInfoUseCaseProvider = getGarnishmentInfoUseCaseProvider;
    this.isCardStatusDeactivatedWhenIsAddedUseCaseProvider = isCardStatusDeactivatedWhenIsAddedUseCaseProvider;
    this.getClick2PayStatusUseCaseProvider = getClick2PayStatusUseCaseProvider;
    this.getP2PNotificationCounterUseCaseProvider = getP2PNotificationCounterUseCaseProvider;
    this.checkUpdateDataEligibilityUseCaseProvider = checkUpdateDataEligibilityUseCaseProvider;
    this.getPensionFundsProvider = getPensionFundsProvider;
    this.shouldGetPensionFundsDetailsUseCaseProvider = shouldGetPensionFundsDetailsUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.sendKidsIbanAsPDFUseCaseProvider = sendKidsIbanAsPDFUseCaseProvider;
    this.getOpenBankingAccActiveUseCaseProvider = getOpenBankingAccActiveUseCaseProvider;
    // The last of the 58 constructor providers. The line after it stores the member-injection
    // provider, so the fields keep the same order as the arguments in get().
    this.refreshCardAnimationUseCaseProvider = refreshCardAnimationUseCaseProvider;
    // The only stored provider that get() reads for member injection rather than as a constructor
    // argument.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call builds a new CardsTabViewModel through newInstance. The factory keeps no reference
   * to the result and caches nothing, so any reuse of one view model has to come from whoever
   * calls get().
   */
  @Override
  public CardsTabViewModel get() {
    // Java evaluates these 58 get() calls left to right, so checkForNetworkUseCaseProvider is
    // asked first and refreshCardAnimationUseCaseProvider last. For example, if the tenth call,
    // increaseCheckForOtherAppsPermissionCounterUseCaseProvider.get(), throws, the first nine
    // values have already been obtained and the rest are never requested. No view model is
    // created, and the exception propagates out of get().
    CardsTabViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getCardsDataUseCaseProvider.get(), getChildCardDetailsUseCaseProvider.get(), checkForEnrollmentTutorialReadUseCaseProvider.get(), checkNfcSupportedUseCase1Provider.get(), markEnrollmentTutorialReadUseCase1Provider.get(), checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider.get(), checkForDisplayOverOtherAppsPermissionUseCaseProvider.get(), disableOverOtherAppsPermissionCheckUseCaseProvider.get(), increaseCheckForOtherAppsPermissionCounterUseCaseProvider.get(), createMatrixCardsHceUseCaseProvider.get(), getShouldTokenizeOnboardingCardUseCaseProvider.get(), setShouldUpdateVirtualCardsAnimationsUseCaseProvider.get(), checkIsPagoEnabledUseCaseProvider.get(), getMainScreenWidgetsUseCaseProvider.get(), getOpenBankingBalanceUseCaseProvider.get(), deleteCardUseCase1Provider.get(), checkIfUserHasAP2pDefaultCardSetProvider.get(), saveLastSelectedCardUuidUseCaseProvider.get(), setActiveCardUseCaseProvider.get(), revertActiveCardUseCaseProvider.get(), getTransactionsCountUseCase1Provider.get(), requestCardBalanceUseCase1Provider.get(), checkIsButtonListExpandedProvider.get(), setIsButtonListExpandedUseCaseProvider.get(), getRcaTermsProvider.get(), getIsImportCardsRequiredUseCaseProvider.get(), setIsImportCardsRequiredComposeUseCaseProvider.get(), loadPaymentMethodUseCaseProvider.get(), sendPaymentMethodToServerUseCaseProvider.get(), checkIfSubscriptionInfoCarouselWasShownUseCaseProvider.get(), checkAllowAddCardsNoTokenUseCaseProvider.get(), checkIfCardIs3DsEnrolledUseCaseProvider.get(), requestPanAndCvvUseCaseProvider.get(), panAndCvvUseCase1Provider.get(), getRoundUpDetailsUseCaseProvider.get(), checkCardDetailsUseCaseProvider.get(), unblockCardUseCaseProvider.get(), checkIsReissueCardActiveUseCase1Provider.get(), reorderCardsUseCase1Provider.get(), checkInviteFriendsAvailabilityUseCaseProvider.get(), processTokenizationStatusUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), validateCreditInsuranceEligibilityUseCaseProvider.get(), getCreditInsurancePoliciesUseCaseProvider.get(), removeOldTokensUseCaseProvider.get(), checkCreditInsuranceActiveUseCaseProvider.get(), getGarnishmentInfoUseCaseProvider.get(), isCardStatusDeactivatedWhenIsAddedUseCaseProvider.get(), getClick2PayStatusUseCaseProvider.get(), getP2PNotificationCounterUseCaseProvider.get(), checkUpdateDataEligibilityUseCaseProvider.get(), getPensionFundsProvider.get(), shouldGetPensionFundsDetailsUseCaseProvider.get(), validateEmailUseCaseProvider.get(), sendKidsIbanAsPDFUseCaseProvider.get(), getOpenBankingAccActiveUseCaseProvider.get(), refreshCardAnimationUseCaseProvider.get());
    // Runs only after the constructor has returned, so whatever this injection sets is not yet in
    // place while the CardsTabViewModel constructor runs. The value comes from
    // noInternetCheckUseCaseProvider, asked only now, after all 58 constructor dependencies. If
    // that call throws, the already built instance is dropped and never returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The returned object has gone through both construction and member injection; this is the
    // only path in the file that does both.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same 59 parameters in the same order. Each
   * call returns a new factory, and nothing is cached between calls.
   */
  public static CardsTabViewModel_Factory create(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      Provider<GetChildCardDetailsUseCase> getChildCardDetailsUseCaseProvider,
      Provider<CheckForEnrollmentTutorialReadUseCase> checkForEnrollmentTutorialReadUseCaseProvider,
      Provider<CheckNfcSupportedUseCase> checkNfcSupportedUseCase1Provider,
      Provider<MarkEnrollmentTutorialReadUseCase> markEnrollmentTutorialReadUseCase1Provider,
      Provider<CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider,
      Provider<CheckForDisplayOverOtherAppsPermissionUseCase> checkForDisplayOverOtherAppsPermissionUseCaseProvider,
      Provider<DisableOverOtherAppsPermissionCheckUseCase> disableOverOtherAppsPermissionCheckUseCaseProvider,
      Provider<IncreaseCheckForOtherAppsPermissionCounterUseCase> increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
      Provider<CreateMatrixCardsHceUseCase> createMatrixCardsHceUseCaseProvider,
      Provider<GetShouldTokenizeOnboardingCardUseCase> getShouldTokenizeOnboardingCardUseCaseProvider,
      Provider<SetShouldUpdateVirtualCardsAnimationsUseCase> setShouldUpdateVirtualCardsAnimationsUseCaseProvider,
      Provider<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider,
      Provider<GetMainScreenWidgetsUseCase> getMainScreenWidgetsUseCaseProvider,
      Provider<GetOpenBankingBalanceUseCase> getOpenBankingBalanceUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCase1Provider,
      Provider<CheckIfUserHasAP2pDefaultCardSet> checkIfUserHasAP2pDefaultCardSetProvider,
      Provider<SaveLastSelectedCardUuidUseCase> saveLastSelectedCardUuidUseCaseProvider,
      Provider<SetActiveCardUseCase> setActiveCardUseCaseProvider,
      Provider<RevertActiveCardUseCase> revertActiveCardUseCaseProvider,
      Provider<GetTransactionsCountUseCase> getTransactionsCountUseCase1Provider,
      Provider<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      Provider<CheckIsButtonListExpanded> checkIsButtonListExpandedProvider,
      Provider<DigestStateFlow> setIsButtonListExpandedUseCaseProvider,
      Provider<GetRcaTerms> getRcaTermsProvider,
      Provider<GetIsImportCardsRequiredUseCase> getIsImportCardsRequiredUseCaseProvider,
      Provider<SetIsImportCardsRequiredComposeUseCase> setIsImportCardsRequiredComposeUseCaseProvider,
      Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider,
      Provider<SendPaymentMethodToServerUseCase> sendPaymentMethodToServerUseCaseProvider,
      Provider<CheckIfSubscriptionInfoCarouselWasShownUseCase> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      Provider<CheckAllowAddCardsNoTokenUseCase> checkAllowAddCardsNoTokenUseCaseProvider,
      Provider<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      Provider<RequestPanAndCvvUseCase> requestPanAndCvvUseCaseProvider,
      Provider<PanAndCvvUseCase> panAndCvvUseCase1Provider,
      Provider<GetRoundUpDetailsUseCase> getRoundUpDetailsUseCaseProvider,
      Provider<CheckCardDetailsUseCase> checkCardDetailsUseCaseProvider,
      Provider<UnblockCardUseCase> unblockCardUseCaseProvider,
      Provider<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCase1Provider,
      Provider<ReorderCardsUseCase> reorderCardsUseCase1Provider,
      Provider<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider,
      Provider<ProcessTokenizationStatusUseCase> processTokenizationStatusUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      Provider<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider,
      Provider<RemoveOldTokensUseCase> removeOldTokensUseCaseProvider,
      Provider<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider,
      Provider<GetGarnishmentInfoUseCase> getGarnishmentInfoUseCaseProvider,
      Provider<IsCardStatusDeactivatedWhenIsAddedUseCase> isCardStatusDeactivatedWhenIsAddedUseCaseProvider,
      Provider<GetClick2PayStatusUseCase> getClick2PayStatusUseCaseProvider,
      Provider<GetP2PNotificationCounterUseCase> getP2PNotificationCounterUseCaseProvider,
      Provider<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider,
      Provider<GetPensionFunds> getPensionFundsProvider,
      Provider<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<SendKidsIbanAsPDFUseCase> sendKidsIbanAsPDFUseCaseProvider,
      Provider<GetOpenBankingAccActiveUseCase> getOpenBankingAccActiveUseCaseProvider,
      Provider<RefreshCardAnimationUseCase> refreshCardAnimationUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Forwards every provider by position to the constructor. The first and last parameters are
    // both Provider<CheckForNetworkUseCase>, so their order here alone decides which one feeds the
    // constructor and which feeds member injection.
    return new CardsTabViewModel_Factory(checkForNetworkUseCaseProvider, getCardsDataUseCaseProvider, getChildCardDetailsUseCaseProvider, checkForEnrollmentTutorialReadUseCaseProvider, checkNfcSupportedUseCase1Provider, markEnrollmentTutorialReadUseCase1Provider, checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider, checkForDisplayOverOtherAppsPermissionUseCaseProvider, disableOverOtherAppsPermissionCheckUseCaseProvider, increaseCheckForOtherAppsPermissionCounterUseCaseProvider, createMatrixCardsHceUseCaseProvider, getShouldTokenizeOnboardingCardUseCaseProvider, setShouldUpdateVirtualCardsAnimationsUseCaseProvider, checkIsPagoEnabledUseCaseProvider, getMainScreenWidgetsUseCaseProvider, getOpenBankingBalanceUseCaseProvider, deleteCardUseCase1Provider, checkIfUserHasAP2pDefaultCardSetProvider, saveLastSelectedCardUuidUseCaseProvider, setActiveCardUseCaseProvider, revertActiveCardUseCaseProvider, getTransactionsCountUseCase1Provider, requestCardBalanceUseCase1Provider, checkIsButtonListExpandedProvider, setIsButtonListExpandedUseCaseProvider, getRcaTermsProvider, getIsImportCardsRequiredUseCaseProvider, setIsImportCardsRequiredComposeUseCaseProvider, loadPaymentMethodUseCaseProvider, sendPaymentMethodToServerUseCaseProvider, checkIfSubscriptionInfoCarouselWasShownUseCaseProvider, checkAllowAddCardsNoTokenUseCaseProvider, checkIfCardIs3DsEnrolledUseCaseProvider, requestPanAndCvvUseCaseProvider, panAndCvvUseCase1Provider, getRoundUpDetailsUseCaseProvider, checkCardDetailsUseCaseProvider, unblockCardUseCaseProvider, checkIsReissueCardActiveUseCase1Provider, reorderCardsUseCase1Provider, checkInviteFriendsAvailabilityUseCaseProvider, processTokenizationStatusUseCaseProvider, reportingMetricsUseCaseProvider, validateCreditInsuranceEligibilityUseCaseProvider, getCreditInsurancePoliciesUseCaseProvider, removeOldTokensUseCaseProvider, checkCreditInsuranceActiveUseCaseProvider, getGarnishmentInfoUseCaseProvider, isCardStatusDeactivatedWhenIsAddedUseCaseProvider, getClick2PayStatusUseCaseProvider, getP2PNotificationCounterUseCaseProvider, checkUpdateDataEligibilityUseCaseProvider, getPensionFundsProvider, shouldGetPensionFundsDetailsUseCaseProvider, validateEmailUseCaseProvider, sendKidsIbanAsPDFUseCaseProvider, getOpenBankingAccActiveUseCaseProvider, refreshCardAnimationUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, with no providers involved. It takes 58
   * arguments, one per constructor dependency, and leaves out the member-injected
   * CheckForNetworkUseCase. An object built only through this method has not had
   * injectNoInternetCheckUseCase applied, so that call has to be made separately if the object
   * needs it.
   */
  public static CardsTabViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase,
      GetCardsDataUseCase getCardsDataUseCase,
      GetChildCardDetailsUseCase getChildCardDetailsUseCase,
      CheckForEnrollmentTutorialReadUseCase checkForEnrollmentTutorialReadUseCase, CheckNfcSupportedUseCase checkNfcSupportedUseCase,
      MarkEnrollmentTutorialReadUseCase markEnrollmentTutorialReadUseCase,
      CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase,
      CheckForDisplayOverOtherAppsPermissionUseCase checkForDisplayOverOtherAppsPermissionUseCase,
      DisableOverOtherAppsPermissionCheckUseCase disableOverOtherAppsPermissionCheckUseCase,
      IncreaseCheckForOtherAppsPermissionCounterUseCase increaseCheckForOtherAppsPermissionCounterUseCase,
      CreateMatrixCardsHceUseCase createMatrixCardsHceUseCase,
      GetShouldTokenizeOnboardingCardUseCase getShouldTokenizeOnboardingCardUseCase,
      SetShouldUpdateVirtualCardsAnimationsUseCase setShouldUpdateVirtualCardsAnimationsUseCase,
      CheckIsPagoEnabledUseCase checkIsPagoEnabledUseCase,
      GetMainScreenWidgetsUseCase getMainScreenWidgetsUseCase,
      GetOpenBankingBalanceUseCase getOpenBankingBalanceUseCase,
      DeleteCardUseCase deleteCardUseCase,
      CheckIfUserHasAP2pDefaultCardSet checkIfUserHasAP2pDefaultCardSetUseCase,
      SaveLastSelectedCardUuidUseCase saveLastSelectedCardUuidUseCase, SetActiveCardUseCase setActiveCardUseCase,
      RevertActiveCardUseCase revertActiveCardUseCase, GetTransactionsCountUseCase getTransactionsCountUseCase,
      CardPaymentFlow requestCardBalanceUseCase,
      CheckIsButtonListExpanded checkIsButtonListExpandedUseCase,
      DigestStateFlow setIsButtonListExpandedUseCase,
      GetRcaTerms getRcaTermsUseCase,
      GetIsImportCardsRequiredUseCase getIsImportCardsRequiredUseCase,
      SetIsImportCardsRequiredComposeUseCase setIsImportCardsRequiredComposeUseCase,
      LoadPaymentMethodUseCase loadPaymentMethodUseCase,
      SendPaymentMethodToServerUseCase sendPaymentMethodToServerUseCase,
      CheckIfSubscriptionInfoCarouselWasShownUseCase checkIfSubscriptionInfoCarouselWasShownUseCase,
      CheckAllowAddCardsNoTokenUseCase checkAllowAddCardsNoTokenUseCase,
      CheckIfCardIs3DsEnrolledUseCase checkIfCardIs3DsEnrolledUseCase,
      RequestPanAndCvvUseCase requestPanAndCvvUseCase,
      PanAndCvvUseCase panAndCvvUseCase,
      GetRoundUpDetailsUseCase getRoundUpDetailsUseCase, CheckCardDetailsUseCase checkCardDetailsUseCase,
      UnblockCardUseCase unblockCardUseCase,
      CheckIsReissueCardActiveUseCase checkIsReissueCardActiveUseCase,
      ReorderCardsUseCase reorderCardsUseCase,
      CheckInviteFriendsAvailabilityUseCase checkInviteFriendsAvailabilityUseCase,
      ProcessTokenizationStatusUseCase processTokenizationStatusUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase,
      ValidateCreditInsuranceEligibilityUseCase validateCreditInsuranceEligibilityUseCase,
      GetCreditInsurancePoliciesUseCase creditInsurancePoliciesUseCase,
      RemoveOldTokensUseCase removeOldTokensUseCase,
      CheckCreditInsuranceActiveUseCase checkCreditInsuranceActiveUseCase,
      GetGarnishmentInfoUseCase garnishmentInfoUseCase,
      IsCardStatusDeactivatedWhenIsAddedUseCase isCardStatusDeactivatedWhenIsAddedUseCase,
      GetClick2PayStatusUseCase click2PayStatusUseCase,
      GetP2PNotificationCounterUseCase p2PNotificationCounterUseCase,
      CheckUpdateDataEligibilityUseCase checkUpdateDataEligibilityUseCase, GetPensionFunds pensionFundsUseCase,
      ShouldGetPensionFundsDetailsUseCase shouldGetPensionFundsDetailsUseCase,
      ValidateEmailUseCase validateEmailUseCase, SendKidsIbanAsPDFUseCase sendKidsIbanAsPDFUseCase,
      GetOpenBankingAccActiveUseCase openBankingAccActiveUseCase,
      RefreshCardAnimationUseCase refreshCardAnimationUseCase) {
    // Passes the 58 values in parameter order to the CardsTabViewModel constructor and returns the
    // new object. Arguments are matched to the constructor by position, so adding, removing or
    // reordering a dependency means changing this call, the newInstance parameters, the get()
    // call, the fields, the constructor and create together.
    return new CardsTabViewModel(checkForNetworkUseCase, getCardsDataUseCase, getChildCardDetailsUseCase, checkForEnrollmentTutorialReadUseCase, checkNfcSupportedUseCase, markEnrollmentTutorialReadUseCase, checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase, checkForDisplayOverOtherAppsPermissionUseCase, disableOverOtherAppsPermissionCheckUseCase, increaseCheckForOtherAppsPermissionCounterUseCase, createMatrixCardsHceUseCase, getShouldTokenizeOnboardingCardUseCase, setShouldUpdateVirtualCardsAnimationsUseCase, checkIsPagoEnabledUseCase, getMainScreenWidgetsUseCase, getOpenBankingBalanceUseCase, deleteCardUseCase, checkIfUserHasAP2pDefaultCardSetUseCase, saveLastSelectedCardUuidUseCase, setActiveCardUseCase, revertActiveCardUseCase, getTransactionsCountUseCase, requestCardBalanceUseCase, checkIsButtonListExpandedUseCase, setIsButtonListExpandedUseCase, getRcaTermsUseCase, getIsImportCardsRequiredUseCase, setIsImportCardsRequiredComposeUseCase, loadPaymentMethodUseCase, sendPaymentMethodToServerUseCase, checkIfSubscriptionInfoCarouselWasShownUseCase, checkAllowAddCardsNoTokenUseCase, checkIfCardIs3DsEnrolledUseCase, requestPanAndCvvUseCase, panAndCvvUseCase, getRoundUpDetailsUseCase, checkCardDetailsUseCase, unblockCardUseCase, checkIsReissueCardActiveUseCase, reorderCardsUseCase, checkInviteFriendsAvailabilityUseCase, processTokenizationStatusUseCase, reportingMetricsUseCase, validateCreditInsuranceEligibilityUseCase, creditInsurancePoliciesUseCase, removeOldTokensUseCase, checkCreditInsuranceActiveUseCase, garnishmentInfoUseCase, isCardStatusDeactivatedWhenIsAddedUseCase, click2PayStatusUseCase, p2PNotificationCounterUseCase, checkUpdateDataEligibilityUseCase, pensionFundsUseCase, shouldGetPensionFundsDetailsUseCase, validateEmailUseCase, sendKidsIbanAsPDFUseCase, openBankingAccActiveUseCase, refreshCardAnimationUseCase);
  }
}
