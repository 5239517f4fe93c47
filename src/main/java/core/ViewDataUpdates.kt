package core

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** Puts the copy of the view data that [transform] makes in its place and hands it to the observers again. */
fun <VD> DataModelViewModel<VD>.updateViewData(transform: (VD) -> VD) where VD : Any, VD : CopiedDataModel<VD> =
    updateDataModel(transform)
