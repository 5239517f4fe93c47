package o

/** The flow builders, under the name of this package. */
typealias FlowFactory = core.FlowFactory
