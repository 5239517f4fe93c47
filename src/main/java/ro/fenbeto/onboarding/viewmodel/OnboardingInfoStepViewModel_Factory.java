/*
 * Builds OnboardingInfoStepViewModel instances for Dagger, from seventeen javax.inject providers
 * held in final fields. Each get() call first builds the view model through its constructor from
 * four providers. It then hands the other thirteen dependencies to the view model through static
 * injector helpers, one call each. The order matters: the instance must exist before any member
 * can be injected, so constructor arguments come first and field injection follows. The static
 * create and newInstance methods let generated component code build the factory, or build a view
 * model directly from values already resolved.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.ChatbotOnboardingItActiveUseCase;
import o.OnboardingActiveUseCase;
import o.ChatbotOnboardingRoActiveUseCase;
import o.OnboardingItActiveUseCase;
import o.ChatbotSessionUseCase;
import javax.inject.Provider;
import shared.OnboardingPostStatusUseCase;
import o.SecureLockScreenUseCase;
import o.OnboardingNeoSignUseCase;
import o.NoInternetCheckUseCase;
import shared.OnboardingStatusCheckUseCase;
import dagger.internal.Factory;
import shared.ResetSecurityLevelUseCase;
import common.SetScaStateUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.ForNetworkOnboardingUseCase;
import common.OnboardingSetNeoSignUrlUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements Dagger's Factory, so a component can use this object wherever a Provider of the view
 * model is expected. Each get() returns a fresh instance and never caches one.
 */
public final class OnboardingInfoStepViewModel_Factory implements Factory<OnboardingInfoStepViewModel> {
  /**
   * The first four fields feed the constructor; the remaining thirteen feed member injection. The
   * field names match the parameter names of create and newInstance, which keeps the argument
   * order readable.
   */
  private final Provider<SetScaStateUseCase> setScaStateComposeUseCaseProvider;

  private final Provider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider;

  private final Provider<OnboardingNeoSignUseCase> onboardingNeoSignUseCaseProvider;

  private final Provider<OnboardingSetNeoSignUrlUseCase> onboardingSetNeoSignUrlUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * This field and the eleven after it are passed only to the OnboardingViewModel_MembersInjector
   * calls in get().
   */
  private final Provider<OnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<OnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Same type as setScaStateComposeUseCaseProvider but a separate provider. Its value goes to
   * member injection rather than the constructor, so the view model receives two
   * SetScaStateUseCase values. They are one object only if the provider's scope makes them so.
   */
  private final Provider<SetScaStateUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<SecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Second NoInternetCheckUseCase provider, alongside noInternetCheckUseCaseProvider. Its value is
   * injected through a different injector method.
   */
  private final Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<ForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<ChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<ChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<ChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores the providers as given and resolves none of them here. Nothing is requested until get()
   * runs, so building the factory stays cheap. Every argument must be non-null, because get()
   * dereferences each one.
   */
  public OnboardingInfoStepViewModel_Factory(
      Provider<SetScaStateUseCase> setScaStateComposeUseCaseProvider,
      Provider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider,
      Provider<OnboardingNeoSignUseCase> onboardingNeoSignUseCaseProvider,
      Provider<OnboardingSetNeoSignUrlUseCase> onboardingSetNeoSignUrlUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<OnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<OnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<SecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<ForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<ChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<ChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<ChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Assignments follow parameter order. Swapping two providers of the same type here, such as
    // the two SetScaStateUseCase ones, would still compile but would route a value to the wrong
    // slot.
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.onboardingStatusCheckUseCaseProvider = onboardingStatusCheckUseCaseProvider;
    this.onboardingNeoSignUseCaseProvider = onboardingNeoSignUseCaseProvider;
    this.onboardingSetNeoSignUrlUseCaseProvider = onboardingSetNeoSignUrlUseCaseProvider;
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
   * Calls get() on each of the seventeen providers exactly once per view model built.
   */
  @Override
  public OnboardingInfoStepViewModel get() {
    // Constructor dependencies are resolved and passed in one call, in the order newInstance
    // declares them. Any failure in these providers happens before an instance exists.
    OnboardingInfoStepViewModel instance = newInstance(setScaStateComposeUseCaseProvider.get(), onboardingStatusCheckUseCaseProvider.get(), onboardingNeoSignUseCaseProvider.get(), onboardingSetNeoSignUrlUseCaseProvider.get());
    // Member injection starts only after construction, since it writes into an existing instance.
    // This one value goes through the ComposeViewModel injector; all later values use the
    // OnboardingViewModel injector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Each injector call pairs one provider with one setter-style static method. Adding a
    // dependency means adding a field, constructor parameter, create parameter and a call here.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Injects the second SetScaStateUseCase value described at its field, separate from the
    // constructor argument.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Injects the value from the second NoInternetCheckUseCase provider, distinct from the one
    // injected by the ComposeViewModel injector above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // Last injection. After it, all thirteen member dependencies are set and the instance is
    // handed back.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The caller receives a fully populated instance. If any provider throws midway, no partly
    // injected object is returned from this method.
    return instance;
  }

  /**
   * Static entry point that takes the same seventeen providers in the same order as the
   * constructor and forwards them unchanged.
   */
  public static OnboardingInfoStepViewModel_Factory create(
      Provider<SetScaStateUseCase> setScaStateComposeUseCaseProvider,
      Provider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider,
      Provider<OnboardingNeoSignUseCase> onboardingNeoSignUseCaseProvider,
      Provider<OnboardingSetNeoSignUrlUseCase> onboardingSetNeoSignUrlUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<OnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<OnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<SecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<ForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<ChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<ChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<ChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Positional pass-through. The argument order must match the constructor exactly, because
    // several parameters share a type and a mix-up would not be caught by the compiler.
    return new OnboardingInfoStepViewModel_Factory(setScaStateComposeUseCaseProvider, onboardingStatusCheckUseCaseProvider, onboardingNeoSignUseCaseProvider, onboardingSetNeoSignUrlUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds only the constructor part, from four values already resolved, and performs no member
   * injection. Callers that use it directly must inject the other thirteen dependencies
   * themselves.
   */
  public static OnboardingInfoStepViewModel newInstance(SetScaStateUseCase setScaStateComposeUseCase,
      OnboardingStatusCheckUseCase onboardingStatusCheckUseCase,
      OnboardingNeoSignUseCase onboardingNeoSignUseCase,
      OnboardingSetNeoSignUrlUseCase onboardingSetNeoSignUrlUseCase) {
    // Wraps the view model's constructor, keeping argument order identical to that constructor's
    // parameter list.
    return new OnboardingInfoStepViewModel(setScaStateComposeUseCase, onboardingStatusCheckUseCase, onboardingNeoSignUseCase, onboardingSetNeoSignUrlUseCase);
  }
}
