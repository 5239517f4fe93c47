/*
 * Builds OnboardingProgressVerificationViewModel objects from seventeen dependency providers held
 * in final fields. The constructor and create() only store the providers, and nothing is resolved
 * until get() runs. Each get() call resolves sixteen providers and passes them, in a fixed order,
 * to newInstance, which calls the view model constructor. It then resolves the seventeenth
 * provider, noInternetCheckUseCaseProvider, and sets it on the finished instance through
 * ComposeViewModel_MembersInjector. Two different types are both named CheckForNetworkUseCase: the
 * one from the common package goes to the constructor, and the one from the shared package is
 * injected after construction.
 */
package ro.fenbeto.onboarding.viewmodel;

import common.BindingFactory;
import common.CheckForNetworkUseCase;
import common.CheckIsOnboardingActiveUseCase;
import common.DependencyProvider;
import common.GetContactSettingsComposeUseCase;
import common.GetLastAuthenticationSetupFlowUseCase;
import common.GetOnboardingPropertiesUseCase;
import common.GetShouldRetryNeoSignUrlUseCase;
import common.OnboardingSetNeoSignUrlUseCase;
import common.OnboardingStatusCheckUseCase;
import common.SaveLastAuthenticationSetupFlowUseCase;
import common.ScaStatusCheckUseCase;
import common.SetClientNameUseCase;
import common.SetOnboardingInProgressUseCase;
import shared.SetScaStateComposeUseCase;
import common.SetShouldRetryNeoSignUrlUseCase;
import common.StartOnboardingComposeValidationUseCase;

import domain.OnboardingProgressValidationNeoSignUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OnboardingProgressVerificationViewModel_Factory implements BindingFactory<OnboardingProgressVerificationViewModel> {
  /**
   * The provider fields are in the same order as the constructor and newInstance parameters, so
   * adding a dependency means updating that order in the constructor, create, get and newInstance
   * together.
   */
  private final DependencyProvider<OnboardingProgressValidationNeoSignUseCase> onboardingProgressValidationNeoSignUseCaseProvider;

  private final DependencyProvider<OnboardingSetNeoSignUrlUseCase> onboardingSetNeoSignUrlUseCaseProvider;

  private final DependencyProvider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider;

  private final DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider;

  private final DependencyProvider<ScaStatusCheckUseCase> scaStatusCheckUseCaseProvider;

  private final DependencyProvider<GetContactSettingsComposeUseCase> getContactSettingsComposeUseCaseProvider;

  private final DependencyProvider<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider;

  private final DependencyProvider<CheckIsOnboardingActiveUseCase> checkIsOnboardingActiveUseCaseProvider;

  private final DependencyProvider<SetShouldRetryNeoSignUrlUseCase> setShouldRetryNeoSignUrlUseCaseProvider;

  private final DependencyProvider<GetShouldRetryNeoSignUrlUseCase> getShouldRetryNeoSignUrlUseCaseProvider;

  private final DependencyProvider<StartOnboardingComposeValidationUseCase> startOnboardingComposeValidationUseCaseProvider;

  private final DependencyProvider<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider;

  /**
   * This holds common.CheckForNetworkUseCase, the type imported at the top, which becomes the
   * thirteenth constructor argument; it is a different type from shared.CheckForNetworkUseCase
   * held below.
   */
  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<SetClientNameUseCase> setClientNameUseCaseProvider;

  private final DependencyProvider<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider;

  private final DependencyProvider<GetOnboardingPropertiesUseCase> getOnboardingPropertiesUseCaseProvider;

  /**
   * This is the one provider not passed to the view model constructor; get() uses it only after
   * the instance exists, for member injection.
   */
  private final DependencyProvider<shared.CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so building the
   * factory creates no use case.
   */
  public OnboardingProgressVerificationViewModel_Factory(
      DependencyProvider<OnboardingProgressValidationNeoSignUseCase> onboardingProgressValidationNeoSignUseCaseProvider,
      DependencyProvider<OnboardingSetNeoSignUrlUseCase> onboardingSetNeoSignUrlUseCaseProvider,
      DependencyProvider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      DependencyProvider<ScaStatusCheckUseCase> scaStatusCheckUseCaseProvider,
      DependencyProvider<GetContactSettingsComposeUseCase> getContactSettingsComposeUseCaseProvider,
      DependencyProvider<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> checkIsOnboardingActiveUseCaseProvider,
      DependencyProvider<SetShouldRetryNeoSignUrlUseCase> setShouldRetryNeoSignUrlUseCaseProvider,
      DependencyProvider<GetShouldRetryNeoSignUrlUseCase> getShouldRetryNeoSignUrlUseCaseProvider,
      DependencyProvider<StartOnboardingComposeValidationUseCase> startOnboardingComposeValidationUseCaseProvider,
      DependencyProvider<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<SetClientNameUseCase> setClientNameUseCaseProvider,
      DependencyProvider<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> getOnboardingPropertiesUseCaseProvider,
      DependencyProvider<shared.CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Each parameter goes to the field with the same name, and no argument is checked for null
    // here.
    this.onboardingProgressValidationNeoSignUseCaseProvider = onboardingProgressValidationNeoSignUseCaseProvider;
    this.onboardingSetNeoSignUrlUseCaseProvider = onboardingSetNeoSignUrlUseCaseProvider;
    this.onboardingStatusCheckUseCaseProvider = onboardingStatusCheckUseCaseProvider;
    this.setScaStateComposeUseCaseProvider = setScaStateComposeUseCaseProvider;
    this.scaStatusCheckUseCaseProvider = scaStatusCheckUseCaseProvider;
    this.getContactSettingsComposeUseCaseProvider = getContactSettingsComposeUseCaseProvider;
    this.setOnboardingInProgressUseCaseProvider = setOnboardingInProgressUseCaseProvider;
    this.checkIsOnboardingActiveUseCaseProvider = checkIsOnboardingActiveUseCaseProvider;
    this.setShouldRetryNeoSignUrlUseCaseProvider = setShouldRetryNeoSignUrlUseCaseProvider;
    this.getShouldRetryNeoSignUrlUseCaseProvider = getShouldRetryNeoSignUrlUseCaseProvider;
    this.startOnboardingComposeValidationUseCaseProvider = startOnboardingComposeValidationUseCaseProvider;
    this.saveLastAuthenticationSetupFlowUseCaseProvider = saveLastAuthenticationSetupFlowUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.setClientNameUseCaseProvider = setClientNameUseCaseProvider;
    this.getLastAuthenticationSetupFlowUseCaseProvider = getLastAuthenticationSetupFlowUseCaseProvider;
    this.getOnboardingPropertiesUseCaseProvider = getOnboardingPropertiesUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * get() resolves every provider again on each call, so each call builds a new view model;
   * whether the use cases are shared between those view models depends only on what each provider
   * returns.
   */
  @Override
  public OnboardingProgressVerificationViewModel get() {
    // The arguments follow the parameter order of newInstance, and because all sixteen types
    // differ, swapping two of them fails to compile rather than wiring the wrong use case.
    OnboardingProgressVerificationViewModel instance = newInstance(onboardingProgressValidationNeoSignUseCaseProvider.get(), onboardingSetNeoSignUrlUseCaseProvider.get(), onboardingStatusCheckUseCaseProvider.get(), setScaStateComposeUseCaseProvider.get(), scaStatusCheckUseCaseProvider.get(), getContactSettingsComposeUseCaseProvider.get(), setOnboardingInProgressUseCaseProvider.get(), checkIsOnboardingActiveUseCaseProvider.get(), setShouldRetryNeoSignUrlUseCaseProvider.get(), getShouldRetryNeoSignUrlUseCaseProvider.get(), startOnboardingComposeValidationUseCaseProvider.get(), saveLastAuthenticationSetupFlowUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), setClientNameUseCaseProvider.get(), getLastAuthenticationSetupFlowUseCaseProvider.get(), getOnboardingPropertiesUseCaseProvider.get());
    // This runs after the constructor has returned, so any work the view model constructor does
    // cannot see this use case yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The returned instance has all seventeen dependencies in place, sixteen through the
    // constructor and one through member injection.
    return instance;
  }

  /**
   * create() is a static way to call the constructor, with the same seventeen providers in the
   * same order; it adds no caching and no checks.
   */
  public static OnboardingProgressVerificationViewModel_Factory create(
      DependencyProvider<OnboardingProgressValidationNeoSignUseCase> onboardingProgressValidationNeoSignUseCaseProvider,
      DependencyProvider<OnboardingSetNeoSignUrlUseCase> onboardingSetNeoSignUrlUseCaseProvider,
      DependencyProvider<OnboardingStatusCheckUseCase> onboardingStatusCheckUseCaseProvider,
      DependencyProvider<SetScaStateComposeUseCase> setScaStateComposeUseCaseProvider,
      DependencyProvider<ScaStatusCheckUseCase> scaStatusCheckUseCaseProvider,
      DependencyProvider<GetContactSettingsComposeUseCase> getContactSettingsComposeUseCaseProvider,
      DependencyProvider<SetOnboardingInProgressUseCase> setOnboardingInProgressUseCaseProvider,
      DependencyProvider<CheckIsOnboardingActiveUseCase> checkIsOnboardingActiveUseCaseProvider,
      DependencyProvider<SetShouldRetryNeoSignUrlUseCase> setShouldRetryNeoSignUrlUseCaseProvider,
      DependencyProvider<GetShouldRetryNeoSignUrlUseCase> getShouldRetryNeoSignUrlUseCaseProvider,
      DependencyProvider<StartOnboardingComposeValidationUseCase> startOnboardingComposeValidationUseCaseProvider,
      DependencyProvider<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<SetClientNameUseCase> setClientNameUseCaseProvider,
      DependencyProvider<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      DependencyProvider<GetOnboardingPropertiesUseCase> getOnboardingPropertiesUseCaseProvider,
      DependencyProvider<shared.CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new OnboardingProgressVerificationViewModel_Factory(onboardingProgressValidationNeoSignUseCaseProvider, onboardingSetNeoSignUrlUseCaseProvider, onboardingStatusCheckUseCaseProvider, setScaStateComposeUseCaseProvider, scaStatusCheckUseCaseProvider, getContactSettingsComposeUseCaseProvider, setOnboardingInProgressUseCaseProvider, checkIsOnboardingActiveUseCaseProvider, setShouldRetryNeoSignUrlUseCaseProvider, getShouldRetryNeoSignUrlUseCaseProvider, startOnboardingComposeValidationUseCaseProvider, saveLastAuthenticationSetupFlowUseCaseProvider, checkForNetworkUseCase1Provider, setClientNameUseCaseProvider, getLastAuthenticationSetupFlowUseCaseProvider, getOnboardingPropertiesUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance applies only the sixteen constructor dependencies, so an instance built here
   * directly has not had injectNoInternetCheckUseCase applied, unlike one from get().
   */
  public static OnboardingProgressVerificationViewModel newInstance(
      OnboardingProgressValidationNeoSignUseCase onboardingProgressValidationNeoSignUseCase,
      OnboardingSetNeoSignUrlUseCase onboardingSetNeoSignUrlUseCase,
      OnboardingStatusCheckUseCase onboardingStatusCheckUseCase,
      SetScaStateComposeUseCase setScaStateComposeUseCase,
      ScaStatusCheckUseCase scaStatusCheckUseCase,
      GetContactSettingsComposeUseCase getContactSettingsComposeUseCase,
      SetOnboardingInProgressUseCase setOnboardingInProgressUseCase,
      CheckIsOnboardingActiveUseCase checkIsOnboardingActiveUseCase,
      SetShouldRetryNeoSignUrlUseCase setShouldRetryNeoSignUrlUseCase,
      GetShouldRetryNeoSignUrlUseCase getShouldRetryNeoSignUrlUseCase,
      StartOnboardingComposeValidationUseCase startOnboardingComposeValidationUseCase,
      SaveLastAuthenticationSetupFlowUseCase saveLastAuthenticationSetupFlowUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      SetClientNameUseCase setClientNameUseCase,
      GetLastAuthenticationSetupFlowUseCase getLastAuthenticationSetupFlowUseCase,
      GetOnboardingPropertiesUseCase getOnboardingPropertiesUseCase) {
    // The common.CheckForNetworkUseCase parameter goes into the constructor here, in the same
    // thirteenth position as in get().
    return new OnboardingProgressVerificationViewModel(onboardingProgressValidationNeoSignUseCase, onboardingSetNeoSignUrlUseCase, onboardingStatusCheckUseCase, setScaStateComposeUseCase, scaStatusCheckUseCase, getContactSettingsComposeUseCase, setOnboardingInProgressUseCase, checkIsOnboardingActiveUseCase, setShouldRetryNeoSignUrlUseCase, getShouldRetryNeoSignUrlUseCase, startOnboardingComposeValidationUseCase, saveLastAuthenticationSetupFlowUseCase, checkForNetworkUseCase, setClientNameUseCase, getLastAuthenticationSetupFlowUseCase, getOnboardingPropertiesUseCase);
  }
}
