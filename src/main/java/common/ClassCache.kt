package common

/** Runtime of the obfuscated code: [o.ReflectionCache] under this name. */
typealias ClassCache = o.ReflectionCache
