/*
 * Builds CardsForeignCountryTabViewModel objects from forty-two stored providers, each typed
 * CapturePresenterstartDocumentVideoRecordingTimer6 over one dependency and read through its
 * get(). The static create method and the constructor only store the providers, so no dependency
 * is resolved until get() is called on the factory. Each get() reads forty-one providers in field
 * order and passes their values by position to newInstance, which calls the view model's
 * constructor. It then reads the forty-second provider, noInternetCheckUseCaseProvider, and sets
 * that value on the finished instance through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CaptureDocumentHelperCompanion;
import o.CaptureDocumentHelperobserveCaptureFragmentResultForSideinlinedfilterIsInstance1;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.CaptureResultFaceUploadVideo;
import o.ConstructedOctetStream;
import o.DERBMPString;
import o.DERGeneralString;
import o.DERPrintableString;
import o.DERVideotexString;
import o.DigestStateFlow;
import o.CardPaymentFlow;
import o.DisplayFaceCaptureFlowProcessorlaunchSelfieLegacyAndObserveResult2;
import o.FaceLivenessFlowHelperExternalSyntheticLambda5;
import o.FaceLivenessFlowHelperlaunchLivenessFragmentAndObserveResultinlinedfilterIsInstance2;
import o.LraPopWitness;
import o.PKIData;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.RetryWorkflowViewDescriptorTexts;
import o.WorkflowIntentLauncherFactory;
import o.WorkflowIntentLauncherFactory_Impl;
import o.WorkflowTaskBiometricTokenRetrievalTask;
import o.breakIfDocTypeMissing;
import o.clearValuereflex_mvvm_googleRelease;
import o.getCertificateChain;
import o.getControlSequence;
import o.getCountrySelection;
import o.getIntegrityAlgorithm;
import o.getPendToken;
import o.getPubInfo;
import o.getReqSequence;
import o.getSeqNumber;
import o.getSignatureAlgorithm;
import o.getSubjectPublicKeyInfo;
import o.getcRLName;
import o.hasOtherInfo;
import o.mapSelfieTask;
import o.nextToken;
import o.observeWithlambda0;
import o.onCreatelambda0;
import o.retrieveToken;
import o.setOnTouchImageViewListener;
import o.setParentEofDetect;
import o.toCompletionMetadata;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implements breakIfDocTypeMissing for CardsForeignCountryTabViewModel by overriding its get().
 * The only state is the final provider fields, set once by the constructor, so one factory object
 * can be asked for any number of view models. Each one is built from whatever the providers return
 * at the moment of the call.
 */
public final class CardsForeignCountryTabViewModel_Factory implements breakIfDocTypeMissing<CardsForeignCountryTabViewModel> {
  /**
   * First provider in the argument chain. Its type argument,
   * RetryWorkflowViewDescriptorStringResIdsCreator, is the same as that of
   * noInternetCheckUseCaseProvider, which makes these two the one pair of providers the compiler
   * cannot tell apart if they are swapped in the constructor or in create.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider;

  /**
   * Second view model argument. Unlike the first and last fields, it has a type argument no other
   * field shares, so putting it in the wrong place in create or the constructor fails to compile
   * instead of wiring the wrong dependency.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowTaskBiometricTokenRetrievalTask> getCardsDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<onCreatelambda0> checkNfcSupportedUseCase1Provider;

  /**
   * Fourth view model argument. markEnrollmentTutorialReadUseCase1Provider, two fields below, is a
   * separate provider of type getSignatureAlgorithm and goes sixth, so the two are read
   * independently.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<DERBMPString> checkForEnrollmentTutorialReadUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getcRLName> checkAllowAddCardsNoTokenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getSignatureAlgorithm> markEnrollmentTutorialReadUseCase1Provider;

  /**
   * Seventh argument. Every field here is final, so the provider stored by the constructor is the
   * one consulted on every later get(), and replacing a dependency means building a new factory.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LraPopWitness> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider;

  /**
   * Eighth argument. This provider and the next two (ninth and tenth) sit together in every
   * argument list in this class, so inserting a dependency between them means editing the field
   * list, the constructor, create, get() and newInstance together.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ConstructedOctetStream> checkForDisplayOverOtherAppsPermissionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DERVideotexString> disableOverOtherAppsPermissionCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getIntegrityAlgorithm> increaseCheckForOtherAppsPermissionCounterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<setParentEofDetect> getIsImportCardsRequiredUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CaptureResultFaceUploadVideo> loadPaymentMethodUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<clearValuereflex_mvvm_googleRelease> sendPaymentMethodToServerUseCaseProvider;

  /**
   * Fourteenth argument. In newInstance the matching parameter is named
   * checkIfUserHasAP2pDefaultCardSetUseCase, which shows that position, not name, ties a provider
   * to its parameter.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory> checkIfUserHasAP2pDefaultCardSetProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PKIData> getP2PNotificationCounterUseCaseProvider;

  /**
   * Sixteenth argument, followed directly by revertActiveCardUseCaseProvider as the seventeenth.
   * The two have different types, getSubjectPublicKeyInfo and getSeqNumber, and are separate
   * provider objects read one after the other.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<getSubjectPublicKeyInfo> setActiveCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getSeqNumber> revertActiveCardUseCaseProvider;

  /**
   * Eighteenth argument, with setIsButtonListExpandedUseCaseProvider as the nineteenth. Their
   * types, CaptureDocumentHelperCompanion and DigestStateFlow, differ, so the compiler rejects an
   * exchange of the two.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperCompanion> checkIsButtonListExpandedProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DigestStateFlow> setIsButtonListExpandedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<nextToken> getMainScreenWidgetsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DERPrintableString> createMatrixCardsHceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<mapSelfieTask> getShouldTokenizeOnboardingCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CardPaymentFlow> requestCardBalanceUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorTexts> checkIfCardIs3DsEnrolledUseCaseProvider;

  /**
   * Twenty-fifth argument. In newInstance its parameter is named requestPanAndCvvUseCase1, while
   * the next field, panAndCvvUseCase1Provider, feeds the twenty-sixth parameter panAndCvvUseCase1,
   * so these near-identical names must not be used to pair values.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<retrieveToken> requestPanAndCvvUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FaceLivenessFlowHelperlaunchLivenessFragmentAndObserveResultinlinedfilterIsInstance2> panAndCvvUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getCertificateChain> getShareIBANInformationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<hasOtherInfo> saveLastSelectedCardUuidUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getCountrySelection> deleteCardUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getPendToken> getTransactionsCountUseCase1Provider;

  /**
   * Thirty-first argument. getIsImportCardsRequiredUseCaseProvider, which goes eleventh, has a
   * similar name but its type argument is setParentEofDetect rather than observeWithlambda0, so
   * the compiler keeps the two apart.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<observeWithlambda0> setIsImportCardsRequiredComposeUseCaseProvider;

  /**
   * Thirty-second argument. Its type WorkflowIntentLauncherFactory_Impl differs from the
   * WorkflowIntentLauncherFactory of checkIfUserHasAP2pDefaultCardSetProvider, and Java generic
   * type arguments must match exactly, so neither provider can stand in for the other in create or
   * the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory_Impl> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DERGeneralString> checkIfCardIsEligibleForDeleteProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getPubInfo> processTokenizationStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DisplayFaceCaptureFlowProcessorlaunchSelfieLegacyAndObserveResult2> getEnrolledAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<setOnTouchImageViewListener> removeOldTokensUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<toCompletionMetadata> checkUserConsentForInternetBankingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getReqSequence> getSharedCustomersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getControlSequence> getRoundUpDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FaceLivenessFlowHelperExternalSyntheticLambda5> getOpenBankingBalanceUseCaseProvider;

  /**
   * Forty-first and last provider passed through newInstance into the view model's constructor.
   * Every field above it is consumed in the same order it is declared.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperobserveCaptureFragmentResultForSideinlinedfilterIsInstance1> checkIsPagoEnabledUseCaseProvider;

  /**
   * The only provider not handed to newInstance. get() reads it after construction and sets its
   * value on the view model through ComposeViewModel_MembersInjector, so a view model made by
   * calling newInstance directly does not receive it.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  /**
   * Stores each provider without calling get() on any of them, so building the factory resolves
   * nothing. No null check is made: a null provider is accepted here and only fails with a
   * NullPointerException when get() on this factory dereferences it.
   */
  public CardsForeignCountryTabViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowTaskBiometricTokenRetrievalTask> getCardsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<onCreatelambda0> checkNfcSupportedUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERBMPString> checkForEnrollmentTutorialReadUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getcRLName> checkAllowAddCardsNoTokenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSignatureAlgorithm> markEnrollmentTutorialReadUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LraPopWitness> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConstructedOctetStream> checkForDisplayOverOtherAppsPermissionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERVideotexString> disableOverOtherAppsPermissionCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getIntegrityAlgorithm> increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<setParentEofDetect> getIsImportCardsRequiredUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureResultFaceUploadVideo> loadPaymentMethodUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<clearValuereflex_mvvm_googleRelease> sendPaymentMethodToServerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory> checkIfUserHasAP2pDefaultCardSetProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PKIData> getP2PNotificationCounterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSubjectPublicKeyInfo> setActiveCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSeqNumber> revertActiveCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperCompanion> checkIsButtonListExpandedProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DigestStateFlow> setIsButtonListExpandedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<nextToken> getMainScreenWidgetsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERPrintableString> createMatrixCardsHceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<mapSelfieTask> getShouldTokenizeOnboardingCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorTexts> checkIfCardIs3DsEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<retrieveToken> requestPanAndCvvUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FaceLivenessFlowHelperlaunchLivenessFragmentAndObserveResultinlinedfilterIsInstance2> panAndCvvUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getCertificateChain> getShareIBANInformationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<hasOtherInfo> saveLastSelectedCardUuidUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getCountrySelection> deleteCardUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getPendToken> getTransactionsCountUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<observeWithlambda0> setIsImportCardsRequiredComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory_Impl> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERGeneralString> checkIfCardIsEligibleForDeleteProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getPubInfo> processTokenizationStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplayFaceCaptureFlowProcessorlaunchSelfieLegacyAndObserveResult2> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<setOnTouchImageViewListener> removeOldTokensUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<toCompletionMetadata> checkUserConsentForInternetBankingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getReqSequence> getSharedCustomersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getControlSequence> getRoundUpDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FaceLivenessFlowHelperExternalSyntheticLambda5> getOpenBankingBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperobserveCaptureFragmentResultForSideinlinedfilterIsInstance1> checkIsPagoEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name. The assignments do not
    // depend on one another, so their order has no effect; what matters is that each parameter
    // lands in its own field.
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.checkNfcSupportedUseCase1Provider = checkNfcSupportedUseCase1Provider;
    this.checkForEnrollmentTutorialReadUseCaseProvider = checkForEnrollmentTutorialReadUseCaseProvider;
    this.checkAllowAddCardsNoTokenUseCaseProvider = checkAllowAddCardsNoTokenUseCaseProvider;
    this.markEnrollmentTutorialReadUseCase1Provider = markEnrollmentTutorialReadUseCase1Provider;
    this.checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider = checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider;
    this.checkForDisplayOverOtherAppsPermissionUseCaseProvider = checkForDisplayOverOtherAppsPermissionUseCaseProvider;
    this.disableOverOtherAppsPermissionCheckUseCaseProvider = disableOverOtherAppsPermissionCheckUseCaseProvider;
    this.increaseCheckForOtherAppsPermissionCounterUseCaseProvider = increaseCheckForOtherAppsPermissionCounterUseCaseProvider;
    this.getIsImportCardsRequiredUseCaseProvider = getIsImportCardsRequiredUseCaseProvider;
    this.loadPaymentMethodUseCaseProvider = loadPaymentMethodUseCaseProvider;
    this.sendPaymentMethodToServerUseCaseProvider = sendPaymentMethodToServerUseCaseProvider;
    this.checkIfUserHasAP2pDefaultCardSetProvider = checkIfUserHasAP2pDefaultCardSetProvider;
    this.getP2PNotificationCounterUseCaseProvider = getP2PNotificationCounterUseCaseProvider;
    this.setActiveCardUseCaseProvider = setActiveCardUseCaseProvider;
    this.revertActiveCardUseCaseProvider = revertActiveCardUseCaseProvider;
    this.checkIsButtonListExpandedProvider = checkIsButtonListExpandedProvider;
    this.setIsButtonListExpandedUseCaseProvider = setIsButtonListExpandedUseCaseProvider;
    this.getMainScreenWidgetsUseCaseProvider = getMainScreenWidgetsUseCaseProvider;
    this.createMatrixCardsHceUseCaseProvider = createMatrixCardsHceUseCaseProvider;
    this.getShouldTokenizeOnboardingCardUseCaseProvider = getShouldTokenizeOnboardingCardUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.checkIfCardIs3DsEnrolledUseCaseProvider = checkIfCardIs3DsEnrolledUseCaseProvider;
    this.requestPanAndCvvUseCaseProvider = requestPanAndCvvUseCaseProvider;
    this.panAndCvvUseCase1Provider = panAndCvvUseCase1Provider;
    this.getShareIBANInformationUseCaseProvider = getShareIBANInformationUseCaseProvider;
    this.saveLastSelectedCardUuidUseCaseProvider = saveLastSelectedCardUuidUseCaseProvider;
    this.deleteCardUseCase1Provider = deleteCardUseCase1Provider;
    this.getTransactionsCountUseCase1Provider = getTransactionsCountUseCase1Provider;
    this.setIsImportCardsRequiredComposeUseCaseProvider = setIsImportCardsRequiredComposeUseCaseProvider;
    this.checkIfSubscriptionInfoCarouselWasShownUseCaseProvider = checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;
    this.checkIfCardIsEligibleForDeleteProvider = checkIfCardIsEligibleForDeleteProvider;
    this.processTokenizationStatusUseCaseProvider = processTokenizationStatusUseCaseProvider;
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.removeOldTokensUseCaseProvider = removeOldTokensUseCaseProvider;
    this.checkUserConsentForInternetBankingUseCaseProvider = checkUserConsentForInternetBankingUseCaseProvider;
    this.getSharedCustomersUseCaseProvider = getSharedCustomersUseCaseProvider;
    this.getRoundUpDetailsUseCaseProvider = getRoundUpDetailsUseCaseProvider;
    this.getOpenBankingBalanceUseCaseProvider = getOpenBankingBalanceUseCaseProvider;
    this.checkIsPagoEnabledUseCaseProvider = checkIsPagoEnabledUseCaseProvider;
    // Stored like the others, but get() uses this one in a separate step after the view model
    // already exists.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Runs once per requested view model and caches nothing, so two calls build two distinct view
   * model objects through new. Whether those objects share dependencies depends on what each
   * provider's get() returns.
   */
  @Override
  public CardsForeignCountryTabViewModel get() {
    // Java evaluates the forty-one arguments left to right, so the providers are read in field
    // order, checkForNetworkUseCaseProvider first and checkIsPagoEnabledUseCaseProvider last. If
    // any provider's get() throws, newInstance is never reached and no view model is created.
    CardsForeignCountryTabViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getCardsDataUseCaseProvider.get(), checkNfcSupportedUseCase1Provider.get(), checkForEnrollmentTutorialReadUseCaseProvider.get(), checkAllowAddCardsNoTokenUseCaseProvider.get(), markEnrollmentTutorialReadUseCase1Provider.get(), checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider.get(), checkForDisplayOverOtherAppsPermissionUseCaseProvider.get(), disableOverOtherAppsPermissionCheckUseCaseProvider.get(), increaseCheckForOtherAppsPermissionCounterUseCaseProvider.get(), getIsImportCardsRequiredUseCaseProvider.get(), loadPaymentMethodUseCaseProvider.get(), sendPaymentMethodToServerUseCaseProvider.get(), checkIfUserHasAP2pDefaultCardSetProvider.get(), getP2PNotificationCounterUseCaseProvider.get(), setActiveCardUseCaseProvider.get(), revertActiveCardUseCaseProvider.get(), checkIsButtonListExpandedProvider.get(), setIsButtonListExpandedUseCaseProvider.get(), getMainScreenWidgetsUseCaseProvider.get(), createMatrixCardsHceUseCaseProvider.get(), getShouldTokenizeOnboardingCardUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get(), checkIfCardIs3DsEnrolledUseCaseProvider.get(), requestPanAndCvvUseCaseProvider.get(), panAndCvvUseCase1Provider.get(), getShareIBANInformationUseCaseProvider.get(), saveLastSelectedCardUuidUseCaseProvider.get(), deleteCardUseCase1Provider.get(), getTransactionsCountUseCase1Provider.get(), setIsImportCardsRequiredComposeUseCaseProvider.get(), checkIfSubscriptionInfoCarouselWasShownUseCaseProvider.get(), checkIfCardIsEligibleForDeleteProvider.get(), processTokenizationStatusUseCaseProvider.get(), getEnrolledAccountsListUseCaseProvider.get(), removeOldTokensUseCaseProvider.get(), checkUserConsentForInternetBankingUseCaseProvider.get(), getSharedCustomersUseCaseProvider.get(), getRoundUpDetailsUseCaseProvider.get(), getOpenBankingBalanceUseCaseProvider.get(), checkIsPagoEnabledUseCaseProvider.get());
    // Runs only after newInstance has returned, because the injector needs the constructed
    // instance. noInternetCheckUseCaseProvider is therefore the forty-second provider read, and
    // any code in the view model's constructor runs before this value is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The instance is returned only after it has been passed to the injector, which is the
    // difference between this path and a direct newInstance call.
    return instance;
  }

  /**
   * Static entry point that takes the same forty-two providers, in the same order, as the
   * constructor and returns a new factory wrapping them. Like the constructor, it resolves nothing
   * and checks nothing, so it can be called before any provider's get() is usable.
   */
  public static CardsForeignCountryTabViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowTaskBiometricTokenRetrievalTask> getCardsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<onCreatelambda0> checkNfcSupportedUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERBMPString> checkForEnrollmentTutorialReadUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getcRLName> checkAllowAddCardsNoTokenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSignatureAlgorithm> markEnrollmentTutorialReadUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LraPopWitness> checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConstructedOctetStream> checkForDisplayOverOtherAppsPermissionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERVideotexString> disableOverOtherAppsPermissionCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getIntegrityAlgorithm> increaseCheckForOtherAppsPermissionCounterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<setParentEofDetect> getIsImportCardsRequiredUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureResultFaceUploadVideo> loadPaymentMethodUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<clearValuereflex_mvvm_googleRelease> sendPaymentMethodToServerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory> checkIfUserHasAP2pDefaultCardSetProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PKIData> getP2PNotificationCounterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSubjectPublicKeyInfo> setActiveCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSeqNumber> revertActiveCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperCompanion> checkIsButtonListExpandedProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DigestStateFlow> setIsButtonListExpandedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<nextToken> getMainScreenWidgetsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERPrintableString> createMatrixCardsHceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<mapSelfieTask> getShouldTokenizeOnboardingCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CardPaymentFlow> requestCardBalanceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorTexts> checkIfCardIs3DsEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<retrieveToken> requestPanAndCvvUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FaceLivenessFlowHelperlaunchLivenessFragmentAndObserveResultinlinedfilterIsInstance2> panAndCvvUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getCertificateChain> getShareIBANInformationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<hasOtherInfo> saveLastSelectedCardUuidUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getCountrySelection> deleteCardUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getPendToken> getTransactionsCountUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<observeWithlambda0> setIsImportCardsRequiredComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory_Impl> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DERGeneralString> checkIfCardIsEligibleForDeleteProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getPubInfo> processTokenizationStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplayFaceCaptureFlowProcessorlaunchSelfieLegacyAndObserveResult2> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<setOnTouchImageViewListener> removeOldTokensUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<toCompletionMetadata> checkUserConsentForInternetBankingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getReqSequence> getSharedCustomersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getControlSequence> getRoundUpDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FaceLivenessFlowHelperExternalSyntheticLambda5> getOpenBankingBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureDocumentHelperobserveCaptureFragmentResultForSideinlinedfilterIsInstance1> checkIsPagoEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    // Passes the parameters straight through in declaration order. Because only
    // checkForNetworkUseCaseProvider and noInternetCheckUseCaseProvider share a type argument,
    // swapping those two here would still compile and would silently exchange which value reaches
    // the constructor and which is injected.
    return new CardsForeignCountryTabViewModel_Factory(checkForNetworkUseCaseProvider, getCardsDataUseCaseProvider, checkNfcSupportedUseCase1Provider, checkForEnrollmentTutorialReadUseCaseProvider, checkAllowAddCardsNoTokenUseCaseProvider, markEnrollmentTutorialReadUseCase1Provider, checkHasAtLeastOneActiveBiometricsEnrolledCardUseCaseProvider, checkForDisplayOverOtherAppsPermissionUseCaseProvider, disableOverOtherAppsPermissionCheckUseCaseProvider, increaseCheckForOtherAppsPermissionCounterUseCaseProvider, getIsImportCardsRequiredUseCaseProvider, loadPaymentMethodUseCaseProvider, sendPaymentMethodToServerUseCaseProvider, checkIfUserHasAP2pDefaultCardSetProvider, getP2PNotificationCounterUseCaseProvider, setActiveCardUseCaseProvider, revertActiveCardUseCaseProvider, checkIsButtonListExpandedProvider, setIsButtonListExpandedUseCaseProvider, getMainScreenWidgetsUseCaseProvider, createMatrixCardsHceUseCaseProvider, getShouldTokenizeOnboardingCardUseCaseProvider, requestCardBalanceUseCase1Provider, checkIfCardIs3DsEnrolledUseCaseProvider, requestPanAndCvvUseCaseProvider, panAndCvvUseCase1Provider, getShareIBANInformationUseCaseProvider, saveLastSelectedCardUuidUseCaseProvider, deleteCardUseCase1Provider, getTransactionsCountUseCase1Provider, setIsImportCardsRequiredComposeUseCaseProvider, checkIfSubscriptionInfoCarouselWasShownUseCaseProvider, checkIfCardIsEligibleForDeleteProvider, processTokenizationStatusUseCaseProvider, getEnrolledAccountsListUseCaseProvider, removeOldTokensUseCaseProvider, checkUserConsentForInternetBankingUseCaseProvider, getSharedCustomersUseCaseProvider, getRoundUpDetailsUseCaseProvider, getOpenBankingBalanceUseCaseProvider, checkIsPagoEnabledUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, taking forty-one parameters: one
   * for each provider except noInternetCheckUseCaseProvider. It is public and static, so any
   * caller can use it without providers, but it performs no member injection and leaves that step
   * to the caller.
   */
  public static CardsForeignCountryTabViewModel newInstance(
      RetryWorkflowViewDescriptorStringResIdsCreator checkForNetworkUseCase,
      WorkflowTaskBiometricTokenRetrievalTask getCardsDataUseCase,
      onCreatelambda0 checkNfcSupportedUseCase1,
      DERBMPString checkForEnrollmentTutorialReadUseCase,
      getcRLName checkAllowAddCardsNoTokenUseCase,
      getSignatureAlgorithm markEnrollmentTutorialReadUseCase1,
      LraPopWitness checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase,
      ConstructedOctetStream checkForDisplayOverOtherAppsPermissionUseCase,
      DERVideotexString disableOverOtherAppsPermissionCheckUseCase,
      getIntegrityAlgorithm increaseCheckForOtherAppsPermissionCounterUseCase,
      setParentEofDetect getIsImportCardsRequiredUseCase, CaptureResultFaceUploadVideo loadPaymentMethodUseCase,
      clearValuereflex_mvvm_googleRelease sendPaymentMethodToServerUseCase,
      WorkflowIntentLauncherFactory checkIfUserHasAP2pDefaultCardSetUseCase, PKIData getP2PNotificationCounterUseCase,
      getSubjectPublicKeyInfo setActiveCardUseCase, getSeqNumber revertActiveCardUseCase,
      CaptureDocumentHelperCompanion checkIsButtonListExpandedUseCase, DigestStateFlow setIsButtonListExpandedUseCase,
      nextToken getMainScreenWidgetsUseCase, DERPrintableString createMatrixCardsHceUseCase,
      mapSelfieTask getShouldTokenizeOnboardingCardUseCase, CardPaymentFlow requestCardBalanceUseCase1,
      RetryWorkflowViewDescriptorTexts checkIfCardIs3DsEnrolledUseCase, retrieveToken requestPanAndCvvUseCase1,
      FaceLivenessFlowHelperlaunchLivenessFragmentAndObserveResultinlinedfilterIsInstance2 panAndCvvUseCase1,
      getCertificateChain getShareIBANInformationUseCase, hasOtherInfo saveLastSelectedCardUuidUseCase,
      getCountrySelection deleteCardUseCase1, getPendToken getTransactionsCountUseCase1,
      observeWithlambda0 setIsImportCardsRequiredComposeUseCase,
      WorkflowIntentLauncherFactory_Impl checkIfSubscriptionInfoCarouselWasShownUseCase,
      DERGeneralString checkIfCardIsEligibleForDeleteUseCase, getPubInfo processTokenizationStatusUseCase,
      DisplayFaceCaptureFlowProcessorlaunchSelfieLegacyAndObserveResult2 getEnrolledAccountsListUseCase,
      setOnTouchImageViewListener removeOldTokensUseCase, toCompletionMetadata checkUserConsentForInternetBankingUseCase,
      getReqSequence getSharedCustomersUseCase, getControlSequence getRoundUpDetailsUseCase,
      FaceLivenessFlowHelperExternalSyntheticLambda5 getOpenBankingBalanceUseCase,
      CaptureDocumentHelperobserveCaptureFragmentResultForSideinlinedfilterIsInstance1 checkIsPagoEnabledUseCase) {
    // Forwards every parameter unchanged and in order to the view model's constructor. No two
    // parameters here share a declared type. Adding a dependency means editing this list, the
    // get() call and both provider lists in matching positions.
    return new CardsForeignCountryTabViewModel(checkForNetworkUseCase, getCardsDataUseCase, checkNfcSupportedUseCase1, checkForEnrollmentTutorialReadUseCase, checkAllowAddCardsNoTokenUseCase, markEnrollmentTutorialReadUseCase1, checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase, checkForDisplayOverOtherAppsPermissionUseCase, disableOverOtherAppsPermissionCheckUseCase, increaseCheckForOtherAppsPermissionCounterUseCase, getIsImportCardsRequiredUseCase, loadPaymentMethodUseCase, sendPaymentMethodToServerUseCase, checkIfUserHasAP2pDefaultCardSetUseCase, getP2PNotificationCounterUseCase, setActiveCardUseCase, revertActiveCardUseCase, checkIsButtonListExpandedUseCase, setIsButtonListExpandedUseCase, getMainScreenWidgetsUseCase, createMatrixCardsHceUseCase, getShouldTokenizeOnboardingCardUseCase, requestCardBalanceUseCase1, checkIfCardIs3DsEnrolledUseCase, requestPanAndCvvUseCase1, panAndCvvUseCase1, getShareIBANInformationUseCase, saveLastSelectedCardUuidUseCase, deleteCardUseCase1, getTransactionsCountUseCase1, setIsImportCardsRequiredComposeUseCase, checkIfSubscriptionInfoCarouselWasShownUseCase, checkIfCardIsEligibleForDeleteUseCase, processTokenizationStatusUseCase, getEnrolledAccountsListUseCase, removeOldTokensUseCase, checkUserConsentForInternetBankingUseCase, getSharedCustomersUseCase, getRoundUpDetailsUseCase, getOpenBankingBalanceUseCase, checkIsPagoEnabledUseCase);
  }
}
