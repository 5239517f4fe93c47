package domain

// View models are built through their injected constructor.
typealias ViewModelInject = javax.inject.Inject
