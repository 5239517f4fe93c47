package common

/** Runtime of the obfuscated code: [o.ReflectionCache] under this name. */
typealias ClassLoaderCache = o.ReflectionCache
