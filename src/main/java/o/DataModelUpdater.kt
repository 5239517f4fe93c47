package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of a view model and hands it to the observers, so the screen redraws. */
object DataModelUpdater {

    /** Gives the data model of [viewModel] to [update] and hands it, changed, to the observers. */
    @JvmStatic
    fun <DM : Any> update(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) = viewModel.read { update(this) }
}
