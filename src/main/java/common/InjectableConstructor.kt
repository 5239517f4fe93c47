package common

/** [javax.inject.Inject] under the name that these callers import. */
typealias InjectableConstructor = javax.inject.Inject
