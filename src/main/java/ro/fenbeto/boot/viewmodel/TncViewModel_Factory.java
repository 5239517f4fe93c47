/*
 * Builds TncViewModel objects from nine dependencies, each held behind a
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrapper. The constructor and create only store
 * the wrappers. Each get call reads all nine, in field order, and passes the values through
 * newInstance to a new TncViewModel. Seven of the dependency types come from the domain package
 * and two from core, but the factory treats them all the same way.
 */
package ro.fenbeto.boot.viewmodel;

import domain.AcceptTncUseCase;
import domain.AcceptTncScaUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.GetLastAuthenticationSetupFlowUseCase;
import domain.LoadTncHtmlUseCase;
import domain.LoadTncScaHtmlUseCase;
import core.SaveLastAuthenticationSetupFlowUseCase;
import domain.SendTncToEmailUseCase;
import domain.SetOnfidoTncAcceptedUseCase;
import domain.SetTncScaStateAndScaProcessInProgressUseCase;
import o.breakIfDocTypeMissing;

/**
 * Serves TncViewModel through the breakIfDocTypeMissing get method; the nine final fields are its
 * only state.
 */
public final class TncViewModel_Factory implements breakIfDocTypeMissing<TncViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadTncHtmlUseCase> mLoadTncHtmlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadTncScaHtmlUseCase> mLoadTncScaHtmlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendTncToEmailUseCase> mSendTncToEmailUseCaseProvider;

  /**
   * The field names drop the final "c" of "Tnc" (mAcceptTnUseCase…), while the types keep it, so
   * search by type when tracing these two dependencies.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncUseCase> mAcceptTnUseCaseProvider;

  /**
   * The non-SCA and SCA acceptance use cases are separate types, so each reaches the view model
   * through its own wrapper.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncScaUseCase> mAcceptTnUseCaseScaProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetOnfidoTncAcceptedUseCase> setOnfidoTncAcceptedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetTncScaStateAndScaProcessInProgressUseCase> setTncScaStateAndScaProcessInProgressUseCaseProvider;

  /**
   * This get/save pair comes from the core package rather than domain.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider;

  /**
   * Wrappers are stored as given, with no null check, so a bad wrapper only fails when get reads
   * it.
   */
  public TncViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<LoadTncHtmlUseCase> mLoadTncHtmlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadTncScaHtmlUseCase> mLoadTncScaHtmlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTncToEmailUseCase> mSendTncToEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncUseCase> mAcceptTnUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncScaUseCase> mAcceptTnUseCaseScaProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetOnfidoTncAcceptedUseCase> setOnfidoTncAcceptedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetTncScaStateAndScaProcessInProgressUseCase> setTncScaStateAndScaProcessInProgressUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same type, so the order of these
    // lines does not matter.
    this.mLoadTncHtmlUseCaseProvider = mLoadTncHtmlUseCaseProvider;
    this.mLoadTncScaHtmlUseCaseProvider = mLoadTncScaHtmlUseCaseProvider;
    this.mSendTncToEmailUseCaseProvider = mSendTncToEmailUseCaseProvider;
    this.mAcceptTnUseCaseProvider = mAcceptTnUseCaseProvider;
    this.mAcceptTnUseCaseScaProvider = mAcceptTnUseCaseScaProvider;
    this.setOnfidoTncAcceptedUseCaseProvider = setOnfidoTncAcceptedUseCaseProvider;
    this.setTncScaStateAndScaProcessInProgressUseCaseProvider = setTncScaStateAndScaProcessInProgressUseCaseProvider;
    this.getLastAuthenticationSetupFlowUseCaseProvider = getLastAuthenticationSetupFlowUseCaseProvider;
    this.saveLastAuthenticationSetupFlowUseCaseProvider = saveLastAuthenticationSetupFlowUseCaseProvider;
  }

  /**
   * Returns a new TncViewModel on each call, filled with whatever each wrapper currently supplies.
   */
  @Override
  public TncViewModel get() {
    // Arguments are evaluated left to right, so a wrapper that throws stops the later ones from
    // being read and no view model is returned.
    return newInstance(mLoadTncHtmlUseCaseProvider.get(), mLoadTncScaHtmlUseCaseProvider.get(), mSendTncToEmailUseCaseProvider.get(), mAcceptTnUseCaseProvider.get(), mAcceptTnUseCaseScaProvider.get(), setOnfidoTncAcceptedUseCaseProvider.get(), setTncScaStateAndScaProcessInProgressUseCaseProvider.get(), getLastAuthenticationSetupFlowUseCaseProvider.get(), saveLastAuthenticationSetupFlowUseCaseProvider.get());
  }

  /**
   * The parameter names here lack the "m" prefix used by the constructor, but only their position
   * counts. Each one is forwarded to the constructor slot of the same type.
   */
  public static TncViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadTncHtmlUseCase> loadTncHtmlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadTncScaHtmlUseCase> loadTncScaHtmlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTncToEmailUseCase> sendTncToEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncUseCase> acceptTnUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncScaUseCase> acceptTnUseCaseScaProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetOnfidoTncAcceptedUseCase> setOnfidoTncAcceptedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetTncScaStateAndScaProcessInProgressUseCase> setTncScaStateAndScaProcessInProgressUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider) {
    // Forwards in constructor order; create adds no behaviour of its own.
    return new TncViewModel_Factory(loadTncHtmlUseCaseProvider, loadTncScaHtmlUseCaseProvider, sendTncToEmailUseCaseProvider, acceptTnUseCaseProvider, acceptTnUseCaseScaProvider, setOnfidoTncAcceptedUseCaseProvider, setTncScaStateAndScaProcessInProgressUseCaseProvider, getLastAuthenticationSetupFlowUseCaseProvider, saveLastAuthenticationSetupFlowUseCaseProvider);
  }

  /**
   * Direct construction from ready instances. Because the nine parameter types are distinct, a
   * swapped argument is caught at compile time.
   */
  public static TncViewModel newInstance(LoadTncHtmlUseCase mLoadTncHtmlUseCase,
      LoadTncScaHtmlUseCase mLoadTncScaHtmlUseCase, SendTncToEmailUseCase mSendTncToEmailUseCase,
      AcceptTncUseCase mAcceptTnUseCase, AcceptTncScaUseCase mAcceptTnUseCaseSca,
      SetOnfidoTncAcceptedUseCase setOnfidoTncAcceptedUseCase,
      SetTncScaStateAndScaProcessInProgressUseCase setTncScaStateAndScaProcessInProgressUseCase,
      GetLastAuthenticationSetupFlowUseCase getLastAuthenticationSetupFlowUseCase,
      SaveLastAuthenticationSetupFlowUseCase saveLastAuthenticationSetupFlowUseCase) {
    // Mirrors the TncViewModel constructor's parameter order. A change there must be repeated in
    // the fields, constructor, create, get and here.
    return new TncViewModel(mLoadTncHtmlUseCase, mLoadTncScaHtmlUseCase, mSendTncToEmailUseCase, mAcceptTnUseCase, mAcceptTnUseCaseSca, setOnfidoTncAcceptedUseCase, setTncScaStateAndScaProcessInProgressUseCase, getLastAuthenticationSetupFlowUseCase, saveLastAuthenticationSetupFlowUseCase);
  }
}
