/*
 * Creates PensionBenefitsViewModel instances. The constructor stores two providers. get() asks the
 * strings-use-case provider for a value and passes it to newInstance to construct the view model.
 * It then asks the no-internet-check provider for a value and gives it to
 * ComposeViewModel_MembersInjector before returning. The static create and newInstance let callers
 * build the factory or the bare view model directly.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.GetPensionStringsUseCase;
import shared.InstanceFactory;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionBenefitsViewModel_Factory implements InstanceFactory<PensionBenefitsViewModel> {
  private final ValueProvider<GetPensionStringsUseCase> getPensionStringsUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionBenefitsViewModel_Factory(
      ValueProvider<GetPensionStringsUseCase> getPensionStringsUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionStringsUseCaseProvider = getPensionStringsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionBenefitsViewModel get() {
    // Construction must come before injection, because the member injector needs an existing
    // instance. Each get() call asks both providers again.
    PensionBenefitsViewModel instance = newInstance(getPensionStringsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionBenefitsViewModel_Factory create(
      ValueProvider<GetPensionStringsUseCase> getPensionStringsUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionBenefitsViewModel_Factory(getPensionStringsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static PensionBenefitsViewModel newInstance(GetPensionStringsUseCase getPensionStringsUseCase) {
    return new PensionBenefitsViewModel(getPensionStringsUseCase);
  }
}
