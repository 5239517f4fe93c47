/*
 * Builds fully wired OnboardingConsentViewModel objects through Dagger's Factory contract. Fifteen
 * InstanceProvider references are stored at construction. The first two feed the view model's
 * constructor through newInstance. The other thirteen are then written into members through static
 * setters on ComposeViewModel_MembersInjector and OnboardingViewModel_MembersInjector, in the same
 * order that OnboardingCmsDetailsViewModel_MembersInjector uses. Every get call yields a new
 * object, because newInstance always uses new, and create is a static route to the constructor
 * that passes its arguments straight through.
 */
package ro.fenbeto.onboarding.viewmodel;

import dagger.internal.Factory;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.GetChatbotSessionUseCase;
import core.GetOnboardingPropertiesUseCase;
import domain.InstanceProvider;
import domain.InternetCheckUseCase;
import domain.OnbConsentAndInitiateUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds providers only, never a view model, so nothing built by one get call is kept or reused by
 * the next.
 */
public final class OnboardingConsentViewModel_Factory implements Factory<OnboardingConsentViewModel> {
  /**
   * Together with setScaStateComposeUseCaseProvider, this supplies the only values passed to the
   * view model's constructor. Every other provider goes to member injection.
   */
  private final InstanceProvider<OnbConsentAndInitiateUseCase> onbConsentAndInitiateUseCaseProvider;

  /**
   * Constructor-side SetScaStateComposeUseCase source. mSetScaStateComposeUseCaseProvider has the
   * same type but feeds member injection, so the view model receives two separately requested
   * values, which are identical only if the providers make them so.
   */
  private final InstanceProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final InstanceProvider<InternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Second InternetCheckUseCase source, used only for injectCheckForNetworkUseCase1, separate from
   * noInternetCheckUseCaseProvider.
   */
  private final InstanceProvider<InternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Parameters are positional, and two pairs share a type: SetScaStateComposeUseCase at positions
   * two and seven, and InternetCheckUseCase at three and nine. A swap within a pair compiles and
   * quietly reroutes the values.
   */
  public OnboardingConsentViewModel_Factory(
      InstanceProvider<OnbConsentAndInitiateUseCase> onbConsentAndInitiateUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      InstanceProvider<InternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<InternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Storing alone queries nothing. Providers are first asked for values inside get().
    this.onbConsentAndInitiateUseCaseProvider = onbConsentAndInitiateUseCaseProvider;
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
   * Each call asks the two constructor providers for values, builds the object through
   * newInstance, then asks the thirteen member providers in order and injects each one. The object
   * is returned only after all fifteen get calls finish. If any of them throws, the half-built
   * view model is dropped and the exception reaches the caller.
   */
  @Override
  public OnboardingConsentViewModel get() {
    // Constructor dependencies are resolved before any member provider is touched, so the view
    // model's constructor runs before any member below is injected and cannot rely on them.
    OnboardingConsentViewModel instance = newInstance(
        onbConsentAndInitiateUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    // From here the sequence matches injectMembers in
    // OnboardingCmsDetailsViewModel_MembersInjector: one member through
    // ComposeViewModel_MembersInjector, then twelve through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Uses the second SetScaStateComposeUseCase provider, not the one whose value already went to
    // the constructor.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // All member injections have completed here, so callers of get() only ever receive the fully
    // injected object.
    return instance;
  }

  /**
   * Forwards all fifteen providers to the constructor in the same order, with no validation and no
   * reuse of an earlier factory.
   */
  public static OnboardingConsentViewModel_Factory create(
      InstanceProvider<OnbConsentAndInitiateUseCase> onbConsentAndInitiateUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      InstanceProvider<InternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      InstanceProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      InstanceProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      InstanceProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      InstanceProvider<InternetCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      InstanceProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      InstanceProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      InstanceProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingConsentViewModel_Factory(onbConsentAndInitiateUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, without touching any provider,
   * and get() relies on it for construction. Because it is public and static, it can also be
   * called directly, but an object built that way has none of the thirteen members injected.
   */
  public static OnboardingConsentViewModel newInstance(
      OnbConsentAndInitiateUseCase onbConsentAndInitiate,
      SetScaStateComposeUseCase setScaStateCompose) {
    return new OnboardingConsentViewModel(onbConsentAndInitiate, setScaStateCompose);
  }
}
