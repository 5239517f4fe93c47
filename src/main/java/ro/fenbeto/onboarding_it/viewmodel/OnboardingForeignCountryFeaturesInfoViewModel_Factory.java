/*
 * Builds OnboardingForeignCountryFeaturesInfoViewModel objects for the Dagger graph from fifteen
 * stored providers. get() first constructs the view model with two constructor dependencies
 * through newInstance. It then hands the remaining thirteen values to the ComposeViewModel and
 * OnboardingViewModel member injectors, which set them on the already built object. create and the
 * constructor only store providers, so nothing is resolved until get() runs, and every later get()
 * call reuses the same provider fields.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.GetOnboardingForeignCountryTextUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import javax.inject.Provider;
import shared.OnboardingPostStatusUseCase;
import core.CheckSecureLockScreenUseCase;
import o.NoInternetCheckUseCase;
import core.CheckForNetworkOnboardingUseCase;
import shared.ResetSecurityLevelUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import common.GetChatbotSessionUseCaseCompose;
import dagger.internal.Factory;
import shared.SetScaStateComposeUseCase;
import core.GetOnboardingPropertiesUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * A Dagger Factory whose get() yields a new view model per call; its only state is the final
 * provider fields, so one factory instance can serve repeated requests.
 */
public final class OnboardingForeignCountryFeaturesInfoViewModel_Factory implements Factory<OnboardingForeignCountryFeaturesInfoViewModel> {
  /**
   * Feeds the constructor argument; mSetScaStateComposeUseCaseProvider below has the same type but
   * feeds a member injector, and whether both give the same object depends on how each provider is
   * scoped.
   */
  private final Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final Provider<GetOnboardingForeignCountryTextUseCase> getOnboardingForeignCountryTextUseCaseProvider;

  /**
   * Used only for the ComposeViewModel member injection, separate from
   * checkForNetworkUseCase1Provider even though both supply NoInternetCheckUseCase.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * This and each following provider through getChatbotSessionUseCaseComposeProvider go to
   * OnboardingViewModel member injectors rather than to the constructor.
   */
  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Arguments are stored in the order given; since positions one and seven share a type, as do
   * three and nine, swapping either pair still compiles but routes the value to the wrong target.
   */
  public OnboardingForeignCountryFeaturesInfoViewModel_Factory(
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<GetOnboardingForeignCountryTextUseCase> getOnboardingForeignCountryTextUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Only assigns, with no provider called here, so building the factory creates no use case and
    // cannot fail on a dependency that is not yet available.
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.getOnboardingForeignCountryTextUseCaseProvider = getOnboardingForeignCountryTextUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.mCheckIsOnboardingActiveUseCaseProvider = mCheckIsOnboardingActiveUseCaseProvider;
    this.mCheckIsOnboardingItActiveUseCaseProvider = mCheckIsOnboardingItActiveUseCaseProvider;
    this.mGetOnboardingPropertiesUseCaseProvider = mGetOnboardingPropertiesUseCaseProvider;
    this.mSetScaStateComposeUseCaseProvider = mSetScaStateComposeUseCaseProvider;
    this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.checkForNetworkOnboardingUseCaseProvider = checkForNetworkOnboardingUseCaseProvider;
    this.mOnboardingPostStatusUseCaseProvider = mOnboardingPostStatusUseCaseProvider;
    this.mResetSecurityLevelUseCaseProvider = mResetSecurityLevelUseCaseProvider;
    this.mCheckIsChatbotOnboardingRoActiveUseCaseProvider = mCheckIsChatbotOnboardingRoActiveUseCaseProvider;
    this.mCheckIsChatbotOnboardingItActiveUseCaseProvider = mCheckIsChatbotOnboardingItActiveUseCaseProvider;
    this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
  }

  @Override
  public OnboardingForeignCountryFeaturesInfoViewModel get() {
    // Constructor dependencies are resolved first because the member injectors below need an
    // existing instance to write into.
    OnboardingForeignCountryFeaturesInfoViewModel instance = newInstance(setScaStateComposeUseCaseProvider.get(), getOnboardingForeignCountryTextUseCaseProvider.get());
    // Values set from here on are not available inside the view model's constructor, only to code
    // that runs after get() returns.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives a NoInternetCheckUseCase from its own provider, not the one passed to the
    // ComposeViewModel injector above, so the two fields may hold different objects.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // Each of the fifteen providers was queried exactly once during this call, so with unscoped
    // providers every dependency of this view model is a fresh object.
    return instance;
  }

  /**
   * Static entry that forwards the fifteen providers unchanged to the constructor; its parameter
   * order must stay aligned with the constructor's, because the types alone do not catch a mix-up.
   */
  public static OnboardingForeignCountryFeaturesInfoViewModel_Factory create(
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<GetOnboardingForeignCountryTextUseCase> getOnboardingForeignCountryTextUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Arguments pass through in declaration order, for example the seventh argument becomes
    // mSetScaStateComposeUseCaseProvider and the ninth becomes checkForNetworkUseCase1Provider.
    return new OnboardingForeignCountryFeaturesInfoViewModel_Factory(setScaStateComposeUseCaseProvider, getOnboardingForeignCountryTextUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Creates the view model from ready values without member injection, so an object built only
   * through this method does not receive the thirteen values that get() injects afterward.
   */
  public static OnboardingForeignCountryFeaturesInfoViewModel newInstance(
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      GetOnboardingForeignCountryTextUseCase getOnboardingForeignCountryTextUseCase) {
    // Passes the two use cases to the constructor in the order SetScaStateComposeUseCase then
    // GetOnboardingForeignCountryTextUseCase, matching the order get() resolves them.
    return new OnboardingForeignCountryFeaturesInfoViewModel(setScaStateComposeUseCase, getOnboardingForeignCountryTextUseCase);
  }
}
