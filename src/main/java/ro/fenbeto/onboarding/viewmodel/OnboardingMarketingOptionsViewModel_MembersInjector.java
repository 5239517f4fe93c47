/*
 * Fills the dependency fields of an OnboardingMarketingOptionsViewModel that already exists, using
 * the Dagger MembersInjector contract. Thirteen providers are captured once, through the
 * constructor or the static create factory, and kept in final fields. Each call to injectMembers
 * then asks every provider for a value and hands it to a static setter on
 * ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector. The class does not
 * create view models or keep them, and it has no state beyond the providers it holds.
 */
package ro.fenbeto.onboarding.viewmodel;

import dagger.MembersInjector;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import shared.DependencyProvider;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import o.NoInternetCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds no reference to any view model, so one injector can serve many instances; each instance is
 * wired only when injectMembers is called on it.
 */
public final class OnboardingMarketingOptionsViewModel_MembersInjector implements MembersInjector<OnboardingMarketingOptionsViewModel> {
  /**
   * Feeds the field set through ComposeViewModel_MembersInjector. This is the only provider that
   * is not routed through the onboarding helper.
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Has the same element type as noInternetCheckUseCaseProvider but is a separate provider for a
   * separate field. Its value goes through injectCheckForNetworkUseCase1 rather than
   * injectNoInternetCheckUseCase.
   */
  private final DependencyProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Parameters are positional and two of them share the type
   * DependencyProvider<NoInternetCheckUseCase>. Swapping the first and seventh arguments would
   * still compile, but the two NoInternetCheckUseCase fields would be filled from each other's
   * providers.
   */
  public OnboardingMarketingOptionsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Stores each provider as given without calling get(), so no dependency is resolved until
    // injectMembers runs.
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
   * Static entry point that only forwards to the constructor. The argument order must match the
   * constructor exactly, including the two NoInternetCheckUseCase providers in the first and
   * seventh positions.
   */
  public static MembersInjector<OnboardingMarketingOptionsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      DependencyProvider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      DependencyProvider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      DependencyProvider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      DependencyProvider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      DependencyProvider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      DependencyProvider<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Returns a new injector on every call; nothing is cached between calls to create.
    return new OnboardingMarketingOptionsViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Each call calls get() on all thirteen providers, once per provider, so injecting two instances
   * asks every provider twice. Whether they share objects depends on what the providers return,
   * which this class does not control.
   */
  @Override
  public void injectMembers(OnboardingMarketingOptionsViewModel instance) {
    // The ComposeViewModel-level field is set first, before any of the onboarding fields. All
    // values are resolved inside this one method and none are stored on the injector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The remaining twelve fields go through OnboardingViewModel_MembersInjector, in the same
    // order as the fields declared above.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Takes its value from checkForNetworkUseCase1Provider, not from
    // noInternetCheckUseCaseProvider, even though both yield a NoInternetCheckUseCase. Each field
    // is resolved from its own provider.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // Last setter in the sequence. Once it returns, every field handled by this injector has been
    // given a value from its provider.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
