/*
 * Creates AccountPresentmentViewModel instances for the injector. get first builds the view model
 * through newInstance with the two presentment use cases its constructor takes. It then sets the
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector, the same path the members
 * injector uses, so construction always comes before member injection. create wraps the
 * constructor, and newInstance builds a view model from ready use cases without that injection
 * step.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetPresentmentAccountListAndCanEnrollRonAccountUseCase;
import common.GetPresentmentAccountListUseCase;
import shared.NoInternetCheckUseCase;

public final class AccountPresentmentViewModel_Factory implements breakIfDocTypeMissing<AccountPresentmentViewModel> {
  /**
   * Providers are stored rather than resolved, so each get fetches all three dependencies again.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPresentmentAccountListUseCase> getPresentmentAccountListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPresentmentAccountListAndCanEnrollRonAccountUseCase> getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountPresentmentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPresentmentAccountListUseCase> getPresentmentAccountListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPresentmentAccountListAndCanEnrollRonAccountUseCase> getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPresentmentAccountListUseCaseProvider = getPresentmentAccountListUseCaseProvider;
    this.getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider = getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountPresentmentViewModel get() {
    AccountPresentmentViewModel instance = newInstance(getPresentmentAccountListUseCaseProvider.get(), getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider.get());
    // This step needs the finished instance, so it must follow construction. A view model made by
    // newInstance alone skips it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountPresentmentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPresentmentAccountListUseCase> getPresentmentAccountListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPresentmentAccountListAndCanEnrollRonAccountUseCase> getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountPresentmentViewModel_Factory(getPresentmentAccountListUseCaseProvider, getPresentmentAccountListAndCanEnrollRonAccountUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static AccountPresentmentViewModel newInstance(
      GetPresentmentAccountListUseCase getPresentmentAccountListUseCase,
      GetPresentmentAccountListAndCanEnrollRonAccountUseCase getPresentmentAccountListAndCanEnrollRonAccountUseCase) {
    return new AccountPresentmentViewModel(getPresentmentAccountListUseCase, getPresentmentAccountListAndCanEnrollRonAccountUseCase);
  }
}
