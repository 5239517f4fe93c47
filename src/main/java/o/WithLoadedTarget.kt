package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model (the target) of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.withLoadedTarget(update: (DM) -> Unit) {
    read { update(this) }
}
