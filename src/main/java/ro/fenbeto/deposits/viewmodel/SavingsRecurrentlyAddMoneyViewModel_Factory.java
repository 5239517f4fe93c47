/*
 * Builds SavingsRecurrentlyAddMoneyViewModel in two steps: the language-tag use case is passed to
 * the constructor, then the no-internet use case is injected into the finished instance. The
 * factory holds a provider for each, and every get() asks both providers for fresh values.
 */
package ro.fenbeto.deposits.viewmodel;

import common.GetUserLanguageTagUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsRecurrentlyAddMoneyViewModel_Factory implements breakIfDocTypeMissing<SavingsRecurrentlyAddMoneyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsRecurrentlyAddMoneyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsRecurrentlyAddMoneyViewModel get() {
    // Construction has to come first, because member injection needs an existing instance to write
    // into.
    SavingsRecurrentlyAddMoneyViewModel instance = newInstance(getUserLanguageTagUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Unlike a singleton factory, each call returns a new factory bound to the given providers.
   */
  public static SavingsRecurrentlyAddMoneyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsRecurrentlyAddMoneyViewModel_Factory(getUserLanguageTagUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls only the constructor; callers that use this directly must inject NoInternetCheckUseCase
   * themselves, as get() does.
   */
  public static SavingsRecurrentlyAddMoneyViewModel newInstance(GetUserLanguageTagUseCase getUserLanguageTagUseCase) {
    return new SavingsRecurrentlyAddMoneyViewModel(getUserLanguageTagUseCase);
  }
}
