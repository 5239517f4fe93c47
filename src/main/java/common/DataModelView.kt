package common

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Gives the view (the data model) of this view model to [update] and hands it, changed, to the observers. */
fun <DM : Any> DataModelViewModel<DM>.view(update: (DM) -> Unit) = read { update(this) }
