/*
 * Injects the base-class NoInternetCheckUseCase into an already constructed
 * AddMoneyAccountChooseAmountViewModel. create() wraps the provider, and each injectMembers call
 * fetches one use case from it.
 */
package ro.fenbeto.p2p.viewmodel;

import o.MembersInjector;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddMoneyAccountChooseAmountViewModel_MembersInjector implements MembersInjector<AddMoneyAccountChooseAmountViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneyAccountChooseAmountViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AddMoneyAccountChooseAmountViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneyAccountChooseAmountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AddMoneyAccountChooseAmountViewModel instance) {
    // Uses the same base-class injector as the factory's get(), so an instance injected here ends
    // up the same as one the factory builds.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
