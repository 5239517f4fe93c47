package workflow

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias ContentScope = o.ContentScope
typealias StateValue<T> = shared.StateValue<T>
typealias LoadingContentScope = o.ContentScope
typealias IndexHolder = shared.IndexHolder
