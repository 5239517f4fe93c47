/*
 * Raises the SerializationException for a polymorphic subclass that cannot be resolved under its
 * base class; both functions return Nothing, so each call ends its caller's path.
 */
package common

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

internal object SubtypeErrors {

    fun throwUnknownSubtype(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        // A null name means no class discriminator was read; any other name gets the not-found
        // message with registration hints.
        throw SerializationException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope.\n" +
                "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
        )
    }

    /**
     * Anonymous classes have no simpleName, so the KClass's own text names them.
     */
    fun throwUnregisteredSubtype(subClass: KClass<*>, baseClass: KClass<*>): Nothing =
        throwUnknownSubtype(subClass.simpleName ?: "$subClass", baseClass)
}
