/*
 * Builds TravelInsuranceAddCoInsuredViewModel from five providers. The four validation and
 * add-co-insured use cases go through the constructor via newInstance, and the no-internet use
 * case is set afterwards through ComposeViewModel_MembersInjector. Each get calls every provider
 * once and returns a new instance, so that use case is not yet set while the constructor runs.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.AddCoInsuredUseCase;
import shared.BindingFactory;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;
import shared.ValidateCnpUseCase;
import shared.ValidateFirstNameUseCase;
import shared.ValidateLastNameUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceAddCoInsuredViewModel_Factory implements BindingFactory<TravelInsuranceAddCoInsuredViewModel> {
  /**
   * Providers are kept rather than values, so each get resolves fresh lookups.
   */
  private final DependencyProvider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider;

  private final DependencyProvider<ValidateLastNameUseCase> validateLastNameUseCaseProvider;

  private final DependencyProvider<ValidateCnpUseCase> validateCnpUseCaseProvider;

  private final DependencyProvider<AddCoInsuredUseCase> addCoInsuredUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceAddCoInsuredViewModel_Factory(
      DependencyProvider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider,
      DependencyProvider<ValidateLastNameUseCase> validateLastNameUseCaseProvider,
      DependencyProvider<ValidateCnpUseCase> validateCnpUseCaseProvider,
      DependencyProvider<AddCoInsuredUseCase> addCoInsuredUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.validateFirstNameUseCaseProvider = validateFirstNameUseCaseProvider;
    this.validateLastNameUseCaseProvider = validateLastNameUseCaseProvider;
    this.validateCnpUseCaseProvider = validateCnpUseCaseProvider;
    this.addCoInsuredUseCaseProvider = addCoInsuredUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceAddCoInsuredViewModel get() {
    // The providers are called left to right, in constructor parameter order.
    TravelInsuranceAddCoInsuredViewModel instance = newInstance(validateFirstNameUseCaseProvider.get(), validateLastNameUseCaseProvider.get(), validateCnpUseCaseProvider.get(), addCoInsuredUseCaseProvider.get());
    // Injection runs after construction; code in the view model's constructor cannot rely on this
    // use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsuranceAddCoInsuredViewModel_Factory create(
      DependencyProvider<ValidateFirstNameUseCase> validateFirstNameUseCaseProvider,
      DependencyProvider<ValidateLastNameUseCase> validateLastNameUseCaseProvider,
      DependencyProvider<ValidateCnpUseCase> validateCnpUseCaseProvider,
      DependencyProvider<AddCoInsuredUseCase> addCoInsuredUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Each call creates a new factory; the providers must be passed in the same order as the
    // constructor parameters.
    return new TravelInsuranceAddCoInsuredViewModel_Factory(validateFirstNameUseCaseProvider, validateLastNameUseCaseProvider, validateCnpUseCaseProvider, addCoInsuredUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection, so a caller that uses this directly must set
   * the no-internet use case itself.
   */
  public static TravelInsuranceAddCoInsuredViewModel newInstance(ValidateFirstNameUseCase validateFirstNameUseCase,
      ValidateLastNameUseCase validateLastNameUseCase, ValidateCnpUseCase validateCnpUseCase,
      AddCoInsuredUseCase addCoInsuredUseCase) {
    return new TravelInsuranceAddCoInsuredViewModel(validateFirstNameUseCase, validateLastNameUseCase, validateCnpUseCase, addCoInsuredUseCase);
  }
}
