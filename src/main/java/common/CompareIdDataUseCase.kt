package common

import androidx.lifecycle.ViewModel
import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase
import shared.launchFor

/**
 * Compares the identity data of the customer (those of the identity check with those read from the ID card) and
 * tells whether they match. The screens build the request each in their own form, so the params are the request as
 * the screen built it. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [invoke] / [execute] bind the request and [Run] runs it for a view model.
 */
interface CompareIdDataUseCase : BaseUseCase<Any, Boolean, Nothing> {

    /** The comparison for [params], ready to run. */
    operator fun invoke(params: Any): Run = Run(this, params)

    /** The comparison for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The comparison for [request] (true when they match), ready to be collected. */
    fun read(request: Any): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })

    /** The comparison of [useCase] for [params]. */
    class Run(private val useCase: CompareIdDataUseCase, private val params: Any) {
        /** Runs the comparison for [viewModel] and hands whether the data match to [onResult]. */
        fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)

        /** [subscribe] under the name that other screens use. */
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)

        /** [subscribe] under the name that other screens use. */
        fun resolve(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)
    }
}
