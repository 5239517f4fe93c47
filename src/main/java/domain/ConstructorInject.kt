package domain

/** Marks the constructor that dependency injection calls: the javax.inject annotation under this name. */
typealias ConstructorInject = javax.inject.Inject
