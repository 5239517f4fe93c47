package o

/*
 * Other names under which files of this package reach the hidden-class lookup and its method caches:
 * each is the same table as [ReflectionCache] (same (key, offset, length) entries, same cache maps).
 */
typealias CipherLoader = ReflectionCache
typealias CipherReflection = ReflectionCache
typealias CipherRegistry = ReflectionCache
typealias CipherTables = ReflectionCache
typealias DecodeHelpers = ReflectionCache
typealias DecodeReflection = ReflectionCache
typealias DecodeSource = ReflectionCache
typealias DecryptionRuntime = ReflectionCache
typealias DexLoader = ReflectionCache
typealias DynamicClasses = ReflectionCache
typealias DynamicInvoker = ReflectionCache
typealias DynamicLinker = ReflectionCache
typealias DynamicMethodCache = ReflectionCache
typealias HiddenClassResolver = ReflectionCache
typealias HiddenClasses = ReflectionCache
typealias HiddenMembers = ReflectionCache
typealias HiddenMethods = ReflectionCache
typealias MethodLookup = ReflectionCache
typealias ObfuscatorRuntime = ReflectionCache
typealias ReflectionLookup = ReflectionCache
typealias ReflectiveCache = ReflectionCache
typealias ReflectiveCalls = ReflectionCache
typealias ReflectiveDispatch = ReflectionCache
typealias ReflectiveHelper = ReflectionCache
typealias RuntimeCache = ReflectionCache
typealias RuntimeHelper = ReflectionCache
typealias RuntimeLinker = ReflectionCache
typealias RuntimeResolver = ReflectionCache
typealias StringDecoderSupport = ReflectionCache
