package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.modify(update: DM.() -> Unit) {
    read(update)
}
