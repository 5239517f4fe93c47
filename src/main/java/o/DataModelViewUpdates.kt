package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the view (the data model) of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.withView(update: DM.() -> Unit) = read(update)
