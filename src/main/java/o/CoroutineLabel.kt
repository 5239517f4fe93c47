package o

/** The user-given name of a coroutine: kotlinx.coroutines' [kotlinx.coroutines.CoroutineName] under this name. */
typealias CoroutineLabel = kotlinx.coroutines.CoroutineName
