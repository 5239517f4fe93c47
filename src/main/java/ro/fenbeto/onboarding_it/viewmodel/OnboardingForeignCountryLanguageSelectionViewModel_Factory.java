/*
 * Builds OnboardingForeignCountryLanguageSelectionViewModel instances for Dagger through its
 * Factory interface. The factory holds seventeen javax.inject providers. get passes four of them
 * to the view model constructor, then pushes the other thirteen into the new instance through
 * static injector methods: one on ComposeViewModel_MembersInjector and twelve on
 * OnboardingViewModel_MembersInjector. create wires providers into a factory, while newInstance
 * runs only the constructor. Providers are stored once and queried again on every get call, so
 * whether dependencies are shared between view models depends on how each provider is bound.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import dagger.internal.Factory;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.GetChatbotSessionUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.GetOnboardingStatusCheckUseCase;
import shared.NetworkCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SendLanguageChoiceOnboardingUseCase;
import shared.SetScaStateComposeUseCase;
import o.StepFlowProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * The only state is the final provider fields, so one factory can serve any number of get calls,
 * and each call returns a new view model object.
 */
public final class OnboardingForeignCountryLanguageSelectionViewModel_Factory implements Factory<OnboardingForeignCountryLanguageSelectionViewModel> {
  /**
   * Feeds the first constructor argument. The field is typed StepFlowProvider, and get passes
   * whatever this provider returns straight into that slot.
   */
  private final javax.inject.Provider<StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider;

  /**
   * This is the constructor-side SetScaStateComposeUseCase. A second provider of the same type,
   * mSetScaStateComposeUseCaseProvider, is kept for member injection, and get queries the two
   * separately.
   */
  private final javax.inject.Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final javax.inject.Provider<SendLanguageChoiceOnboardingUseCase> sendLanguageChoiceOnboardingUseCaseProvider;

  private final javax.inject.Provider<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider;

  /**
   * One of two NetworkCheckUseCase providers. This one goes to ComposeViewModel_MembersInjector,
   * while checkForNetworkUseCase1Provider goes to OnboardingViewModel_MembersInjector.
   */
  private final javax.inject.Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final javax.inject.Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final javax.inject.Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final javax.inject.Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Used only by the member injection in get, never by the constructor call, even though its type
   * matches setScaStateComposeUseCaseProvider.
   */
  private final javax.inject.Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final javax.inject.Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final javax.inject.Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final javax.inject.Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final javax.inject.Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final javax.inject.Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final javax.inject.Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final javax.inject.Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final javax.inject.Provider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Parameters are positional, and two types appear twice (SetScaStateComposeUseCase and
   * NetworkCheckUseCase). Swapping, say, the ninth and second arguments here, in create or in get
   * would still compile but route a provider to the wrong slot.
   */
  public OnboardingForeignCountryLanguageSelectionViewModel_Factory(
      javax.inject.Provider<StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider,
      javax.inject.Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      javax.inject.Provider<SendLanguageChoiceOnboardingUseCase> sendLanguageChoiceOnboardingUseCaseProvider,
      javax.inject.Provider<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider,
      javax.inject.Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      javax.inject.Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      javax.inject.Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      javax.inject.Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      javax.inject.Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      javax.inject.Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      javax.inject.Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      javax.inject.Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      javax.inject.Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      javax.inject.Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      javax.inject.Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      javax.inject.Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      javax.inject.Provider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Each assignment only stores the provider. No provider's get runs until this factory's get is
    // called, so constructing the factory resolves no dependency.
    this.sendUserLanguageOnboardingUseCaseProvider = sendUserLanguageOnboardingUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.sendLanguageChoiceOnboardingUseCaseProvider = sendLanguageChoiceOnboardingUseCaseProvider;
    this.getOnboardingStatusCheckUseCaseProvider = getOnboardingStatusCheckUseCaseProvider;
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
   * Each call resolves all seventeen providers once, in field order: four for construction, then
   * thirteen for injection.
   */
  @Override
  public OnboardingForeignCountryLanguageSelectionViewModel get() {
    // Construction must come first because the injector calls below need an existing instance.
    // Members they set are not yet assigned while the view model constructor runs, so that
    // constructor can rely only on its four arguments.
    OnboardingForeignCountryLanguageSelectionViewModel instance = newInstance(sendUserLanguageOnboardingUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get(), sendLanguageChoiceOnboardingUseCaseProvider.get(), getOnboardingStatusCheckUseCaseProvider.get());
    // Only this member goes through ComposeViewModel_MembersInjector; the twelve calls that follow
    // go through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // The constructor already received a SetScaStateComposeUseCase from
    // setScaStateComposeUseCaseProvider. This call fetches another from a separate provider, so
    // the two references are the same object only if the bindings make them so.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Like the call on noInternetCheckUseCaseProvider above, this injects a NetworkCheckUseCase,
    // but from its own provider, so the two members may hold different objects.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is returned only after all thirteen injections, so get never hands out a partly
    // injected view model. If any provider throws, the call ends and nothing is returned.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seventeen providers in the same order.
   * It adds no checks and forwards them unchanged.
   */
  public static OnboardingForeignCountryLanguageSelectionViewModel_Factory create(
      javax.inject.Provider<StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider,
      javax.inject.Provider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      javax.inject.Provider<SendLanguageChoiceOnboardingUseCase> sendLanguageChoiceOnboardingUseCaseProvider,
      javax.inject.Provider<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider,
      javax.inject.Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      javax.inject.Provider<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      javax.inject.Provider<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      javax.inject.Provider<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      javax.inject.Provider<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      javax.inject.Provider<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      javax.inject.Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      javax.inject.Provider<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      javax.inject.Provider<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      javax.inject.Provider<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      javax.inject.Provider<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      javax.inject.Provider<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      javax.inject.Provider<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Arguments are forwarded by position, so this list must stay aligned with the constructor's
    // parameter order.
    return new OnboardingForeignCountryLanguageSelectionViewModel_Factory(sendUserLanguageOnboardingUseCaseProvider, setScaStateComposeUseCaseProvider, sendLanguageChoiceOnboardingUseCaseProvider, getOnboardingStatusCheckUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Takes already-resolved values rather than providers and runs only the view model constructor.
   * It does not set any of the thirteen members that get injects, so a direct caller must supply
   * those through the injector methods.
   */
  public static OnboardingForeignCountryLanguageSelectionViewModel newInstance(
      StepFlowProvider sendUserLanguageOnboardingUseCase, SetScaStateComposeUseCase setScaStateComposeUseCase,
      SendLanguageChoiceOnboardingUseCase sendLanguageChoiceOnboardingUseCase,
      GetOnboardingStatusCheckUseCase getOnboardingStatusCheckUseCase) {
    // Each of the four arguments goes to the constructor in the same position it arrived in;
    // nothing is checked or substituted here.
    return new OnboardingForeignCountryLanguageSelectionViewModel(sendUserLanguageOnboardingUseCase, setScaStateComposeUseCase, sendLanguageChoiceOnboardingUseCase, getOnboardingStatusCheckUseCase);
  }
}
