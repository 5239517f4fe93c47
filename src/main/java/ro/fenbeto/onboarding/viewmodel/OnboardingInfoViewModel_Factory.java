/*
 * Builds OnboardingInfoViewModel objects for Dagger from sixteen use-case providers. Each get()
 * call takes the three providers matching the view model's constructor, builds the object through
 * newInstance, then hands the other thirteen provider results to the
 * ComposeViewModel_MembersInjector and OnboardingViewModel_MembersInjector methods. The providers
 * are captured once in the constructor and reused for every later get(). Construction happens
 * first and member injection second, because the injectors need an existing instance to act on.
 */
package ro.fenbeto.onboarding.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import core.CheckForNetworkOnboardingUseCase;
import shared.CheckForNetworkUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import o.CheckIsOnboardingLastPageUseCase;
import core.CheckSecureLockScreenUseCase;
import shared.GetChatbotSessionComposeUseCase;
import core.GetOnboardingPropertiesUseCase;
import core.OnboardingPostStatusUseCase;
import core.ResetSecurityLevelUseCase;
import o.SetIsOnboardingLastPageUseCase;
import core.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements Dagger's Factory, so the graph can request OnboardingInfoViewModel through a single
 * get() method; every call returns a new object, since newInstance always runs the constructor.
 */
public final class OnboardingInfoViewModel_Factory implements Factory<OnboardingInfoViewModel> {
  /**
   * The first three providers feed the view model's constructor; the thirteen below are only used
   * after construction, in the member-injection calls of get().
   */
  private final Provider<CheckIsOnboardingLastPageUseCase> checkIsOnboardingLastPageProvider;

  private final Provider<SetIsOnboardingLastPageUseCase> setIsOnboardingLastPageUseCaseProvider;

  private final Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Handed to ComposeViewModel_MembersInjector rather than OnboardingViewModel_MembersInjector, so
   * it is the only provider routed through that injector.
   */
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Has the same type as setScaStateComposeUseCaseProvider but is a separate provider: the
   * constructor receives one and injectMSetScaStateComposeUseCase the other, and whether both
   * yield the same object depends on the providers passed in.
   */
  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Has the same type as noInternetCheckUseCaseProvider but is injected through a different
   * method, injectCheckForNetworkUseCase1; the two are kept and queried separately.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Only stores the providers and calls none of them, so no use case is created until get() runs;
   * the argument order must match the fields because the parameters are positional.
   */
  public OnboardingInfoViewModel_Factory(
      Provider<CheckIsOnboardingLastPageUseCase> checkIsOnboardingLastPageProvider,
      Provider<SetIsOnboardingLastPageUseCase> setIsOnboardingLastPageUseCaseProvider,
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider) {
    this.checkIsOnboardingLastPageProvider = checkIsOnboardingLastPageProvider;
    this.setIsOnboardingLastPageUseCaseProvider = setIsOnboardingLastPageUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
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

  /**
   * Provider.get() is called once per dependency on each invocation, so scoping of the returned
   * use cases is entirely up to the supplied providers.
   */
  @Override
  public OnboardingInfoViewModel get() {
    // Only these three dependencies are available to the view model's constructor; the remaining
    // ones are not yet set at this point and arrive in the calls that follow.
    OnboardingInfoViewModel instance = newInstance(checkIsOnboardingLastPageProvider.get(), setIsOnboardingLastPageUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    // The ComposeViewModel injector call comes before the twelve OnboardingViewModel injector
    // calls; keeping this order keeps the sequence in which the instance receives its
    // dependencies.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The twelve OnboardingViewModel_MembersInjector calls from here to the return each take the
    // instance plus one provider result, one call per remaining field.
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
    // The instance is returned only after all thirteen injector calls, so callers of get() receive
    // it with every dependency passed in.
    return instance;
  }

  /**
   * Static entry point that wraps the sixteen providers in a new factory; it adds no checks of its
   * own and simply forwards to the constructor.
   */
  public static OnboardingInfoViewModel_Factory create(
      Provider<CheckIsOnboardingLastPageUseCase> checkIsOnboardingLastPageProvider,
      Provider<SetIsOnboardingLastPageUseCase> setIsOnboardingLastPageUseCaseProvider,
      Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Arguments are forwarded in declaration order; swapping two same-typed ones, such as the two
    // SetScaStateComposeUseCase or the two CheckForNetworkUseCase providers, would still compile
    // but route each object to the other slot.
    return new OnboardingInfoViewModel_Factory(checkIsOnboardingLastPageProvider, setIsOnboardingLastPageUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from already-resolved use cases without any member injection, so an
   * instance made here directly lacks the thirteen dependencies that get() adds afterwards.
   */
  public static OnboardingInfoViewModel newInstance(
      CheckIsOnboardingLastPageUseCase checkIsOnboardingLastPageUseCase,
      SetIsOnboardingLastPageUseCase setIsOnboardingLastPageUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    // Each call constructs a fresh OnboardingInfoViewModel; nothing is cached in this factory.
    return new OnboardingInfoViewModel(checkIsOnboardingLastPageUseCase, setIsOnboardingLastPageUseCase, setScaStateComposeUseCase);
  }
}
