/*
 * Builds OnboardingCmsDetailsViewModel instances from sixteen javax.inject providers. The create
 * method wraps the providers in a factory. Each get call first constructs the view model from
 * three of them through newInstance. It then pulls the remaining thirteen and hands each one to a
 * static injector method on ComposeViewModel_MembersInjector or
 * OnboardingViewModel_MembersInjector. The factory keeps no state besides its final provider
 * references, so it never caches a built view model.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import o.GetCmsDetailsUseCase;
import o.GetNomenclaturesUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.NetworkCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import o.PostCmsDetailsUseCase;
import javax.inject.Provider;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;
import shared.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements shared.Supplier, whose type parameter fixes what get() returns to
 * OnboardingCmsDetailsViewModel.
 */
public final class OnboardingCmsDetailsViewModel_Factory implements Supplier<OnboardingCmsDetailsViewModel> {
  /**
   * The first three providers feed the view model's constructor through newInstance. Every other
   * field feeds one injector call after construction in get().
   */
  private final Provider<GetNomenclaturesUseCase> onboardingGetNomenclaturesUseCaseProvider;

  private final Provider<GetCmsDetailsUseCase> onboardingGetCmsDetailsUseCaseProvider;

  private final Provider<PostCmsDetailsUseCase> onboardingPostCmsDetailsUseCaseProvider;

  /**
   * This field has the same type as checkForNetworkUseCase1Provider below. Because the types
   * match, swapping the two in a constructor or create call still compiles, and each value then
   * reaches the other injector method.
   */
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores each provider exactly as given, with no null check, so a null provider only fails later
   * when get() calls it. Callers must pass the parameters in the same order that create forwards
   * them.
   */
  public OnboardingCmsDetailsViewModel_Factory(
      Provider<GetNomenclaturesUseCase> onboardingGetNomenclaturesUseCaseProvider,
      Provider<GetCmsDetailsUseCase> onboardingGetCmsDetailsUseCaseProvider,
      Provider<PostCmsDetailsUseCase> onboardingPostCmsDetailsUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    this.onboardingGetNomenclaturesUseCaseProvider = onboardingGetNomenclaturesUseCaseProvider;
    this.onboardingGetCmsDetailsUseCaseProvider = onboardingGetCmsDetailsUseCaseProvider;
    this.onboardingPostCmsDetailsUseCaseProvider = onboardingPostCmsDetailsUseCaseProvider;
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
   * Each call builds a new view model and calls get() once on every provider, sixteen calls in
   * all. Whether two view models end up sharing a dependency object depends on how each provider
   * is scoped, not on this method.
   */
  @Override
  public OnboardingCmsDetailsViewModel get() {
    // The constructor dependencies come first because every injector call below needs an existing
    // instance to receive its value.
    OnboardingCmsDetailsViewModel instance = newInstance(onboardingGetNomenclaturesUseCaseProvider.get(), onboardingGetCmsDetailsUseCaseProvider.get(), onboardingPostCmsDetailsUseCaseProvider.get());
    // Only this value goes through ComposeViewModel_MembersInjector; the twelve calls after it go
    // through OnboardingViewModel_MembersInjector. The instance is returned only after all
    // thirteen calls complete, so an exception in any provider means no view model is returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // This is the second NetworkCheckUseCase provider, kept separate from the one whose value went
    // to the Compose injector above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all sixteen providers unchanged and in the same order to the
   * constructor. Each call yields a new factory, with no shared instance.
   */
  public static OnboardingCmsDetailsViewModel_Factory create(
      Provider<GetNomenclaturesUseCase> onboardingGetNomenclaturesUseCaseProvider,
      Provider<GetCmsDetailsUseCase> onboardingGetCmsDetailsUseCaseProvider,
      Provider<PostCmsDetailsUseCase> onboardingPostCmsDetailsUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      Provider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingCmsDetailsViewModel_Factory(onboardingGetNomenclaturesUseCaseProvider, onboardingGetCmsDetailsUseCaseProvider, onboardingPostCmsDetailsUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from the three constructor dependencies alone and makes none of the
   * thirteen injector calls that get() performs. An instance taken straight from here has
   * therefore not received those values.
   */
  public static OnboardingCmsDetailsViewModel newInstance(GetNomenclaturesUseCase getNomenclaturesUseCase,
      GetCmsDetailsUseCase getCmsDetailsUseCase, PostCmsDetailsUseCase postCmsDetailsUseCase) {
    return new OnboardingCmsDetailsViewModel(getNomenclaturesUseCase, getCmsDetailsUseCase, postCmsDetailsUseCase);
  }
}
