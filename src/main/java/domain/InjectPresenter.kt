package domain

/** Marks the field that the injector fills: the javax.inject annotation under this name. */
typealias InjectPresenter = javax.inject.Inject
