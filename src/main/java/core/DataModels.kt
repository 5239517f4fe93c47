package core

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** A data model that its view model changes by copies: the copy's values are put back on the model it holds. */
interface CopiedDataModel<DM> {
    fun assign(from: DM)
}

/** Changes the data model of this view model and hands it to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.readModel(update: DM.() -> Unit = {}) = read(update)

/** Changes the state (the data model) of this view model and hands it to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.intoState(update: DM.() -> Unit) = read(update)

/** Puts the copy that [transform] makes of the data model in its place and hands it to the observers again. */
fun <DM> DataModelViewModel<DM>.updateDataModel(transform: (DM) -> DM) where DM : Any, DM : CopiedDataModel<DM> =
    read { assign(transform(this)) }

/** The data model of this view model, handed to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.currentDataModel(): DM {
    var current: DM? = null
    read { current = this }
    return current!!
}

/** Calls [action] on the data model (the view) of this view model and hands it to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.doOnViewState(action: DM.() -> Unit) = read(action)
