/*
 * Creates AccountsTabViewModel instances from fourteen stored providers, one per dependency. Each
 * get() call resolves thirteen of them and passes them, in a fixed order, through newInstance to
 * the view model's constructor. It then resolves the fourteenth and hands it to
 * ComposeViewModel_MembersInjector, which sets it on the instance just built, so construction must
 * come first. The static create method and the public constructor build the same factory, while
 * newInstance builds a view model from resolved use cases without any providers and without that
 * injection step.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import app.CheckForWalletTourUseCase;
import common.GetAccountBalanceUseCase;
import shared.GetAccountStatementsUseCase;
import shared.GetAccountTransactionsUseCase;
import app.GetAccountsClassFeesUseCase;
import common.GetEnrolledAccountsListUseCase;
import shared.GetGarnishmentInfoUseCase;
import shared.GetHasGarnishmentsUseCase;
import common.GetSharedCustomersUseCase;
import shared.ReportingMetricsUseCase;
import shared.SendEmailIbanUseCase;
import shared.SetWasAccountEnrolledUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * get() from breakIfDocTypeMissing is the only entry point that produces view models here, and
 * because it always goes through newInstance, every call returns a new view model rather than a
 * cached one.
 */
public final class AccountsTabViewModel_Factory implements breakIfDocTypeMissing<AccountsTabViewModel> {
  /**
   * The first thirteen provider fields follow the same order newInstance takes its arguments, and
   * get() relies on that order when it resolves them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetWasAccountEnrolledUseCase> setWasAccountEnrolledUseCaseProvider;

  /**
   * Has the same CheckForNetworkUseCase type as noInternetCheckUseCaseProvider, but this one feeds
   * the constructor while the other feeds member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendEmailIbanUseCase> sendEmailIbanUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSharedCustomersUseCase> getSharedCustomersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetHasGarnishmentsUseCase> getHasGarnishmentsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetGarnishmentInfoUseCase> getGarnishmentInfoUseCaseProvider;

  /**
   * Not passed to newInstance; it is read only in get(), after construction, to supply
   * injectNoInternetCheckUseCase.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is resolved until get(). The third
   * and fourteenth parameters have the same type, so swapping them still compiles but routes each
   * provider to the other slot.
   */
  public AccountsTabViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetWasAccountEnrolledUseCase> setWasAccountEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendEmailIbanUseCase> sendEmailIbanUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSharedCustomersUseCase> getSharedCustomersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetHasGarnishmentsUseCase> getHasGarnishmentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetGarnishmentInfoUseCase> getGarnishmentInfoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.setWasAccountEnrolledUseCaseProvider = setWasAccountEnrolledUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.getAccountsClassFeesUseCaseProvider = getAccountsClassFeesUseCaseProvider;
    this.getAccountTransactionsUseCaseProvider = getAccountTransactionsUseCaseProvider;
    this.getAccountStatementsUseCaseProvider = getAccountStatementsUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.sendEmailIbanUseCaseProvider = sendEmailIbanUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.getSharedCustomersUseCaseProvider = getSharedCustomersUseCaseProvider;
    this.getHasGarnishmentsUseCaseProvider = getHasGarnishmentsUseCaseProvider;
    this.getGarnishmentInfoUseCaseProvider = getGarnishmentInfoUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountsTabViewModel get() {
    // Each provider's get() is called once per view model, left to right in constructor order. If
    // one of them throws, no instance is returned and the providers after it are not called.
    AccountsTabViewModel instance = newInstance(getEnrolledAccountsListUseCaseProvider.get(), setWasAccountEnrolledUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), getAccountsClassFeesUseCaseProvider.get(), getAccountTransactionsUseCaseProvider.get(), getAccountStatementsUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), sendEmailIbanUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), getSharedCustomersUseCaseProvider.get(), getHasGarnishmentsUseCaseProvider.get(), getGarnishmentInfoUseCaseProvider.get());
    // Runs after the constructor has returned, so any code in the AccountsTabViewModel constructor
    // executes before this value is supplied.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same fourteen providers; it adds no caching, so
   * each call yields a separate factory.
   */
  public static AccountsTabViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetWasAccountEnrolledUseCase> setWasAccountEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendEmailIbanUseCase> sendEmailIbanUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSharedCustomersUseCase> getSharedCustomersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetHasGarnishmentsUseCase> getHasGarnishmentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetGarnishmentInfoUseCase> getGarnishmentInfoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsTabViewModel_Factory(getEnrolledAccountsListUseCaseProvider, setWasAccountEnrolledUseCaseProvider, checkForNetworkUseCaseProvider, getAccountBalanceUseCaseProvider, getAccountsClassFeesUseCaseProvider, getAccountTransactionsUseCaseProvider, getAccountStatementsUseCaseProvider, checkForWalletTourUseCaseProvider, sendEmailIbanUseCaseProvider, reportingMetricsUseCaseProvider, getSharedCustomersUseCaseProvider, getHasGarnishmentsUseCaseProvider, getGarnishmentInfoUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes resolved use cases rather than providers and skips the noInternetCheckUseCase injection.
   * To match what get() returns, a caller must also run that injection, for example through
   * AccountsTabViewModel_MembersInjector.
   */
  public static AccountsTabViewModel newInstance(
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      SetWasAccountEnrolledUseCase setWasAccountEnrolledUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      GetAccountsClassFeesUseCase getAccountsClassFeesUseCase,
      GetAccountTransactionsUseCase getAccountTransactionsUseCase,
      GetAccountStatementsUseCase getAccountStatementsUseCase,
      CheckForWalletTourUseCase checkForWalletTourUseCase, SendEmailIbanUseCase sendEmailIbanUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase,
      GetSharedCustomersUseCase getSharedCustomersUseCase,
      GetHasGarnishmentsUseCase getHasGarnishmentsUseCase,
      GetGarnishmentInfoUseCase getGarnishmentInfoUseCase) {
    return new AccountsTabViewModel(getEnrolledAccountsListUseCase, setWasAccountEnrolledUseCase, checkForNetworkUseCase, getAccountBalanceUseCase, getAccountsClassFeesUseCase, getAccountTransactionsUseCase, getAccountStatementsUseCase, checkForWalletTourUseCase, sendEmailIbanUseCase, reportingMetricsUseCase, getSharedCustomersUseCase, getHasGarnishmentsUseCase, getGarnishmentInfoUseCase);
  }
}
