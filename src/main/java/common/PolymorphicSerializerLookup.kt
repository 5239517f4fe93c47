/*
 * Finds polymorphic serializers, for decoding by class name and for encoding by value, and turns a
 * failed lookup into a subtype error naming the base class.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package common

import kotlinx.serialization.encoding.Encoder

internal fun <T : Any> PolymorphicSerializerBase<T>.findSerializer(
    module: StructureDecoder,
    klassName: String?
): DecodingStrategy<T> {
    val result = findPolymorphicSerializerOrNull(module, klassName)
    if (result == null) SubtypeErrors.throwUnknownSubtype(klassName, baseClass)
    return result
}

internal fun <T : Any> PolymorphicSerializerBase<T>.findValueSerializer(
    encoder: Encoder,
    value: T
): EncodingStrategy<T> {
    val result = findPolymorphicSerializerOrNull(encoder, value)
    if (result == null) {
        // The error names the value's runtime class, because that class is the subtype with no
        // serializer found.
        val actualClass = value::class
        SubtypeErrors.throwUnregisteredSubtype(actualClass, baseClass)
    }
    return result
}
