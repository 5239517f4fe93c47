package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Enrolls a card for 3-D Secure (the work that [IntroVideoFlow] describes). The dependency-injection component binds
 * the implementation of [run]; [read] binds the card and [Run.execute] runs it for a view model.
 */
interface Enroll3DSecureUseCase : BaseUseCase<MatrixCardHolder, Enroll3DSecureResult, Nothing> {

    /** The enrollment of the card in [holder], ready to run. */
    fun read(holder: MatrixCardHolder): Run = Run(this, holder)

    /** The enrollment of the card in [holder], ready to run. */
    fun createFlow(holder: MatrixCardHolder): Run = Run(this, holder)

    /** The enrollment of the card in [holder] by [useCase]. */
    class Run(private val useCase: Enroll3DSecureUseCase, private val holder: MatrixCardHolder) {
        /** Runs the enrollment for [viewModel] and hands its outcome to [onResult]. */
        fun execute(viewModel: ViewModel, onResult: (Enroll3DSecureResult) -> Unit) =
            useCase.launchFor(viewModel, holder, null, onResult)
    }
}
