package domain

import kotlinx.coroutines.flow.flow

/** The saving of the user step of [request] (true when it was saved), ready to be collected. */
fun UserStepUseCase.read(request: Any): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })

/** The stopping of the process of [request] (true when it was stopped), ready to be collected. */
fun StopProcessUseCase.read(request: Any): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
