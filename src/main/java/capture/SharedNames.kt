package capture

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias InjectConstructor = common.InjectConstructor
typealias Injected = shared.Injected
typealias Injectable = shared.Injectable
typealias StateValue<T> = shared.StateValue<T>
typealias InjectedConstructor = shared.InjectedConstructor
