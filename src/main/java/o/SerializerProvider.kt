package o

import kotlinx.serialization.KSerializer

/**
 * Supplies a serializer for a type, given the serializers of its type arguments.
 */
sealed class SerializerProvider {
    abstract fun createSerializer(typeArgs: List<KSerializer<*>>): KSerializer<*>

    /**
     * Always returns the same [serializer], whatever the type arguments.
     */
    class Fixed(val serializer: KSerializer<*>) : SerializerProvider() {
        // Equality follows the wrapped serializer, and hashCode uses the same value so equal
        // providers hash alike.
        override fun equals(other: Any?): Boolean =
            other is Fixed && other.serializer == serializer

        override fun hashCode(): Int = serializer.hashCode()

        // The type-argument serializers are ignored.
        override fun createSerializer(typeArgs: List<KSerializer<*>>): KSerializer<*> = serializer
    }

    /**
     * Builds the serializer from the type-argument serializers with [factory].
     */
    class WithFactory(val factory: (List<KSerializer<*>>) -> KSerializer<*>) : SerializerProvider() {
        /**
         * No equals override, so two WithFactory providers are equal only when they are the same
         * instance.
         */
        override fun createSerializer(typeArgs: List<KSerializer<*>>): KSerializer<*> = factory(typeArgs)
    }
}
