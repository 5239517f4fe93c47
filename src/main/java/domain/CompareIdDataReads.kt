package domain

import kotlinx.coroutines.flow.flow

/** The comparison of the identity data for [request] (true when they match), ready to be collected. */
fun CompareIdDataUseCase.read(request: Any): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
