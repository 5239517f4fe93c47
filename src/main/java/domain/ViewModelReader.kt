package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Hands the data model of a view model to its observers, after a change or unchanged. */
object ViewModelReader {
    /** Hands the data model of [viewModel], unchanged, to its observers again. */
    @JvmStatic
    fun read(viewModel: DataModelViewModel<*>) {
        viewModel.read()
    }

    /** Changes the data model of [viewModel] with [update] and hands it to the observers. */
    @JvmStatic
    fun <DM : Any> read(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) {
        viewModel.read { update(this) }
    }
}
