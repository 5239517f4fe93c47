package common

/** Marks what the injector fills or calls: the javax.inject annotation under this name. */
typealias ViewModelEntry = javax.inject.Inject
