package common

import domain.TourResult
import domain.TourType

/**
 * Presenter of the intro tour: it fills the screen with the pages of the asked tours, keeps the
 * outcome of the tour and of the data-update step in [storage], and leads the screen on when the
 * user updates the data or skips the SCA step.
 */
class TourPresenter(
    private val view: TourContract.View,
    private val storage: AppStorage,
    private val registerAnalyticsUseCase: RegisterAnalyticsUseCase,
) : TourContract.Presenter {

    override fun start() {
        registerAnalyticsUseCase.execute()
    }

    override fun unsubscribe() {
    }

    override fun loadTour(types: List<TourType>) {
        val pages = view.tourPages()
        for (type in types) {
            pages[type]?.let { view.addPages(it) }
        }
    }

    override fun retryUpdate() {
        view.showUpdateData(storage.updateDataInfo())
    }

    override fun updateData() {
        storage.writeBoolean(KEY_UPDATE_DATA_SHOWN, true)
        view.openHome(true)
    }

    override fun saveResult(result: TourResult) {
        storage.writeBoolean(KEY_TOUR_SUCCESSFUL, result == TourResult.SUCCESSFUL)
    }

    override fun skipSca() {
        storage.writeBoolean(KEY_SCA_SKIPPED, true)
        view.setSkipEnabled(true)
        view.finishTour()
    }

    override fun skipScaForKids() {
        storage.writeBoolean(KEY_SCA_SKIPPED, true)
        view.openMainScreen()
    }

    override fun shouldShowUpdateData(): Boolean = !storage.readBoolean(KEY_UPDATE_DATA_SHOWN)

    private companion object {
        const val KEY_TOUR_SUCCESSFUL = "tour_successful"
        const val KEY_UPDATE_DATA_SHOWN = "tour_update_data_shown"
        const val KEY_SCA_SKIPPED = "tour_sca_skipped"
    }
}
