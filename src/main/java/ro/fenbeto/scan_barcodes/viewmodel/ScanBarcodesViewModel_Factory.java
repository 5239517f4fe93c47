/*
 * Creates ScanBarcodesViewModel with its no-argument constructor and then sets its
 * NoInternetCheckUseCase by member injection through ComposeViewModel_MembersInjector, so the
 * dependency arrives after construction rather than as a constructor argument.
 */
package ro.fenbeto.scan_barcodes.viewmodel;

import core.BindingFactory;
import core.DependencyProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ScanBarcodesViewModel_Factory implements BindingFactory<ScanBarcodesViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ScanBarcodesViewModel_Factory(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ScanBarcodesViewModel get() {
    // Construction must come first because injection writes into an existing instance. Callers
    // using newInstance alone get a view model that this factory has not given the use case.
    ScanBarcodesViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static ScanBarcodesViewModel_Factory create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ScanBarcodesViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static ScanBarcodesViewModel newInstance() {
    return new ScanBarcodesViewModel();
  }
}
