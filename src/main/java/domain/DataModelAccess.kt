package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** The static forms in which the compiled view models change their data model and hand it to the observers. */
object DataModelAccess {

    /** Gives the data model of [viewModel] to [handler] and hands it, changed, to the observers. */
    @JvmStatic
    fun <DM : Any> update(viewModel: DataModelViewModel<DM>, handler: (DM) -> Unit) = viewModel.read { handler(this) }

    /** Hands the data model of [viewModel], unchanged, to its observers again. */
    @JvmStatic
    fun current(viewModel: DataModelViewModel<*>) = viewModel.read()
}
