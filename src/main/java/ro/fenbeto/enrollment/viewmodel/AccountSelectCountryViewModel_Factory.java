/*
 * Builds AccountSelectCountryViewModel instances in two steps. newInstance constructs the view
 * model with an ItemListProvider, then get injects a NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector. Both values come from
 * CapturePresenterstartDocumentVideoRecordingTimer6 holders passed to the constructor or to
 * create, and both are read again on every get call.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.ItemListProvider;
import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountSelectCountryViewModel_Factory implements breakIfDocTypeMissing<AccountSelectCountryViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ItemListProvider> getCountryListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountSelectCountryViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<ItemListProvider> getCountryListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountSelectCountryViewModel get() {
    // Construction has to come before injection, because the injector needs the finished instance;
    // each get call returns a new view model.
    AccountSelectCountryViewModel instance = newInstance(getCountryListUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountSelectCountryViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ItemListProvider> getCountryListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountSelectCountryViewModel_Factory(getCountryListUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor, so a view model built here has no NoInternetCheckUseCase injected
   * unless the caller injects one.
   */
  public static AccountSelectCountryViewModel newInstance(
      ItemListProvider getCountryListUseCase) {
    return new AccountSelectCountryViewModel(getCountryListUseCase);
  }
}
