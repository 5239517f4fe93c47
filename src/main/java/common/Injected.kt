package common

/** Marks a field that the injector fills: the javax.inject annotation under this name. */
typealias Injected = javax.inject.Inject
