package common

import com.telreno.mvvm.viewmodel.DataModelViewModel

// The ways the view models of the data-model screens change their data model: each changes it and hands it to the
// observers (DataModelViewModel.read), so the screen redraws.

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.updateState(update: (DM) -> Unit) {
    read { update(this) }
}

/** Changes the data model of [viewModel] with [update]. */
@JvmName("updateStateOf")
fun <DM : Any> updateState(viewModel: DataModelViewModel<DM>, update: DM.() -> Unit) {
    viewModel.read(update)
}

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.updateDataModel(update: DM.() -> Unit) {
    read(update)
}

/** Changes the data model of [viewModel] with [update]. */
@JvmName("updateDataModelOf")
fun <DM : Any> updateDataModel(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) {
    viewModel.read { update(this) }
}

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.updateModel(update: (DM) -> Unit) {
    read { update(this) }
}

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.postState(update: (DM) -> Unit) {
    read { update(this) }
}

/** Calls [action] on the data model (the view) of this view model. */
fun <DM : Any> DataModelViewModel<DM>.withView(action: DM.() -> Unit) {
    read(action)
}

/** Hands the data model (the view) of this view model to [action], then to the observers. */
fun <DM : Any> DataModelViewModel<DM>.dispatch(action: (DM) -> Unit) {
    read { action(this) }
}

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.reduce(update: DM.() -> Unit) {
    read(update)
}

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.modify(update: DM.() -> Unit) {
    read(update)
}

/** Changes the data model of this view model with [update]. */
fun <DM : Any> DataModelViewModel<DM>.uiState(update: DM.() -> Unit) {
    read(update)
}

/** Hands the data model, unchanged, to the observers again. */
fun <DM : Any> DataModelViewModel<DM>.refreshUiState() {
    read()
}

/** [refreshUiState] under the name that some view models use. */
fun <DM : Any> DataModelViewModel<DM>.refreshDataModel() {
    read()
}
