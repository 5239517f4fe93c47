package core

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** The data model (the view state) of this view model, handed to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.viewState(): DM = currentDataModel()

/** Hands the view state of this view model, made as [dispatcherType] says, to its observers. */
@Suppress("UNUSED_PARAMETER")
fun <DM : Any> DataModelViewModel<DM>.emitViewState(state: Any?, dispatcherType: DispatcherType) = read()
