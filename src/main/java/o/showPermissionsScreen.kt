package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/** Runs the use cases that take no params of their own for the data-model view models. */
object showPermissionsScreen {

    /**
     * Runs [useCase] in the scope of [viewModel] and hands its result to [onResult]. A failure goes to [onError]
     * unless [defaults], the default-argument mask of the call, marks it (bit 2) as left out.
     */
    @JvmStatic
    fun <R> IconCompatParcelizer(
        useCase: BaseUseCase<Unit, R, *>,
        viewModel: ViewModel,
        onError: ((Throwable) -> Unit)?,
        onResult: (R) -> Unit,
        defaults: Int,
    ) = useCase.launchFor(viewModel, null, if (defaults and 2 != 0) null else onError, onResult)
}
