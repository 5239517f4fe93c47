package shared

/** Marks what the injector fills or calls: the javax.inject annotation under this name. */
typealias ViewModelConstructor = javax.inject.Inject
