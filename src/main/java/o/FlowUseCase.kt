package o

/** The use case of a flow of results, under the name of this package. */
typealias FlowUseCase<P, R, M> = core.FlowUseCase<P, R, M>
