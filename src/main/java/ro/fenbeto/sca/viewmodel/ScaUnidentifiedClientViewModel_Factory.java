/*
 * Builds ScaUnidentifiedClientViewModel instances for the dependency graph by holding one provider
 * for each of its four constructor dependencies. Each get call asks all four providers for a value
 * and passes them, in the constructor's fixed order, through newInstance. create wraps a set of
 * providers in a new factory, and newInstance lets code that already holds the four use cases
 * build the view model directly.
 */
package ro.fenbeto.sca.viewmodel;

import core.BindingFactory;
import shared.CheckForNetworkUseCase;
import core.DependencyProvider;
import core.SaveCheckInBankCountDownTimerUseCase;
import o.ScaCheckInBankCountDownTimerUseCase;
import domain.SetScaStateUseCase;

public final class ScaUnidentifiedClientViewModel_Factory implements BindingFactory<ScaUnidentifiedClientViewModel> {
  /**
   * One provider per constructor argument, stored as given with no null check, so a null provider
   * only fails with a NullPointerException once get calls it.
   */
  private final DependencyProvider<ScaCheckInBankCountDownTimerUseCase> scaCheckInBankCountDownTimerUseCaseProvider;

  private final DependencyProvider<SaveCheckInBankCountDownTimerUseCase> saveCheckInBankCountDownTimerUseCaseProvider;

  private final DependencyProvider<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public ScaUnidentifiedClientViewModel_Factory(
      DependencyProvider<ScaCheckInBankCountDownTimerUseCase> scaCheckInBankCountDownTimerUseCaseProvider,
      DependencyProvider<SaveCheckInBankCountDownTimerUseCase> saveCheckInBankCountDownTimerUseCaseProvider,
      DependencyProvider<SetScaStateUseCase> setScaStateUseCaseProvider, DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.scaCheckInBankCountDownTimerUseCaseProvider = scaCheckInBankCountDownTimerUseCaseProvider;
    this.saveCheckInBankCountDownTimerUseCaseProvider = saveCheckInBankCountDownTimerUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ScaUnidentifiedClientViewModel get() {
    return newInstance(scaCheckInBankCountDownTimerUseCaseProvider.get(), saveCheckInBankCountDownTimerUseCaseProvider.get(), setScaStateUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static ScaUnidentifiedClientViewModel_Factory create(
      DependencyProvider<ScaCheckInBankCountDownTimerUseCase> scaCheckInBankCountDownTimerUseCaseProvider,
      DependencyProvider<SaveCheckInBankCountDownTimerUseCase> saveCheckInBankCountDownTimerUseCaseProvider,
      DependencyProvider<SetScaStateUseCase> setScaStateUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new ScaUnidentifiedClientViewModel_Factory(scaCheckInBankCountDownTimerUseCaseProvider, saveCheckInBankCountDownTimerUseCaseProvider, setScaStateUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Argument order must match the ScaUnidentifiedClientViewModel constructor. get relies on this
   * by passing the provider values in the same sequence, so reordering parameters here means
   * reordering them in get too.
   */
  public static ScaUnidentifiedClientViewModel newInstance(ScaCheckInBankCountDownTimerUseCase scaCheckInBankCountDownTimerUseCase,
      SaveCheckInBankCountDownTimerUseCase saveCheckInBankCountDownTimerUseCase,
      SetScaStateUseCase setScaStateUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new ScaUnidentifiedClientViewModel(scaCheckInBankCountDownTimerUseCase, saveCheckInBankCountDownTimerUseCase, setScaStateUseCase, checkForNetworkUseCase);
  }
}
