/*
 * Sets the members of an AddMoneyInputPsuIdViewModel after it is built: it keeps one source of
 * NoInternetCheckUseCase, and injectMembers takes a value from that source and passes it to the
 * shared ComposeViewModel injector.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.DependencySource;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddMoneyInputPsuIdViewModel_MembersInjector implements FieldInjector<AddMoneyInputPsuIdViewModel> {
  private final DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneyInputPsuIdViewModel_MembersInjector(
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<AddMoneyInputPsuIdViewModel> create(
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneyInputPsuIdViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AddMoneyInputPsuIdViewModel instance) {
    // The source is queried on every call, so whether instances share one use case depends on that
    // source.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
