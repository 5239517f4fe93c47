/*
 * Builds TransferDetailsBetweenAccountsViewModel instances on demand from five providers that are
 * stored when the factory is constructed. get() pulls the four constructor dependencies from their
 * providers and builds the view model through newInstance. It then sets the no-internet-check use
 * case through ComposeViewModel_MembersInjector, so that field injection runs on an already
 * constructed object. create is a static route to the same constructor. newInstance builds a view
 * model without the field injection, which leaves setting that use case to the caller.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.GetAccountBalanceUseCase;
import common.GetAccountLimitTransactionUseCase;
import shared.GetSavingsEligibleProductsUseCase;
import common.GetUserLanguageTagUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferDetailsBetweenAccountsViewModel_Factory implements breakIfDocTypeMissing<TransferDetailsBetweenAccountsViewModel> {
  /**
   * Each provider field is queried on every get() call, so whether calls share dependency
   * instances depends on the providers passed in.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSavingsEligibleProductsUseCase> getSavingsEligibleProductsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferDetailsBetweenAccountsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSavingsEligibleProductsUseCase> getSavingsEligibleProductsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.getAccountLimitTransactionUseCaseProvider = getAccountLimitTransactionUseCaseProvider;
    this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
    this.getSavingsEligibleProductsUseCaseProvider = getSavingsEligibleProductsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferDetailsBetweenAccountsViewModel get() {
    // Arguments follow the view model constructor's order: balance, limit transaction, language
    // tag, then savings-eligible products.
    TransferDetailsBetweenAccountsViewModel instance = newInstance(getAccountBalanceUseCaseProvider.get(), getAccountLimitTransactionUseCaseProvider.get(), getUserLanguageTagUseCaseProvider.get(), getSavingsEligibleProductsUseCaseProvider.get());
    // Injection happens only after construction, so the view model's constructor cannot rely on
    // the no-internet-check use case being set yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it takes the same five providers in the same order.
   */
  public static TransferDetailsBetweenAccountsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSavingsEligibleProductsUseCase> getSavingsEligibleProductsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferDetailsBetweenAccountsViewModel_Factory(getAccountBalanceUseCaseProvider, getAccountLimitTransactionUseCaseProvider, getUserLanguageTagUseCaseProvider, getSavingsEligibleProductsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor-only creation: a caller that uses this directly gets an instance without the
   * no-internet-check use case and must inject it, for example through the members injector.
   */
  public static TransferDetailsBetweenAccountsViewModel newInstance(
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      GetAccountLimitTransactionUseCase getAccountLimitTransactionUseCase,
      GetUserLanguageTagUseCase getUserLanguageTagUseCase,
      GetSavingsEligibleProductsUseCase getSavingsEligibleProductsUseCase) {
    return new TransferDetailsBetweenAccountsViewModel(getAccountBalanceUseCase, getAccountLimitTransactionUseCase, getUserLanguageTagUseCase, getSavingsEligibleProductsUseCase);
  }
}
