package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import common.NetworkCheckUseCase;
import common.ValidateCnpEligibilityUseCase;
import common.ValidateCnpOwnerUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderCNPOwnerDetailsViewModel_Factory implements breakIfDocTypeMissing<DesignatedHolderCNPOwnerDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCnpOwnerUseCase> designatedHolderValidateCnpOwnerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCnpEligibilityUseCase> designatedHolderValidateCnpEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderCNPOwnerDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCnpOwnerUseCase> designatedHolderValidateCnpOwnerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCnpEligibilityUseCase> designatedHolderValidateCnpEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.designatedHolderValidateCnpOwnerUseCaseProvider = designatedHolderValidateCnpOwnerUseCaseProvider;
    this.designatedHolderValidateCnpEligibilityUseCaseProvider = designatedHolderValidateCnpEligibilityUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedHolderCNPOwnerDetailsViewModel get() {
    DesignatedHolderCNPOwnerDetailsViewModel instance = newInstance(designatedHolderValidateCnpOwnerUseCaseProvider.get(), designatedHolderValidateCnpEligibilityUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DesignatedHolderCNPOwnerDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCnpOwnerUseCase> designatedHolderValidateCnpOwnerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCnpEligibilityUseCase> designatedHolderValidateCnpEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderCNPOwnerDetailsViewModel_Factory(designatedHolderValidateCnpOwnerUseCaseProvider, designatedHolderValidateCnpEligibilityUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static DesignatedHolderCNPOwnerDetailsViewModel newInstance(
      ValidateCnpOwnerUseCase designatedHolderValidateCnpOwnerUseCase,
      ValidateCnpEligibilityUseCase designatedHolderValidateCnpEligibilityUseCase) {
    return new DesignatedHolderCNPOwnerDetailsViewModel(designatedHolderValidateCnpOwnerUseCase, designatedHolderValidateCnpEligibilityUseCase);
  }
}
