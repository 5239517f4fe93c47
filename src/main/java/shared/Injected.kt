package shared

// Field injection uses the standard annotation.
typealias Injected = javax.inject.Inject
