/*
 * Builds SavingsAccountConfirmationViewModel for Dagger. get takes five use cases from their
 * providers, passes them to the constructor through newInstance, and then injects the no-internet
 * check through ComposeViewModel_MembersInjector. Constructor injection always comes before member
 * injection, so the instance is complete only when get returns. create and the constructor only
 * store the six providers; nothing is resolved until get runs, and each get call reads every
 * provider again.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.internal.Factory;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import app.GetLanguageProfileUseCase;
import common.GetTermsAndConditionsUseCase;
import common.GetUserLanguageTagUseCase;
import shared.SavingsConsentUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsAccountConfirmationViewModel_Factory implements Factory<SavingsAccountConfirmationViewModel> {
  /**
   * Providers are stored, not resolved, so building the factory creates no use case.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavingsConsentUseCase> savingsConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;

  /**
   * Same type as checkForNetworkUseCase1Provider but kept separate: that one feeds the constructor
   * and this one the injected member, and the two may yield different objects.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public SavingsAccountConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SavingsConsentUseCase> savingsConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.savingsConsentUseCaseProvider = savingsConsentUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getTermsAndConditionsProvider = getTermsAndConditionsProvider;
    this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsAccountConfirmationViewModel get() {
    // The five constructor parameter types are all different, so swapping two arguments fails to
    // compile. Only the two CheckForNetworkUseCase providers could be swapped without an error.
    SavingsAccountConfirmationViewModel instance = newInstance(getLanguageProfileUseCaseProvider.get(), savingsConsentUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getTermsAndConditionsProvider.get(), getUserLanguageTagUseCaseProvider.get());
    // Runs after construction, so the constructor cannot rely on this member; anything it needs at
    // that point has to come through its arguments.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingsAccountConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SavingsConsentUseCase> savingsConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsAccountConfirmationViewModel_Factory(getLanguageProfileUseCaseProvider, savingsConsentUseCaseProvider, checkForNetworkUseCase1Provider, getTermsAndConditionsProvider, getUserLanguageTagUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without providers and without member injection, so a caller that uses it
   * directly has to inject the no-internet check itself.
   */
  public static SavingsAccountConfirmationViewModel newInstance(
      GetLanguageProfileUseCase getLanguageProfileUseCase, SavingsConsentUseCase savingsConsentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase1,
      GetTermsAndConditionsUseCase getTermsAndConditions, GetUserLanguageTagUseCase getUserLanguageTagUseCase) {
    return new SavingsAccountConfirmationViewModel(getLanguageProfileUseCase, savingsConsentUseCase, checkForNetworkUseCase1, getTermsAndConditions, getUserLanguageTagUseCase);
  }
}
