package core

import com.telreno.mvvm.viewmodel.DataModelViewModel

/**
 * Hands the state of this view model to its observers after [change] (a change already made on it, e.g. by
 * [intoState]); [policy] says how that state was made.
 */
@Suppress("UNUSED_PARAMETER")
fun <DM : Any> DataModelViewModel<DM>.emitState(change: Unit, policy: ReadPolicy) = read()
