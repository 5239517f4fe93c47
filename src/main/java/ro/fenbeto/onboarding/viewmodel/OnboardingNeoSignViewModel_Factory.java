/*
 * Builds OnboardingNeoSignViewModel objects for a dependency-injection graph. The factory keeps
 * nineteen DependencyProvider references. Each get() call resolves all of them: six go to the view
 * model's constructor, and the other thirteen are handed one by one to static inject methods on
 * two member-injector classes. create() is the static entry point that wires the providers in, and
 * newInstance() performs only the constructor step. Providers are stored but not resolved until
 * get() runs, so each get() call asks every provider for a value anew.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.BindingFactory;
import core.CheckForNetworkOnboardingUseCase;
import shared.CheckForNetworkUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.DependencyProvider;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import shared.OnboardingGetNeoSignUrlUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.OnboardingStatusCheckUseCase;
import core.ResetSecurityLevelUseCase;
import shared.SetOnboardingInProgressUseCase;
import shared.SetScaStateComposeUseCase;
import shared.SetTncStatusUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements BindingFactory so the graph can call get() to obtain a view model; the factory holds
 * no view model of its own and constructs a new one on each call.
 */
public final class OnboardingNeoSignViewModel_Factory implements BindingFactory<OnboardingNeoSignViewModel> {
  /**
   * The first six providers feed the constructor in the order of newInstance's parameters; the
   * remaining thirteen feed member injection after construction.
   */
  private final DependencyProvider<OnboardingGetNeoSignUrlUseCase> onboardingGetNeoSignUrlUseCaseProvider;

  /**
   * OnboardingPostStatusUseCase has two providers: this one goes to the constructor, while
   * mOnboardingPostStatusUseCaseProvider is injected as a member, and each is resolved by its own
   * get() call.
   */
  private final DependencyProvider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider;

  /**
   * SetScaStateComposeUseCase likewise has two providers: this one is a constructor argument and
   * mSetScaStateComposeUseCaseProvider is member-injected, each resolved separately.
   */
  private final DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final DependencyProvider<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider;

  private final DependencyProvider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider;

  private final DependencyProvider<SetTncStatusUseCase> setTncStatusUseCaseProvider;

  /**
   * CheckForNetworkUseCase has two providers: this one goes through
   * ComposeViewModel_MembersInjector, while checkForNetworkUseCase1Provider goes through
   * OnboardingViewModel_MembersInjector.
   */
  private final DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no use case.
   * Argument order must match create() and the field list. Swapping two same-typed providers, such
   * as the two SetScaStateComposeUseCase ones, would still compile but would route each value to
   * the other slot.
   */
  public OnboardingNeoSignViewModel_Factory(
      DependencyProvider<OnboardingGetNeoSignUrlUseCase> onboardingGetNeoSignUrlUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      DependencyProvider<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider,
      DependencyProvider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider,
      DependencyProvider<SetTncStatusUseCase> setTncStatusUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    this.onboardingGetNeoSignUrlUseCaseProvider = onboardingGetNeoSignUrlUseCaseProvider;
    this.onboardingPostStatusUseCaseProvider = onboardingPostStatusUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.setOnboardingInProgressUseCaseProvider = setOnboardingInProgressUseCaseProvider;
    this.onboardingStatusCheckUseCaseProvider = onboardingStatusCheckUseCaseProvider;
    this.setTncStatusUseCaseProvider = setTncStatusUseCaseProvider;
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
  public OnboardingNeoSignViewModel get() {
    // The constructor receives only the six construction-time dependencies, and member injection
    // follows it, so none of the thirteen injected members is set while the constructor runs.
    OnboardingNeoSignViewModel instance = newInstance(onboardingGetNeoSignUrlUseCaseProvider.get(), onboardingPostStatusUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get(), setOnboardingInProgressUseCaseProvider.get(), onboardingStatusCheckUseCaseProvider.get(), setTncStatusUseCaseProvider.get());
    // The single member handled by ComposeViewModel_MembersInjector is set first, before any of
    // those handled by OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Each provider is resolved at the moment its inject call runs. If one throws, get() stops
    // there with only the earlier members set and returns nothing.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The returned object is newly constructed on each call; whether the injected use cases are
    // shared between calls depends on the providers, not on this factory.
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments, in the same order, to the constructor,
   * with no checks of its own.
   */
  public static OnboardingNeoSignViewModel_Factory create(
      DependencyProvider<OnboardingGetNeoSignUrlUseCase> onboardingGetNeoSignUrlUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      DependencyProvider<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider,
      DependencyProvider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider,
      DependencyProvider<SetTncStatusUseCase> setTncStatusUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingNeoSignViewModel_Factory(onboardingGetNeoSignUrlUseCaseProvider, onboardingPostStatusUseCaseProvider, setScaStateComposeUseCaseProvider, setOnboardingInProgressUseCaseProvider, onboardingStatusCheckUseCaseProvider, setTncStatusUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Runs only the constructor step, so an instance obtained directly from here lacks all thirteen
   * members that get() injects afterwards.
   */
  public static OnboardingNeoSignViewModel newInstance(OnboardingGetNeoSignUrlUseCase onboardingGetNeoSignUrlUseCase,
      OnboardingPostStatusUseCase onboardingPostStatusUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      SetOnboardingInProgressUseCase setOnboardingInProgressUseCase,
      OnboardingStatusCheckUseCase onboardingStatusCheckUseCase, SetTncStatusUseCase setTncStatusUseCase) {
    return new OnboardingNeoSignViewModel(onboardingGetNeoSignUrlUseCase, onboardingPostStatusUseCase, setScaStateComposeUseCase, setOnboardingInProgressUseCase, onboardingStatusCheckUseCase, setTncStatusUseCase);
  }
}
