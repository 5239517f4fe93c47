package o

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model in place and hands it to its observers again. */
fun <DM : Any> DataModelViewModel<DM>.update(block: DM.() -> Unit) = read(block)
