/*
 * Builds OnboardingForeignCountrySubscriptionViewModel instances from sixteen suppliers, each a
 * CapturePresenterstartDocumentVideoRecordingTimer6 whose get() yields one use case. The suppliers
 * are stored once, through the constructor or the static create, and are read again on every call
 * to get(). Each get() builds a new view model from three of them through newInstance. It then
 * passes the other thirteen to setter methods on ComposeViewModel_MembersInjector and
 * OnboardingViewModel_MembersInjector before returning the view model. An instance from
 * newInstance alone has received only the three constructor arguments.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import ro.fenbeto.commons.components.OnboardingViewModel_MembersInjector;

import usecase.CheckForNetworkOnboardingUseCase;
import usecase.CheckIsChatbotOnboardingItActiveUseCase;
import usecase.CheckIsChatbotOnboardingRoActiveUseCase;
import usecase.CheckIsOnboardingActiveUseCase;
import usecase.CheckIsOnboardingItActiveUseCase;
import usecase.CheckSecureLockScreenUseCase;
import usecase.GetChatbotSessionUseCaseCompose;
import usecase.GetOnboardingPropertiesUseCase;
import usecase.GetOnboardingSubscriptionsUseCase;
import usecase.NoInternetCheckUseCase;
import usecase.OnboardingPostStatusUseCase;
import usecase.OnboardingSubmitSubscriptionUseCase;
import usecase.ResetSecurityLevelUseCase;
import usecase.SetScaStateComposeUseCase;

/**
 * The only state is the sixteen final supplier fields, which are never reassigned, so one factory
 * can be asked for any number of view models.
 */
public final class OnboardingForeignCountrySubscriptionViewModel_Factory implements breakIfDocTypeMissing<OnboardingForeignCountrySubscriptionViewModel> {
  /**
   * Supplies the first of the three constructor arguments; the three constructor suppliers come
   * first in every field and parameter list here, in the order newInstance expects them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSubmitSubscriptionUseCase> onboardingSubmitSubscriptionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingSubscriptionsUseCase> getOnboardingSubscriptionsUseCaseProvider;

  /**
   * Has the same element type as mSetScaStateComposeUseCaseProvider: this one feeds the
   * constructor, the other goes to injectMSetScaStateComposeUseCase, and each is read through its
   * own get() call.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  /**
   * Has the same element type as checkForNetworkUseCase1Provider: this one goes to
   * injectNoInternetCheckUseCase on ComposeViewModel_MembersInjector, the other to
   * injectCheckForNetworkUseCase1 on OnboardingViewModel_MembersInjector.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * First of the twelve suppliers handed to OnboardingViewModel_MembersInjector; the fields from
   * here to getChatbotSessionUseCaseComposeProvider are listed in the order get() injects them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  /**
   * Last supplier read by get(); its injection is the final step before the view model is
   * returned.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider;

  /**
   * Stores each supplier without calling it, so no use case is fetched until get() runs.
   * Parameters are positional and two pairs share a type, so swapping
   * setScaStateComposeUseCaseProvider with mSetScaStateComposeUseCaseProvider, or
   * noInternetCheckUseCaseProvider with checkForNetworkUseCase1Provider, still compiles but sends
   * each supplier to the other slot.
   */
  public OnboardingForeignCountrySubscriptionViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSubmitSubscriptionUseCase> onboardingSubmitSubscriptionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingSubscriptionsUseCase> getOnboardingSubscriptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // No null checks are made here; a null supplier only surfaces as a NullPointerException when
    // get() reaches its field.
    this.onboardingSubmitSubscriptionUseCaseProvider = onboardingSubmitSubscriptionUseCaseProvider;
    this.getOnboardingSubscriptionsUseCaseProvider = getOnboardingSubscriptionsUseCaseProvider;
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
   * Builds a new view model on every call and caches nothing, so ten calls fetch from each of the
   * sixteen suppliers ten times and return ten distinct objects.
   */
  @Override
  public OnboardingForeignCountrySubscriptionViewModel get() {
    // Construction comes first because every injector call below needs an existing instance; the
    // three constructor suppliers are read left to right in declaration order.
    OnboardingForeignCountrySubscriptionViewModel instance = newInstance(onboardingSubmitSubscriptionUseCaseProvider.get(), getOnboardingSubscriptionsUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get());
    // This single ComposeViewModel_MembersInjector injection runs before the twelve
    // OnboardingViewModel_MembersInjector ones; if any supplier's get() throws, the method stops
    // there and the partly injected instance is never returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    // Uses the second SetScaStateComposeUseCase supplier, fetched apart from the constructor's, so
    // whether the constructor argument and this member are the same object depends on what the two
    // suppliers return.
    OnboardingViewModel_MembersInjector.injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // Uses the second NoInternetCheckUseCase supplier, fetched apart from the one injected through
    // ComposeViewModel_MembersInjector above, so whether both members hold the same object depends
    // on what the two suppliers return.
    OnboardingViewModel_MembersInjector.injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    OnboardingViewModel_MembersInjector.injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    OnboardingViewModel_MembersInjector.injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
    // Reached only after all thirteen member injections have run.
    return instance;
  }

  /**
   * Static alternative to the constructor that forwards all sixteen suppliers unchanged and adds
   * no checks of its own.
   */
  public static OnboardingForeignCountrySubscriptionViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingSubmitSubscriptionUseCase> onboardingSubmitSubscriptionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingSubscriptionsUseCase> getOnboardingSubscriptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCaseCompose> getChatbotSessionUseCaseComposeProvider) {
    // Argument order here must match the constructor's parameter list exactly, because the
    // duplicated element types mean a misordering would not be caught at compile time.
    return new OnboardingForeignCountrySubscriptionViewModel_Factory(onboardingSubmitSubscriptionUseCaseProvider, getOnboardingSubscriptionsUseCaseProvider, setScaStateComposeUseCaseProvider, noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Calls only the three-argument constructor; the returned view model has had none of the
   * thirteen member injections that get() applies afterwards, so any direct caller gets those
   * members untouched.
   */
  public static OnboardingForeignCountrySubscriptionViewModel newInstance(
      OnboardingSubmitSubscriptionUseCase onboardingSubmitSubscriptionUseCase,
      GetOnboardingSubscriptionsUseCase getOnboardingSubscriptionsUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase) {
    return new OnboardingForeignCountrySubscriptionViewModel(onboardingSubmitSubscriptionUseCase, getOnboardingSubscriptionsUseCase, setScaStateComposeUseCase);
  }
}
