/*
 * Fills thirteen dependency fields of an already-built OnboardingViewModel. The constructor,
 * usually reached through create, stores one provider per field and fetches nothing. injectMembers
 * then calls get() on each provider in turn and hands each value to a static setter that writes it
 * into the instance. The noInternetCheckUseCase field goes through
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, so both injectors share one
 * setter for it. Each static setter can also be called on its own to set a single field without
 * building an injector.
 */
package ro.fenbeto.commons.components;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckForNetworkOnboardingUseCase;
import core.CheckIsChatbotOnboardingItActiveUseCase;
import core.CheckIsChatbotOnboardingRoActiveUseCase;
import core.CheckIsOnboardingActiveUseCase;
import core.CheckIsOnboardingItActiveUseCase;
import core.CheckSecureLockScreenUseCase;
import core.GetChatbotSessionUseCase;
import core.GetOnboardingPropertiesUseCase;
import shared.CheckForNetworkUseCase;
import shared.NoInternetCheckUseCase;
import core.OnboardingPostStatusUseCase;
import core.ResetSecurityLevelUseCase;
import core.SetScaStateComposeUseCase;
import o.UiEffect;
import o.UiEvent;
import o.ViewDescriptor;
import o.ZoomImageViewZoomVariables;

/**
 * The type parameters VD, Event and Effect take no part in the logic; they carry the view model's
 * own parameters through so the injector matches one exact OnboardingViewModel type.
 */
public final class OnboardingViewModel_MembersInjector<VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> implements ZoomImageViewZoomVariables<OnboardingViewModel<VD, Event, Effect>> {
  /**
   * Every provider field is final and is assigned once in the constructor. None is checked for
   * null, so a null provider only fails later, with a NullPointerException when injectMembers
   * calls its get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingActiveUseCase> mCheckIsOnboardingActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsOnboardingItActiveUseCase> mCheckIsOnboardingItActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> mGetOnboardingPropertiesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateComposeUseCase> mSetScaStateComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  /**
   * A separate source from noInternetCheckUseCaseProvider. Its value goes to a different field,
   * checkForNetworkUseCase1.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  /**
   * This provider is separate from checkForNetworkUseCase1Provider; its value has its own type and
   * lands in the checkForNetworkOnboardingUseCase field.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkOnboardingUseCase> checkForNetworkOnboardingUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingPostStatusUseCase> mOnboardingPostStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSecurityLevelUseCase> mResetSecurityLevelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingRoActiveUseCase> mCheckIsChatbotOnboardingRoActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsChatbotOnboardingItActiveUseCase> mCheckIsChatbotOnboardingItActiveUseCaseProvider;

  /**
   * This provider is read last in injectMembers, so its get() runs only after the other twelve
   * providers have been asked.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  /**
   * Arguments are matched by position, and the order here must agree with create.
   */
  public OnboardingViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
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
    // Each provider is stored as given and no get() is called here, so building the injector never
    // creates or fetches a dependency.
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
   * This static factory forwards its thirteen arguments unchanged to the constructor and returns
   * the object as the interface type, so callers depend only on injectMembers.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> ZoomImageViewZoomVariables<OnboardingViewModel<VD, Event, Effect>> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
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
    return new OnboardingViewModel_MembersInjector(noInternetCheckUseCaseProvider, mCheckIsOnboardingActiveUseCaseProvider, mCheckIsOnboardingItActiveUseCaseProvider, mGetOnboardingPropertiesUseCaseProvider, mSetScaStateComposeUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkForNetworkUseCase1Provider, checkForNetworkOnboardingUseCaseProvider, mOnboardingPostStatusUseCaseProvider, mResetSecurityLevelUseCaseProvider, mCheckIsChatbotOnboardingRoActiveUseCaseProvider, mCheckIsChatbotOnboardingItActiveUseCaseProvider, getChatbotSessionUseCaseComposeProvider);
  }

  /**
   * Each call fetches a value from every provider exactly once, in field order, and assigns it.
   * Whether get() hands back a new object or a shared one is up to the provider, not this method.
   */
  @Override
  public void injectMembers(OnboardingViewModel<VD, Event, Effect> instance) {
    // If any get() below throws, the steps above it have already written their fields and the rest
    // do not run. For example, an exception from mGetOnboardingPropertiesUseCaseProvider leaves
    // three fields set and ten untouched.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    injectMCheckIsOnboardingActiveUseCase(instance, mCheckIsOnboardingActiveUseCaseProvider.get());
    injectMCheckIsOnboardingItActiveUseCase(instance, mCheckIsOnboardingItActiveUseCaseProvider.get());
    injectMGetOnboardingPropertiesUseCase(instance, mGetOnboardingPropertiesUseCaseProvider.get());
    injectMSetScaStateComposeUseCase(instance, mSetScaStateComposeUseCaseProvider.get());
    injectCheckSecureLockScreenUseCase(instance, checkSecureLockScreenUseCaseProvider.get());
    // This line reads checkForNetworkUseCase1Provider, so swapping it with
    // noInternetCheckUseCaseProvider would put each value in the wrong field.
    injectCheckForNetworkUseCase1(instance, checkForNetworkUseCase1Provider.get());
    injectCheckForNetworkOnboardingUseCase(instance, checkForNetworkOnboardingUseCaseProvider.get());
    injectMOnboardingPostStatusUseCase(instance, mOnboardingPostStatusUseCaseProvider.get());
    injectMResetSecurityLevelUseCase(instance, mResetSecurityLevelUseCaseProvider.get());
    injectMCheckIsChatbotOnboardingRoActiveUseCase(instance, mCheckIsChatbotOnboardingRoActiveUseCaseProvider.get());
    injectMCheckIsChatbotOnboardingItActiveUseCase(instance, mCheckIsChatbotOnboardingItActiveUseCaseProvider.get());
    // After this last step returns, every field this class writes holds whatever its provider
    // returned, including null if a provider gave null.
    injectGetChatbotSessionUseCaseCompose(instance, getChatbotSessionUseCaseComposeProvider.get());
  }

  /**
   * This static setter assigns the argument straight into the field with no check, so a null value
   * is stored as null and a null instance throws NullPointerException. The field must be visible
   * from this package for the assignment to compile.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMCheckIsOnboardingActiveUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      CheckIsOnboardingActiveUseCase mCheckIsOnboardingActiveUseCase) {
    instance.mCheckIsOnboardingActiveUseCase = mCheckIsOnboardingActiveUseCase;
  }

  /**
   * It does the same direct write as the setter above, and injectMembers calls it right after that
   * one.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMCheckIsOnboardingItActiveUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      CheckIsOnboardingItActiveUseCase mCheckIsOnboardingItActiveUseCase) {
    instance.mCheckIsOnboardingItActiveUseCase = mCheckIsOnboardingItActiveUseCase;
  }

  /**
   * The properties value is written as given; nothing here reads or validates it.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMGetOnboardingPropertiesUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      GetOnboardingPropertiesUseCase mGetOnboardingPropertiesUseCase) {
    instance.mGetOnboardingPropertiesUseCase = mGetOnboardingPropertiesUseCase;
  }

  /**
   * It writes mSetScaStateComposeUseCase; injectMembers calls it fifth, after the three onboarding
   * fields and noInternetCheckUseCase.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMSetScaStateComposeUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      SetScaStateComposeUseCase mSetScaStateComposeUseCase) {
    instance.mSetScaStateComposeUseCase = mSetScaStateComposeUseCase;
  }

  /**
   * This setter is independent of the others, so tests can set just this field on an instance
   * built by hand.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectCheckSecureLockScreenUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      CheckSecureLockScreenUseCase checkSecureLockScreenUseCase) {
    instance.checkSecureLockScreenUseCase = checkSecureLockScreenUseCase;
  }

  /**
   * It takes a CheckForNetworkUseCase and writes checkForNetworkUseCase1. The field name on the
   * view model must match this assignment exactly, so renaming either side breaks compilation
   * here.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectCheckForNetworkUseCase1(
      OnboardingViewModel<VD, Event, Effect> instance, CheckForNetworkUseCase checkForNetworkUseCase1) {
    instance.checkForNetworkUseCase1 = checkForNetworkUseCase1;
  }

  /**
   * This value type differs from the one in injectCheckForNetworkUseCase1, so the compiler rejects
   * passing one in place of the other.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectCheckForNetworkOnboardingUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      CheckForNetworkOnboardingUseCase checkForNetworkOnboardingUseCase) {
    instance.checkForNetworkOnboardingUseCase = checkForNetworkOnboardingUseCase;
  }

  /**
   * It is a direct write with no side effects; calling it twice simply keeps the later value.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMOnboardingPostStatusUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      OnboardingPostStatusUseCase mOnboardingPostStatusUseCase) {
    instance.mOnboardingPostStatusUseCase = mOnboardingPostStatusUseCase;
  }

  /**
   * It writes mResetSecurityLevelUseCase; injectMembers calls it tenth, after the post-status
   * setter.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMResetSecurityLevelUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      ResetSecurityLevelUseCase mResetSecurityLevelUseCase) {
    instance.mResetSecurityLevelUseCase = mResetSecurityLevelUseCase;
  }

  /**
   * This Ro setter and the It setter below write two distinct fields; each reads its own provider
   * in injectMembers.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMCheckIsChatbotOnboardingRoActiveUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      CheckIsChatbotOnboardingRoActiveUseCase mCheckIsChatbotOnboardingRoActiveUseCase) {
    instance.mCheckIsChatbotOnboardingRoActiveUseCase = mCheckIsChatbotOnboardingRoActiveUseCase;
  }

  /**
   * It is the twelfth setter called by injectMembers, just before the chatbot session setter.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectMCheckIsChatbotOnboardingItActiveUseCase(
      OnboardingViewModel<VD, Event, Effect> instance,
      CheckIsChatbotOnboardingItActiveUseCase mCheckIsChatbotOnboardingItActiveUseCase) {
    instance.mCheckIsChatbotOnboardingItActiveUseCase = mCheckIsChatbotOnboardingItActiveUseCase;
  }

  /**
   * The field name getChatbotSessionUseCaseCompose differs from the parameter type's name, so a
   * rename must follow the field on the view model, not the type.
   */
  public static <VD extends ViewDescriptor, Event extends UiEvent, Effect extends UiEffect> void injectGetChatbotSessionUseCaseCompose(
      OnboardingViewModel<VD, Event, Effect> instance,
      GetChatbotSessionUseCase getChatbotSessionUseCaseCompose) {
    instance.getChatbotSessionUseCaseCompose = getChatbotSessionUseCaseCompose;
  }
}
