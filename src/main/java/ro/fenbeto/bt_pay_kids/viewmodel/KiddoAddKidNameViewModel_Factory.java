/*
 * Creates KiddoAddKidNameViewModel instances from three providers. get() asks the two use-case
 * providers for values and builds the view model through newInstance. Only then does it supply
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector, since that dependency is not a
 * constructor argument. create wraps the providers in a new factory, and newInstance builds a view
 * model without that member injection.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetPhoneNumberAndCnpUseCase;
import shared.NoInternetCheckUseCase;
import shared.SaveNameAndRelationshipUseCase;

public final class KiddoAddKidNameViewModel_Factory implements breakIfDocTypeMissing<KiddoAddKidNameViewModel> {
  /**
   * Providers are queried on every get() call rather than once in the constructor, so each view
   * model receives whatever the providers hand out at that moment.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberAndCnpUseCase> getPhoneNumberAndCnpUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveNameAndRelationshipUseCase> saveNameAndRelationshipUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAddKidNameViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberAndCnpUseCase> getPhoneNumberAndCnpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveNameAndRelationshipUseCase> saveNameAndRelationshipUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPhoneNumberAndCnpUseCaseProvider = getPhoneNumberAndCnpUseCaseProvider;
    this.saveNameAndRelationshipUseCaseProvider = saveNameAndRelationshipUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoAddKidNameViewModel get() {
    // A fresh view model is built per call; injection has to follow construction because it needs
    // the instance.
    KiddoAddKidNameViewModel instance = newInstance(getPhoneNumberAndCnpUseCaseProvider.get(), saveNameAndRelationshipUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoAddKidNameViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberAndCnpUseCase> getPhoneNumberAndCnpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveNameAndRelationshipUseCase> saveNameAndRelationshipUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAddKidNameViewModel_Factory(getPhoneNumberAndCnpUseCaseProvider, saveNameAndRelationshipUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Leaves NoInternetCheckUseCase unset; a caller using this directly has to inject it separately,
   * as get() does.
   */
  public static KiddoAddKidNameViewModel newInstance(
      GetPhoneNumberAndCnpUseCase getPhoneNumberAndCnpUseCase, SaveNameAndRelationshipUseCase saveNameAndRelationshipUseCase) {
    return new KiddoAddKidNameViewModel(getPhoneNumberAndCnpUseCase, saveNameAndRelationshipUseCase);
  }
}
