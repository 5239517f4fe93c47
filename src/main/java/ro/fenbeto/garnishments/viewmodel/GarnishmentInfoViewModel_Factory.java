/*
 * Builds GarnishmentInfoViewModel instances for the dependency container from two providers, one
 * for the info use case and one for the no-internet check. get() constructs the view model with
 * the use case through newInstance and only then injects the no-internet check through
 * ComposeViewModel_MembersInjector, taking a value from each provider on every call.
 */
package ro.fenbeto.garnishments.viewmodel;

import common.GarnishmentInfoUseCase;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class GarnishmentInfoViewModel_Factory implements ValueFactory<GarnishmentInfoViewModel> {
  private final InstanceProvider<GarnishmentInfoUseCase> garnishmentInfoUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public GarnishmentInfoViewModel_Factory(
      InstanceProvider<GarnishmentInfoUseCase> garnishmentInfoUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.garnishmentInfoUseCaseProvider = garnishmentInfoUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public GarnishmentInfoViewModel get() {
    // Construction must come first because the no-internet check is set on the finished instance
    // rather than passed to the constructor.
    GarnishmentInfoViewModel instance = newInstance(garnishmentInfoUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static GarnishmentInfoViewModel_Factory create(
      InstanceProvider<GarnishmentInfoUseCase> garnishmentInfoUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new GarnishmentInfoViewModel_Factory(garnishmentInfoUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Static, so callers holding a use case can build the view model without the factory; the
   * no-internet check is then left for them to inject.
   */
  public static GarnishmentInfoViewModel newInstance(GarnishmentInfoUseCase garnishmentInfoUseCase) {
    return new GarnishmentInfoViewModel(garnishmentInfoUseCase);
  }
}
