package o

import androidx.lifecycle.ViewModel
import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.launchFor

/** Runs this contact details use case for [viewModel] and hands the contact details to [onResult] once it succeeds. */
fun ContactInfoUseCase.execute(viewModel: ViewModel, onResult: (Any?) -> Unit) =
    launchFor(viewModel, Unit, null, onResult)

/** Changes the data model of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.modify(update: DM.() -> Unit) = read(update)
