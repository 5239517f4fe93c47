package common

// The name that common/ContentLambda.kt uses for the string-decoding runtime's class cache.
typealias RuntimeResolver = o.ReflectionCache
