package shared

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Changes the data model of this view model and hands it to its observers again. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <DM : Any> DataModelViewModel<DM>.read(update: DM.() -> Unit) = this.read(update)
