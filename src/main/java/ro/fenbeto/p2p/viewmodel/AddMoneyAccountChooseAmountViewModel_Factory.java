/*
 * Builds AddMoneyAccountChooseAmountViewModel for the dependency graph. get() calls the
 * no-argument constructor through newInstance() and then sets the base-class
 * NoInternetCheckUseCase, so the view model is returned only after that member is filled.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddMoneyAccountChooseAmountViewModel_Factory implements Factory<AddMoneyAccountChooseAmountViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneyAccountChooseAmountViewModel_Factory(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddMoneyAccountChooseAmountViewModel get() {
    AddMoneyAccountChooseAmountViewModel instance = newInstance();
    // Member injection has to come after construction; the provider is queried once per get(),
    // which gives one use case per created view model.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AddMoneyAccountChooseAmountViewModel_Factory create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneyAccountChooseAmountViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs without injecting anything, so a caller that uses it directly must run member
   * injection itself.
   */
  public static AddMoneyAccountChooseAmountViewModel newInstance() {
    return new AddMoneyAccountChooseAmountViewModel();
  }
}
