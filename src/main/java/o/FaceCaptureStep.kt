package o

import kotlinx.serialization.SerializationException

/**
 * Failures of the serializer lookup for classes that have no serializer.
 */
object FaceCaptureStep {
    fun notSerializableMessage(type: ClassRef<*>): String =
        "Serializer for class '${type.simpleName ?: type.java.name}' is not found.\n" +
            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"

    fun failNotSerializable(type: ClassRef<*>): Nothing {
        throw SerializationException(notSerializableMessage(type))
    }
}
