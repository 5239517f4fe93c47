/*
 * Builds PagoProviderConnectViewModel from two use cases, GetProviderByUriUseCase and
 * GetLocalizedUserNameHintUseCase, each reached through a stored
 * CapturePresenterstartDocumentVideoRecordingTimer6 holder. The holders are fixed at construction.
 * Each get() asks both holders for a use case and hands the pair to newInstance, which calls the
 * view model constructor. create() and the public constructor make the factory in the same way,
 * and newInstance can be called directly when the use cases are already at hand.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetLocalizedUserNameHintUseCase;
import domain.GetProviderByUriUseCase;
import o.breakIfDocTypeMissing;

public final class PagoProviderConnectViewModel_Factory implements breakIfDocTypeMissing<PagoProviderConnectViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderByUriUseCase> getProviderByUriUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLocalizedUserNameHintUseCase> getLocalizedUserNameHintUseCaseProvider;

  public PagoProviderConnectViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderByUriUseCase> getProviderByUriUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLocalizedUserNameHintUseCase> getLocalizedUserNameHintUseCaseProvider) {
    this.getProviderByUriUseCaseProvider = getProviderByUriUseCaseProvider;
    this.getLocalizedUserNameHintUseCaseProvider = getLocalizedUserNameHintUseCaseProvider;
  }

  @Override
  public PagoProviderConnectViewModel get() {
    // Java evaluates arguments left to right, so the provider-by-URI holder is queried first. If
    // either get() throws, no view model is made.
    return newInstance(getProviderByUriUseCaseProvider.get(), getLocalizedUserNameHintUseCaseProvider.get());
  }

  public static PagoProviderConnectViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderByUriUseCase> getProviderByUriUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLocalizedUserNameHintUseCase> getLocalizedUserNameHintUseCaseProvider) {
    return new PagoProviderConnectViewModel_Factory(getProviderByUriUseCaseProvider, getLocalizedUserNameHintUseCaseProvider);
  }

  public static PagoProviderConnectViewModel newInstance(
      GetProviderByUriUseCase getProviderByUriUseCase,
      GetLocalizedUserNameHintUseCase getLocalizedUserNameHintUseCase) {
    return new PagoProviderConnectViewModel(getProviderByUriUseCase, getLocalizedUserNameHintUseCase);
  }
}
