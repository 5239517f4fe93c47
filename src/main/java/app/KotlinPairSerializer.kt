/*
 * Serializes a Kotlin Pair as a class descriptor named kotlin.Pair whose elements first and second
 * use the key and value serializers. KeyValueBaseSerializer drives encoding and decoding through
 * these overrides: first and second split a pair, and toPair rebuilds one from decoded parts.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import o.PairFactory

class KotlinPairSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : KeyValueBaseSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor =
        DescriptorBuilders.buildClassDescriptor(
            "kotlin.Pair"
        ) {
            ClassDescriptorBuilder.addElement(this, "first", keySerializer.descriptor)
            ClassDescriptorBuilder.addElement(this, "second", valueSerializer.descriptor)
        }

    protected override fun first(pair: Pair<K, V>): K = pair.first

    protected override fun second(pair: Pair<K, V>): V = pair.second

    protected override fun toPair(
        key: K,
        value: V
    ): Pair<K, V> = PairFactory.create(key, value)
}
