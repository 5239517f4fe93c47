/*
 * Builds UserConsentViewModel in two steps: the constructor receives an AcceptUserConsentUseCase,
 * then NoInternetCheckUseCase is injected into the finished instance. Each get call asks each of
 * the two providers once.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.AcceptUserConsentUseCase;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class UserConsentViewModel_Factory implements ValueFactory<UserConsentViewModel> {
  private final DependencyProvider<AcceptUserConsentUseCase> acceptUserConsentUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public UserConsentViewModel_Factory(
      DependencyProvider<AcceptUserConsentUseCase> acceptUserConsentUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.acceptUserConsentUseCaseProvider = acceptUserConsentUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public UserConsentViewModel get() {
    // The instance must be constructed before the member can be injected, so this order cannot be
    // swapped.
    UserConsentViewModel instance = newInstance(acceptUserConsentUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static UserConsentViewModel_Factory create(
      DependencyProvider<AcceptUserConsentUseCase> acceptUserConsentUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new UserConsentViewModel_Factory(acceptUserConsentUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs only the constructor step, so an instance made here has no NoInternetCheckUseCase
   * injected unless the caller injects it.
   */
  public static UserConsentViewModel newInstance(AcceptUserConsentUseCase acceptUserConsentUseCase) {
    return new UserConsentViewModel(acceptUserConsentUseCase);
  }
}
