/*
 * Builds a fresh OnboardingIssueBranchViewModel on each get() call from fifteen stored providers.
 * The constructor and create only store providers and call no get(), so no use case is resolved
 * until a view model is requested. get() first builds the object through newInstance from the two
 * constructor-level use cases. It then pulls one value from each of the other thirteen providers
 * and passes it to a member injector: one on ComposeViewModel_MembersInjector and twelve on
 * OnboardingViewModel_MembersInjector. Argument order is shared by the constructor, create and the
 * injection sequence, and two providers have the same type, so that order is the only thing
 * keeping them apart.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.OnboardingGetLocalAgenciesUseCase;
import shared.OnboardingNomenclaturesCountriesUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

public final class OnboardingIssueBranchViewModel_Factory implements InstanceFactory<OnboardingIssueBranchViewModel> {
  private final InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  /**
   * Has the same type as noInternetCheckUseCaseProvider, so the compiler cannot catch a swap
   * between them; this one is the ninth constructor argument and goes to
   * injectCheckForNetworkUseCase1, while the other is the third and goes to
   * injectNoInternetCheckUseCase.
   */
  private final InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  /**
   * The only provider whose value goes through ComposeViewModel_MembersInjector rather than
   * OnboardingViewModel_MembersInjector.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * This provider and onboardingNomenclaturesCountriesUseCaseProvider are the only two whose
   * values reach the view model constructor; every other provider is used after construction.
   */
  private final InstanceProvider<OnboardingGetLocalAgenciesUseCase> onboardingGetLocalAgenciesUseCaseProvider;

  private final InstanceProvider<OnboardingNomenclaturesCountriesUseCase> onboardingNomenclaturesCountriesUseCaseProvider;

  private final InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * The parameter order differs from the field declaration order and matches create and the
   * sequence in get(); a new dependency must be added in the same position in all three.
   */
  public OnboardingIssueBranchViewModel_Factory(
      InstanceProvider<OnboardingNomenclaturesCountriesUseCase> onboardingNomenclaturesCountriesUseCaseProvider,
      InstanceProvider<OnboardingGetLocalAgenciesUseCase> onboardingGetLocalAgenciesUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Only stores references; no provider is queried here, so a failing provider surfaces on the
    // first get(), not when the factory is built.
    this.onboardingNomenclaturesCountriesUseCaseProvider = onboardingNomenclaturesCountriesUseCaseProvider;
    this.onboardingGetLocalAgenciesUseCaseProvider = onboardingGetLocalAgenciesUseCaseProvider;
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
  public OnboardingIssueBranchViewModel get() {
    // Each provider is asked for exactly one value per get() call, so two view models share a use
    // case only if the provider itself returns the same object; anything injected below has not
    // been set by this factory while the OnboardingIssueBranchViewModel constructor runs.
    OnboardingIssueBranchViewModel instance = newInstance(onboardingNomenclaturesCountriesUseCaseProvider.get(), onboardingGetLocalAgenciesUseCaseProvider.get());
    // The ComposeViewModel-level member is injected before the twelve OnboardingViewModel-level
    // members; if an injector throws, the rest are skipped and no instance is returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Receives the second NoInternetCheckUseCase provider, a separate provider from the one used
    // for injectNoInternetCheckUseCase above, so the two members may hold different objects.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // Last of the thirteen member injections; after this every member this factory knows about has
    // been set.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is not cached, so a second get() call yields a new view model with freshly
    // pulled dependencies.
    return instance;
  }

  /**
   * Static entry point that only forwards its fifteen providers, in the same order, to the
   * constructor; it adds no checks of its own.
   */
  public static OnboardingIssueBranchViewModel_Factory create(
      InstanceProvider<OnboardingNomenclaturesCountriesUseCase> onboardingNomenclaturesCountriesUseCaseProvider,
      InstanceProvider<OnboardingGetLocalAgenciesUseCase> onboardingGetLocalAgenciesUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingIssueBranchViewModel_Factory(onboardingNomenclaturesCountriesUseCaseProvider, onboardingGetLocalAgenciesUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model with only its two constructor arguments; the thirteen members that get()
   * injects stay unset, so a caller using this directly must inject them itself.
   */
  public static OnboardingIssueBranchViewModel newInstance(OnboardingNomenclaturesCountriesUseCase onboardingNomenclaturesCountriesUseCase,
      OnboardingGetLocalAgenciesUseCase onboardingGetLocalAgenciesUseCase) {
    return new OnboardingIssueBranchViewModel(onboardingNomenclaturesCountriesUseCase, onboardingGetLocalAgenciesUseCase);
  }
}
