package app

/** The constructor-injection annotation (javax.inject.Inject) under the name its callers use. */
typealias InjectConstructor = javax.inject.Inject
