package common

/** Marks the constructor that the injector calls: the javax.inject annotation under this name. */
typealias InjectedConstructor = javax.inject.Inject
