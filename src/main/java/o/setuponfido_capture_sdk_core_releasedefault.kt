package o

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.withView

/** Changes the data model of a data-model view model and hands it to its observers. */
object setuponfido_capture_sdk_core_releasedefault {

    /** Gives the data model of [viewModel] to [update] and hands it, changed, to the observers. */
    @JvmStatic
    fun <DM : Any> read(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) = withView(viewModel, update)
}
