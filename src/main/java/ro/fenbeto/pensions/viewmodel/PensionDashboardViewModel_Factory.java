/*
 * Builds PensionDashboardViewModel instances. The constructor and create only store the four
 * providers, and none is queried until get runs. get takes a value from each provider, builds the
 * view model through newInstance with the three use cases, then injects NoInternetCheckUseCase as
 * a member. newInstance skips that injection, so code that calls it directly must inject
 * NoInternetCheckUseCase itself.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.GetAccountsByCurrencyUseCase;
import shared.GetPensionContributionsUseCase;
import domain.GetPensionTransactionsUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionDashboardViewModel_Factory implements breakIfDocTypeMissing<PensionDashboardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionContributionsUseCase> getPensionContributionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionTransactionsUseCase> getPensionTransactionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  /**
   * Not a constructor dependency of the view model: it is used only for member injection after
   * construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionDashboardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionContributionsUseCase> getPensionContributionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionTransactionsUseCase> getPensionTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionContributionsUseCaseProvider = getPensionContributionsUseCaseProvider;
    this.getPensionTransactionsUseCaseProvider = getPensionTransactionsUseCaseProvider;
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionDashboardViewModel get() {
    // Each get call asks the providers anew, so whether the use cases are shared or fresh depends
    // on those providers.
    PensionDashboardViewModel instance = newInstance(getPensionContributionsUseCaseProvider.get(), getPensionTransactionsUseCaseProvider.get(), getAccountsByCurrencyUseCaseProvider.get());
    // Injection needs an existing instance, so it must follow construction; without it the field
    // keeps whatever the constructor left.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionDashboardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionContributionsUseCase> getPensionContributionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionTransactionsUseCase> getPensionTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Each call makes a new factory; unlike the key factory, no single instance is cached.
    return new PensionDashboardViewModel_Factory(getPensionContributionsUseCaseProvider, getPensionTransactionsUseCaseProvider, getAccountsByCurrencyUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor injection only; NoInternetCheckUseCase is not set here.
   */
  public static PensionDashboardViewModel newInstance(GetPensionContributionsUseCase getPensionContributionsUseCase,
      GetPensionTransactionsUseCase getPensionTransactionsUseCase,
      GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase) {
    return new PensionDashboardViewModel(getPensionContributionsUseCase, getPensionTransactionsUseCase, getAccountsByCurrencyUseCase);
  }
}
