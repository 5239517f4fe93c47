package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

// The forms in which the view models that keep a data model (DataModelViewModel) change it and hand it to
// their observers again. Each one changes the model in place and then publishes it once.

/** Hands the data model of this view model, unchanged, to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.currentView() = read()

/** Hands the data model of [viewModel], unchanged, to its observers again. */
@JvmName("currentViewOf")
fun currentView(viewModel: DataModelViewModel<*>) = viewModel.read()

/** Hands the data model (the state) of this view model, unchanged, to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.currentState() = read()

/** Hands the data model (the state) of [viewModel], unchanged, to its observers again. */
@JvmName("currentStateOf")
fun currentState(viewModel: DataModelViewModel<*>) = viewModel.read()

/** Changes the view (the data model) of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.runOnView(update: DM.() -> Unit) = read(update)

/** Changes the data model of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.writeData(update: DM.() -> Unit) = read(update)

/** Changes the state (the data model) of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.readState(update: DM.() -> Unit) = read(update)

/** Changes the module (the data model) of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.withModule(update: DM.() -> Unit) = read(update)

/** Gives the data model of this view model to [update] and hands it, changed, to the observers. */
fun <DM : Any> DataModelViewModel<DM>.runWithModel(update: (DM) -> Unit) = read { update(this) }

/** Gives the data model of this view model to [update] and hands it, changed, to the observers. */
fun <DM : Any> DataModelViewModel<DM>.updateModel(update: (DM) -> Unit) = read { update(this) }

/** Gives the state (the data model) of this view model to [update] and hands it, changed, to the observers. */
fun <DM : Any> DataModelViewModel<DM>.withState(update: (DM) -> Unit) = read { update(this) }

/**
 * Changes the data model of this view model with [update], which gets the model both as its receiver and as its
 * argument, and hands it to the observers.
 */
fun <DM : Any> DataModelViewModel<DM>.updateDataModel(update: DM.(DM) -> Unit) = read { update(this, this) }

/** Gives the view (the data model) of [viewModel] to [update] and hands it, changed, to the observers. */
fun <DM : Any> withView(viewModel: DataModelViewModel<DM>, update: (DM) -> Unit) = viewModel.read { update(this) }

/** Hands the view (the data model) of [viewModel], unchanged, to its observers again. */
fun viewOf(viewModel: DataModelViewModel<*>) = viewModel.read()

/** Changes the data model of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.update(update: DM.() -> Unit) = read(update)

/** Changes the data model of [viewModel] with [update] and hands it to the observers. */
fun <DM : Any> mutate(viewModel: DataModelViewModel<DM>, update: DM.() -> Unit) = viewModel.read(update)

/** Hands the data model of this view model, unchanged, to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.refresh() = read()

/** Hands the data model of this view model, unchanged, to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.current() = read()

/** Gives the data model of this view model to [update] as its argument and hands it, changed, to the observers. */
@JvmName("readWith")
fun <DM : Any> DataModelViewModel<DM>.read(update: (DM) -> Unit) = read { update(this) }

/** Changes the data model through [update], which takes it as its parameter, and publishes it. */
fun <DM : Any> DataModelViewModel<DM>.setState(update: (DM) -> Unit) = read { update(this) }
