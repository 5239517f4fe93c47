package common

import domain.BasePresenter
import domain.TourPage
import domain.TourResult
import domain.TourType
import domain.UpdateDataInfo

/** The intro tour (TourActivity) and its presenter (TourPresenter). */
interface TourContract {

    interface View {
        /** The pages of each kind of tour that the screen can show. */
        fun tourPages(): Map<TourType, List<TourPage>>

        fun addPages(screen: List<TourPage>)

        fun showUpdateData(read: UpdateDataInfo)

        fun setSkipEnabled(enabled: Boolean)

        fun finishTour()

        fun openMainScreen()

        fun openHome(withDestination: Boolean)
    }

    /** The tour screen itself: the view under the name that the activity implements. */
    interface TourView : View

    interface Presenter : BasePresenter {
        fun loadTour(types: List<TourType>)

        fun retryUpdate()

        fun updateData()

        fun saveResult(result: TourResult)

        fun skipSca()

        fun skipScaForKids()

        fun shouldShowUpdateData(): Boolean
    }
}
