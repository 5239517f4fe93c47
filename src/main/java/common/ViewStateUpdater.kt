package common

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of a view model and hands it to the observers (the form that some view models call). */
object ViewStateUpdater {

    /** Changes the data model of [viewModel] with [update]. */
    fun <DM : Any> read(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) {
        viewModel.read { update(this) }
    }
}
