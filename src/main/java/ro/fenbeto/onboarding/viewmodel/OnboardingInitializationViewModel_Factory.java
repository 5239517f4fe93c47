/*
 * Builds OnboardingInitializationViewModel objects from nineteen supplier objects, each asked for
 * its value through get(). The constructor and create() only store the suppliers, so no value is
 * fetched until get() runs. get() first pulls six values and passes them to the view model's
 * constructor through newInstance. It then pulls the other thirteen one by one and hands each to a
 * static inject method of ComposeViewModel_MembersInjector or OnboardingViewModel_MembersInjector,
 * together with the new object. newInstance can also be called directly with ready values, which
 * skips all thirteen injections.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.ResetSecurityLevelUseCase;
import shared.OnboardingPostStatusUseCase;
import domain.GetOnboardingTextUseCase;
import core.CheckSecureLockScreenUseCase;
import domain.CheckForNetworkUseCase;
import app.CheckForWalletTourUseCase;
import shared.SetScaStateComposeUseCase;
import shared.SetOnboardingInProgressUseCase;
import core.GetOnboardingPropertiesUseCase;
import core.CheckForNetworkOnboardingUseCase;
import core.GetChatbotSessionUseCase;
import o.breakIfDocTypeMissing;
import o.StepFlowProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Implements breakIfDocTypeMissing for this view model type, so callers obtain instances through
 * the overridden get(). The class holds no state beyond its final supplier fields, and every get()
 * call builds a fresh object with new.
 */
public final class OnboardingInitializationViewModel_Factory implements breakIfDocTypeMissing<OnboardingInitializationViewModel> {
  /**
   * Each field holds a supplier rather than a value, so the use case is fetched at get() time and
   * fetched again on every call. Whether the same object comes back each time depends on the
   * supplier, not on this class.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider;

  /**
   * First of three suppliers of CheckForNetworkUseCase; its value goes to the constructor as the
   * fourth argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingTextUseCase> getOnboardingTextUseCaseProvider;

  /**
   * Supplies the StepFlowProvider that newInstance passes as the sixth and last constructor
   * argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider;

  /**
   * Second CheckForNetworkUseCase supplier. Its value goes to ComposeViewModel_MembersInjector,
   * while checkForNetworkUseCase1Provider feeds OnboardingViewModel_MembersInjector, so each of
   * the three suppliers fills a different slot.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  /**
   * Second supplier of SetScaStateComposeUseCase. setScaStateComposeUseCaseProvider feeds the
   * constructor and this one feeds an injected member, so swapping the two still compiles but
   * crosses the slots whenever the suppliers yield different objects.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores the nineteen suppliers without calling any of them and without null checks; a null
   * supplier shows up only as a NullPointerException once get() dereferences it. Parameter order
   * must match create() and the field list. Neighbouring parameters share types (three of
   * CheckForNetworkUseCase, two of SetScaStateComposeUseCase), so a swap would still compile.
   */
  public OnboardingInitializationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingTextUseCase> getOnboardingTextUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider,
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
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.setOnboardingInProgressUseCaseProvider = setOnboardingInProgressUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getOnboardingTextUseCaseProvider = getOnboardingTextUseCaseProvider;
    this.sendUserLanguageOnboardingUseCaseProvider = sendUserLanguageOnboardingUseCaseProvider;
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
   * Builds one fully wired view model per call: six constructor values first, then thirteen member
   * injections.
   */
  @Override
  public OnboardingInitializationViewModel get() {
    // Java evaluates these six get() calls left to right before the constructor runs. If any
    // supplier throws, no object is built and nothing later in this method runs.
    OnboardingInitializationViewModel instance = newInstance(checkForWalletTourUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get(), setOnboardingInProgressUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getOnboardingTextUseCaseProvider.get(), sendUserLanguageOnboardingUseCaseProvider.get());
    // Injection happens only after construction, so code in the OnboardingInitializationViewModel
    // constructor cannot see these thirteen values. If a supplier throws partway through, the
    // half-filled instance is dropped, since it is never returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Each OnboardingViewModel_MembersInjector call takes the new instance as its first argument;
    // the twelve calls here run in the same order as the fields.
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // The third CheckForNetworkUseCase value, distinct from the one passed to the constructor and
    // the one injected through ComposeViewModel_MembersInjector above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // The last injection; after it, every one of the nineteen suppliers has been called exactly
    // once for this instance.
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // The returned object is not cached. A second get() repeats the whole sequence and fetches all
    // nineteen values again.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the suppliers in exactly the same
   * order and adds no checks or caching.
   */
  public static OnboardingInitializationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingTextUseCase> getOnboardingTextUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StepFlowProvider> sendUserLanguageOnboardingUseCaseProvider,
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
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider) {
    // Forwards every argument positionally. Keeping this argument order in step with the
    // constructor's parameter list is what keeps same-typed suppliers in their intended slots.
    return new OnboardingInitializationViewModel_Factory(checkForWalletTourUseCaseProvider, setScaStateComposeUseCaseProvider, setOnboardingInProgressUseCaseProvider, checkForNetworkUseCaseProvider, getOnboardingTextUseCaseProvider, sendUserLanguageOnboardingUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Constructs the view model with the six constructor-level dependencies only. A caller using
   * this directly gets an object whose thirteen injected members this method does not set. get()
   * fills those members right after this returns.
   */
  public static OnboardingInitializationViewModel newInstance(
      CheckForWalletTourUseCase checkForWalletTourUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      SetOnboardingInProgressUseCase setOnboardingInProgressUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, GetOnboardingTextUseCase getOnboardingTextUseCase,
      StepFlowProvider sendUserLanguageOnboardingUseCase) {
    // No supplier is involved here; the arguments are passed through unchanged and in the same
    // order as received.
    return new OnboardingInitializationViewModel(checkForWalletTourUseCase, setScaStateComposeUseCase, setOnboardingInProgressUseCase, checkForNetworkUseCase, getOnboardingTextUseCase, sendUserLanguageOnboardingUseCase);
  }
}
