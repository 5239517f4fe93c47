package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model with [update] and hands it to the observers, so the screen redraws. */
fun <DM : Any> DataModelViewModel<DM>.model(update: DM.() -> Unit) = read(update)
