/*
 * Builds ScannedProviderDetailsViewModel instances from four injected sources, one per use case
 * the view model takes. The constructor or create stores the sources, and each get call asks every
 * source for a value and hands the four results to newInstance, which runs the view model
 * constructor. The factory keeps no other state, so one instance can serve any number of get
 * calls.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.DeleteProviderUseCase;
import common.GetProviderBillsUseCase;
import common.GetProviderUseCase;
import o.UpdateProviderStatusUseCase;
import o.breakIfDocTypeMissing;

public final class ScannedProviderDetailsViewModel_Factory implements breakIfDocTypeMissing<ScannedProviderDetailsViewModel> {
    /**
     * Each source is read only inside get, so a use case is obtained when a view model is built,
     * not when the factory is created.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderBillsUseCase> getProviderBillsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateProviderStatusUseCase> updateProviderStatusUseCaseProvider;

    /**
     * Arguments are stored as given with no null check; a null source fails only later, with a
     * NullPointerException, when get calls it.
     */
    public ScannedProviderDetailsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderBillsUseCase> getProviderBillsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UpdateProviderStatusUseCase> updateProviderStatusUseCaseProvider) {
        this.getProviderBillsUseCaseProvider = getProviderBillsUseCaseProvider;
        this.deleteProviderUseCaseProvider = deleteProviderUseCaseProvider;
        this.getProviderUseCaseProvider = getProviderUseCaseProvider;
        this.updateProviderStatusUseCaseProvider = updateProviderStatusUseCaseProvider;
    }

    @Override
    public ScannedProviderDetailsViewModel get() {
        // Java evaluates these arguments left to right, so the sources are asked in this order; if
        // one throws, the later ones are not called and no view model is made.
        return newInstance(this.getProviderBillsUseCaseProvider.get(), this.deleteProviderUseCaseProvider.get(), this.getProviderUseCaseProvider.get(), this.updateProviderStatusUseCaseProvider.get());
    }

    /**
     * Same as calling the constructor, with no checks or caching, so two calls give two
     * independent factories.
     */
    public static ScannedProviderDetailsViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderBillsUseCase> getProviderBillsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<UpdateProviderStatusUseCase> updateProviderStatusUseCaseProvider) {
        return new ScannedProviderDetailsViewModel_Factory(getProviderBillsUseCaseProvider, deleteProviderUseCaseProvider, getProviderUseCaseProvider, updateProviderStatusUseCaseProvider);
    }

    /**
     * Bypasses the sources: the four use cases are passed straight through, and each call returns
     * a new view model.
     */
    public static ScannedProviderDetailsViewModel newInstance(GetProviderBillsUseCase getProviderBillsUseCase, DeleteProviderUseCase deleteProviderUseCase, GetProviderUseCase getProviderUseCase, UpdateProviderStatusUseCase updateProviderStatusUseCase) {
        return new ScannedProviderDetailsViewModel(getProviderBillsUseCase, deleteProviderUseCase, getProviderUseCase, updateProviderStatusUseCase);
    }
}
