package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model ("view") of [viewModel] with [update] and hands it to its observers. */
fun <V : Any> updateView(viewModel: DataModelViewModel<V>, update: (V) -> Unit) = viewModel.read { update(this) }
