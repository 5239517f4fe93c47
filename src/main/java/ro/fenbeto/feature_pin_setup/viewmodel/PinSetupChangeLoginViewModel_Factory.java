/*
 * Builds PinSetupChangeLoginViewModel instances from six dependency providers. Five dependencies
 * go to the constructor through newInstance. The sixth, NoInternetCheckUseCase, is set afterwards
 * by ComposeViewModel_MembersInjector, so construction has to come first. Every get() asks each
 * provider anew, so whether instances are shared between view models is up to the providers.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import domain.CheckBiometricsStatusUseCase;
import common.CheckIsPinSetUseCase;
import core.DependencyProvider;
import domain.InstanceFactory;
import shared.NoInternetCheckUseCase;
import domain.SaveBiometricStateUseCase;
import domain.UpdateBiometricsStatusUseCase;
import domain.UpdatePinStatisticUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupChangeLoginViewModel_Factory implements InstanceFactory<PinSetupChangeLoginViewModel> {
  /**
   * Providers are held rather than values, so each get() resolves its dependencies at that moment;
   * the constructor calls none of them.
   */
  private final DependencyProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider;

  private final DependencyProvider<CheckBiometricsStatusUseCase> checkBiometricsStatusUseCaseProvider;

  private final DependencyProvider<UpdateBiometricsStatusUseCase> updateBiometricsStatusUseCaseProvider;

  private final DependencyProvider<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider;

  private final DependencyProvider<SaveBiometricStateUseCase> saveBiometricStateUseCaseProvider;

  /**
   * Not a constructor argument of the view model; it is used only for the member injection step in
   * get().
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupChangeLoginViewModel_Factory(
      DependencyProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      DependencyProvider<CheckBiometricsStatusUseCase> checkBiometricsStatusUseCaseProvider,
      DependencyProvider<UpdateBiometricsStatusUseCase> updateBiometricsStatusUseCaseProvider,
      DependencyProvider<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider,
      DependencyProvider<SaveBiometricStateUseCase> saveBiometricStateUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.checkBiometricsStatusUseCaseProvider = checkBiometricsStatusUseCaseProvider;
    this.updateBiometricsStatusUseCaseProvider = updateBiometricsStatusUseCaseProvider;
    this.updatePinStatisticUseCaseProvider = updatePinStatisticUseCaseProvider;
    this.saveBiometricStateUseCaseProvider = saveBiometricStateUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupChangeLoginViewModel get() {
    // Providers are called in constructor-parameter order and the injected one last, so any
    // provider side effects happen in that order.
    PinSetupChangeLoginViewModel instance = newInstance(checkIsPinSetUseCaseProvider.get(), checkBiometricsStatusUseCaseProvider.get(), updateBiometricsStatusUseCaseProvider.get(), updatePinStatisticUseCaseProvider.get(), saveBiometricStateUseCaseProvider.get());
    // Skipping this leaves the view model without its no-internet check use case, since the
    // constructor does not receive it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without calling them.
   */
  public static PinSetupChangeLoginViewModel_Factory create(
      DependencyProvider<CheckIsPinSetUseCase> checkIsPinSetUseCaseProvider,
      DependencyProvider<CheckBiometricsStatusUseCase> checkBiometricsStatusUseCaseProvider,
      DependencyProvider<UpdateBiometricsStatusUseCase> updateBiometricsStatusUseCaseProvider,
      DependencyProvider<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider,
      DependencyProvider<SaveBiometricStateUseCase> saveBiometricStateUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupChangeLoginViewModel_Factory(checkIsPinSetUseCaseProvider, checkBiometricsStatusUseCaseProvider, updateBiometricsStatusUseCaseProvider, updatePinStatisticUseCaseProvider, saveBiometricStateUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model only. Callers that use it directly instead of get() must perform the
   * NoInternetCheckUseCase injection themselves.
   */
  public static PinSetupChangeLoginViewModel newInstance(CheckIsPinSetUseCase checkIsPinSetUseCase,
      CheckBiometricsStatusUseCase checkBiometricsStatusUseCase,
      UpdateBiometricsStatusUseCase updateBiometricsStatusUseCase, UpdatePinStatisticUseCase updatePinStatisticUseCase,
      SaveBiometricStateUseCase saveBiometricStateUseCase) {
    return new PinSetupChangeLoginViewModel(checkIsPinSetUseCase, checkBiometricsStatusUseCase, updateBiometricsStatusUseCase, updatePinStatisticUseCase, saveBiometricStateUseCase);
  }
}
