/*
 * Builds installment type view models with their members already injected. get creates the
 * instance through the no-argument newInstance and then sets the no-internet check and last-step
 * use cases from the stored providers. It uses the same static injectors that the info view
 * model's members injector calls.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.NoInternetCheckUseCase;
import common.ObjectFactory;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationInstallmentTypeViewModel_Factory implements ObjectFactory<LoanOriginationInstallmentTypeViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationInstallmentTypeViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationInstallmentTypeViewModel get() {
    // The view model's constructor takes no arguments, so injection comes after construction; an
    // object from newInstance alone has neither use case set.
    LoanOriginationInstallmentTypeViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationInstallmentTypeViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    // Nothing is cached: create only wraps the providers, and each call to get builds a new view
    // model.
    return new LoanOriginationInstallmentTypeViewModel_Factory(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  public static LoanOriginationInstallmentTypeViewModel newInstance() {
    return new LoanOriginationInstallmentTypeViewModel();
  }
}
