package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Check child card enrollment status: where the enrollment of the child's card stands. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CheckChildCardEnrollmentStatusUseCase : BaseUseCase<Unit, CheckChildCardEnrollmentStatusUseCase.Status, Nothing> {

    /** Reads the status for [viewModel] and hands it to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (Status) -> Unit) = launchFor(viewModel, Unit, null, onResult)

    /** The step that the enrollment of the child's card reached. */
    enum class Status {
        CARD_PRESENTMENT_STEP,
        CARD_ENROLLED,
    }
}
