package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model in place and hands it to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.update(block: DM.() -> Unit) = read(block)

/** [update] under the name that some view models use. */
fun <DM : Any> DataModelViewModel<DM>.updateState(block: DM.() -> Unit) = read(block)

/** Changes the data model, which [update] receives as its argument, and hands it to the observers again. */
fun <DM : Any> DataModelViewModel<DM>.read(update: (DM) -> Unit) = read { update(this) }

/** Gives the data model (the view) of this view model to [update] and hands it, changed, to the observers again. */
fun <DM : Any> DataModelViewModel<DM>.dispatch(update: (DM) -> Unit) = read { update(this) }
