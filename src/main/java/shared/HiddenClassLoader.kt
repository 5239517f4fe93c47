package shared

/** The reflection cache of the obfuscation runtime under the name that some decode functions use. */
typealias HiddenClassLoader = o.ReflectionCache
