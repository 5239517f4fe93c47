package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** A data model that notes where its state last came from. */
interface ComputedState {
    var computeMode: ComputeMode?
}

/**
 * Hands the data model of this view model, already changed by [update], to the observers again and notes in it
 * that this state came from [mode].
 */
fun <DM : ComputedState> DataModelViewModel<DM>.setState(update: Unit, mode: ComputeMode) = read { computeMode = mode }
