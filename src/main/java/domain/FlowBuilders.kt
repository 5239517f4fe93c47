package domain

/** The flow builders, under the name that the use cases of this package give them. */
typealias FlowBuilders = core.FlowFactory
