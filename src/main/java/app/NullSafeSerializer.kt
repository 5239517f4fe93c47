package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullSafeSerializer<T>(
    private val serializer: KSerializer<T>
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = NullableSerialDescriptor(serializer.descriptor)

    override fun serialize(encoder: Encoder, value: T) = if (value != null) {
        encoder.read()
        encoder.IconCompatParcelizer(serializer, value)
    } else {
        encoder.RemoteActionCompatParcelizer()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.run {
        if (ActivityViewModelLazyKtviewModels1()) {
            ActivityViewModelLazyKt(serializer)
        } else {
            invoke() as T
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NullSafeSerializer<*>
        return serializer.equals(other.serializer)
    }

    override fun hashCode(): Int = serializer.hashCode()
}
