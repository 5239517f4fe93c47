package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/**
 * Changes the data model of this view model with [update] and hands it to the observers. The data
 * model is both the receiver and the argument of [update], so callers may write either form.
 */
fun <DM : Any> DataModelViewModel<DM>.updateState(update: DM.(DM) -> Unit) {
    read { update(this, this) }
}

/** Hands the data model of this view model, unchanged, to the observers again. */
fun DataModelViewModel<*>.updateState() {
    read()
}

/** Changes the data model of [viewModel] with [update] and hands it to the observers. */
@JvmName("updateStateOf")
fun <DM : Any> updateState(viewModel: DataModelViewModel<DM>, update: DM.(DM) -> Unit) {
    viewModel.updateState(update)
}
