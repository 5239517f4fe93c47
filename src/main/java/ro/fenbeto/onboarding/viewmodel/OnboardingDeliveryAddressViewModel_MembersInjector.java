/*
 * Fills the injectable fields of an OnboardingDeliveryAddressViewModel that already exists, taking
 * one value from each of thirteen providers handed in at construction. The providers are only
 * stored when the injector is built, and their get() runs only inside injectMembers. That means
 * one injector can serve many view models, and each injection asks every provider again instead of
 * reusing earlier results. One field is assigned through ComposeViewModel_MembersInjector and the
 * other twelve through OnboardingViewModel_MembersInjector, so this class only pairs each provider
 * with the matching static inject method.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckForNetworkOnboardingUseCase;
import shared.CheckForNetworkUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingPropertiesUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import shared.SetScaStateComposeUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds no state beyond its providers, so one instance can inject any number of view models, and
 * calls do not affect each other.
 */
public final class OnboardingDeliveryAddressViewModel_MembersInjector implements ZoomImageViewZoomVariables<OnboardingDeliveryAddressViewModel> {
  /**
   * Feeds the only field set through ComposeViewModel_MembersInjector. Its type is the same as
   * checkForNetworkUseCase1Provider, so only argument position tells the two apart.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Same element type as noInternetCheckUseCaseProvider but a separate provider, passed to
   * injectCheckForNetworkUseCase1 rather than injectNoInternetCheckUseCase.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Argument order must match the fields exactly. Several parameters share a generic type, as the
   * two CheckForNetworkUseCase providers do, so swapping them still compiles but sends each value
   * to the wrong field.
   */
  public OnboardingDeliveryAddressViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Each provider is stored as given and none is read here, so nothing is resolved until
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
   * Static entry point that returns the injector as its interface type. It takes the same thirteen
   * providers in the same order as the constructor and builds a new injector on every call.
   */
  public static ZoomImageViewZoomVariables<OnboardingDeliveryAddressViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    return new OnboardingDeliveryAddressViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Each provider's get() is called once per call, in the order below, and its result is handed
   * straight to the matching inject method. If any get() or inject call throws, the fields set
   * before it stay set and the rest are left as they were. Calling this again on the same instance
   * overwrites all thirteen fields with newly fetched values.
   */
  @Override
  public void injectMembers(OnboardingDeliveryAddressViewModel instance) {
    // The first field is the only one set through ComposeViewModel_MembersInjector. Every later
    // line goes through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // This is the second CheckForNetworkUseCase value, taken from its own provider, so it can be a
    // different object from the one injected first.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // This is the last of the thirteen assignments. A new provider needs a field, a constructor
    // and create() parameter in the same position, and a line here.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
