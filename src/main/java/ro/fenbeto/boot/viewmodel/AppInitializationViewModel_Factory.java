/*
 * Builds AppInitializationViewModel objects from twenty-one dependencies, each held behind a
 * DependencyProvider so that none of the view model's collaborators is fetched until an instance
 * is requested. The constructor or the static create method stores the providers. Each get call
 * then pulls one value from every provider and hands the values to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with objects the caller already
 * holds, skipping the providers. All entry points list the dependencies in one fixed order, which
 * must match the parameter order of the view model constructor.
 */
package ro.fenbeto.boot.viewmodel;

import core.AssociateCredentialsIfNeededUseCase;
import core.AppSettings;
import core.CheckDeviceCredentialsUseCase;
import common.DependencyProvider;
import core.GetApplicationDataUseCase;
import core.GetCredentialsIfNeededUseCase;
import core.GetOfflineActivationCodeIfNeededUseCase;
import core.GetOnlineActivationCodeIfNeededUseCase;
import core.GetSettingsFeatureFlagsUseCase;
import core.InitializeApplicationUseCase;
import core.InitializeBiometricsUseCase;
import core.InitializeWalletUseCase;
import common.InstanceFactory;
import o.Enroll3DSecureUseCase;
import core.MarkCredentialsChangeAsDoneUseCase;
import core.PreRegisterWalletUseCase;
import core.ReRegisterMdesAccountUseCase;
import core.Retrieve3DSEnrolledCardsUseCase;
import core.SendPeriodicFitnessDataUseCase;
import core.ShouldTriggerCard3DSEnrollmentUseCase;
import core.ShowNoDefaultP2pCardScreenUseCase;
import core.UpdateCardAnimationUseCase;
import core.UpdateSchemesPushTokensUseCase;

public final class AppInitializationViewModel_Factory implements InstanceFactory<AppInitializationViewModel> {
  /**
   * The twenty-one provider fields are final and set only in the constructor, so a factory keeps
   * the same providers for its whole life. None of them is read until get is called.
   */
  private final DependencyProvider<AppSettings> appSettingsProvider;

  private final DependencyProvider<InitializeApplicationUseCase> mInitializeApplicationUseCaseProvider;

  private final DependencyProvider<InitializeWalletUseCase> mInitializeWalletUseCaseProvider;

  private final DependencyProvider<UpdateSchemesPushTokensUseCase> mUpdateSchemesPushTokensUseCaseProvider;

  private final DependencyProvider<PreRegisterWalletUseCase> mPreRegisterWalletUseCaseProvider;

  private final DependencyProvider<GetApplicationDataUseCase> mGetApplicationDataUseCaseProvider;

  /**
   * The online and offline activation-code providers are kept as separate fields of distinct
   * types. They feed the seventh and eighth view model parameters, in that order.
   */
  private final DependencyProvider<GetOnlineActivationCodeIfNeededUseCase> getOnlineActivationCodeIfNeededUseCaseProvider;

  private final DependencyProvider<GetOfflineActivationCodeIfNeededUseCase> getOfflineActivationCodeIfNeededUseCaseProvider;

  private final DependencyProvider<GetCredentialsIfNeededUseCase> getCredentialsIfNeededUseCaseProvider;

  private final DependencyProvider<AssociateCredentialsIfNeededUseCase> associateCredentialsIfNeededUseCaseProvider;

  private final DependencyProvider<Retrieve3DSEnrolledCardsUseCase> retrieve3DSEnrolledCardsUseCaseProvider;

  /**
   * This provider yields the Enroll3DSecureUseCase. It fills the twelfth argument of the
   * view model, between the 3DS enrolled-cards and device-credentials use cases.
   */
  private final DependencyProvider<Enroll3DSecureUseCase> enrollCard3DSecureUseCaseProvider;

  /**
   * The fields from here down cover positions thirteen to twenty-one, from the device-credentials
   * check to the card animation update. They match the tail of the view model constructor's
   * parameter list one for one.
   */
  private final DependencyProvider<CheckDeviceCredentialsUseCase> checkDeviceCredentialsUseCaseProvider;

  private final DependencyProvider<ShowNoDefaultP2pCardScreenUseCase> showNoDefaultP2pCardScreenUseCaseProvider;

  private final DependencyProvider<MarkCredentialsChangeAsDoneUseCase> markCredentialsChangeAsDoneProvider;

  private final DependencyProvider<ShouldTriggerCard3DSEnrollmentUseCase> shouldTriggerCard3DSEnrollmentUseCaseProvider;

  private final DependencyProvider<SendPeriodicFitnessDataUseCase> sendPeriodicFitnessDataUseCaseProvider;

  private final DependencyProvider<ReRegisterMdesAccountUseCase> reRegisterMdesAccountUseCaseProvider;

  private final DependencyProvider<InitializeBiometricsUseCase> initializeBiometricsUseCaseProvider;

  private final DependencyProvider<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider;

  private final DependencyProvider<UpdateCardAnimationUseCase> updateCardAnimationUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model constructor takes the objects they
   * yield. Nothing is checked or called here, so a null provider is stored as is. It fails with a
   * NullPointerException only when get dereferences it.
   */
  public AppInitializationViewModel_Factory(DependencyProvider<AppSettings> appSettingsProvider,
      DependencyProvider<InitializeApplicationUseCase> mInitializeApplicationUseCaseProvider,
      DependencyProvider<InitializeWalletUseCase> mInitializeWalletUseCaseProvider,
      DependencyProvider<UpdateSchemesPushTokensUseCase> mUpdateSchemesPushTokensUseCaseProvider,
      DependencyProvider<PreRegisterWalletUseCase> mPreRegisterWalletUseCaseProvider,
      DependencyProvider<GetApplicationDataUseCase> mGetApplicationDataUseCaseProvider,
      DependencyProvider<GetOnlineActivationCodeIfNeededUseCase> getOnlineActivationCodeIfNeededUseCaseProvider,
      DependencyProvider<GetOfflineActivationCodeIfNeededUseCase> getOfflineActivationCodeIfNeededUseCaseProvider,
      DependencyProvider<GetCredentialsIfNeededUseCase> getCredentialsIfNeededUseCaseProvider,
      DependencyProvider<AssociateCredentialsIfNeededUseCase> associateCredentialsIfNeededUseCaseProvider,
      DependencyProvider<Retrieve3DSEnrolledCardsUseCase> retrieve3DSEnrolledCardsUseCaseProvider,
      DependencyProvider<Enroll3DSecureUseCase> enrollCard3DSecureUseCaseProvider,
      DependencyProvider<CheckDeviceCredentialsUseCase> checkDeviceCredentialsUseCaseProvider,
      DependencyProvider<ShowNoDefaultP2pCardScreenUseCase> showNoDefaultP2pCardScreenUseCaseProvider,
      DependencyProvider<MarkCredentialsChangeAsDoneUseCase> markCredentialsChangeAsDoneProvider,
      DependencyProvider<ShouldTriggerCard3DSEnrollmentUseCase> shouldTriggerCard3DSEnrollmentUseCaseProvider,
      DependencyProvider<SendPeriodicFitnessDataUseCase> sendPeriodicFitnessDataUseCaseProvider,
      DependencyProvider<ReRegisterMdesAccountUseCase> reRegisterMdesAccountUseCaseProvider,
      DependencyProvider<InitializeBiometricsUseCase> initializeBiometricsUseCaseProvider,
      DependencyProvider<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      DependencyProvider<UpdateCardAnimationUseCase> updateCardAnimationUseCaseProvider) {
    // Each argument is copied into the field of the same name. Leaving one out would leave a final
    // field unassigned, which Java rejects at compile time, so every provider must be assigned
    // here.
    this.appSettingsProvider = appSettingsProvider;
    this.mInitializeApplicationUseCaseProvider = mInitializeApplicationUseCaseProvider;
    this.mInitializeWalletUseCaseProvider = mInitializeWalletUseCaseProvider;
    this.mUpdateSchemesPushTokensUseCaseProvider = mUpdateSchemesPushTokensUseCaseProvider;
    this.mPreRegisterWalletUseCaseProvider = mPreRegisterWalletUseCaseProvider;
    this.mGetApplicationDataUseCaseProvider = mGetApplicationDataUseCaseProvider;
    this.getOnlineActivationCodeIfNeededUseCaseProvider = getOnlineActivationCodeIfNeededUseCaseProvider;
    this.getOfflineActivationCodeIfNeededUseCaseProvider = getOfflineActivationCodeIfNeededUseCaseProvider;
    this.getCredentialsIfNeededUseCaseProvider = getCredentialsIfNeededUseCaseProvider;
    this.associateCredentialsIfNeededUseCaseProvider = associateCredentialsIfNeededUseCaseProvider;
    this.retrieve3DSEnrolledCardsUseCaseProvider = retrieve3DSEnrolledCardsUseCaseProvider;
    this.enrollCard3DSecureUseCaseProvider = enrollCard3DSecureUseCaseProvider;
    this.checkDeviceCredentialsUseCaseProvider = checkDeviceCredentialsUseCaseProvider;
    this.showNoDefaultP2pCardScreenUseCaseProvider = showNoDefaultP2pCardScreenUseCaseProvider;
    this.markCredentialsChangeAsDoneProvider = markCredentialsChangeAsDoneProvider;
    this.shouldTriggerCard3DSEnrollmentUseCaseProvider = shouldTriggerCard3DSEnrollmentUseCaseProvider;
    this.sendPeriodicFitnessDataUseCaseProvider = sendPeriodicFitnessDataUseCaseProvider;
    this.reRegisterMdesAccountUseCaseProvider = reRegisterMdesAccountUseCaseProvider;
    this.initializeBiometricsUseCaseProvider = initializeBiometricsUseCaseProvider;
    this.getSettingsFeatureFlagsUseCaseProvider = getSettingsFeatureFlagsUseCaseProvider;
    this.updateCardAnimationUseCaseProvider = updateCardAnimationUseCaseProvider;
  }

  /**
   * Produces a view model by asking every provider for a value on each call. Each provider, not
   * this factory, decides whether repeated calls share collaborators or receive fresh ones.
   */
  @Override
  public AppInitializationViewModel get() {
    // Java evaluates these arguments left to right, so appSettingsProvider is queried first and
    // updateCardAnimationUseCaseProvider last. For example, if the eleventh provider (3DS enrolled
    // cards) throws, providers twelve to twenty-one are never asked and no view model is created.
    // Each value, null included, is passed on exactly as the provider returned it.
    return newInstance(appSettingsProvider.get(), mInitializeApplicationUseCaseProvider.get(), mInitializeWalletUseCaseProvider.get(), mUpdateSchemesPushTokensUseCaseProvider.get(), mPreRegisterWalletUseCaseProvider.get(), mGetApplicationDataUseCaseProvider.get(), getOnlineActivationCodeIfNeededUseCaseProvider.get(), getOfflineActivationCodeIfNeededUseCaseProvider.get(), getCredentialsIfNeededUseCaseProvider.get(), associateCredentialsIfNeededUseCaseProvider.get(), retrieve3DSEnrolledCardsUseCaseProvider.get(), enrollCard3DSecureUseCaseProvider.get(), checkDeviceCredentialsUseCaseProvider.get(), showNoDefaultP2pCardScreenUseCaseProvider.get(), markCredentialsChangeAsDoneProvider.get(), shouldTriggerCard3DSEnrollmentUseCaseProvider.get(), sendPeriodicFitnessDataUseCaseProvider.get(), reRegisterMdesAccountUseCaseProvider.get(), initializeBiometricsUseCaseProvider.get(), getSettingsFeatureFlagsUseCaseProvider.get(), updateCardAnimationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list, so callers can obtain
   * a factory without using new. It adds no caching, checks or reordering.
   */
  public static AppInitializationViewModel_Factory create(
      DependencyProvider<AppSettings> appSettingsProvider,
      DependencyProvider<InitializeApplicationUseCase> mInitializeApplicationUseCaseProvider,
      DependencyProvider<InitializeWalletUseCase> mInitializeWalletUseCaseProvider,
      DependencyProvider<UpdateSchemesPushTokensUseCase> mUpdateSchemesPushTokensUseCaseProvider,
      DependencyProvider<PreRegisterWalletUseCase> mPreRegisterWalletUseCaseProvider,
      DependencyProvider<GetApplicationDataUseCase> mGetApplicationDataUseCaseProvider,
      DependencyProvider<GetOnlineActivationCodeIfNeededUseCase> getOnlineActivationCodeIfNeededUseCaseProvider,
      DependencyProvider<GetOfflineActivationCodeIfNeededUseCase> getOfflineActivationCodeIfNeededUseCaseProvider,
      DependencyProvider<GetCredentialsIfNeededUseCase> getCredentialsIfNeededUseCaseProvider,
      DependencyProvider<AssociateCredentialsIfNeededUseCase> associateCredentialsIfNeededUseCaseProvider,
      DependencyProvider<Retrieve3DSEnrolledCardsUseCase> retrieve3DSEnrolledCardsUseCaseProvider,
      DependencyProvider<Enroll3DSecureUseCase> enrollCard3DSecureUseCaseProvider,
      DependencyProvider<CheckDeviceCredentialsUseCase> checkDeviceCredentialsUseCaseProvider,
      DependencyProvider<ShowNoDefaultP2pCardScreenUseCase> showNoDefaultP2pCardScreenUseCaseProvider,
      DependencyProvider<MarkCredentialsChangeAsDoneUseCase> markCredentialsChangeAsDoneProvider,
      DependencyProvider<ShouldTriggerCard3DSEnrollmentUseCase> shouldTriggerCard3DSEnrollmentUseCaseProvider,
      DependencyProvider<SendPeriodicFitnessDataUseCase> sendPeriodicFitnessDataUseCaseProvider,
      DependencyProvider<ReRegisterMdesAccountUseCase> reRegisterMdesAccountUseCaseProvider,
      DependencyProvider<InitializeBiometricsUseCase> initializeBiometricsUseCaseProvider,
      DependencyProvider<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      DependencyProvider<UpdateCardAnimationUseCase> updateCardAnimationUseCaseProvider) {
    // Forwards all twenty-one providers unchanged and in the order they were received.
    return new AppInitializationViewModel_Factory(appSettingsProvider, mInitializeApplicationUseCaseProvider, mInitializeWalletUseCaseProvider, mUpdateSchemesPushTokensUseCaseProvider, mPreRegisterWalletUseCaseProvider, mGetApplicationDataUseCaseProvider, getOnlineActivationCodeIfNeededUseCaseProvider, getOfflineActivationCodeIfNeededUseCaseProvider, getCredentialsIfNeededUseCaseProvider, associateCredentialsIfNeededUseCaseProvider, retrieve3DSEnrolledCardsUseCaseProvider, enrollCard3DSecureUseCaseProvider, checkDeviceCredentialsUseCaseProvider, showNoDefaultP2pCardScreenUseCaseProvider, markCredentialsChangeAsDoneProvider, shouldTriggerCard3DSEnrollmentUseCaseProvider, sendPeriodicFitnessDataUseCaseProvider, reRegisterMdesAccountUseCaseProvider, initializeBiometricsUseCaseProvider, getSettingsFeatureFlagsUseCaseProvider, updateCardAnimationUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved objects, with no providers involved, for callers
   * that hold the collaborators themselves. get also ends here, so both paths reach the view model
   * constructor through this one call.
   */
  public static AppInitializationViewModel newInstance(AppSettings appSettings,
      InitializeApplicationUseCase mInitializeApplicationUseCase,
      InitializeWalletUseCase mInitializeWalletUseCase,
      UpdateSchemesPushTokensUseCase mUpdateSchemesPushTokensUseCase,
      PreRegisterWalletUseCase mPreRegisterWalletUseCase,
      GetApplicationDataUseCase mGetApplicationDataUseCase,
      GetOnlineActivationCodeIfNeededUseCase getOnlineActivationCodeIfNeededUseCase,
      GetOfflineActivationCodeIfNeededUseCase getOfflineActivationCodeIfNeededUseCase,
      GetCredentialsIfNeededUseCase getCredentialsIfNeededUseCase,
      AssociateCredentialsIfNeededUseCase associateCredentialsIfNeededUseCase,
      Retrieve3DSEnrolledCardsUseCase retrieve3DSEnrolledCardsUseCase,
      Enroll3DSecureUseCase enrollCard3DSecureUseCase,
      CheckDeviceCredentialsUseCase checkDeviceCredentialsUseCase,
      ShowNoDefaultP2pCardScreenUseCase showNoDefaultP2pCardScreenUseCase,
      MarkCredentialsChangeAsDoneUseCase markCredentialsChangeAsDoneUseCase,
      ShouldTriggerCard3DSEnrollmentUseCase shouldTriggerCard3DSEnrollmentUseCase,
      SendPeriodicFitnessDataUseCase sendPeriodicFitnessDataUseCase,
      ReRegisterMdesAccountUseCase reRegisterMdesAccountUseCase,
      InitializeBiometricsUseCase initializeBiometricsUseCase,
      GetSettingsFeatureFlagsUseCase getSettingsFeatureFlagsUseCase,
      UpdateCardAnimationUseCase updateCardAnimationUseCase) {
    // Each call returns a new view model object, and this method keeps no reference to it or to
    // its arguments. The argument order mirrors this method's parameter order one for one.
    return new AppInitializationViewModel(appSettings, mInitializeApplicationUseCase, mInitializeWalletUseCase, mUpdateSchemesPushTokensUseCase, mPreRegisterWalletUseCase, mGetApplicationDataUseCase, getOnlineActivationCodeIfNeededUseCase, getOfflineActivationCodeIfNeededUseCase, getCredentialsIfNeededUseCase, associateCredentialsIfNeededUseCase, retrieve3DSEnrolledCardsUseCase, enrollCard3DSecureUseCase, checkDeviceCredentialsUseCase, showNoDefaultP2pCardScreenUseCase, markCredentialsChangeAsDoneUseCase, shouldTriggerCard3DSEnrollmentUseCase, sendPeriodicFitnessDataUseCase, reRegisterMdesAccountUseCase, initializeBiometricsUseCase, getSettingsFeatureFlagsUseCase, updateCardAnimationUseCase);
  }
}
