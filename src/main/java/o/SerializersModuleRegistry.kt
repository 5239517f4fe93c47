/*
 * Answers serializer lookups from maps fixed at construction. For encoding, it first tries the
 * exact runtime class under the base, then the base's provider. For decoding, it first tries the
 * serial-name table, then the base's provider. collectInto replays every map into a collector.
 */
package o

import core.ClassHolderFactory

import kotlinx.serialization.KSerializer

public class SerializersModuleRegistry constructor(private val classSerializers: Map<ClassRef<*>, ContextualSource>, public val polymorphicSerializers: Map<ClassRef<*>, Map<ClassRef<*>, KSerializer<*>>>, private val contextualProviders: Map<ClassRef<*>, Function1<*,
        EncodingStrategy<*>>>, private val polymorphicDefaults: Map<ClassRef<*>, Map<String, KSerializer<*>>>, private val polymorphicDefaultProviders: Map<ClassRef<*>, Function1<String?, DecodingStrategy<*>?>>) : SerializerRegistry() {
    /**
     * Returns null when the value is not an instance of the base class, before any lookup is done.
     */
    public override fun <T : Any> findSerializerFor(baseClass: ClassRef<in T>, value: T): EncodingStrategy<T>? {
        // A value outside the base class returns null at once, so neither the map nor the provider
        // is consulted.
        if (!baseClass.isInstance(value)) return null
        val polymorphicserializer: Map<ClassRef<*>, KSerializer<*>>? = this.polymorphicSerializers.get(baseClass)
        // The key is the value's exact runtime class, so a subclass registered only under its
        // parent finds no match here.
        @Suppress("UNCHECKED_CAST")
        var serializer: EncodingStrategy<T>? = polymorphicserializer?.get(ClassHolderFactory.of((value as Any).javaClass)) as? EncodingStrategy<T>
        // Only when no exact match exists is the base class's provider called with the value. The
        // result may still be null.
        if (serializer == null) { val contextualprovider: Function1<*, EncodingStrategy<*>>? = this.contextualProviders.get(baseClass); @Suppress("UNCHECKED_CAST")
        serializer = (contextualprovider as? Function1<T, EncodingStrategy<T>>)?.invoke(value) }
        return serializer
    }
    public override fun <T : Any> findDeserializerFor(baseClass: ClassRef<in T>, serialName: String?): DecodingStrategy<T>? {
        // A name missing from the base's table falls through to the base's provider, which
        // receives that same, possibly null, name.
        @Suppress("UNCHECKED_CAST")
        val registered: KSerializer<T>? = this.polymorphicDefaults.get(baseClass)?.get(serialName) as? KSerializer<T>
        @Suppress("UNCHECKED_CAST")
        return if (registered != null) registered as DecodingStrategy<T> else (this.polymorphicDefaultProviders.get(baseClass) as? Function1<String?, DecodingStrategy<T>?>)?.invoke(serialName)
    }
    @Suppress("UNCHECKED_CAST")
    public override fun <T : Any> findContextual(type: ClassRef<T>, typeArguments: List<KSerializer<*>>): KSerializer<T>? {
        // A class with no source gives null. A resolved serializer of an unexpected type also ends
        // as null through the safe cast.
        return this.classSerializers.get(type)?.resolve(typeArguments) as? KSerializer<T>
    }
    public override fun collectInto(collector: SerializerCollector) {
        for ((key, value) in this.classSerializers) {
            val type = key
                val source = value
                // Fixed sources are registered as plain contextual serializers and Parameterized
                // sources as providers. Any other kind is skipped.
                if (source is ContextualSource.Fixed) { collector.addContextual(type, source.serializer()); continue } else {
                if (source is ContextualSource.Parameterized) { collector.addContextualProvider(type, source.provider()) }
            }
        }
        // Each subclass serializer is added separately, keyed by its base type and its subclass.
        for ((key, value) in this.polymorphicSerializers) {
            val baseType = key
            for ((key, value2) in value) {
                        collector.addPolymorphic(baseType, key, value2) }
        }
        // The encoding providers are added as polymorphic default serializers, and the decoding
        // providers as default deserializers.
        @Suppress("UNCHECKED_CAST")
        for ((key, value) in this.contextualProviders) { collector.addPolymorphicDefaultSerializer(key, value as Function1<Any, EncodingStrategy<*>>) }
        for ((key, value) in this.polymorphicDefaultProviders) { collector.addPolymorphicDefaultDeserializer(key, value) }
    }
}
