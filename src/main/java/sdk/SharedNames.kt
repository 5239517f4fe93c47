package sdk

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias InjectConstructor = common.InjectConstructor
typealias InjectableConstructor = common.InjectableConstructor
typealias MethodRegistry = shared.MethodRegistry
typealias Injectable = shared.Injectable
typealias SessionStore = common.SessionStore
typealias Counter = shared.Counter
typealias DocumentType = domain.DocumentType
typealias DynamicClasses = o.ReflectionCache
typealias DynamicLoader = o.ReflectionCache
typealias JsonField = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
