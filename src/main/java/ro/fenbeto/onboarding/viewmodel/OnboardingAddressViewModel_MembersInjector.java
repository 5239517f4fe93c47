/*
 * Fills the use-case members of an OnboardingAddressViewModel from thirteen objects supplied at
 * construction. The constructor, or the static create factory, stores each supplied object in its
 * own final field. injectMembers then calls get() on every stored object and hands each result to
 * a static inject method, one call per member. The first value goes through
 * ComposeViewModel_MembersInjector and the remaining twelve through
 * OnboardingViewModel_MembersInjector. The fields are never reassigned after construction, so one
 * instance can inject any number of view models, each receiving whatever get() returns at that
 * moment.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import usecase.CheckForNetworkOnboardingUseCase;
import usecase.CheckIsChatbotOnboardingItActiveUseCase;
import usecase.CheckIsChatbotOnboardingRoActiveUseCase;
import usecase.CheckIsOnboardingActiveUseCase;
import usecase.CheckIsOnboardingItActiveUseCase;
import usecase.CheckNetworkUseCase;
import usecase.CheckSecureLockScreenUseCase;
import usecase.GetChatbotSessionComposeUseCase;
import usecase.GetOnboardingPropertiesUseCase;
import usecase.OnboardingPostStatusUseCase;
import usecase.ResetSecurityLevelUseCase;
import usecase.SetScaStateComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements ZoomImageViewZoomVariables for OnboardingAddressViewModel by overriding
 * injectMembers; the class holds no state other than the thirteen final fields below.
 */
public final class OnboardingAddressViewModel_MembersInjector implements ZoomImageViewZoomVariables<OnboardingAddressViewModel> {
  /**
   * Source for the no-internet check member set through ComposeViewModel_MembersInjector; it has
   * the same element type as checkForNetworkUseCase1Provider, so the two are told apart only by
   * their position in the parameter lists.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * Second source of CheckNetworkUseCase, separate from noInternetCheckUseCaseProvider and passed
   * to injectCheckForNetworkUseCase1; swapping these two arguments would still compile but would
   * give each member the other's value.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  /**
   * The Ro and It chatbot checks are held in separate fields of different types, and each is
   * passed to its own inject method.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores the arguments without checking them; a null argument is accepted here and only shows up
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public OnboardingAddressViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider) {
    // The assignments follow the parameter order of the signature, which create mirrors exactly.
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
   * Static factory that forwards its thirteen arguments unchanged and in the same order to the
   * constructor; it returns the ZoomImageViewZoomVariables type, so callers depend on that type
   * rather than on this class.
   */
  public static ZoomImageViewZoomVariables<OnboardingAddressViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionComposeUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Argument order here must match the constructor. Both CheckNetworkUseCase arguments share a
    // type, so a mistaken reordering would not be caught at compile time.
    return new OnboardingAddressViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Calls get() on each field once per call, so whether two injected view models share a use case
   * object depends on what each get() returns, not on this class.
   */
  @Override
  public void injectMembers(OnboardingAddressViewModel instance) {
    // The no-internet check is set through ComposeViewModel_MembersInjector before the other
    // twelve, which all go through OnboardingViewModel_MembersInjector. The calls run in sequence,
    // so if a get() throws, the members set before it stay set and the rest are left unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Takes its value from checkForNetworkUseCase1Provider, the second CheckNetworkUseCase field,
    // not from noInternetCheckUseCaseProvider, which was used for the first call.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // Last member set; once this call returns, each of the thirteen inject methods has run exactly
    // once for the instance.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }
}
