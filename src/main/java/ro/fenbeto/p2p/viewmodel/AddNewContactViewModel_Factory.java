/*
 * Creates AddNewContactViewModel instances for Dagger by calling its no-argument constructor and
 * then injecting NoInternetCheckUseCase from the stored provider.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class AddNewContactViewModel_Factory implements Factory<AddNewContactViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddNewContactViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddNewContactViewModel get() {
    // Construction comes first and injection second, so the use case is set only after newInstance
    // returns the object.
    AddNewContactViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AddNewContactViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddNewContactViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Returns an object whose use case has not been injected, so callers using it directly must
   * perform injection themselves.
   */
  public static AddNewContactViewModel newInstance() {
    return new AddNewContactViewModel();
  }
}
