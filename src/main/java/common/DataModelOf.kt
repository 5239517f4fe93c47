package common

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Hands the data model of [viewModel], unchanged, to its observers again. */
fun <DM : Any> dataModelOf(viewModel: DataModelViewModel<DM>) {
    viewModel.read()
}
