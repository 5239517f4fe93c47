package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.model(update: (DM) -> Unit) = read { update(this) }

/**
 * Hands the data model, once [change] (a change made through [model]) is done, to the observers again as a value of
 * the given [mode].
 */
@Suppress("UNUSED_PARAMETER")
fun <DM : Any> DataModelViewModel<DM>.publish(change: Unit, mode: SelectionMode) = read()
