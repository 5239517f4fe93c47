package domain

/** The InstanceRegistry of package shared under the name that these callers import. */
typealias InstanceRegistry = shared.InstanceRegistry
