/*
 * Injects fields into an already constructed SavingsSearchTransactionHistoryViewModel. The
 * injector holds one provider for NoInternetCheckUseCase. Each injectMembers call takes a value
 * from that provider and passes it, together with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static alternative to
 * the constructor.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.MembersInjector;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class SavingsSearchTransactionHistoryViewModel_MembersInjector implements MembersInjector<SavingsSearchTransactionHistoryViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsSearchTransactionHistoryViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<SavingsSearchTransactionHistoryViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsSearchTransactionHistoryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsSearchTransactionHistoryViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
