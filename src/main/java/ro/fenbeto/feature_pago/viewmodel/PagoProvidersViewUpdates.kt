package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel

/**
 * Changes the view (the data model) of this view model with [update], which runs on the view as its receiver, and
 * hands it to the observers, so the screen redraws.
 */
internal fun <DM : Any> DataModelViewModel<DM>.view(update: DM.() -> Unit) = read(update)
