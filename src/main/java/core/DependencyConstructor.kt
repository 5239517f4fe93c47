package core

/** Marks the constructor that the injector calls: the javax.inject annotation under this name. */
typealias DependencyConstructor = javax.inject.Inject
