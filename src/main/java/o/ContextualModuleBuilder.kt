package o

/** kotlinx.serialization's builder of a serializers module. */
typealias ContextualModuleBuilder = kotlinx.serialization.modules.SerializersModuleBuilder
