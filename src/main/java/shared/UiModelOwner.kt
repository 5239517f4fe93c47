package shared

import com.telreno.mvvm.viewmodel.DataModelViewModel

/** A view model that keeps a data model for its screen. */
typealias UiModelOwner = DataModelViewModel<*>
