package verification

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias InjectedConstructor = shared.InjectedConstructor
typealias Injected = shared.Injected
