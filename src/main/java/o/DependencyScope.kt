package o

/** Koin's dependency scope. */
typealias DependencyScope = org.koin.core.scope.Scope
