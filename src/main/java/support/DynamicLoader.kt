package support

/** The reflection cache and hidden-class loader of the obfuscation runtime, under the name that some models use. */
typealias DynamicLoader = o.ReflectionCache
