/*
 * Builds SavingsToAccountWithdrawalViewModel for Hilt from three providers. get first constructs
 * the view model through newInstance with the two currency use cases. It then injects
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector, so both constructor and field
 * dependencies are in place before the instance is returned. create wraps the providers in a new
 * factory, while newInstance performs construction only and leaves the field unset.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.internal.Factory;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.GetAccountsByCurrencyUseCase;
import common.GetFilteredSavingsByCurrencyUseCase;
import shared.NoInternetCheckUseCase;

public final class SavingsToAccountWithdrawalViewModel_Factory implements Factory<SavingsToAccountWithdrawalViewModel> {
  /**
   * Providers are kept unresolved; each is asked for a value only inside get, once per built view
   * model.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsToAccountWithdrawalViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFilteredSavingsByCurrencyUseCaseProvider = getFilteredSavingsByCurrencyUseCaseProvider;
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsToAccountWithdrawalViewModel get() {
    // Constructor arguments are fetched in declaration order: filtered savings first, then
    // accounts.
    SavingsToAccountWithdrawalViewModel instance = newInstance(getFilteredSavingsByCurrencyUseCaseProvider.get(), getAccountsByCurrencyUseCaseProvider.get());
    // Field injection must follow construction; code that calls newInstance alone gets an instance
    // without NoInternetCheckUseCase.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingsToAccountWithdrawalViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFilteredSavingsByCurrencyUseCase> getFilteredSavingsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Returns a new factory on every call, unlike the holder-based singleton used for the key
    // factory.
    return new SavingsToAccountWithdrawalViewModel_Factory(getFilteredSavingsByCurrencyUseCaseProvider, getAccountsByCurrencyUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static SavingsToAccountWithdrawalViewModel newInstance(
      GetFilteredSavingsByCurrencyUseCase getFilteredSavingsByCurrencyUseCase,
      GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase) {
    // Passes both use cases straight to the constructor, with no null checks here.
    return new SavingsToAccountWithdrawalViewModel(getFilteredSavingsByCurrencyUseCase, getAccountsByCurrencyUseCase);
  }
}
