/*
 * Creates SelectSavingAccountViewModel instances for Hilt. get builds the view model through
 * newInstance, using the filtered-savings use case from the first provider. It then sets
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector, so construction always comes
 * before field injection. create only stores the two providers. newInstance builds a view model
 * from a use case given directly, without any provider or field injection.
 */
package ro.fenbeto.deposits.viewmodel;

import common.GetFilteredSavingsByCurrencyUseCase;
import o.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectSavingAccountViewModel_Factory implements ValueFactory<SelectSavingAccountViewModel> {
  private final ValueProvider<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SelectSavingAccountViewModel_Factory(
      ValueProvider<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFilteredSavingsByCurrencyUseCaseProvider = getFilteredSavingsByCurrencyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SelectSavingAccountViewModel get() {
    SelectSavingAccountViewModel instance = newInstance(getFilteredSavingsByCurrencyUseCaseProvider.get());
    // Injection needs the constructed instance, so a view model returned by get always has this
    // field set, unlike one built with newInstance alone.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SelectSavingAccountViewModel_Factory create(
      ValueProvider<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SelectSavingAccountViewModel_Factory(getFilteredSavingsByCurrencyUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static SelectSavingAccountViewModel newInstance(
      GetFilteredSavingsByCurrencyUseCase getFilteredSavingsByCurrencyUseCase) {
    return new SelectSavingAccountViewModel(getFilteredSavingsByCurrencyUseCase);
  }
}
