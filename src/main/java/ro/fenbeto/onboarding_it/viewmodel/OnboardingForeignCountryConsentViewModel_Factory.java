/*
 * Builds OnboardingForeignCountryConsentViewModel objects from sixteen held providers, each typed
 * as CapturePresenterstartDocumentVideoRecordingTimer6 and read through its get() method. The
 * factory implements breakIfDocTypeMissing for that view model, so callers ask it for an instance
 * through get(). Three provider values go into the view model's constructor through newInstance.
 * The other thirteen are handed over afterwards through static inject methods on
 * ComposeViewModel_MembersInjector and OnboardingViewModel_MembersInjector. The static create
 * method is a second way to build the factory, taking the same sixteen providers in the same
 * order, and every field is final and set once.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckForNetworkOnboardingUseCase;
import shared.CheckForNetworkUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import common.GetChatbotSessionUseCaseCompose;
import core.GetOnboardingForeignCountryConsentUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.OnboardingPostStatusUseCase;
import shared.ResetSecurityLevelUseCase;
import core.SendOnboardingForeignCountryConsentUsecase;
import core.SetScaStateComposeUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

/**
 * Holds no state beyond the sixteen final provider fields, so one factory can be asked for any
 * number of view models. Each call to get() asks every provider again rather than reusing results
 * from an earlier call.
 */
public final class OnboardingForeignCountryConsentViewModel_Factory implements breakIfDocTypeMissing<OnboardingForeignCountryConsentViewModel> {
  /**
   * The first three providers feed the view model's constructor arguments, in the order
   * newInstance declares them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryConsentUsecase> sendOnboardingForeignCountryConsentUsecaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryConsentUseCase> getOnboardingForeignCountryConsentUseCaseProvider;

  /**
   * Supplies the constructor's SetScaStateComposeUseCase. mSetScaStateComposeUseCaseProvider below
   * has the same type but feeds a separate member injection. The compiler cannot catch a swap of
   * the two because their types match.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Feeds injectNoInternetCheckUseCase on ComposeViewModel_MembersInjector.
   * checkForNetworkUseCase1Provider has the same CheckForNetworkUseCase type but goes to
   * injectCheckForNetworkUseCase1, so swapping the two still compiles without complaint.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * From here to the last field, each provider feeds exactly one call on
   * OnboardingViewModel_MembersInjector in get(), twelve in all.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Arguments are stored without any null check, so a null provider shows up only later, as a
   * NullPointerException when get() calls get() on it. Position matters because several parameters
   * share a type, and each position is bound to the field of the same name.
   */
  public OnboardingForeignCountryConsentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryConsentUsecase> sendOnboardingForeignCountryConsentUsecaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryConsentUseCase> getOnboardingForeignCountryConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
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
    this.sendOnboardingForeignCountryConsentUsecaseProvider = sendOnboardingForeignCountryConsentUsecaseProvider;
    this.getOnboardingForeignCountryConsentUseCaseProvider = getOnboardingForeignCountryConsentUseCaseProvider;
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
   * Builds one new view model per call. The three constructor values are resolved first, then the
   * thirteen remaining values are read and handed over one at a time before the instance is
   * returned.
   */
  @Override
  public OnboardingForeignCountryConsentViewModel get() {
    // Constructor injection comes first because the member injectors need an existing instance. As
    // a result, any code in the view model's constructor runs before the thirteen values below
    // have been passed in.
    OnboardingForeignCountryConsentViewModel instance = newInstance(sendOnboardingForeignCountryConsentUsecaseProvider.get(), getOnboardingForeignCountryConsentUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    // The only value handed to ComposeViewModel_MembersInjector; the twelve calls after it all go
    // through OnboardingViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Reads mSetScaStateComposeUseCaseProvider, not the constructor's
    // setScaStateComposeUseCaseProvider, so the view model receives one SetScaStateComposeUseCase
    // value through each route. Whether both are the same object depends only on what those two
    // providers return.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // A second CheckForNetworkUseCase value, read from its own provider separately from the
    // noInternetCheckUseCaseProvider value injected above.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // If any provider's get() or any inject call throws, the exception leaves this method, and the
    // partly filled instance is never returned to the caller.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the sixteen providers in exactly the same order
   * and returning a new factory. It adds no checks of its own.
   */
  public static OnboardingForeignCountryConsentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingForeignCountryConsentUsecase> sendOnboardingForeignCountryConsentUsecaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingForeignCountryConsentUseCase> getOnboardingForeignCountryConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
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
    return new OnboardingForeignCountryConsentViewModel_Factory(sendOnboardingForeignCountryConsentUsecaseProvider, getOnboardingForeignCountryConsentUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Builds the view model from three already resolved values without touching any provider. It
   * performs none of the thirteen member injections, so an instance made here alone has not had
   * those values passed to it until the inject methods are called on it.
   */
  public static OnboardingForeignCountryConsentViewModel newInstance(
      SendOnboardingForeignCountryConsentUsecase sendOnboardingForeignCountryConsentUsecase,
      GetOnboardingForeignCountryConsentUseCase getOnboardingForeignCountryConsentUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    return new OnboardingForeignCountryConsentViewModel(sendOnboardingForeignCountryConsentUsecase, getOnboardingForeignCountryConsentUseCase, setScaStateComposeUseCase);
  }
}
