/*
 * Builds SelectDepositViewModel instances in two steps. The constructor receives a
 * CheckForNetworkUseCase and a GetLanguageProfileUseCase, and then the no-internet check use case
 * is set on the new object. Three providers are stored at construction, and each get call asks
 * each of them for one value.
 */
package ro.fenbeto.deposits.viewmodel;

import app.GetLanguageProfileUseCase;
import shared.CheckForNetworkUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SelectDepositViewModel_Factory implements breakIfDocTypeMissing<SelectDepositViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  /**
   * This has the same CheckForNetworkUseCase type as checkForNetworkUseCase1Provider but is a
   * separate provider. The constructor argument and the injected member can therefore be different
   * objects, depending on what each provider returns.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public SelectDepositViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SelectDepositViewModel get() {
    SelectDepositViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), getLanguageProfileUseCaseProvider.get());
    // Member injection runs after construction, so the view model's constructor cannot rely on
    // this value being present yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SelectDepositViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SelectDepositViewModel_Factory(checkForNetworkUseCase1Provider, getLanguageProfileUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the object without member injection. A caller that uses this directly must set the
   * no-internet check use case itself, as get does.
   */
  public static SelectDepositViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase1,
      GetLanguageProfileUseCase getLanguageProfileUseCase) {
    return new SelectDepositViewModel(checkForNetworkUseCase1, getLanguageProfileUseCase);
  }
}
