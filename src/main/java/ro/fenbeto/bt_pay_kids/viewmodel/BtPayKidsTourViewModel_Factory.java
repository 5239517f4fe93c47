/*
 * Creates the tour view model through its no-argument constructor and then sets its
 * NoInternetCheckUseCase field through ComposeViewModel_MembersInjector. Construction must come
 * first, because injection writes into the finished instance. Calling newInstance alone returns an
 * object without that field set.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsTourViewModel_Factory implements ValueFactory<BtPayKidsTourViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsTourViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsTourViewModel get() {
    BtPayKidsTourViewModel instance = newInstance();
    // The provider is queried on each get, so every new view model receives the use case the
    // provider currently returns.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtPayKidsTourViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsTourViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static BtPayKidsTourViewModel newInstance() {
    return new BtPayKidsTourViewModel();
  }
}
