package o

/** The constructor-injection annotation (javax.inject.Inject) under the name its callers use. */
typealias Injectable = javax.inject.Inject
