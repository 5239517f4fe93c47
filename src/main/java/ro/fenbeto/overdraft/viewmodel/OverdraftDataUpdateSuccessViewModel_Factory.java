/*
 * Supplies OverdraftDataUpdateSuccessViewModel objects from two providers, one for
 * CheckOverdraftCurrentStepUseCase and one for OverdraftCompareIdUseCase. get() fetches one
 * instance from each and passes them to newInstance. newInstance's argument order matches the view
 * model constructor: the step check first, the id comparison second.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckOverdraftCurrentStepUseCase;
import dagger.internal.Factory;
import domain.OverdraftCompareIdUseCase;
import javax.inject.Provider;

public final class OverdraftDataUpdateSuccessViewModel_Factory implements Factory<OverdraftDataUpdateSuccessViewModel> {
  private final Provider<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider;

  private final Provider<OverdraftCompareIdUseCase> overdraftCompareIdUseCaseProvider;

  public OverdraftDataUpdateSuccessViewModel_Factory(
      Provider<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      Provider<OverdraftCompareIdUseCase> overdraftCompareIdUseCaseProvider) {
    this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    this.overdraftCompareIdUseCaseProvider = overdraftCompareIdUseCaseProvider;
  }

  @Override
  public OverdraftDataUpdateSuccessViewModel get() {
    // Both providers are asked on each call, so two view models built by this factory hold
    // whatever each provider returns at that moment, which may be distinct use case instances.
    return newInstance(checkOverdraftCurrentStepUseCaseProvider.get(), overdraftCompareIdUseCaseProvider.get());
  }

  public static OverdraftDataUpdateSuccessViewModel_Factory create(
      Provider<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      Provider<OverdraftCompareIdUseCase> overdraftCompareIdUseCaseProvider) {
    return new OverdraftDataUpdateSuccessViewModel_Factory(checkOverdraftCurrentStepUseCaseProvider, overdraftCompareIdUseCaseProvider);
  }

  /**
   * Static and provider-free, so a caller holding both use cases can build the view model without
   * a factory instance.
   */
  public static OverdraftDataUpdateSuccessViewModel newInstance(
      CheckOverdraftCurrentStepUseCase checkOverdraftCurrentStepUseCase,
      OverdraftCompareIdUseCase overdraftCompareIdUseCase) {
    return new OverdraftDataUpdateSuccessViewModel(checkOverdraftCurrentStepUseCase, overdraftCompareIdUseCase);
  }
}
