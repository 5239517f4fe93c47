package shared

/** The reflection cache of the string decoders under the name that some view models import. */
typealias DynamicLoader = o.ReflectionCache
