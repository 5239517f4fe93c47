package common

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Posts changes of the data model of the data-model view models to their observers. */
object ViewModelHelper {

    /** Gives the data model of [viewModel] to [update] and hands it, changed, to the observers. */
    fun <DM : Any> post(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) {
        viewModel.read { update(this) }
    }
}
