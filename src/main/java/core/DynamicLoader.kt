package core

/** Runtime of the obfuscated code: [o.ReflectionCache] under the name that these files use. */
typealias DynamicLoader = o.ReflectionCache
