package app

import kotlinx.coroutines.flow.Flow

class ObserveResultUseCase @Injected constructor(private val viewModel: ResultRepository) : FlowUseCase<Unit, Void>() {

    // Nothing to do per request; results are delivered through observe().
    override operator fun invoke(request: Void) {
    }

    override fun emptyResult() = Unit

    override fun observe(): Flow<Resource<Void>> = viewModel.results()
}
