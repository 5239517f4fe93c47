/*
 * Builds TravelInsuranceCoverageDetailsViewModel instances for the ValueProvider interface: get
 * creates one through the no-argument constructor, then sets its no-internet check from the stored
 * provider before returning it.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.DependencyProvider;
import o.NoInternetCheckUseCase;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceCoverageDetailsViewModel_Factory implements ValueProvider<TravelInsuranceCoverageDetailsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceCoverageDetailsViewModel_Factory(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceCoverageDetailsViewModel get() {
    TravelInsuranceCoverageDetailsViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call wraps the provider in a new factory; no factory is cached.
   */
  public static TravelInsuranceCoverageDetailsViewModel_Factory create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceCoverageDetailsViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * No injection happens here, so a caller that uses newInstance directly has to set the use case
   * itself, as get does.
   */
  public static TravelInsuranceCoverageDetailsViewModel newInstance() {
    return new TravelInsuranceCoverageDetailsViewModel();
  }
}
