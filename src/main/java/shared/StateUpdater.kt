package shared

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** The static form in which the compiled view models change their data model and hand it to the observers. */
object StateUpdater {

    /** Gives the data model of [owner] to [update], hands it, changed, to the observers and answers it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <M : Any> read(owner: UiModelOwner, update: (M) -> Any?): M {
        val viewModel = owner as DataModelViewModel<M>
        var model: M? = null
        viewModel.read {
            update(this)
            model = this
        }
        return model!!
    }
}
