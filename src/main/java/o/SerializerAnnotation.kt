package o

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The library's @Serializable annotation; serializerClass is the serializer it names with `with`.
 */
typealias SerializerAnnotation = Serializable

val SerializerAnnotation.serializerClass: KClass<out KSerializer<*>>
    get() = with
