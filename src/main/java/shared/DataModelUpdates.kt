package shared

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model with [update] and hands it to the observers, so the screen redraws. */
fun <DM : Any> DataModelViewModel<DM>.updateDataModel(update: (DM) -> Unit) {
    read { update(this) }
}

/** Changes the state (the data model) of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.setState(update: DM.() -> Unit) = read(update)

/** Hands the state (the data model) of this view model, unchanged, to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.setState() = read()
