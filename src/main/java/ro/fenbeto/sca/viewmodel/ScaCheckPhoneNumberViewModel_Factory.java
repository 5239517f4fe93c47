/*
 * Builds ScaCheckPhoneNumberViewModel instances from four stored providers. The constructor or
 * create() keeps the providers, and get() reads one value from each in declaration order. get()
 * then forwards those values to newInstance, which calls the ViewModel constructor in the same
 * order.
 */
package ro.fenbeto.sca.viewmodel;

import domain.CheckForNetworkUseCase;
import common.GetPhoneNumberUseCase;
import o.SecureKeystore;
import domain.SetScaStateUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class ScaCheckPhoneNumberViewModel_Factory implements breakIfDocTypeMissing<ScaCheckPhoneNumberViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  /**
   * The static type is SecureKeystore, so the provider must yield that type even though the field
   * is named as a phone-number saving use case; the type, not the name, decides what is injected.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SecureKeystore> saveRegisteredPhoneNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public ScaCheckPhoneNumberViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SecureKeystore> saveRegisteredPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getPhoneNumberUseCaseProvider = getPhoneNumberUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.saveRegisteredPhoneNumberUseCaseProvider = saveRegisteredPhoneNumberUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ScaCheckPhoneNumberViewModel get() {
    // Each call yields a distinct ViewModel, because newInstance always uses new. The four get()
    // calls run left to right under Java evaluation order.
    return newInstance(getPhoneNumberUseCaseProvider.get(), setScaStateUseCaseProvider.get(), saveRegisteredPhoneNumberUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time, and stores the providers exactly as given, without checking
   * them here.
   */
  public static ScaCheckPhoneNumberViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SecureKeystore> saveRegisteredPhoneNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new ScaCheckPhoneNumberViewModel_Factory(getPhoneNumberUseCaseProvider, setScaStateUseCaseProvider, saveRegisteredPhoneNumberUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Parameter order must match the ViewModel constructor exactly: phone number getter, SCA state
   * setter, the SecureKeystore value, then the network check.
   */
  public static ScaCheckPhoneNumberViewModel newInstance(
      GetPhoneNumberUseCase getPhoneNumberUseCase, SetScaStateUseCase setScaStateUseCase,
      SecureKeystore saveRegisteredPhoneNumberUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new ScaCheckPhoneNumberViewModel(getPhoneNumberUseCase, setScaStateUseCase, saveRegisteredPhoneNumberUseCase, checkForNetworkUseCase);
  }
}
