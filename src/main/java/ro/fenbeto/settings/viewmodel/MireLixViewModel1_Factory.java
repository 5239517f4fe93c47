/*
 * Builds MireLixViewModel1 instances from seven providers. get() passes six provider values into
 * the constructor through newInstance. It then hands the seventh provider's value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase on the finished object. The
 * providers are fixed once, either by the constructor or by create, and each get() call builds a
 * new view model. Calling newInstance on its own skips both the providers and the member
 * injection, so this class does not set that member on the result.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetMireLixUseCase;
import common.UpdateMireLixUseCase;
import common.GetDesignatedOwnerMireLixUseCase;
import common.UpdateDesignatedHolderLimitsUseCase;
import common.NetworkCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class MireLixViewModel1_Factory implements breakIfDocTypeMissing<MireLixViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMireLixUseCase> getMireLixUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateMireLixUseCase> updateMireLixUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedOwnerMireLixUseCase> getDesignatedOwnerMireLixUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateDesignatedHolderLimitsUseCase> updateDesignatedHolderLimitsUseCaseProvider;

  /**
   * Both this field and noInternetCheckUseCaseProvider supply a NetworkCheckUseCase. This one
   * feeds the constructor argument and the other feeds the injected member, so swapping them
   * changes which object lands where.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public MireLixViewModel1_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMireLixUseCase> getMireLixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateMireLixUseCase> updateMireLixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedOwnerMireLixUseCase> getDesignatedOwnerMireLixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateDesignatedHolderLimitsUseCase> updateDesignatedHolderLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMireLixUseCaseProvider = getMireLixUseCaseProvider;
    this.updateMireLixUseCaseProvider = updateMireLixUseCaseProvider;
    this.getDesignatedOwnerMireLixUseCaseProvider = getDesignatedOwnerMireLixUseCaseProvider;
    this.updateDesignatedHolderLimitsUseCaseProvider = updateDesignatedHolderLimitsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public MireLixViewModel1 get() {
    // Providers are read in the constructor's parameter order, and get() is called once on each
    // per build. Whatever each provider returns on that call is what the view model keeps.
    MireLixViewModel1 instance = newInstance(savedStateHandleProvider.get(), getMireLixUseCaseProvider.get(), updateMireLixUseCaseProvider.get(), getDesignatedOwnerMireLixUseCaseProvider.get(), updateDesignatedHolderLimitsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Member injection has to come after construction because it needs the finished instance.
    // Without this line the member set here stays unset. MireLixViewModel1_MembersInjector
    // performs the same step on its own.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it returns a new factory bound to the given providers.
   */
  public static MireLixViewModel1_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMireLixUseCase> getMireLixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateMireLixUseCase> updateMireLixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedOwnerMireLixUseCase> getDesignatedOwnerMireLixUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateDesignatedHolderLimitsUseCase> updateDesignatedHolderLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new MireLixViewModel1_Factory(savedStateHandleProvider, getMireLixUseCaseProvider, updateMireLixUseCaseProvider, getDesignatedOwnerMireLixUseCaseProvider, updateDesignatedHolderLimitsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model directly from values already resolved. It does not perform the
   * noInternetCheckUseCase injection that get() applies afterwards.
   */
  public static MireLixViewModel1 newInstance(SavedStateHandle savedStateHandle,
      GetMireLixUseCase getMireLixUseCase, UpdateMireLixUseCase updateMireLixUseCase,
      GetDesignatedOwnerMireLixUseCase getDesignatedOwnerMireLixUseCase,
      UpdateDesignatedHolderLimitsUseCase updateDesignatedHolderLimitsUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new MireLixViewModel1(savedStateHandle, getMireLixUseCase, updateMireLixUseCase, getDesignatedOwnerMireLixUseCase, updateDesignatedHolderLimitsUseCase, checkForNetworkUseCase);
  }
}
