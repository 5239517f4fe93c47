package domain

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Hands the state (the data model) of this view model, unchanged, to its observers again. */
fun DataModelViewModel<*>.refreshState() = read()
