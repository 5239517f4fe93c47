/*
 * Builds AliasPaySelectCardViewModel from three use cases (alias-pay details, payment card and
 * alias-pay URLs), each held behind a provider. get reads all three providers on every call and
 * passes the results to newInstance, so each call returns a new view model. create wraps the
 * constructor, and newInstance builds one directly from use cases already in hand.
 */
package ro.fenbeto.aliaspay.viewmodel;

import core.GetAliasPayDetailsUseCase;
import core.GetAliasPayUrlsUseCase;
import core.GetPaymentCardUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class AliasPaySelectCardViewModel_Factory implements breakIfDocTypeMissing<AliasPaySelectCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayDetailsUseCase> getAliasPayDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardUseCase> getPaymentCardUseCaseProvider;

  /**
   * Supplies the URLs use case, which is the third and last argument to the view model.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayUrlsUseCase> getAlisPayUrlsUseCaseProvider;

  public AliasPaySelectCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayDetailsUseCase> getAliasPayDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardUseCase> getPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayUrlsUseCase> getAlisPayUrlsUseCaseProvider) {
    this.getAliasPayDetailsUseCaseProvider = getAliasPayDetailsUseCaseProvider;
    this.getPaymentCardUseCaseProvider = getPaymentCardUseCaseProvider;
    this.getAlisPayUrlsUseCaseProvider = getAlisPayUrlsUseCaseProvider;
  }

  @Override
  public AliasPaySelectCardViewModel get() {
    // Argument order must match the view model constructor: details, card, then URLs. Each
    // provider has a distinct type, so a mismatched order does not compile.
    return newInstance(getAliasPayDetailsUseCaseProvider.get(), getPaymentCardUseCaseProvider.get(), getAlisPayUrlsUseCaseProvider.get());
  }

  public static AliasPaySelectCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayDetailsUseCase> getAliasPayDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardUseCase> getPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayUrlsUseCase> getAlisPayUrlsUseCaseProvider) {
    return new AliasPaySelectCardViewModel_Factory(getAliasPayDetailsUseCaseProvider, getPaymentCardUseCaseProvider, getAlisPayUrlsUseCaseProvider);
  }

  /**
   * Constructs the view model directly, without providers, for callers that already hold the three
   * use cases.
   */
  public static AliasPaySelectCardViewModel newInstance(GetAliasPayDetailsUseCase getAliasPayDetailsUseCase,
      GetPaymentCardUseCase getPaymentCardUseCase, GetAliasPayUrlsUseCase getAlisPayUrlsUseCase) {
    return new AliasPaySelectCardViewModel(getAliasPayDetailsUseCase, getPaymentCardUseCase, getAlisPayUrlsUseCase);
  }
}
