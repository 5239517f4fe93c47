/*
 * Builds OnboardingIssueCardViewModel objects for dependency injection from fifteen stored
 * providers. get() takes one value from each provider. It passes the two delivery-info use cases
 * to the view model's constructor through newInstance, then assigns the other thirteen through
 * static member-injector methods. create is a static entry point that forwards its arguments
 * unchanged to the constructor. The constructor, the fields and create all list the providers in
 * the same order, and that order must stay aligned.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import o.GetDeliveryInfoUseCase;
import core.GetOnboardingPropertiesUseCase;
import o.NetworkCheckUseCase;
import shared.OnboardingPostStatusUseCase;
import o.PostDeliveryInfoUseCase;
import javax.inject.Provider;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;
import shared.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * The factory holds providers, not instances, so each get() call asks every provider again;
 * whether that yields a fresh or shared object depends on how each provider is bound, not on this
 * class.
 */
public final class OnboardingIssueCardViewModel_Factory implements Supplier<OnboardingIssueCardViewModel> {
  private final Provider<GetDeliveryInfoUseCase> onboardingGetDeliveryInfoUseCaseProvider;

  private final Provider<PostDeliveryInfoUseCase> onboardingPostDeliveryInfoUseCaseProvider;

  /**
   * Has the same type as checkForNetworkUseCase1Provider, so only their position in the
   * constructor and in create keeps them apart; swapping the two arguments would still compile but
   * would inject the wrong providers.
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
   * The parameters are stored as given with no null checks, so a null provider is only noticed
   * when get() calls it.
   */
  public OnboardingIssueCardViewModel_Factory(
      Provider<GetDeliveryInfoUseCase> onboardingGetDeliveryInfoUseCaseProvider,
      Provider<PostDeliveryInfoUseCase> onboardingPostDeliveryInfoUseCaseProvider,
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
    this.onboardingGetDeliveryInfoUseCaseProvider = onboardingGetDeliveryInfoUseCaseProvider;
    this.onboardingPostDeliveryInfoUseCaseProvider = onboardingPostDeliveryInfoUseCaseProvider;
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
  public OnboardingIssueCardViewModel get() {
    // Constructor injection must come first because each member injector below needs an existing
    // instance to write into; only the two delivery-info use cases are constructor arguments.
    OnboardingIssueCardViewModel instance = newInstance(onboardingGetDeliveryInfoUseCaseProvider.get(), onboardingPostDeliveryInfoUseCaseProvider.get());
    // This one dependency goes through ComposeViewModel_MembersInjector, while the following
    // twelve go through OnboardingViewModel_MembersInjector; a new injectable field must be added
    // to whichever injector declares it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Uses the second NetworkCheckUseCase provider, not the one passed to
    // injectNoInternetCheckUseCase above, so the two fields can receive different objects if the
    // providers differ.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The instance is returned only after all thirteen member injections have run; if any provider
    // or injector throws, no instance is returned.
    return instance;
  }

  /**
   * Static entry point for wiring code; it adds no logic and passes the fifteen providers to the
   * constructor in the same order, so both parameter lists must change together.
   */
  public static OnboardingIssueCardViewModel_Factory create(
      Provider<GetDeliveryInfoUseCase> onboardingGetDeliveryInfoUseCaseProvider,
      Provider<PostDeliveryInfoUseCase> onboardingPostDeliveryInfoUseCaseProvider,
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
    return new OnboardingIssueCardViewModel_Factory(onboardingGetDeliveryInfoUseCaseProvider, onboardingPostDeliveryInfoUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model with only its two constructor dependencies; none of the thirteen member
   * injections that get() performs happen here, so a caller using this directly must inject them
   * itself.
   */
  public static OnboardingIssueCardViewModel newInstance(GetDeliveryInfoUseCase onboardingGetDeliveryInfoUseCase,
      PostDeliveryInfoUseCase onboardingPostDeliveryInfoUseCase) {
    return new OnboardingIssueCardViewModel(onboardingGetDeliveryInfoUseCase, onboardingPostDeliveryInfoUseCase);
  }
}
