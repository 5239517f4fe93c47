/*
 * Builds ContactsViewModel instances: get constructs one through newInstance with a
 * GetContactsUseCase, then injects a NoInternetCheckUseCase, taking each from its provider at that
 * moment.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.GetContactsUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ContactsViewModel_Factory implements BindingFactory<ContactsViewModel> {
  private final DependencyProvider<GetContactsUseCase> getContactsUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ContactsViewModel_Factory(
      DependencyProvider<GetContactsUseCase> getContactsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Construction must come first because member injection needs the finished instance; each get
    // call yields a new view model.
    ContactsViewModel instance = newInstance(getContactsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static ContactsViewModel_Factory create(
      DependencyProvider<GetContactsUseCase> getContactsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ContactsViewModel_Factory(getContactsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the constructor dependency, so a caller using it directly must inject the
   * NoInternetCheckUseCase itself.
   */
  public static ContactsViewModel newInstance(
      GetContactsUseCase getContactsUseCase) {
    return new ContactsViewModel(getContactsUseCase);
  }
}
