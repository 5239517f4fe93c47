/*
 * Injects a NoInternetCheckUseCase into an AllBannersViewModel that has already been constructed.
 * The provider is kept from construction and queried on every injectMembers call. Its value is
 * handed to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase for the given instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllBannersViewModel_MembersInjector implements FieldInjector<AllBannersViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AllBannersViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<AllBannersViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AllBannersViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AllBannersViewModel instance) {
    // The provider is asked anew on each call, so whether instances share one use case depends on
    // the provider, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
