package common

/** The use case of a flow of results, under the name of this package. */
typealias FlowUseCase<P, R, M> = app.FlowUseCase<P, R, M>
