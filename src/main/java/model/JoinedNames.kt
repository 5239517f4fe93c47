package model

// Names that the files of this package use without an import, for the classes that stand under them in
// another package of the tree.
typealias Page = common.Page
typealias CurrencyType = shared.CurrencyType
typealias CipherRegistry = o.ReflectionCache
typealias LookupCache = o.ReflectionCache
typealias ReflectRegistry = o.ReflectionCache
typealias MicrosoftCompat = o.DocumentProcessingUseCaseResult
typealias ValueHolder<T> = shared.Resource<T>
typealias Item = domain.Item
typealias Model = core.Model
